/*
 * Binds a review-task card from one ReviewTaskBean. It builds a display number from the id, fills
 * text fields, trims timestamps to fixed-length prefixes, and styles a state label by status from
 * a resource string array.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewTaskBean

class RvSpotListTaskAdapter(layoutResId: Int, data: MutableList<ReviewTaskBean>) :
    BaseQuickAdapter<ReviewTaskBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: ReviewTaskBean) {
        // The states array is read on each bind and must hold at least two entries, since statuses
        // 0 and 1 index it directly.
        val states = context.resources.getStringArray(R.array.state)
        /*
        初始化数据
         */
        val no = "EI" + String.format("%08d", item.id)
        // The number is EI plus the id zero-padded to eight digits, so id 42 gives EI00000042.
        holder.setText(R.id.tv_no, no)
        holder.setText(R.id.tv_title, item.why)
        // A null relevanceName hides the device line rather than showing an empty field.
        if (item.relevanceName == null) {
            holder.setGone(R.id.tv_device, true)
        } else {
            holder.setGone(R.id.tv_device, false)
            holder.setText(R.id.tv_device, item.relevanceName)
        }
        holder.setText(R.id.tv_chargePerson, item.recipientUserName)

        // The first 10 characters keep the yyyy-MM-dd part. When deadline is null, defaultDeadline
        // must be non-null with at least 10 characters.
        if (item.deadline != null) {
            val expectFinishTime = item.deadline!!.substring(0, 10)
            holder.setText(R.id.tv_expectTime, expectFinishTime)
        } else {
            val expectFinishTime = item.defaultDeadline!!.substring(0, 10)
            holder.setText(R.id.tv_expectTime, expectFinishTime)
        }

        // For a yyyy-MM-dd HH:mm:ss timestamp, the 16-character prefix keeps the date, hour and
        // minute.
        val createTime = item.createTime!!.substring(0, 16)
        holder.setText(R.id.tv_createTime, createTime)
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)

        /*
        不同状态颜色的改变
         */

        if (item.isTimeout == 1) {
            // Only isTimeout equal to 1 shows the overtime badge; any other value hides it.
            holder.setGone(R.id.tv_overTime, false)
        } else {
            holder.setGone(R.id.tv_overTime, true)
        }
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, states[0])
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, states[1])
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_green)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
