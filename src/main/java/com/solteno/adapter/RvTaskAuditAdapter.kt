/*
 * Binds one audit item per row: the category and title always show, falling back to fixed
 * placeholder text when null. A colored result badge appears only when the item has at least one
 * audit log. The badge text, text color and background all come from the auditResult of the first
 * log entry. Results other than 0, 1 and 2 keep the blue accent defaults set before the branch.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AuditLogBean
import com.solteno.bean.PreventAuditBean

class RvTaskAuditAdapter(layoutResId: Int, data: MutableList<PreventAuditBean>) :
    BaseQuickAdapter<PreventAuditBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PreventAuditBean) {
        val type = item.auditType ?: "无项目类别"
        val title = item.title ?: "无项目"
        // 0: has audit log, 1: no audit log
        val noLog = if (item.logList.isNullOrEmpty()) 1 else 0
        val str: String
        val state: String
        // These defaults survive only in the else branch, so an unknown result shows "其他" in
        // accent color on the blue outline.
        var backNum = R.drawable.square_line_blue_12
        var textColor = R.color.colorAccent
        if (noLog == 0) {
            when (item.logList!![0]!!.auditResult) {
                0 -> {
                    //合格
                    str = "合格"
                    backNum = R.drawable.square_line_green_12
                    textColor = R.color.text_green
                }
                1 -> {
                    //不合格
                    str = "不合格"
                    backNum = R.drawable.square_line_red_12
                    textColor = R.color.text_red
                }
                2 -> {
                    //不适用
                    str = "不适用"
                    backNum = R.drawable.square_line_gray_12
                    textColor = R.color.text_auxiliary
                }
                else -> {
                    str = "其他"
                }
            }
            state = str
        } else state = ""
        holder.setText(R.id.item_audit_type, type)
            .setGone(R.id.item_audit_state, noLog != 0)
            .setText(R.id.item_audit_state, state)
            .setTextColorRes(R.id.item_audit_state, textColor)
            .setBackgroundResource(R.id.item_audit_state, backNum)
            .setText(R.id.item_audit_title, title)
    }
}
