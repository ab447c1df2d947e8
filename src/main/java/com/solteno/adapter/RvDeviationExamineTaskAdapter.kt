/*
 * Binds one audit step row by mapping its status code to a label and color. It shows agree and
 * refuse buttons in place of the label only when the step is pending and the stored user id
 * matches the step's auditor.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ExamineTaskBean
import com.solteno.tool.util.SpUtil

class RvDeviationExamineTaskAdapter(data: MutableList<ExamineTaskBean>?) : BaseQuickAdapter<ExamineTaskBean, BaseViewHolder>(R.layout.item_rv_examine_task, data){

    override fun convert(holder: BaseViewHolder, item: ExamineTaskBean) {
        // Read on every bind under the key "uid", with 0 as the default.
        val sp: Int? = SpUtil.getSP("uid", 0)

        var status = "未知"
        var style = R.color.text_red
        when(item.status){
            0 -> {
                status = "未反馈"
                style = R.color.orange
            }
            1-> {
                status = "已通过"
                style = R.color.text_green
            }
            2-> {
                status = "已拒绝"
                style = R.color.text_red
            }
        }

        // Example: status 0 with auditUid equal to the stored uid hides the label and shows both
        // buttons; status 1 for the same user hides the buttons and shows the green label.
        val boolean = item.status == 0 && sp == item.auditUid

        // A null name or user falls back to the placeholder text, and a null endTime shows empty
        // text.
        holder.setText(R.id.item_audit_name, (item.auditName ?: "无") + "：")
            .setText(R.id.item_audit_user, item.auditUserName ?: "无")
            .setText(R.id.item_audit_time, item.endTime ?: "")
            .setText(R.id.item_audit_status, status)
            .setTextColorRes(R.id.item_audit_status, style)
            .setGone(R.id.item_audit_status, boolean)
            .setGone(R.id.item_audit_refuse, !boolean)
            .setGone(R.id.item_audit_agree, !boolean)

    }

}
