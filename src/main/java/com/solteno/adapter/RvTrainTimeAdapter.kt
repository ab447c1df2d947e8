/*
 * Shows one training session per row: its start, end time, length and an edit icon, all worked out
 * again on each bind from the item's two timestamp strings.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 功能：培训课程列表适配器
 */
class RvTrainTimeAdapter(layout: Int, data: MutableList<TrainBean.TimeList>) : BaseQuickAdapter<TrainBean.TimeList, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: TrainBean.TimeList) {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val beginTime = format.parse(item.startTime)
        val endTime = format.parse(item.endTime)
        // Both strings must parse in the pattern above, because !! throws if parse returns null.
        val time = endTime!!.time - beginTime!!.time
        val day = time / (24 * 60 * 60 * 1000)
        // hour counts all whole hours, not hours past a day: 08:00 to 10:30 the next day gives day
        // 1, hour 26, min 30, shown as "26h30min" with "(+1)".
        val hour = time / (60 * 60 * 1000)
        val min = (time - hour * (60 * 60 * 1000)) / (60 * 1000)
        holder.setText(R.id.tv_time, item.startTime.substring(0, 16) + "—" + item.endTime.substring(11, 16))
            .setText(R.id.tv_otherTime, "(+$day)")
        if (day > 0) {
            holder.setGone(R.id.tv_otherTime, false)
        } else {
            holder.setGone(R.id.tv_otherTime, true)
        }
        // The edit icon shows only when the user created the training or teaches it; a null flag
        // throws.
        holder.setText(R.id.tv_allTime, "${hour}h${min}min")
            .setGone(R.id.iv_edit, !(item.isCreatePerson!! || item.isTeacher!!))
    }

}
