/*
 * Fills a review task row: a padded task number, the reason, and the linked area, device and
 * station. Separators are shown or hidden by which links are present, followed by the people and
 * dates. An overtime tag appears only when isTimeout is 1, and the status label is styled for
 * statuses 0 and 1.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewTaskBean

/**
 * 审核任务adapter
 * */
class RvReviewTaskAdapter(layoutResId: Int, data: MutableList<ReviewTaskBean>) :
        BaseQuickAdapter<ReviewTaskBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewTaskBean) {
        val state = context.resources.getStringArray(R.array.state)
        // id 7 is shown as "LT00000007".
        holder.setText(R.id.tv_no, String.format("LT%08d", item.id))
        holder.setText(R.id.tv_title, item.why)
        holder.setText(R.id.tv_region, item.areaName)
        holder.setText(R.id.tv_device, item.deviceName)
        holder.setText(R.id.tv_station, item.stationName)
        //区域不为空设备为空
        if (item.areaName != null && item.deviceName == null) {
            // setGone with true hides the view. Area alone shows the region and hides line1 and
            // the device.
            holder.setGone(R.id.tv_region, false)
            holder.setGone(R.id.line1, true)
            holder.setGone(R.id.tv_device, true)
        }

        //区域为空设备不为空
        if (item.areaName == null && item.deviceName != null) {
            // Device alone shows only the device, with line1 hidden.
            holder.setGone(R.id.tv_region, true)
            holder.setGone(R.id.line1, true)
            holder.setGone(R.id.tv_device, false)
        }

        //区域设备都不为空
        if (item.areaName != null && item.deviceName != null) {
            // With both present, all three views show, including line1 between them.
            holder.setGone(R.id.tv_region, false)
            holder.setGone(R.id.line1, false)
            holder.setGone(R.id.tv_device, false)
        }

        //工位不为空
        if (item.stationName != null) {
            // This block only shows line2 and the station. When stationName is null, both keep
            // their current visibility.
            holder.setGone(R.id.line2, false)
            holder.setGone(R.id.tv_station, false)
        }

        //任务未关联区域、设备或工位
        if (item.areaName == null && item.deviceName == null && item.stationName == null) {
            // The whole relevance row is hidden only when area, device and station are all null.
            holder.setGone(R.id.ll_relevance, true)
        } else {
            holder.setGone(R.id.ll_relevance, false)
        }

        holder.setText(R.id.tv_chargePerson, item.recipientUserName)
        // deadline is preferred; otherwise defaultDeadline must be non-null. Either string must
        // have at least 10 characters.
        if (item.deadline != null) {
            holder.setText(R.id.tv_expectTime, item.deadline!!.substring(0, 10))
        } else {
            holder.setText(R.id.tv_expectTime, item.defaultDeadline!!.substring(0, 10))
        }
        // createTime must be non-null and at least 16 characters long.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)
        //是否超时
        holder.setGone(R.id.tv_overTime, item.isTimeout == null || item.isTimeout != 1)
        //任务状态
        when (item.status) {
            // Labels come from the state array at indexes 0 and 1. Other statuses leave the label
            // text and style unchanged.
            0 -> {
                holder.setText(R.id.tv_state, state[0])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, state[1])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
