/*
 * Shows one student sign-in per row with the student's name, branch and sign-in time cut to its
 * first 16 characters. Implementing LoadMoreModule and UpFetchModule adds the library's bottom
 * paging and top fetching to the list.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainRecordBean

/**
 * 学员签到adapter
 * */
class RvTrainClockAdapter(layoutResId: Int, data: MutableList<TrainRecordBean.List>) :
    BaseQuickAdapter<TrainRecordBean.List, BaseViewHolder>(layoutResId, data),
    LoadMoreModule, UpFetchModule {

    override fun convert(holder: BaseViewHolder, item: TrainRecordBean.List) {
        holder.setText(R.id.tv_name, item.studentUserName)
        holder.setText(R.id.tv_branch, item.studentUserBranch)
        // studentCreateTime must be at least 16 characters long.
        var time = item.studentCreateTime.substring(0, 16)
        holder.setText(R.id.tv_time, time)
    }

}
