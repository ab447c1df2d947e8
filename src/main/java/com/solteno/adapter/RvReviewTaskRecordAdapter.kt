/*
 * Binds one review task record to a list row, turning the record into display text and deciding
 * which optional pieces of the row are visible. The numeric id is padded into a fixed-width code,
 * and area, device and station names are shown with separators only where neighbouring parts
 * exist. Deadline and creation times are cut to fixed-length prefixes, and the status picks its
 * label from a string array plus a matching colour and background. The adapter also mixes in
 * LoadMoreModule so the list can page.
 */
package com.solteno.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewTaskRecordBean

/**
 * 评审任务适配器
 */
class RvReviewTaskRecordAdapter(layoutResId: Int, data: MutableList<ReviewTaskRecordBean.List>) :
    BaseQuickAdapter<ReviewTaskRecordBean.List, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ReviewTaskRecordBean.List) {
        holder.getView<View>(R.id.tv_title).isSelected = true
        // Label array read on each bind and indexed directly by status, so only entries 0 and 1
        // are used below.
        val stateView = context.resources.getStringArray(R.array.state)
        // Zero-pads the id to eight digits, for example id 42 becomes LT00000042.
        val num1 = String.format("LT%08d", item.id)
        holder.setText(R.id.tv_no, num1)
        holder.setText(R.id.tv_title, item.why)
        holder.setText(R.id.tv_region, item.areaName)
        holder.setText(R.id.tv_device, item.deviceName)
        holder.setText(R.id.tv_station, item.stationName)
        // In BRVAH, setGone(id, true) hides the view. The separator line1 shows only when both
        // area and device are present, so the row never begins or ends with a dangling divider.
        if (item.areaName != null && item.deviceName == null) {
            holder.setGone(R.id.tv_region, false)
            holder.setGone(R.id.line1, true)
            holder.setGone(R.id.tv_device, true)
        }
        if (item.areaName == null && item.deviceName != null) {
            holder.setGone(R.id.tv_region, true)
            holder.setGone(R.id.line1, true)
            holder.setGone(R.id.tv_device, false)
        }
        if (item.areaName != null && item.deviceName != null) {
            holder.setGone(R.id.tv_region, false)
            holder.setGone(R.id.line1, false)
            holder.setGone(R.id.tv_device, false)
        }

        if (item.stationName != null) {
            holder.setGone(R.id.line2, false)
            holder.setGone(R.id.tv_station, false)
        }
        // The whole relevance block collapses only when all three names are null.
        if (item.areaName == null && item.deviceName == null && item.stationName == null) {
            holder.setGone(R.id.ll_relevance, true)
        } else {
            holder.setGone(R.id.ll_relevance, false)
        }

        holder.setText(R.id.tv_chargePerson, item.recipientUserName)
        if (item.deadline != null) {
            // Shows only the first 10 characters. The due date prefers deadline and falls back to
            // defaultDeadline, which must then be non-null and at least 10 characters long, or the
            // call throws.
            holder.setText(R.id.tv_expectTime, item.deadline!!.substring(0, 10))
        } else {
            holder.setText(R.id.tv_expectTime, item.defaultDeadline!!.substring(0, 10))
        }

        // Keeps the first 16 characters of createTime, which must be non-null and that long.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)

        // Statuses other than 0 and 1 fall through without setting the badge.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, stateView[0])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, stateView[1])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
        // 仅超时的记录显示超时标记
        holder.setGone(R.id.tv_overTime, item.isTimeout != 1)

    }
}
