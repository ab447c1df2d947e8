/*
 * Binds review task rows. The status picks a label from a string array and a matching colour and
 * outlined background. The id is shown as a padded code, and the layer is put before the list
 * name. The type is turned into a periodic or non-periodic label, and the planned and created
 * times are cut to their first 10 characters.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

class RvReviewExamineAdapter(layoutResId: Int, data: MutableList<ReviewBean>) :
    BaseQuickAdapter<ReviewBean, BaseViewHolder>(layoutResId, data) {//布局文件，数据集合
    override fun convert(holder: BaseViewHolder, item: ReviewBean) {
        val stateArray: Array<String> = context.resources.getStringArray(R.array.reviewExamineState)
        // status must be non-null and a valid index into the reviewExamineState array, or this
        // throws.
        holder.setText(R.id.tv_state, stateArray[item.status!!])
        // The id is zero-padded to 8 digits, so 42 becomes LA00000042.
        val strId = String.format("LA%08d", item.id)
        holder.setText(R.id.tv_no, strId)
        // For example, layerValue 2 and listName X give "L2 X". Without a layer, only the list
        // name is shown.
        holder.setText(R.id.tv_title, if(item.layerValue!=null)"L${item.layerValue} ${item.listName}" else "${item.listName}")
            .getView<View>(R.id.tv_title).isSelected = true
        holder.setText(R.id.tv_reviewType, when(item.type){
            0 -> "定期"
            1 -> "非定期"
            else -> ""
        })
        if (item.planTime!=null){
            holder.setText(R.id.tv_expectTime, item.planTime!!.substring(0, 10))
        }else{
            holder.setText(R.id.tv_expectTime,"无")
        }
        // The overtime label shows only when isTimeout is 1. createTime must be non-null and at
        // least 10 characters long.
        holder.setGone(R.id.tv_overTime, item.isTimeout != 1)
            .setText(R.id.tv_reviewName, item.executorUserName)
            .setText(R.id.tv_createTime, item.createTime!!.substring(0,10))
            .setText(R.id.tv_createPerson, item.createUserName)
            .setText(R.id.tv_department, item.createUserBranch)
        // Statuses 0 to 3 set both the colour and the background. Any other status leaves whatever
        // colour and background the recycled view already had.
        when (item.status) {
            0 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            2 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_auxiliary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_gray_12)
            }
            3 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_red))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
        }
    }
}
