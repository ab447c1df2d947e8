/*
 * Binds one audit item per row: its content, its method, and a group header that appears only
 * where the group changes from the row above. The row's type decides the rest: a qualitative item
 * shows a pass standard and either a photo-required notice or the operate area, while a
 * quantitative item shows a limit range and any entered value. The result code and task status
 * colour the state labels. Grouping reads the adapter's own data list, so rows only group
 * correctly when items of one group sit next to each other.
 */
package com.solteno.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotAuditBean

class RvSpotTaskAdapter(layoutResId: Int, data: MutableList<SpotAuditBean>) :
    BaseQuickAdapter<SpotAuditBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SpotAuditBean) {
        val stateArray = context.resources.getStringArray(R.array.spotTaskState)
        //内容
        holder.setText(R.id.tv_title, item.checkContent)
        holder.getView<View>(R.id.tv_title).isSelected = true
        //方法
        holder.setText(R.id.tv_way, item.checkMethod)
        //分组
        val position = holder.adapterPosition
        val auditType = item.auditType ?: "无"
        // The first row has no predecessor, so it always shows its header.
        if (position == 0) {
            holder.setGone(R.id.tv_audit_type, false).setText(R.id.tv_audit_type, auditType)
        } else {
            val lastAuditType = item.auditType
            //上一项的分组名称
            if (lastAuditType == data[position - 1].auditType) {
                holder.setGone(R.id.tv_audit_type, true)
            } else {
                holder.setGone(R.id.tv_audit_type, false).setText(R.id.tv_audit_type, auditType)
            }
        }
        //分组（定量、定性）
        when (item.checkType) {
            // checkType 0 is qualitative, and a missing checkStandard is shown as "合格".
            0 -> {
                holder.setGone(R.id.tv_num, true)
                holder.setText(R.id.tv_type, "定性")
                holder.setText(
                    R.id.tv_standard,
                    "标准：" + (if (item.checkStandard == null) "合格" else item.checkStandard)
                )
                // isPhotograph 0 shows the photo notice and hides the operate area, and 1 does the
                // reverse; any other value leaves both as the recycled holder had them.
                when (item.isPhotograph) {
                    0 -> {
                        holder.setText(R.id.tv_describe, "该项目必须上传图片")
                        holder.setGone(R.id.ll_describe, false)
                        holder.setGone(R.id.ll_operate, true)
                    }
                    1 -> {
                        holder.setGone(R.id.ll_describe, true)
                        holder.setGone(R.id.ll_operate, false)
                    }
                }
            }
            1 -> {
                //定量：判断运算符
                val comparisonTypeLower = when (item.comparisonTypeLower) {
                    0 -> "="
                    1 -> ">"
                    2 -> "<"
                    3 -> "≥"
                    4 -> "≤"
                    else -> ""
                }
                val comparisonTypeUpper = when (item.comparisonTypeUpper) {
                    0 -> "="
                    1 -> ">"
                    2 -> "<"
                    3 -> "≥"
                    4 -> "≤"
                    else -> ""
                }
                //上下限
                val standard = when {
                    item.lowerLimit != null && item.upperLimit == null -> {
                        "$comparisonTypeLower${item.lowerLimit}(${item.unit})"
                    }
                    item.upperLimit != null && item.lowerLimit == null -> {
                        "$comparisonTypeUpper${item.upperLimit}(${item.unit})"
                    }
                    else -> "$comparisonTypeLower${item.lowerLimit} & $comparisonTypeUpper${item.upperLimit}(${item.unit})"
                }
                holder.setText(R.id.tv_type, "定量")
                holder.setText(
                    R.id.tv_standard,
                    "标准：$standard"
                )
                // Quantitative rows always show the notice and hide the operate area, whatever
                // isPhotograph is.
                holder.setGone(R.id.ll_describe, false)
                holder.setGone(R.id.ll_operate, true)

                holder.setText(R.id.tv_describe, "定量项目必须填写数值")
                //获取检测值
                if (item.auditValue != null) {
                    holder.setGone(R.id.tv_num, false)
                    holder.setText(R.id.tv_num, "${item.auditValue}(${item.unit})")
                } else {
                    holder.setGone(R.id.tv_num, true)
                }
                when (item.isPhotograph) {
                    0 -> {
                        holder.setText(R.id.tv_describe, "该项目必须上传图片")
                    }
                }
            }
        }
        //状态
        if (item.auditResult == null) {
            holder.setText(R.id.tv_state, "未点检")
            holder.setGone(R.id.tv_task_state, true)
            holder.setBackgroundResource(R.id.tv_num, 0)
            holder.setBackgroundColor(
                R.id.tv_state,
                ContextCompat.getColor(context, R.color.colorSecondary)
            )
        } else {
            // The !! cannot fail here because null was handled above; codes 0 to 3 pick green,
            // red, orange or auxiliary, and other codes keep the recycled colours.
            holder.setText(R.id.tv_state, stateArray[item.auditResult!!])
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
                        R.id.tv_num, ContextCompat.getColor(context, R.color.orange)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.orange)
                    )
                }
                3 -> {
                    holder.setBackgroundColor(
                        R.id.tv_num, ContextCompat.getColor(context, R.color.text_auxiliary)
                    )
                    holder.setBackgroundColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_auxiliary)
                    )
                }
            }
            // The task status badge appears only for checked items.
            if (item.taskStatus != null) {
                holder.setGone(R.id.tv_task_state, false)
                // A status outside 0 to 2 leaves the badge showing the previous bind's text and
                // colour.
                when (item.taskStatus) {
                    0 -> {
                        holder.setText(R.id.tv_task_state, "整改进行中")
                        holder.setBackgroundColor(
                            R.id.tv_task_state,
                            ContextCompat.getColor(context, R.color.colorSecondary)
                        )
                    }
                    1 -> {
                        holder.setText(R.id.tv_task_state, "整改已完成")
                        holder.setBackgroundColor(
                            R.id.tv_task_state,
                            ContextCompat.getColor(context, R.color.text_green)
                        )
                    }
                    2 -> {
                        holder.setText(R.id.tv_task_state, "整改已删除")
                        holder.setBackgroundColor(
                            R.id.tv_task_state,
                            ContextCompat.getColor(context, R.color.text_red)
                        )
                    }
                }
            } else {
                holder.setGone(R.id.tv_task_state, true)
            }
        }
    }

}
