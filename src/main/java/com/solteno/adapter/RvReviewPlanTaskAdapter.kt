/*
 * Fills a plan task row: the title comes from the reviewListSimpleType array at index auditType,
 * and the remark is shown unchanged.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

/**
 * 审核计划任务adapter
 * */
class RvReviewPlanTaskAdapter(layoutResId: Int, data: MutableList<ReviewBean>) :
        BaseQuickAdapter<ReviewBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean) {
        val type = context.resources.getStringArray(R.array.reviewListSimpleType)
        // auditType must be non-null and a valid index into the array, or binding throws.
        holder.setText(R.id.tv_title, type[item.auditType!!])
        holder.setText(R.id.tv_remark, item.remark)

    }
}
