/*
 * Binds ProductPackSnBean rows into item_rv_deliver_part with the same fields as RvProPackAdapter
 * minus the status label. A missing name or code shows a placeholder, quantity is prefixed by "x
 * ", and the remark block is hidden on every row.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackSnBean

class RvProPackSnAdapter(data: MutableList<ProductPackSnBean>?) :
    BaseQuickAdapter<ProductPackSnBean, BaseViewHolder>(R.layout.item_rv_deliver_part, data) {
    override fun convert(holder: BaseViewHolder, item: ProductPackSnBean) {
        holder.setText(R.id.tv_product_no, item.productNo)
            .setText(R.id.tv_product_name, item.productName ?: "无")
            .setText(R.id.tv_part_number, item.code ?: "无")
            .setText(R.id.tv_part_amount, "x " + item.quantity)
            .setText(R.id.et_remark, item.remark ?: "")
            .setGone(R.id.llRemark, true)
    }
}
