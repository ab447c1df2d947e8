/*
 * Shows each part entry with its serial number, its quantity after "x " and its remark, using "无"
 * or 0 for missing values. The delete icon is always set visible.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductSnBean

class RvReceiverConfirmAdapter(data: MutableList<DeliverProductSnBean>?) : BaseQuickAdapter<DeliverProductSnBean, BaseViewHolder>(
    R.layout.item_rv_deliver_part_add, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductSnBean) {
        holder.setText(R.id.tv_part_number,(item.productSn ?: "无").toString())
            .setText(R.id.tv_part_amount,"x "+(item.quantity ?: 0).toString())
            .setText(R.id.et_remark,item.remark ?: "无")
            .setGone(R.id.iv_delete, false)
    }
}
