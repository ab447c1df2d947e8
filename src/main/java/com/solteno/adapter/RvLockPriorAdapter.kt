/*
 * Binds lock-prior request rows with paging. convert maps concessionStatus to a label, a text
 * colour and an outline drawable, then fills in the lock number and name, the card user, the
 * creator and three shortened time strings. Null text fields become empty strings.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.LockPriorListBean
import com.solteno.tool.util.timeUtil.TimeUnitUtil

class RvLockPriorAdapter(data: MutableList<LockPriorListBean>?) :
    BaseQuickAdapter<LockPriorListBean, BaseViewHolder>(
        R.layout.item_rv_lock_prior,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LockPriorListBean) {
        //同意状态，1=已同意，2=已拒绝，3=已终止，4=提前终止,其他
        var state = "待审批"
        var textColor = R.color.colorAccent
        var backRes = R.drawable.square_line_blue_12
        when (item.concessionStatus) {
            1 -> {
                state = "已同意"
                textColor = R.color.text_green
                backRes = R.drawable.square_line_green_12
            }
            2 -> {
                state = "已拒绝"
                textColor = R.color.text_red
                backRes = R.drawable.square_line_red_12
            }
            // Statuses 1, 3 and 4 share the green style and differ only in their label.
            3 -> {
                state = "已终止"
                textColor = R.color.text_green
                backRes = R.drawable.square_line_green_12
            }
            4 -> {
                state = "提前终止"
                textColor = R.color.text_green
                backRes = R.drawable.square_line_green_12
            }
        }

        holder.setText(R.id.item_no, item.lockNo ?: "")
            .setText(R.id.item_state,state)
            .setTextColorRes(R.id.item_state,textColor)
            .setBackgroundResource(R.id.item_state,backRes)
            .setText(R.id.item_lockName,item.lockName?:"")
            .setText(R.id.item_user,item.cardUsername?:"")
            .setText(R.id.item_startTime,TimeUnitUtil.subTimeEleven(item.startTime))
            .setText(R.id.item_endTime,TimeUnitUtil.subTimeEleven(item.endTime))
            .setText(R.id.item_createTime,TimeUnitUtil.subTimeEleven(item.createTime))
            .setText(R.id.item_createUserName,item.createUserName?:"")


    }
}
