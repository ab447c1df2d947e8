/*
 * Binds delivered serial-number rows from DeliverProductSnBean. Null fields show as a placeholder,
 * and a null quantity reads "x 0". The mutable state and type flags decide whether the delete icon
 * appears.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductSnBean

/**
 * 发货序列号列表。type 0：发货单下的序列号；type 1：箱内的序列号（不可单独删除）。state 3 时只读
 */
class RvDeliverPartAdapter(data: MutableList<DeliverProductSnBean>?, var state: Int, var type: Int) :
    BaseQuickAdapter<DeliverProductSnBean, BaseViewHolder>(R.layout.item_rv_deliver_part_add, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductSnBean) {
        holder.setText(R.id.tv_part_number, item.productSn ?: "无")
            .setText(R.id.tv_part_amount, "x " + (item.quantity ?: 0))
            .setText(R.id.et_remark, item.remark ?: "无")
            .setGone(R.id.tv_box, item.deliverBoxCode == null)
            .setGone(R.id.iv_delete, type == 1 || state == 3)
    }
}
