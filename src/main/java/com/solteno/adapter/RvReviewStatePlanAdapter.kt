/*
 * Fills a review-plan status row with the list name, executor and layer. It then shows a period
 * text chosen by plan type and the next planned date, colored red when timed out.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewStatePlanBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

/**
 * 审核状态计划adapter
 * */
class RvReviewStatePlanAdapter(data: MutableList<ReviewStatePlanBean>?) :
        BaseQuickAdapter<ReviewStatePlanBean, BaseViewHolder>(R.layout.item_review_state_plan, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewStatePlanBean) {
        val frequency = context.resources.getStringArray(R.array.reviewPlanFrequency)
        // The title is set only when listName is non-null; otherwise the view keeps its earlier
        // text.
        item.listName?.apply {
            holder.setText(R.id.tv_review_title, item.listName)
            holder.getView<View>(R.id.tv_review_title).isSelected = true
        }
        val item1 = item.executorUserName ?: ""
        val item2 = item.executorUserBranch ?: ""
        val item3 = item.executorUserPosition ?: ""
        // layerValue 3 gives "L3"; null gives "无".
        val item4 = if (item.layerValue == null) "无" else "L" + item.layerValue
        holder.setText(R.id.tv_review_name, item1)
                .setText(R.id.tv_review_branch, item2)
                .setText(R.id.tv_review_layer, item4)
        // Type 0 is periodic and type 1 is non-periodic. Any other type leaves the period text and
        // color unchanged.
        when (item.type) {
            0 -> {
                // The placeholder appears whenever periodType is null; otherwise periodType
                // must index reviewPlanFrequency, giving "每" + interval + unit.
                val periodText = if (item.periodType == null) "定期未设置"
                else "每${item.periodInterval.toString()}${frequency[item.periodType!!]}"
                holder.setText(R.id.tv_review_periods, periodText)
                holder.setTextColor(R.id.tv_review_periods, ContextCompat.getColor(context, R.color.text_important))
            }
            1 -> {
                holder.setText(R.id.tv_review_periods, "非定期")
                holder.setTextColor(R.id.tv_review_periods, ContextCompat.getColor(context, R.color.text_auxiliary))
            }
        }
        // A present planTime is shown as MM/dd, in red when isTimeout is 1 and in the important
        // color otherwise. A null planTime clears the text but keeps the current color.
        item.planTime?.run {
            holder.setText(R.id.tv_review_next, TimeFormatUtil.dateChange(item.planTime!!, "MM/dd"))
            if (item.isTimeout == 1) {
                holder.setTextColor(R.id.tv_review_next, ContextCompat.getColor(context, R.color.text_red))
            } else {
                holder.setTextColor(R.id.tv_review_next, ContextCompat.getColor(context, R.color.text_important))
            }
        } ?: kotlin.run {
            holder.setText(R.id.tv_review_next, "")
        }
    }
}
