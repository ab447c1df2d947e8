/*
 * Binds each balance entry to a row that lists its number and every operation time, plus the
 * needed, unneeded and overall sums. formatTime turns each value from minutes into minutes and
 * seconds.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.BalanceBean

class RvBalanceTimeAdapter(layoutResId: Int, data: MutableList<BalanceBean.List>) :
    BaseQuickAdapter<BalanceBean.List, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BalanceBean.List) {
        // operationTime is read without a null check, so each item must carry one.
        val appreciationOperationTime = item.operationTime.appreciationOperationTime
        val carryTime = item.operationTime.carryTime
        val detectionTime = item.operationTime.detectionTime
        val recordTime = item.operationTime.recordTime
        val walkTime = item.operationTime.walkTime
        val waitTime = item.operationTime.waitTime
        val reworkTime = item.operationTime.reworkTime
        holder.setText(R.id.tv_no, item.no.toString())
        holder.setText(R.id.tv_increment, formatTime(appreciationOperationTime))
        holder.setText(R.id.tv_carry, formatTime(carryTime))
        holder.setText(R.id.tv_check, formatTime(detectionTime))
        holder.setText(R.id.tv_record, formatTime(recordTime))
        // The needed total is carry plus detection plus record time, the same grouping the record
        // list uses for its needed share.
        holder.setText(R.id.tv_need, formatTime(carryTime + detectionTime + recordTime))
        holder.setText(R.id.tv_walk, formatTime(walkTime))
        holder.setText(R.id.tv_wait, formatTime(waitTime))
        holder.setText(R.id.tv_rework, formatTime(reworkTime))
        // The unneeded total groups walk, wait and rework time.
        holder.setText(R.id.tv_unNeed, formatTime(walkTime + waitTime + reworkTime))
        holder.setText(
            R.id.tv_all,
            formatTime(appreciationOperationTime + carryTime + detectionTime + recordTime + walkTime + waitTime + reworkTime)
        )
    }

    // Converts minutes to a m'ss'' display string
    private fun formatTime(startTime: Float): String {
        // Fractions of a second are dropped, so 0.5 minutes gives 30 seconds and shows 30''.
        val s = (startTime * 60).toInt()
        val m = s / 60
        val ss = s % 60
        return if (m > 0) "$m'$ss''" else "$ss''"
    }
}
