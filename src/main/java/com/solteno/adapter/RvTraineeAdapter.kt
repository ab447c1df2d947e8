/*
 * Fills one trainee row: a portrait loaded through Glide, then name, branch and position,
 * attendance, sign-in count, target level and a colored result badge. The texts for attendance,
 * level and result come from three string arrays, and the item's codes either index them or are
 * matched case by case.
 */
package com.solteno.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean

/**
 * 功能：培训人列表适配器
 */
class RvTraineeAdapter(layout: Int, data: MutableList<TrainBean.UserList>) : BaseQuickAdapter<TrainBean.UserList, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: TrainBean.UserList) {
        // If the portrait fails to load, the ic_head image shows instead.
        Glide.with(context).load(item.relevanceUserPortrait).error(R.mipmap.ic_head)
            .into(holder.getView<ImageView>(R.id.iv_realPic))
        // A missing branch shows as empty, and a missing position shows "无职位" after the " / "
        // separator.
        holder.setText(R.id.tv_name, item.relevanceUserName)
            .setText(R.id.tv_branch, item.relevanceUserBranch ?: "")
            .setText(R.id.tv_position, " / " + (item.relevanceUserPosition ?: "无职位"))
        val attend = context.resources.getStringArray(R.array.trainUserAttend)
        when (item.present) {
            0 -> holder.setText(R.id.tv_attend, attend[0]).setTextColor(R.id.tv_attend, ContextCompat.getColor(context, R.color.text_green))
            1 -> holder.setText(R.id.tv_attend, attend[1]).setTextColor(R.id.tv_attend, ContextCompat.getColor(context, R.color.text_red))
            // A null present code is treated like 2, so it shares attend[2] and the orange color.
            2, null -> holder.setText(R.id.tv_attend, attend[2]).setTextColor(R.id.tv_attend, ContextCompat.getColor(context, R.color.orange))
        }
        // A null presentNum shows as "0次".
        if (null == item.presentNum) {
            holder.setText(R.id.tv_sign, "0次")
        } else {
            holder.setText(R.id.tv_sign, "${item.presentNum}次")
        }
        val target = context.resources.getStringArray(R.array.trainUserLevel)
        // targetLevel is used directly as an index into trainUserLevel, so it must lie within that
        // array.
        holder.setText(R.id.tv_target, target[item.targetLevel])
        val state = context.resources.getStringArray(R.array.trainUserResult)
        // status indexes trainUserResult for the text, and the when below picks the matching color
        // and outline for codes 0 to 3.
        holder.setText(R.id.tv_state, state[item.status])
        when (item.status) {
            0 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange)).setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12)
            }

            1 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary)).setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }

            2 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green)).setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }

            3 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_red)).setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)

            }
        }
    }
}
