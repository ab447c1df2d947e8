/*
 * Renders each audit log record as a row with audit date, auditor, result badge, remark, creator
 * and an optional four-column photo grid. Result codes 0, 1 and 2 map to a label, text color and
 * background through one destructured Triple. Any other code gets the blue accent style. The grid
 * builds a new RvPhotoAdapter on every bind, and a tap opens PreviewActivity with the tapped
 * image's url.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AuditLogBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class RvTaskDataAdapter(data: MutableList<AuditLogBean>?) :
    BaseQuickAdapter<AuditLogBean, BaseViewHolder>(R.layout.item_rv_task_data, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AuditLogBean) {
        val createTime = TimeFormatUtil.dateChange(item.auditTime, "yyyy-MM-dd")
        val auditName = item.auditUserName ?: ""
        val remark = item.remark ?: "无"
        val time = TimeFormatUtil.dateChange(item.createTime, "yyyy/MM/dd HH:mm")
        // With creator A in branch B this gives "A / B " with a trailing space; a missing part
        // leaves an empty string beside the slash.
        val name = "${item.createUserName ?: ""} / ${item.createUserBranch ?: ""} "
        // A null auditResult is read as 0, so a record without a result shows the green "合格"
        // badge.
        val (state, textColor, backNum) = when (item.auditResult ?: 0) {
            0 -> Triple("合格", R.color.text_green, R.drawable.square_line_green_12)
            1 -> Triple("不合格", R.color.text_red, R.drawable.square_line_red_12)
            2 -> Triple("不适用", R.color.text_auxiliary, R.drawable.square_line_gray_12)
            else -> Triple("其他", R.color.colorAccent, R.drawable.square_line_blue_12)
        }
        holder.setText(R.id.item_audit_time, createTime)
            .setText(R.id.item_audit_name, auditName)
            .setText(R.id.item_audit_state, state)
            .setTextColorRes(R.id.item_audit_state, textColor)
            .setBackgroundResource(R.id.item_audit_state, backNum)
            .setText(R.id.item_remark, remark)
            .setText(R.id.item_create_time, time)
            .setText(R.id.item_create_name, name)

        val imgList = item.imgList
        // Only a null imgList hides the grid; an empty list still shows it, just with no cells.
        if (imgList != null) {
            holder.setGone(R.id.rv_photo, false)
            val layoutManager = GridLayoutManager(context, 4)
            val rv = holder.getView<RecyclerView>(R.id.rv_photo)
            rv.layoutManager = layoutManager
            val adapter = RvPhotoAdapter(R.layout.item_rv_photo_url, imgList.toMutableList())
            rv.adapter = adapter
            // The position indexes imgList directly, which matches because the grid adapter got a
            // copy of the same list in the same order.
            adapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.putExtra("url", imgList[position].url)
                intent.setClass(context, PreviewActivity::class.java)
                context.startActivity(intent)
            }
        } else holder.setGone(R.id.rv_photo, true)
    }
}
