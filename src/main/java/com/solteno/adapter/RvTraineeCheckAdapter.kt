/*
 * Shows each approval step for a trainee: approver, time, creator, and either a state label or
 * agree and refuse buttons. Which of these appear depends on the step's status and on whether the
 * stored uid matches the step's auditorUid.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean
import com.solteno.tool.util.SpUtil

/**
 * 功能：培训审批列表适配器
 */
class RvTraineeCheckAdapter(layout: Int, data: MutableList<TrainBean.UserList.AuditList>) : BaseQuickAdapter<TrainBean.UserList.AuditList, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: TrainBean.UserList.AuditList) {
        holder.setText(R.id.tv_person, item.auditorUserName)
            .setText(R.id.tv_time, item.createTime.substring(0, 16))
            .setText(R.id.tv_createPerson, "${item.createUserName} / ${item.createUserBranch ?: ""}")
        when (item.type) {
            // type 0 and 1 label the first and second approver; this method sets no title for
            // other values.
            0 -> holder.setText(R.id.tv_personTitle, "审批人1：")
            1 -> holder.setText(R.id.tv_personTitle, "审批人2：")
        }
        val uid = SpUtil.getSP("uid", 0)
        val item_uid = item.auditorUid
        // Status 0 means the step is pending, and the edit icon then shows for the creator or
        // teacher, with null flags counting as false.
        if (item.status == 0) {
            holder.setGone(R.id.iv_edit, !(item.isCreatePerson == true || item.isTeacher == true))
            // Only the assigned approver, matched by uid, gets the agree and refuse buttons;
            // everyone else sees an orange "未反馈".
            if (null == uid || item_uid != uid) {
                holder.setGone(R.id.tv_state, false).setGone(R.id.btn_refuse, true).setGone(R.id.btn_agree, true)
                    .setText(R.id.tv_state, "未反馈")
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange))
            } else {
                holder.setGone(R.id.tv_state, true).setGone(R.id.btn_refuse, false).setGone(R.id.btn_agree, false)
            }
        } else {
            // A finished step hides the edit icon and buttons; status 1 then shows a green "已同意"
            // and status 2 a red "已拒绝".
            holder.setGone(R.id.iv_edit, true)
            holder.setGone(R.id.tv_state, false).setGone(R.id.btn_refuse, true).setGone(R.id.btn_agree, true)
            when (item.status) {
                1 -> holder.setText(R.id.tv_state, "已同意").setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                2 -> holder.setText(R.id.tv_state, "已拒绝").setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_red))
            }
        }

    }
}
