/*
 * Fills one review plan row from a ReviewBean each time the base adapter calls convert. It looks
 * up the status label and frequency unit in string arrays, builds a padded plan number and a
 * frequency phrase, and copies the people and time fields. It then picks a text color and
 * background for the status label. Both string arrays are read again on every bind.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

/**
 * 审核计划adapter
 * */
class RvReviewPlanAdapter(layoutResId: Int, data: MutableList<ReviewBean>) :
        BaseQuickAdapter<ReviewBean, BaseViewHolder>(layoutResId, data) {
    /**
     * status and periodType act as array indexes, so each must be non-null and within its array,
     * or binding throws. For id 42 the number reads "LA00000042". periodInterval 2 gives "每2"
     * followed by the unit at index periodType. createTime needs at least 16 characters for its
     * substring.
     */
    override fun convert(holder: BaseViewHolder, item: ReviewBean) {
        val state = context.resources.getStringArray(R.array.reviewPlanState)
        val frequency = context.resources.getStringArray(R.array.reviewPlanFrequency)
        // A null status throws here, before the color step below is reached.
        holder.setText(R.id.tv_state, state[item.status!!])
        //计划编号
        holder.setText(R.id.tv_no, String.format("LA%08d", item.id))
        //频率
        holder.setText(R.id.tv_frequency, "每" + item.periodInterval.toString() + frequency[item.periodType!!])
        //负责人
        holder.setText(R.id.tv_name, item.executorUserName)
        //班组
        holder.setText(R.id.tv_branch, item.executorUserBranch)
        //创建时间
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
        //创建人
        holder.setText(R.id.tv_createPerson, item.createUserName)
        //所属部门
        holder.setText(R.id.tv_department, item.createUserBranch)

        //计划状态颜色
        when (item.status) {
            // Only statuses 0, 1 and 2 restyle the label. Any other value keeps the color and
            // background already on the view.
            0 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12)
            }
            1 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            2 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
