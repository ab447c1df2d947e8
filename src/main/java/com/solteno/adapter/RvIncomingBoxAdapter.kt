/*
 * Binds incoming box rows in a load-more list, showing the order number, total quantity, box code
 * and waiting time. A boxStatus of 1 gives the green checked label, and any other value gives the
 * blue pending one.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.IncomingBoxBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvIncomingBoxAdapter(data: MutableList<IncomingBoxBean>?) : BaseQuickAdapter<IncomingBoxBean, BaseViewHolder>(
    R.layout.item_rv_incoming_box, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomingBoxBean) {
        val time = TimeFormatUtil()
        val checkState: String
        val checkBack: Int
        val checkText: Int
        if (item.boxStatus == 1) {
            checkState = "已检验"
            checkBack = R.drawable.square_line_green_12
            checkText = R.color.text_green
        } else {
            checkState = "待检验"
            checkBack = R.drawable.square_line_blue_12
            checkText = R.color.colorAccent
        }
        // Only a null deliverBoxCode becomes "无" here; unlike the order adapter, an empty code is
        // shown as empty text.
        holder.setText(R.id.item_no, item.orderNo ?: "无")
            .setText(R.id.item_check, checkState)
            .setBackgroundResource(R.id.item_check, checkBack)
            .setTextColorRes(R.id.item_check, checkText)
            .setText(R.id.item_num, item.totalQuantity.toString() + "")
            .setText(
                R.id.tv_box_code,
                item.deliverBoxCode ?: "无"
            )
            .setText(R.id.tv_wait_time, time.getTime(item.waitingTime))
    }
}
