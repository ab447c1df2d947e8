/*
 * Binds one part entry. It shows the status label or the confirmed count, colours that count
 * against the planned quantity, and shows the part number, plan amount, box code, shortage reason
 * and remark. isShow decides whether the box code row can appear.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductSnBean

class RvReceivePartAdapter(data: MutableList<DeliverProductSnBean>?,var isShow: Boolean): BaseQuickAdapter<DeliverProductSnBean, BaseViewHolder>(
    R.layout.item_rv_receive_part_add, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductSnBean) {
        val state = item.status ?: 0
        // Both 1 and 2 count as confirmed. A null status becomes 0, and it and any unknown value
        // show as unconfirmed.
        val stateString = when (state) {
            0 ->  "未确认"
            1 -> "已确认"
            2 -> "已确认"
            else -> "未确认"
        }

        val confirmNum = item.confirmQuantity ?: 0
        // When the confirmed quantity is above 0, the confirmed count is shown and tv_state is
        // hidden in its place.
        val hasConfirmed = confirmNum > 0

        val partNum = if(item.quantity != null) "${item.quantity}" else "NA"

        // confirmProductSn, when present, is shown instead of productSn.
        val partNumber = if(item.confirmProductSn != null) item.confirmProductSn ?: "无" else item.productSn ?: "无"

        // The plan uses quantity first, then planQuantity. For example, with a plan of 4, a
        // confirmed 5 is orange, 4 is green and 3 is red.
        val plannedNum = item.quantity ?: item.planQuantity ?: 0
        val textColor = when {
            confirmNum > plannedNum -> R.color.orange
            confirmNum == plannedNum -> R.color.text_green
            else -> R.color.text_red
        }

        // ll_reason shows only for a confirmed status with a non-null shortageReason. ll_box shows
        // only when isShow is true and a box code exists.
        holder.setText(R.id.tv_product_no, item.productNo ?: "无")

            .setGone(R.id.tv_confirm_num, !hasConfirmed)
            .setText(R.id.tv_confirm_num, "已确认："+confirmNum)
            .setTextColorRes(R.id.tv_confirm_num, textColor)

            .setText(R.id.tv_state, stateString)
            .setGone(R.id.tv_state, hasConfirmed)
            .setText(R.id.tv_part_number, partNumber)

            .setText(R.id.tv_part_amount, partNum)
            .setText(R.id.tv_plant_amount, "${item.planQuantity ?: 0}")
            .setGone(R.id.ll_box, item.deliverBoxCode == null || !isShow)
            .setGone(R.id.ll_reason, stateString == "未确认" || item.shortageReason == null)
            .setText(R.id.tv_reason, item.shortageReasonText)
            .setText(R.id.tv_part_box, item.deliverBoxCode ?: "无")
            .setText(R.id.tv_remark, item.remark ?: "无")
    }

}
