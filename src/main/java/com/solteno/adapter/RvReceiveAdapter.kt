/*
 * Binds receiving-order rows for a load-more list. convert first maps status to a label, colour,
 * outline, action button text and whether the button and unload block show. It then picks the
 * urgent icon, formats times, and derives a missing quantity and a completion percentage from the
 * planned and confirmed quantities.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReceiveListBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import kotlin.math.roundToInt

class RvReceiveAdapter(data: MutableList<ReceiveListBean>?) :
    BaseQuickAdapter<ReceiveListBean, BaseViewHolder>(R.layout.item_rv_receive, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReceiveListBean) {
        val status: String
        val btnStatus: String
        var color: Int
        var drawable = R.drawable.square_line_blue_12
        var btnIsGone = false
        var loadIsGone = true
        // A null status is treated as 0, while 5 and any unlisted value fall to the grey branch
        // with no button. The unload block shows only for 2 and 3, and the button hides for 3, 6
        // and the fallback branch.
        when (item.status ?: 0) {
            0 -> {
                status = "在途"
                btnStatus = "到达"
                color = R.color.colorAccent
            }

            1 -> {
                status = "到达"
                btnStatus = "开始卸货"
                color = R.color.orange
                drawable = R.drawable.square_line_yellow_12
            }

            2 -> {
                status = "卸货中"
                btnStatus = "完成卸货"
                color = R.color.colorAccent
                loadIsGone = false
            }

            3 -> {
                status = "卸货完成"
                btnStatus = ""
                color = R.color.colorAccent
                btnIsGone = true
                loadIsGone = false
            }

            4 -> {
                status = "备货"
                btnStatus = "到达"
                color = R.color.colorAccent
            }

            6 -> {
                status = "已完成"
                btnStatus = ""
                color = R.color.text_green
                drawable = R.drawable.square_line_green_12
                btnIsGone = true
            }

            else -> {
                status = "其他"
                btnStatus = ""
                color = R.color.text_secondary
                drawable = R.drawable.square_line_gray_12
                btnIsGone = true
            }
        }
        if (item.isUrgent == 1) {
            holder.setBackgroundResource(R.id.iv_receive, R.mipmap.ic_deliver_urgent)
        } else {
            holder.setBackgroundResource(R.id.iv_receive, R.mipmap.ic_deliver)

        }
        // A null or empty arriveTime shows the fixed placeholder instead of being formatted; the
        // other timestamps are passed to dateChange without this check.
        var arriveTime = "未到达"
        if (!(item.arriveTime == null || item.arriveTime!!.isEmpty())) {
            arriveTime = TimeFormatUtil.dateChange(item.arriveTime, "MM/dd HH:mm")
        }

        // The overtime tag shows only when isTimeout is exactly 1.
        holder.setGone(R.id.tv_overTime, item.isTimeout != 1)
        // Null quantities count as 0, so the arithmetic below never works on a null.
        val planOrderNumber = if (item.planQuantity == null) 0 else item.planQuantity!!
        val orderNumber = if (item.confirmQuantity == null) 0 else item.confirmQuantity!!
        val move = planOrderNumber - orderNumber
        // NA is shown unless planned exceeds confirmed; for example plan 10 with 7 confirmed gives
        // 3, while 10 or 12 confirmed gives NA.
        var missQuantity = "NA"
        if (move > 0) {
            missQuantity = move.toString()
        }
        val percent: Int
        // The percentage is confirmed over planned, rounded to an integer, so 7 of 9 is 77.78,
        // which rounds to 78. A zero plan gives 0 instead of dividing by zero.
        if (planOrderNumber != 0) {
            percent = (orderNumber.toFloat() / planOrderNumber.toFloat() * 100).roundToInt()
        } else {
            percent = 0
        }
        // Over-delivery such as 12 of 10 yields 120 and colours the rate orange, while exactly 100
        // is green.
        val progressRateColor = if (percent in 0..99) {
            R.color.colorAccent
        } else if (percent == 100) {
            R.color.text_green
        } else {
            R.color.orange
        }
        holder
            .setText(R.id.tv_order_no, item.orderNo ?: "无")
            .setText(R.id.item_order_state, status).setTextColorRes(R.id.item_order_state, color)
            .setBackgroundResource(R.id.item_order_state, drawable)
            .setText(R.id.item_miss_quantity, missQuantity)
            .setText(R.id.item_client_name, item.supplierName ?: "无")
            .setText(R.id.item_deliver_license,  item.licensePlate ?: "无")
            .setText(
                R.id.item_deliver_time,
                TimeFormatUtil.dateChange(item.deliveryTime, "MM/dd HH:mm")
            )
            .setText(R.id.item_arrive_time, arriveTime)
            .setText(R.id.btn_state, btnStatus).setGone(R.id.btn_state, btnIsGone)
            .setGone(R.id.ll_unload, loadIsGone)
            .setText(
                R.id.item_unload_start,
                TimeFormatUtil.dateChange(item.unloadStartTime, "MM/dd HH:mm")
            )
            .setText(
                R.id.item_unload_end, TimeFormatUtil.dateChange(item.unloadEndTime, "MM/dd HH:mm")
            )
            .setText(R.id.item_rate, "$percent %")
            .setTextColorRes(R.id.item_rate, progressRateColor)
    }
}
