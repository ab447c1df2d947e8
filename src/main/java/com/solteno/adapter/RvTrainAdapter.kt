/*
 * Binds one training record per row: a "TP"-numbered id, a type icon and title, place, start time,
 * lecturer, creation details and a status badge. typeValue -1 marks a post-skill training whose
 * trainName holds two parts separated by ",,", shown as "first(second)". Every other value uses
 * the record's type text and the raw trainName. Statuses 0 and 1 take the first two entries of the
 * state string array, styled blue or green.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean

/**
 * 培训adapter
 * */
class RvTrainAdapter(layoutResId: Int, data: MutableList<TrainBean>) :
    BaseQuickAdapter<TrainBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TrainBean) {

        var string = context.resources.getStringArray(R.array.state)
        //编号
        var no = String.format("TP%08d", item.id)
        holder.setText(R.id.tv_no, no)
        // 岗位标题
        when (item.typeValue) {
            //岗位技能
            -1 -> {
                holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_skill)
                holder.setText(R.id.tv_type, "岗位技能")
                var trainName = item.trainName
                if (trainName != null) {
                    // "Welding,,Level 2" becomes "Welding(Level 2)"; the name must contain ",," so
                    // split yields at least two parts.
                    val split = trainName.split(",,")
                    var skill = split[0]
                    skill = skill + "(" + split[1] + ")"
                    holder.setText(R.id.tv_title, skill)
                } else {
                    holder.setText(R.id.tv_title, "")
                }
            }
            //页面
            else -> {
                holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_page)
                holder.setText(R.id.tv_type, item.type)
                // For non-skill types trainName must be non-null.
                var trainName = item.trainName!!
                holder.setText(R.id.tv_title, trainName)
            }
        }
        //地点
        holder.setText(R.id.tv_address, item.trainAddress)

        // Keeps the first 16 characters, which for a "yyyy-MM-dd HH:mm:ss" string drops the
        // seconds; a non-null startTime must be at least that long.
        val start = item.startTime?.substring(0, 16)
        holder.setText(R.id.tv_beginTime, start)

        holder.setText(R.id.tv_teacher, item.userLecturerName)
        var createTime = item.createTime
        // createTime must be non-null and at least 16 characters long.
        createTime = createTime!!.substring(0, 16)
        holder.setText(R.id.tv_createTime, createTime)
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)

        // Only statuses 0 and 1 set the badge, and the state array needs at least two entries.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, string[0])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, string[1])
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }

}
