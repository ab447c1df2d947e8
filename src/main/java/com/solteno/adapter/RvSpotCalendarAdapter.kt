/*
 * Binds one calendar cell per PlanCalendarBean. A hidden cell collapses the whole rl_data block. A
 * visible cell shows the day number with a suffix and toggles the plan and done icons
 * independently, so one day can show both.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PlanCalendarBean

class RvSpotCalendarAdapter(layoutResId: Int, data: MutableList<PlanCalendarBean>) :
    BaseQuickAdapter<PlanCalendarBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: PlanCalendarBean) {
        // Every branch sets visibility explicitly because holders are recycled and would otherwise
        // keep another day's state.
        if (item.isHide) {
            holder.setGone(R.id.rl_data, true)
        } else {
            holder.setGone(R.id.rl_data, false)
            holder.setText(R.id.tv_day, item.day.toString() + "日")
            if (item.isPlan) {
                holder.setGone(R.id.iv_plan, false)
            } else {
                holder.setGone(R.id.iv_plan, true)
            }
            if (item.isComplete) {
                holder.setGone(R.id.iv_done, false)
            } else {
                holder.setGone(R.id.iv_done, true)
            }
        }
    }
}
