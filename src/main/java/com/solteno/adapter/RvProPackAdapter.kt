/*
 * Binds ProductPackSnBean rows into item_rv_product_pack_sn. The status label is hidden when
 * status is null or empty, a missing name or code shows a placeholder, and the remark block is
 * hidden on every row.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackSnBean

class RvProPackAdapter(data: MutableList<ProductPackSnBean>?) :
    BaseQuickAdapter<ProductPackSnBean, BaseViewHolder>(
        R.layout.item_rv_product_pack_sn, data
    ) {
    override fun convert(holder: BaseViewHolder, item: ProductPackSnBean) {
        val getItem = item.status
        // Because setGone on llRemark is called with true for every row, the remark text set just
        // before it is never visible.
        holder
            .setText(R.id.tv_product_no, item.productNo)
            .setGone(R.id.tv_status, getItem.isNullOrEmpty())
            .setText(R.id.tv_status, item.status ?: "")
            .setText(R.id.tv_product_name, item.productName ?: "无")
            .setText(R.id.tv_part_number, item.code ?: "无")
            .setText(R.id.tv_part_amount, "x " + item.quantity)
            .setText(R.id.et_remark, item.remark ?: "")
            .setGone(R.id.llRemark, true)
    }
}
