/*
 * Binds one audit entry per row. The non-null auditType indexes reviewListSimpleType for the type
 * label. The label's background color encodes the audit result, with a separate accent color while
 * no result is set.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

class RvReviewListAdapter(layoutId: Int, data: MutableList<ReviewBean.AuditList>) :
    BaseQuickAdapter<ReviewBean.AuditList, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean.AuditList) {

        val auditTypeStrings = context.resources.getStringArray(R.array.reviewListSimpleType)
        // auditType must be non-null and within the array's range; otherwise binding throws.
        holder.setText(R.id.tv_type, auditTypeStrings[item.auditType!!])
        holder.setText(R.id.tv_remark, item.remark)
        if (item.auditResult == null) {
            holder.setBackgroundColor(
                R.id.tv_type,
                ContextCompat.getColor(context, R.color.colorAccent)
            )
        } else {
            // Result codes map to colors: 0 is green, 1 red, 2 auxiliary gray and 3 orange; any
            // other code sets no color.
            when (item.auditResult) {

                0 -> {
                    holder.setBackgroundColor(
                        R.id.tv_type,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
                }
                1 -> {
                    holder.setBackgroundColor(
                        R.id.tv_type,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                }
                2 -> {
                    holder.setBackgroundColor(
                        R.id.tv_type,
                        ContextCompat.getColor(context, R.color.text_auxiliary)
                    )
                }
                3 -> {
                    holder.setBackgroundColor(
                        R.id.tv_type,
                        ContextCompat.getColor(context, R.color.orange)
                    )
                }
                else -> {
                }
            }
        }

    }


}
