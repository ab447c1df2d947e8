/*
 * Binds each training record into a list row and gets the library's load-more and up-fetch paging
 * by implementing those two module interfaces. convert fills the row in one pass. It picks an
 * icon, type and title by typeValue, then sets the number, address, times, lecturer and creator
 * fields, and ends with a status badge whose text comes from the state string array.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainRecordBean

/**
 * 功能：培训记录列表适配器
 */
class RvTrainRecordAdapter(layout: Int, data: MutableList<TrainRecordBean.List>) : BaseQuickAdapter<TrainRecordBean.List, BaseViewHolder>(layout, data), LoadMoreModule, UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: TrainRecordBean.List) {
        val state = context.resources.getStringArray(R.array.state)
        // A typeValue of -1 marks a skill record whose trainName holds two parts separated by
        // ",,"; "a,,b" shows as "a(b)".
        if (item.typeValue == -1) {
            holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_skill).setText(R.id.tv_type, "岗位技能")
            val strings = item.trainName.split(",,")
            holder.setText(R.id.tv_title, strings[0] + "(" + strings[1] + ")")
        } else {
            holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_page).setText(R.id.tv_type, item.type)
            holder.setText(R.id.tv_title, item.trainName)
        }
        // Zero-pads the id to eight digits, so id 123 shows as TP00000123.
        holder.setText(R.id.tv_no, String.format("TP%08d", item.id)).setText(R.id.tv_address, item.trainAddress)
        // Keeps the first 16 characters, the "yyyy-MM-dd HH:mm" part of the timestamp; a null
        // startTime leaves this field untouched.
        item.startTime?.let { holder.setText(R.id.tv_beginTime, it.substring(0, 16)) }
        holder.setText(R.id.tv_teacher, item.userLecturerName ?: "")
        holder.setText(R.id.tv_createTime, item.createTime.substring(0, 16))
            .setText(R.id.tv_createPerson, item.createUserName).setText(R.id.tv_department, item.createUserBranch)
        // Only status 0 and 1 style the badge, with state[0] and state[1] as their texts.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_state, state[0]).setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                    .setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }

            1 -> {
                holder.setText(R.id.tv_state, state[1]).setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                    .setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
