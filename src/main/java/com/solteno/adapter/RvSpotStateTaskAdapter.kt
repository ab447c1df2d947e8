/*
 * Binds one task row of a spot state: creator, recipient, creation date and due date in MM/dd
 * form, and a cause description. The colours of the cause and due-date texts flag the row's
 * condition. Null strings become empty text before formatting.
 */
package com.solteno.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotTaskBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvSpotStateTaskAdapter(mListData: MutableList<SpotTaskBean>?) :
    BaseQuickAdapter<SpotTaskBean, BaseViewHolder>(R.layout.item_rv_spot_state_task, mListData) {


    override fun convert(holder: BaseViewHolder, item: SpotTaskBean) {
        val mUserName = item.createUserName ?: ""
        val mCreateTime = TimeFormatUtil.dateChange(item.createTime ?: "", "MM/dd")
        val mFinishUser = item.recipientUserName ?: ""
        // The due date uses deadline when set, otherwise defaultDeadline, and an empty string if
        // both are null.
        val mFinishTime =
            if (item.deadline != null) {
                TimeFormatUtil.dateChange(item.deadline, "MM/dd")
            } else {
                TimeFormatUtil.dateChange(item.defaultDeadline ?: "", "MM/dd")
            }
        val statusDes = item.causeTypeNotNUll ?: ""
        // The colour follows causeType while the text comes from causeTypeNotNUll, so the two are
        // decided by separate fields.
        if (item.causeType != null) {
            holder.setTextColorRes(R.id.item_cause_des, R.color.orange)
        } else {
            holder.setTextColorRes(R.id.item_cause_des, R.color.text_auxiliary)
        }
        holder.setText(R.id.item_user_name, mUserName)
            .setText(R.id.item_create_time, mCreateTime)
            .setText(R.id.item_recipient_name, mFinishUser)
            .setText(R.id.item_default_time, mFinishTime)
            .setText(R.id.item_cause_des, statusDes)
        // isTimeout equal to 1 turns the due date red; any other value uses the normal text
        // colour.
        if (item.isTimeout == 1) {
            holder.setTextColorRes(R.id.item_default_time, R.color.text_red)
        } else {
            holder.setTextColorRes(R.id.item_default_time, R.color.text_important)
        }
        holder.getView<TextView>(R.id.item_cause_des).isSelected = true
    }
}
