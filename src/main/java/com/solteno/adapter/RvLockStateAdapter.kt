/*
 * Binds lock status rows with paging. convert turns four numeric flags on LockListBean into visual
 * cues: a connect icon, an open or closed tag, a camera occupancy label and an alert Y/N. It then
 * writes these together with the lock's number, name and three user lists.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.LockListBean

class RvLockStateAdapter(data: MutableList<LockListBean>?) :
    BaseQuickAdapter<LockListBean, BaseViewHolder>(R.layout.item_rv_lock_state, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LockListBean) {
        // Only connectStatus 1 shows the connected icon; 0, null or any other value shows the
        // disconnected one.
        val connectImg = if (item.connectStatus == 1)
            R.mipmap.ic_connect else R.mipmap.ic_disconnect

        val lockState = item.lockStatus == 1

        var lockStateStr = ""
        // Both branches below replace the 0 placeholders for colour and drawable before they are
        // used.
        var lockStateColor = 0
        var lockStateBack = 0
        var alarmStateColor = R.color.text_green
        if (lockState) {
            lockStateStr = "开门"
            lockStateColor = R.color.text_green
            lockStateBack = R.drawable.square_line_green_12
        } else {
            lockStateStr = "关门"
            lockStateColor = R.color.text_red
            lockStateBack = R.drawable.square_line_red_12
        }

        var cameraStateStr = ""
        var cameraStateColor = 0
        // cameraStatus 0 shows 无人 in green and 1 shows 有人 in red; anything else shows NA in the
        // accent colour.
        when (item.cameraStatus) {
            0 -> {
                cameraStateStr = "无人"
                cameraStateColor = R.color.text_green
            }
            1 -> {
                cameraStateStr = "有人"
                cameraStateColor = R.color.text_red
            }
            else -> {
                cameraStateStr = "NA"
                cameraStateColor = R.color.colorAccent
            }
        }

        var alarmState = ""
        // Only alertStatus 1 switches to Y in red; otherwise alarmStateColor keeps its green
        // default from above.
        if (item.alertStatus == 1) {
            alarmState = "Y"
            alarmStateColor = R.color.text_red
        } else {
            alarmState = "N"
        }

        holder.setImageResource(R.id.iv_connectStatus, connectImg)
            .setText(R.id.item_no, item.no ?: "")
            .setText(R.id.item_lockName, item.name ?: "")
            .setText(R.id.item_lockStatus, lockStateStr)
            .setTextColorRes(R.id.item_lockStatus, lockStateColor)
            .setBackgroundResource(R.id.item_lockStatus, lockStateBack)
            .setText(R.id.item_swipe_user, item.swipeUsernames ?: "无")
            .setText(R.id.item_con_user, item.usernamesWithCon ?: "无")
            .setText(R.id.item_qua_user, item.usernamesWithoutQua ?: "无")
            .setText(R.id.item_cameraStatus, cameraStateStr)
            .setTextColorRes(R.id.item_cameraStatus, cameraStateColor)
            .setText(R.id.item_alertStatus, alarmState)
            .setTextColorRes(R.id.item_alertStatus, alarmStateColor)


    }
}
