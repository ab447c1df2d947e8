/*
 * Binds SpotBean items to list rows. Each row gets a zero-padded number built from the id, the
 * plan name, the related device, the executor, an expected time, a type label with an optional
 * duration, a timeout flag, creation details, a confirmation line and a colored status tag. Fixed
 * fallback texts fill in for a missing plan name, plan time or department. The status text comes
 * from the spotState string array, indexed by status code, and LoadMoreModule lets the list append
 * further pages.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotBean

/**
 * data may be null; it is passed straight to BaseQuickAdapter.
 */
class RvSpotAdapter(layoutResId: Int, data: MutableList<SpotBean>?) :
    BaseQuickAdapter<SpotBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SpotBean) {
        // A TextView set to marquee ellipsize scrolls only while it is selected, so tv_plan is
        // marked selected on every bind.
        holder.getView<View>(R.id.tv_plan).isSelected = true
        val spotState: Array<String> = context.resources.getStringArray(R.array.spotState)
        // %08d pads the id to eight digits, so id 42 becomes EC00000042; an id longer than eight
        // digits prints in full.
        val no = String.format("EC%08d", item.id)
        holder.setText(R.id.tv_no, no)
            .setText(R.id.tv_plan, item.planName ?: "暂无名称")
            .setText(R.id.tv_device, item.relevanceName)
            .setText(R.id.tv_reviewName, item.executorUserName)
        // For a planTime shaped yyyy-MM-dd HH:mm:ss, periodType 5 keeps characters 5 to 15 (MM-dd
        // HH:mm), and every other period type keeps the first 10 (yyyy-MM-dd). planTime must be
        // long enough for the cut it gets.
        val expectTime = if (item.planTime != null) {
            when (item.periodType) {
                5 -> item.planTime!!.substring(5, 16)
                else -> item.planTime!!.substring(0, 10)
            }
        } else {
            "无计划"
        }
        // type 1 gets one label and every other value, including null, gets the other; both labels
        // start with a space.
        var type = when (item.type) {
            1 -> " 临时"
            else -> " 周期"
        }
        // A non-null checkingDuration is added in parentheses after a space, so duration 30 adds "
        // (30)". A null duration still adds the trailing space.
        type += " " + when (item.checkingDuration != null) {
            true -> {
                "(${item.checkingDuration})"
            }
            false -> {
                ""
            }
        }
        // The overtime label shows only when isTimeout is exactly 1; null or any other value hides
        // it.
        holder.setGone(R.id.tv_overTime, item.isTimeout != 1)
        val department = if (item.createUserBranch != null) item.createUserBranch else "无部门"
        // createTime is cut to its first 16 characters, as in the skill log rows, and must be
        // non-null.
        holder.setText(R.id.tv_expectTime, expectTime)
            .setText(R.id.tv_type, type)
            .setText(R.id.tv_createTime, item.createTime!!.substring(0,16) )
            .setText(R.id.tv_createPerson, item.createUserName)
            .setText(R.id.tv_department, department)

        // The confirmation line is either filled or hidden on every bind, so a recycled row never
        // keeps another item's confirmer.
        if (item.confirmUserName != null) {
            holder.setGone(R.id.tv_userSure, false).setText(
                R.id.tv_userSure,
                "${item.confirmUserName} 已确认"
            )
        } else {
            holder.setGone(R.id.tv_userSure, true)
        }
        // Status 4 and any unlisted value hide tv_state, because a recycled view may carry another
        // item's state. spotState needs at least six entries for index 5.
        holder.setGone(R.id.tv_state, false)
        when (item.status) {
            0 -> holder.setText(R.id.tv_state, spotState[0])
                .setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context, R.color.colorSecondary
                    )
                )
                .setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            1 -> holder.setText(R.id.tv_state, spotState[1])
                .setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context, R.color.text_green
                    )
                )
                .setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            2 -> holder.setText(R.id.tv_state, spotState[2])
                .setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context, R.color.text_auxiliary
                    )
                )
                .setBackgroundResource(R.id.tv_state, R.drawable.square_line_gray_12)
            3 -> holder.setText(R.id.tv_state, spotState[3])
                .setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context, R.color.text_red
                    )
                )
                .setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            // Status 5 reads spotState[5] directly and skips index 4, so array positions follow
            // status codes, not only the statuses that are shown.
            5 -> holder.setText(R.id.tv_state, spotState[5])
                .setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context, R.color.orange
                    )
                )
                .setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12)
            else -> holder.setGone(R.id.tv_state, true)
        }
    }

}
