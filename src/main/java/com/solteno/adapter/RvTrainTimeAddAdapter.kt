/*
 * Gives the same duration display as the session list, but for the TrainBean items picked while
 * adding a training, and with no edit icon; startTime and endTime must be non-null.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 功能：新增培训（已选择课程展示）
 */
class RvTrainTimeAddAdapter(layout: Int, data: MutableList<TrainBean>) : BaseQuickAdapter<TrainBean, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: TrainBean) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val beginTime = format.parse(item.startTime!!)
        val endTime = format.parse(item.endTime!!)
        val time = endTime!!.time - beginTime!!.time
        // A span of 90 minutes gives day 0, hour 1 and min 30, so "(+0)" stays hidden and
        // "1h30min" shows.
        val day = time / (24 * 60 * 60 * 1000)
        val hour = time / (60 * 60 * 1000)
        val min = (time - hour * (60 * 60 * 1000)) / (60 * 1000)
        holder.setText(R.id.tv_time, item.startTime!!.substring(0, 16) + "—" + item.endTime!!.substring(11, 16))
            .setText(R.id.tv_otherTime, "(+$day)")
        // The "+day" marker shows only once the span reaches a full 24 hours.
        if (day > 0) {
            holder.setGone(R.id.tv_otherTime, false)
        } else {
            holder.setGone(R.id.tv_otherTime, true)
        }
        holder.setText(R.id.tv_allTime, "${hour}h${min}min")
    }

}
