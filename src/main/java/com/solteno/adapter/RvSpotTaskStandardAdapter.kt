/*
 * Binds each spot-inspection standard item into one row of a RecyclerView list. The adapter base
 * class calls convert for every visible row, and convert fills that row from a single
 * SpotAuditStandardBean with no state kept between calls. Each row is built in two stages: the
 * item's type chooses how the standard and the input hint are shown, and then auditResult and
 * taskStatus choose the state label and its colours.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotAuditStandardBean

/**
 * The adapter shows the list it is given, and its rows are inflated from
 * item_rv_spot_list_standard.
 */
class RvSpotTaskStandardAdapter(data: MutableList<SpotAuditStandardBean>) :
    BaseQuickAdapter<SpotAuditStandardBean, BaseViewHolder>(R.layout.item_rv_spot_list_standard, data) {
    /**
     * Rows are recycled, so every view this method changes must be set on each path. Type values
     * other than 0 and 1, and auditResult values outside 0 to 3, leave some views as an earlier
     * binding left them.
     */
    override fun convert(holder: BaseViewHolder, item: SpotAuditStandardBean) {
        // The state labels are read on every bind. They are only used when the item already has an
        // audit result.
        val taskStateArray = context.resources.getStringArray(R.array.spotTaskState)
        holder.setText(R.id.tv_way, item.checkMethod)
        when (item.type) {
            0 -> {
                holder.setGone(R.id.tv_num, true)
                holder.setText(R.id.tv_type, "定性")
                // If there is no description, the qualitative standard shows "合格".
                holder.setText(R.id.tv_standard, "标准：" + (item.description ?: "合格"))
                // If a photo is required, the describe hint is shown and the operate area is
                // hidden; otherwise the opposite.
                if (item.isPhotograph == 1) {
                    holder.setText(R.id.tv_describe, "该项目必须上传图片")
                    holder.setGone(R.id.ll_describe, false)
                    holder.setGone(R.id.ll_operate, true)
                } else {
                    holder.setGone(R.id.ll_describe, true)
                    holder.setGone(R.id.ll_operate, false)
                }
            }
            1 -> {
                // Comparison codes 0 to 4 map to =, >, <, ≥ and ≤. Any other code gives an empty
                // prefix.
                var lowLimit = when (item.comparisonTypeLower) {
                    0 -> "="
                    1 -> ">"
                    2 -> "<"
                    3 -> "≥"
                    4 -> "≤"
                    else -> ""
                }
                var upperLimit = when (item.comparisonTypeUpper) {
                    0 -> "="
                    1 -> ">"
                    2 -> "<"
                    3 -> "≥"
                    4 -> "≤"
                    else -> ""
                }
                // With only a lower limit of 5, lower code 3 and unit mm, the standard reads
                // "≥5(mm)". If both limits are set, with 1 under code 1 and 9 under code 4 in kg,
                // it reads ">1 & ≤9(kg)".
                val standard = if (item.lowerLimit != null && item.upperLimit == null) {
                    lowLimit + item.lowerLimit + "(${item.unit})"
                } else if (item.upperLimit != null && item.lowerLimit == null) {
                    upperLimit + item.upperLimit + "(${item.unit})"
                } else lowLimit + item.lowerLimit + " & " + upperLimit + item.upperLimit + "(${item.unit})"
                holder.setText(R.id.tv_type, item.name ?: "定量")
                holder.setText(R.id.tv_standard, "标准：$standard")
                holder.setGone(R.id.ll_describe, false)
                holder.setGone(R.id.ll_operate, true)
                // This hint is replaced below when a photo is also required, so the photo text
                // wins.
                holder.setText(R.id.tv_describe, "定量项目必须填写数值")
                // The entered value is shown only once it exists, with the unit appended.
                if (item.auditValue != null) {
                    holder.setGone(R.id.tv_num, false)
                    holder.setText(R.id.tv_num, "${item.auditValue}(${item.unit})")
                } else holder.setGone(R.id.tv_num, true)
                if (item.isPhotograph == 1)
                    holder.setText(R.id.tv_describe, "该项目必须上传图片")
            }
        }
        // A null auditResult means the item has not been inspected. The row then shows "未点检" and
        // hides the rectification label.
        if (item.auditResult == null) {
            holder.setText(R.id.tv_state, "未点检")
            holder.setGone(R.id.tv_task_state, true)
            // Resource 0 clears the value's background, so a recycled row does not keep an earlier
            // result colour.
            holder.setBackgroundResource(R.id.tv_num, 0)
            holder.setBackgroundColor(
                R.id.tv_state, ContextCompat
                    .getColor(context, R.color.colorSecondary)
            )
        } else {
            // auditResult is used as an index into spotTaskState, so it must fall within that
            // array.
            holder.setText(R.id.tv_state, taskStateArray[item.auditResult ?: 0])
            // Results 0, 1, 2 and 3 colour both the value and the state green, red, orange and
            // grey-auxiliary.
            when (item.auditResult) {
                0 -> {
                    holder.setBackgroundColor(
                        R.id.tv_num,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
                }
                1 -> {
                    holder.setBackgroundColor(
                        R.id.tv_num,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                }
                2 -> {
                    holder.setBackgroundColor(
                        R.id.tv_num,
                        ContextCompat.getColor(context, R.color.orange)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.orange)
                    )
                }
                3 -> {
                    holder.setBackgroundColor(
                        R.id.tv_num,
                        ContextCompat.getColor(context, R.color.text_auxiliary)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_auxiliary)
                    )
                }
            }
            // The rectification label is shown only for inspected items that have a taskStatus.
            // Codes 0, 1 and 2 mean in progress, completed and deleted.
            if (item.taskStatus != null) {
                holder.setGone(R.id.tv_task_state, false)
                when (item.taskStatus) {
                    0 -> {
                        holder.setText(R.id.tv_task_state, "整改进行中")
                        holder.setBackgroundColor(
                            R.id.tv_task_state, ContextCompat.getColor(
                                context, R.color
                                    .colorSecondary
                            )
                        )
                    }
                    1 -> {
                        holder.setText(R.id.tv_task_state, "整改已完成")
                        holder.setBackgroundColor(
                            R.id.tv_task_state, ContextCompat.getColor(
                                context, R.color
                                    .text_green
                            )
                        )
                    }
                    2 -> {
                        holder.setText(R.id.tv_task_state, "整改已删除")
                        holder.setBackgroundColor(
                            R.id.tv_task_state, ContextCompat.getColor(
                                context, R.color
                                    .text_red
                            )
                        )
                    }
                }
            } else holder.setGone(R.id.tv_task_state, true)
        }
    }
}
