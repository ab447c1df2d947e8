/*
 * Fills each pack-work row with the item's code, creation time and creator name.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackWorkBean

class RvProPackOrderSnAdapter(data: MutableList<ProductPackWorkBean>?) :
    BaseQuickAdapter<ProductPackWorkBean, BaseViewHolder>(R.layout.item_rv_pack_order, data) {

    override fun convert(holder: BaseViewHolder, item: ProductPackWorkBean) {
        // A null code becomes a fixed placeholder, and each setText returns the holder, so the
        // calls chain.
        holder.setText(R.id.tv_product_no, item.code ?: "无")
            .setText(R.id.tvCreateTime, item.createTime)
            .setText(R.id.tvCreatePerson, item.createUserName)
    }
}
