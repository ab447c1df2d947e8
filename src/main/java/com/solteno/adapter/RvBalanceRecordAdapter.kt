/*
 * Binds balance records to a list, and LoadMoreModule lets the adapter take part in load-more
 * paging. Each row shows a padded record number, the device, the product, the creator and a
 * creation time cut to 16 characters. It then shows the total operation time and three percentage
 * shares worked out from the seven operation times. Last comes a status label taken by index from
 * the balanceState string array and styled by status.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.BalanceRecordBean

class RvBalanceRecordAdapter(layoutResId: Int, data: MutableList<BalanceRecordBean.List>) :
    BaseQuickAdapter<BalanceRecordBean.List, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BalanceRecordBean.List) {
        // The label array is read on every bind and indexed by status below, so each status value
        // must be a valid index into it.
        val stateList = context.resources.getStringArray(R.array.balanceState)
        // Pads the id to eight digits after the prefix, so id 42 shows LB00000042.
        holder.setText(R.id.tv_no, "LB%08d".format(item.id))
        holder.setText(R.id.tv_device, item.deviceName)
        holder.setText(R.id.tv_product, item.productName)
        holder.setText(R.id.tv_productNo, item.productNo)
        // Keeps the first 16 characters. A null value, or one shorter than 16, throws.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)
        // Without operationTime, tv_st and the three rate views are cleared.
        if (item.operationTime != null) {
            val appreciationOperationTime = item.operationTime!!.appreciationOperationTime
            val carryTime = item.operationTime!!.carryTime
            val detectionTime = item.operationTime!!.detectionTime
            val recordTime = item.operationTime!!.recordTime
            val walkTime = item.operationTime!!.walkTime
            val waitTime = item.operationTime!!.waitTime
            val reworkTime = item.operationTime!!.reworkTime
            val allTime =
                appreciationOperationTime + carryTime + detectionTime + recordTime + walkTime + waitTime + reworkTime
            // A total of 3.5 minutes gives 210 seconds, which is 3 minutes and 30 seconds and
            // shows as 3'30''.
            val second = (allTime * 60).toInt()
            val min = second / 60
            val sec = second % 60
            if (min > 0) {
                holder.setText(R.id.tv_st, "$min'$sec''")
            } else {
                holder.setText(R.id.tv_st, "$sec''")
            }
            // The three shares add up to about 100. If allTime is 0, all three are 0.
            val incrementPercent = if (allTime == 0f) 0f else appreciationOperationTime / allTime * 100
            // Carry, detection and record time make up the needed share, and walk, wait and rework
            // time make up the unneeded share.
            val needPercent = if (allTime == 0f) 0f else (carryTime + detectionTime + recordTime) / allTime * 100
            val noNeedPercent = if (allTime == 0f) 0f else (walkTime + waitTime + reworkTime) / allTime * 100
            // Exactly 100 is shown without a decimal as 100%, and any other value with one
            // decimal, such as 33.3%.
            if (incrementPercent == 100f) {
                holder.setText(R.id.tv_incrementRate, "%.0f%%".format(incrementPercent))
            } else {
                holder.setText(R.id.tv_incrementRate, "%.1f%%".format(incrementPercent))
            }
            if (needPercent == 100f) {
                holder.setText(R.id.tv_needRate, "%.0f%%".format(needPercent))
            } else {
                holder.setText(R.id.tv_needRate, "%.1f%%".format(needPercent))
            }
            if (noNeedPercent == 100f) {
                holder.setText(R.id.tv_unNeedRate, "%.0f%%".format(noNeedPercent))
            } else {
                holder.setText(R.id.tv_unNeedRate, "%.1f%%".format(noNeedPercent))
            }
        } else {
            holder.setText(R.id.tv_st, "")
            holder.setText(R.id.tv_incrementRate, "")
            holder.setText(R.id.tv_needRate, "")
            holder.setText(R.id.tv_unNeedRate, "")
        }

        holder.setText(R.id.tv_state, stateList[item.status!!])
        // Status 0, 2 and 3 get secondary-colored text on the blue outline. Status 1 gets orange
        // text, and 4 and 5 get green text, both on the green outline. Any other value leaves the
        // text color and background as they were.
        when (item.status) {
            0 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            2, 3 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            4, 5 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_green)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            else -> {
            }
        }
    }
}
