/*
 * Binds a sign-in record row with type, icon, title, number, place, times, lecturer and creator.
 * The literal type "岗位技能" picks the skill icon and a "first(second)" title built from the
 * ",,"-separated trainName. Any other type shows trainName unchanged. The number uses a "TS"
 * prefix with eight zero-padded digits, e.g. id 7 gives "TS00000007". The creator name fills two
 * separate views.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainRecordBean

/**
 * 签到记录adapter
 * */
class RvTrainClockRecordAdapter(layoutResId: Int, data: MutableList<TrainRecordBean.List>) :
    BaseQuickAdapter<TrainRecordBean.List, BaseViewHolder>(layoutResId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: TrainRecordBean.List) {
        //培训类型
        holder.setText(R.id.tv_type, item.type)
        if (item.type == "岗位技能") {
            holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_skill)
            // trainName must contain ",," so that split[1] exists.
            val split = item.trainName.split(",,")
            var title = split[0]
            title = title + "(" + split [1] + ")"
            holder.setText(R.id.tv_title, title)
        }else{
            holder.setImageResource(R.id.iv_title, R.mipmap.ic_train_page)
            holder.setText(R.id.tv_title, item.trainName)
        }

        //编号
        var no = String.format("TS%08d", item.id)
        holder.setText(R.id.tv_no, no)

        //地点
        holder.setText(R.id.tv_address, item.trainAddress)

        // When startTime is null, tv_beginTime is not set in this bind, so it keeps its earlier
        // text.
        if (item.startTime != null) {
            var start = item.startTime!!.substring(0, 16)
            holder.setText(R.id.tv_beginTime, start)
        }

        if (item.userLecturerName != null) {
            holder.setText(R.id.tv_teacher, item.userLecturerName)
        } else {
            holder.setText(R.id.tv_teacher, "")
        }
        // Unlike startTime, createTime is cut without a null check and must hold at least 16
        // characters.
        val start = item.createTime.substring(0, 16)
        holder.setText(R.id.tv_createTime, start)
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_createPerson1, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)
    }

}
