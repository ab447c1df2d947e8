/*
 * Binds one calendar day cell: a hidden cell collapses its data area, and a visible one shows the
 * day number and a three-column grid of result icons. Each visible bind builds a new grid manager
 * and a new RvSpotTaskCalendarResultAdapter over the day's resultList.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotTaskCalendarBean

class RvSpotTaskCalendarAdapter(layoutResId: Int, data: MutableList<SpotTaskCalendarBean>) :
    BaseQuickAdapter<SpotTaskCalendarBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SpotTaskCalendarBean) {
        if (item.isHide) {
            holder.setGone(R.id.ll_data, true)
        } else {
            holder.setGone(R.id.ll_data, false)
            holder.setText(R.id.tv_day, "${item.day}日")
            val manage: GridLayoutManager = GridLayoutManager(context, 3)
            val rv = holder.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = manage
            // The day's resultList goes to the nested adapter as is, so the nested adapter and the
            // day item share one list.
            val adapter = RvSpotTaskCalendarResultAdapter(
                R.layout.item_rv_spot_task_calendar_result,
                item.resultList
            )
            rv.adapter = adapter
        }
    }
}
