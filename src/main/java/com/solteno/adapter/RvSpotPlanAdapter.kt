/*
 * Binds a spot-plan card. It derives a plan number, a relevance-type label, the next due date and
 * a department fallback, writes them in one chained call, then styles the state label by status.
 * Nullable fields get visible placeholders, except relevanceName and createUserName.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotPlanListBean

class RvSpotPlanAdapter(data: MutableList<SpotPlanListBean>?) :
    BaseQuickAdapter<SpotPlanListBean, BaseViewHolder>(R.layout.item_rv_spot_plan, data) {

    override fun convert(holder: BaseViewHolder, item: SpotPlanListBean) {
        val states = context.resources.getStringArray(R.array.state)
        /*
        初始化数据
         */
        val relevanceType = when (item.relevanceType) {
            // Only relevance types 0, 2 and 8 have labels; any other value shows an empty string.
            0 -> "产线"
            2 -> "非生产设备"
            8 -> "工装模具"
            else -> ""
        }
        // nextTime is cut to its first 10 characters, the date part, or replaced by a placeholder
        // when null.
        val expectTime =
            if (item.nextTime != null) item.nextTime!!.substring(0, 10) else {
                "无"
            }
        val department = item.createUserBranch ?: "无部门"
        // Plan numbers are LP plus the id padded to eight digits. The version gets a V0 prefix, so
        // version 3 shows V03. createTime must be non-null and at least 16 characters long.
        holder.setText(R.id.tv_no, "LP" + String.format("%08d", item.id))
            .setText(R.id.tv_type, item.checkTypeText ?: "")
            .setText(R.id.tv_relevance_type, relevanceType)
            .setText(R.id.tv_relevance_name, item.relevanceName)
            .setText(R.id.tv_version, "V0" + item.version)
            .setText(R.id.tv_expectTime, expectTime)
            .setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
            .setText(R.id.tv_createPerson, item.createUserName)
            .setText(R.id.tv_department, department)

        when (item.status) {
            0 -> {
                // Only statuses 0 and 1 are styled, each with its own text colour and outlined
                // background.
                holder.setText(R.id.tv_state, states[0])
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, states[1])
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.text_green)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
