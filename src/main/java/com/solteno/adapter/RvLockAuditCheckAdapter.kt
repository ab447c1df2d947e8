/*
 * Binds the approval records of a lock audit. convert derives a status label and colour from
 * checkStatus, then decides for each row whether the current user can act on it. A row that is
 * waiting on the current user hides the status text and shows the refuse and agree buttons; every
 * other row shows the status and hides both buttons.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.LockAuditListBean
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeUnitUtil

class RvLockAuditCheckAdapter(data: MutableList<LockAuditListBean>?) :
    BaseQuickAdapter<LockAuditListBean, BaseViewHolder>(R.layout.item_rv_examine_task, data) {
    override fun convert(holder: BaseViewHolder, item: LockAuditListBean) {
        //0,待反馈，1已通过，2已拒绝
        val accept = SpUtil.getSP("uid", 0)

        var statusStr = ""
        var color = R.color.text_green
        // Status 0 is orange, 1 is green and 2 is red; any other value, null included, shows 未知 in
        // red.
        when (item.checkStatus) {
            0 -> {
                statusStr = "未反馈"
                color = R.color.orange
            }
            1 -> {
                statusStr = "已通过"
                color = R.color.text_green
            }
            2 -> {
                statusStr = "已拒绝"
                color = R.color.text_red
            }
            else -> {
                statusStr = "未知"
                color = R.color.text_red
            }
        }

        //状态是待反馈和人员是自己时隐藏状态，显示审批按钮
        if(item.checkStatus == 0 && accept == item.checkUserId){
            holder
                .setText(R.id.item_audit_name, "审批人：")
                .setText(R.id.item_audit_user, item.checkUserName ?: "无")
                .setGone(R.id.item_audit_time, item.checkStatus == 0)
                .setText(R.id.item_audit_time, TimeUnitUtil.subTimeSixteen(item.checkTime ?: ""))
                .setText(R.id.item_audit_status, statusStr)
                .setTextColorRes(R.id.item_audit_status, color)
                //处理界面
                .setGone(R.id.item_audit_status, true)
                .setGone(R.id.item_audit_refuse, false)
                .setGone(R.id.item_audit_agree, false)

        }else{
            // Here the time shows only when checkStatus is not 0.
            holder
                .setText(R.id.item_audit_name, "审批人：")
                .setText(R.id.item_audit_user, item.checkUserName ?: "无")
                .setGone(R.id.item_audit_time, item.checkStatus == 0)
                .setText(R.id.item_audit_time, TimeUnitUtil.subTimeSixteen(item.checkTime ?: ""))
                .setText(R.id.item_audit_status, statusStr)
                .setTextColorRes(R.id.item_audit_status, color)
                //处理界面
                .setGone(R.id.item_audit_status, false)
                .setGone(R.id.item_audit_refuse, true)
                .setGone(R.id.item_audit_agree, true)
        }


    }
}
