/*
 * Binds DeliverProductSnBean items into part rows showing the product number, name, serial number,
 * quantity and remark, reusing the item_rv_deliver_part layout.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductSnBean

class RvDeliverSnAdapter(data: MutableList<DeliverProductSnBean>?) :
    BaseQuickAdapter<DeliverProductSnBean, BaseViewHolder>(R.layout.item_rv_deliver_part, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductSnBean) {
        // A missing name or serial number shows 无, and a missing remark leaves the field blank;
        // productNo has no fallback.
        holder.setText(R.id.tv_product_no, item.productNo)
            .setText(R.id.tv_product_name, if (item.productName != null) item.productName else "无")
            .setText(R.id.tv_part_number, if (item.productSn != null) item.productSn else "无")
            .setText(R.id.tv_part_amount, "x " + item.quantity)
            .setText(R.id.et_remark, if (item.remark != null) item.remark else "")
    }

}
