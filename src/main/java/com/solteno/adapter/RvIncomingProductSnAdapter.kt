/*
 * Binds per-serial inspection results: the serial or a fallback label, quantity, qualified and
 * unqualified counts, a pass rate and a cause name. Null counts are shown as 0.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.IncomingProductSnBean

class RvIncomingProductSnAdapter(data: MutableList<IncomingProductSnBean>?) :
    BaseQuickAdapter<IncomingProductSnBean, BaseViewHolder>(R.layout.item_rv_incoming_product_sn, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IncomingProductSnBean) {

        val qualified = item.qualifiedQuantity ?: 0
        val unQualified = item.unqualifiedQuantity ?: 0
        // The rate is qualified / (qualified + unqualified) × 100, truncated, so 3 and 1 give 75.
        // When both are 0 the float division gives NaN, toInt() turns that into 0, and the row
        // shows 0%.
        val rate = (qualified.toFloat() / (qualified + unQualified) * 100).toInt()

        holder.setText(R.id.tv_part_sn, item.productSn ?: "无序列号")
            .setText(R.id.tv_part_amount, "${item.quantity ?: 0}")
            .setText(R.id.tv_qualified_num, "${qualified}")
            .setText(R.id.tv_unqualified_num, "$unQualified")
            .setText(R.id.tv_rate, "${rate}%")
            .setText(R.id.tv_cause, item.causeName ?: "无")
    }
}
