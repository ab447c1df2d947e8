/*
 * Binds each relevance entry of a balance result to one row, showing the person's name and four
 * durations. Each duration is a nullable number of minutes that formatTime turns into minutes and
 * seconds, and a null one shows the placeholder 无.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.BalanceBean

class RvBalanceOperateAdapter(layoutResId: Int, data: MutableList<BalanceBean.RelevanceList>) :
    BaseQuickAdapter<BalanceBean.RelevanceList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: BalanceBean.RelevanceList) {
        holder.setText(R.id.tv_person, item.name)
        if (item.incrementTime == null) holder.setText(R.id.tv_increment, "无") else {
            holder.setText(R.id.tv_increment, formatTime(item.incrementTime!!))
        }
        if (item.needTime == null) holder.setText(R.id.tv_need, "无") else {
            holder.setText(R.id.tv_need, formatTime(item.needTime!!))
        }
        if (item.unNeedTime == null) holder.setText(R.id.tv_unNeed, "无") else {
            holder.setText(R.id.tv_unNeed, formatTime(item.unNeedTime!!))
        }
        if (item.allTime == null) holder.setText(R.id.tv_all, "无") else {
            holder.setText(R.id.tv_all, formatTime(item.allTime!!))
        }
    }

    // Converts minutes to a m'ss'' display string
    private fun formatTime(startTime: Float): String {
        // Multiplies by 60 and truncates to whole seconds. For example, 1.25 becomes 75 seconds
        // and shows 1'15'', while 0.75 becomes 45 seconds and shows only 45''.
        val s = (startTime * 60).toInt()
        val m = s / 60
        val ss = s % 60
        return if (m > 0) "$m'$ss''" else "$ss''"
    }
}
