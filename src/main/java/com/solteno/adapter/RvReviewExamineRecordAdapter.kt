/*
 * Binds one review-examination record per row of a paged list. The numeric status picks a label
 * from the reviewExamineState array, and also a text color with a matching outlined background for
 * the state badge. The id becomes a zero-padded number, and the two timestamps are cut to their
 * first ten characters. Implementing LoadMoreModule lets the library's load-more support append
 * further pages to the same list.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewRecordBean

class RvReviewExamineRecordAdapter(layoutId: Int, data: MutableList<ReviewRecordBean.List>) :
    BaseQuickAdapter<ReviewRecordBean.List, BaseViewHolder>(layoutId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReviewRecordBean.List) {
        // status must be non-null and a valid index into reviewExamineState; otherwise binding
        // throws before any badge styling is applied.
        val strings = context.resources.getStringArray(R.array.reviewExamineState)
        holder.setText(R.id.tv_state, strings[item.status!!])
        // Pads the id to eight digits after the LA prefix, so id 42 shows as LA00000042.
        val no = String.format("LA%08d", item.id)
        holder.setText(R.id.tv_no, no)

        // With a layer value the title is L, the layer, a space and the list name, so layer 3 and
        // name X give L3 X; without one only the list name shows.
        holder.setText(R.id.tv_title, if (item.layerValue!=null)"L"+item.layerValue+" "+item.listName else item.listName.toString())
        holder.getView<View>(R.id.tv_title).isSelected = true
        if (item.planTime != null) {
            // Only the first ten characters are shown, so a non-null planTime, and likewise
            // createTime below, must be at least that long or substring throws.
            holder.setText(R.id.tv_expectTime, item.planTime!!.substring(0, 10))
        }else{
            holder.setText(R.id.tv_expectTime,"无")
        }
        // The overtime marker shows only when isTimeout is exactly 1; 0 or null hide it.
        holder.setGone(R.id.tv_overTime,item.isTimeout != 1)
        holder.setText(R.id.tv_reviewName, item.executorUserName)
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 10))
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)


        when (item.status) {
            0 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_green)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            2 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_auxiliary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_gray_12)
            }
            3 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_red)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
            else -> {
            }
        }

    }
}
