/*
 * Lists trainees' clock-in records with load-more and up-fetch paging, each row showing the
 * session time span, the student's name and branch, and when the record was created.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainRecordBean

/**
 * 功能：员工打卡记录适配器
 */
class RvTraineeClockAdapter(layout: Int, data: MutableList<TrainRecordBean.List>) : BaseQuickAdapter<TrainRecordBean.List, BaseViewHolder>(layout, data), LoadMoreModule, UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: TrainRecordBean.List) {
        // startTime and endTime must be non-null; the start shows as "yyyy-MM-dd HH:mm" and the
        // end only as "HH:mm", taken from characters 11 to 16.
        holder.setText(R.id.tv_time, item.startTime!!.substring(0, 16) + "—" + item.endTime!!.substring(11, 16))
            .setText(R.id.tv_createPerson, item.studentUserName)
            .setText(R.id.tv_department, item.studentUserBranch)
            .setText(R.id.tv_createTime, item.studentCreateTime.substring(0, 16))
    }
}
