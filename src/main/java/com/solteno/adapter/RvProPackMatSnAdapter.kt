/*
 * Shows a product's packaging-material row: the product number and name, the material code tagged
 * by type, and the creator details, with the amount view hidden.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackMatBean

class RvProPackMatSnAdapter(data:MutableList<ProductPackMatBean>?):BaseQuickAdapter<ProductPackMatBean,BaseViewHolder>(R.layout.item_rv_pack_part,data) {

    override fun convert(holder: BaseViewHolder, item: ProductPackMatBean) {
        // materialType 1 appends (件), and any other value, null included, appends (箱). For
        // example, code A1 with type 2 shows A1(箱).
        val mat = if (item.materialType == 1) "(件)" else "(箱)"
        holder.setText(R.id.tv_product_no, item.productNo)
            .setText(R.id.tv_product_name, item.productName ?: "无")
            .setText(R.id.tv_part_number, (item.code ?: "无") + mat)
            .setGone(R.id.tv_part_amount, true)
            .setText(R.id.tvCreateTime, item.createTime)
            .setText(R.id.tvCreatePerson, item.createUserName)
    }
}
