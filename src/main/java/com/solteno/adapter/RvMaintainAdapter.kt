/*
 * Binds maintenance task rows: a padded task number, one or two related device names, plan and
 * creation dates, a level label looked up in a string array, people and department, version, an
 * overtime tag and a styled status badge. The caller supplies the layout id, so that layout must
 * contain every view id used here. Views that are shown only in some cases are reset on each bind
 * before being shown again.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MaintainAssignBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvMaintainAdapter(layoutResId: Int,data: MutableList<MaintainAssignBean>?) :
    BaseQuickAdapter<MaintainAssignBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MaintainAssignBean) {

        // maintainLevel is used as a direct index into this array, so it must be within its bounds
        // or the lookup throws ArrayIndexOutOfBoundsException.
        val maintainLevel = context.resources.getStringArray(R.array.preventLevel)

        // The id is zero-padded to eight digits after the MA prefix, so 42 becomes MA00000042.
        var no = String.format("MA%08d", item.id)
        holder.setText(R.id.tv_no, no)

        var device: Array<String>? = null

        // The divider and child device are hidden first, so a recycled row does not keep them when
        // this task has only one device.
        holder.setGone(R.id.line, true)
        holder.setGone(R.id.tv_deviceChild, true)
        if (item.relevanceName != null) {
            // Names are split on commas. For "A,B", A goes to the device view and B to the child
            // view; "A,B,C" shows A and B, and C is not displayed.
            device = item.relevanceName!!.split(",").toTypedArray()
            holder.setText(R.id.tv_device, device[0])
            if (device.size > 1) {
                holder.setGone(R.id.line, false)
                holder.setGone(R.id.tv_deviceChild, false)
                holder.setText(R.id.tv_deviceChild, device[1])
            }
        } else {
            holder.setText(R.id.tv_device, "无")
        }

        //时间截取
        var executionTime: String = TimeFormatUtil.dateChange(item.planTime, "yyyy-MM-dd")
        // An empty label is used when maintainLevel is null.
        var type: String = if (item.maintainLevel != null) maintainLevel!![item.maintainLevel!!] else ""
        var createTime: String = TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd")

        holder.setText(R.id.tv_executionTime, executionTime)
        holder.setText(R.id.tv_type, type)
        holder.setText(R.id.tv_chargePerson, item.executorUserName ?: "无")
        holder.setText(R.id.tv_createTime, createTime)
        holder.setText(R.id.tv_createPerson, item.createUserName ?: "无")
        holder.setText(R.id.tv_department, item.createUserBranch ?: "无部门")

        holder.setText(R.id.tv_describe, "版本：V${item.versionNo ?: 0}")
        // The view is marked selected, which a TextView needs for marquee scrolling when its
        // layout uses ellipsize marquee.
        holder.getView<View>(R.id.tv_describe).isSelected = true

        //是否超时任务
        if (item.isTimeout ==1) {
            holder.setGone(R.id.tv_overTime, false)
        } else {
            holder.setGone(R.id.tv_overTime, true)
        }

        //工作状态
        when (item.status ?:0) {
            0 -> {
                holder.setText(R.id.tv_state, "进行中")
                holder.setTextColor(
                    R.id.tv_state,
                    context.resources.getColor(R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, "已完成")
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            2 -> {
                holder.setText(R.id.tv_state, "已取消")
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.text_auxiliary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_gray_12)
            }
            3 -> {
                holder.setText(R.id.tv_state, "已放弃")
                holder.setTextColor(
                    R.id.tv_state,
                    context.resources.getColor(R.color.text_red)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
            // Statuses 3 and 4 share the red styling and differ only in text.
            4 -> {
                holder.setText(R.id.tv_state, "已删除")
                holder.setTextColor(
                    R.id.tv_state,
                    context.resources.getColor(R.color.text_red)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
            // Status 5 reuses the green styling of status 1, with a NOK label.
            5 -> {
                holder.setText(R.id.tv_state, "完成NOK")
                holder.setTextColor(R.id.tv_state, context.resources.getColor(R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
