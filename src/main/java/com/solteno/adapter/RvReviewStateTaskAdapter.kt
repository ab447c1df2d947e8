/*
 * Fills a review-status task row. Creation date and deadline are formatted as MM/dd, with empty
 * text for missing values. A missing remark becomes a gray placeholder, and the deadline turns red
 * when isTimeout is 1.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewStateTaskBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

/**
 * 审核状态任务adapter
 * */
class RvReviewStateTaskAdapter(data: MutableList<ReviewStateTaskBean>?) :
        BaseQuickAdapter<ReviewStateTaskBean, BaseViewHolder>(R.layout.item_review_state_task, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewStateTaskBean) {
        // A null createTime yields an empty string instead of calling the formatter.
        val item1 = item.createTime?.let {
            TimeFormatUtil.dateChange(it, "MM/dd")
        } ?: ""
        val item2 = item.createUserName ?: ""
        // The remark color is set inside each branch, so the placeholder is gray and a real remark
        // is orange.
        val item3 = if (item.remark == null) {
            holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(context, R.color.text_auxiliary))
            "无问题描述"
        } else {
            holder.setTextColor(R.id.tv_remark, ContextCompat.getColor(context, R.color.orange))
            item.remark
        }
        holder.setText(R.id.tv_createTime, item1)
                .setText(R.id.tv_createPerson, item2)
                .setText(R.id.tv_remark, item3)
        holder.getView<View>(R.id.tv_remark).isSelected = true
        val item4 = item.recipientUserName ?: ""
        holder.setText(R.id.tv_receivePerson, item4)

        // deadline is preferred, then defaultDeadline, then "" when both are null.
        val item5 = if (item.deadline != null) {
            TimeFormatUtil.dateChange(item.deadline!!, "MM/dd")
        } else item.defaultDeadline?.let {
            TimeFormatUtil.dateChange(it, "MM/dd")
        } ?: ""
        holder.setText(R.id.tv_expectTime, item5)

        // Only isTimeout equal to 1 turns the date red; null and every other value use the
        // important color.
        if (item.isTimeout == 1) {
            holder.setTextColor(R.id.tv_expectTime, ContextCompat.getColor(context, R.color.text_red))
        } else {
            holder.setTextColor(R.id.tv_expectTime, ContextCompat.getColor(context, R.color.text_important))
        }

    }
}
