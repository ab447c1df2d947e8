/*
 * Binds one unqualified reason per row for the nested lists in the incoming product adapters. It
 * shows the count, with null shown as 0, and the reason text, with a fallback label when it is
 * null.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.UnqualifiedReasonBean

/**
 * Unlike the other adapters, the list must be non-null; the callers only build this adapter for
 * non-empty lists.
 */
class RvIncomingProductUnqualifiedAdapter(data:MutableList<UnqualifiedReasonBean>): BaseQuickAdapter<UnqualifiedReasonBean, BaseViewHolder>(R.layout.item_rv_incoming_product_unqualified, data) {
    override fun convert(holder: BaseViewHolder, item: UnqualifiedReasonBean) {
        holder.setText(R.id.tv_num,"${item.unqualifiedNumber?:0}")
            .setText(R.id.tv_cause,"${item.unqualifiedReasonText?:"未填"}")
    }
}
