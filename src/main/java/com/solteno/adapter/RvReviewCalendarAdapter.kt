/*
 * Binds calendar day cells. A hidden item keeps its grid slot, but its content is gone. A visible
 * item shows its day number followed by "日", a plan icon when isPlan is true and a done icon when
 * isComplete is true.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PlanCalendarBean

class RvReviewCalendarAdapter(layoutResId: Int, data: MutableList<PlanCalendarBean>) :
    BaseQuickAdapter<PlanCalendarBean, BaseViewHolder>(layoutResId, data) {//布局文件，数据集合
    override fun convert(holder: BaseViewHolder, item: PlanCalendarBean) {
        if(item.isHide){
            // Visibility is set again on every bind, because recycled cells would otherwise keep
            // an earlier day's state.
            holder.setGone(R.id.rl_data, true)
        }else{
            holder.setGone(R.id.rl_data, false)
                .setText(R.id.tv_day, "${item.day}"+"日")
            if(item.isPlan){
                holder.setGone(R.id.iv_plan, false)
            }else{
                holder.setGone(R.id.iv_plan, true)
            }
            if(item.isComplete){
                holder.setGone(R.id.iv_done, false)
            }else{
                holder.setGone(R.id.iv_done, true)
            }
        }
    }
}
