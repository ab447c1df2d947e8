/*
 * Lists products waiting to go back to stock in the fixed item_transport_wait layout. Each bind
 * writes the product fields and sets the checkbox from item.isCheck. It then styles a status badge
 * by logisticsStatus, which also decides whether the checkbox can be clicked.
 */
package com.solteno.adapter

import android.widget.CheckBox
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TransportProductBean
import com.solteno.tool.util.ToolUtils
import com.solteno.tool.util.timeUtil.TimeFormatUtil

/**
 * @类名: 回库列表适配器
 */
class RvTransportBackAdapter :
    BaseQuickAdapter<TransportProductBean, BaseViewHolder> {
    /**
     * Only the data is passed in, and it may be null; the row layout is fixed.
     */
    constructor(data: MutableList<TransportProductBean>?) : super(
        R.layout.item_transport_wait,
        data
    )

    override fun convert(holder: BaseViewHolder, item: TransportProductBean) {
        // Null text fields show as empty, callAmount goes through ToolUtils.decimalNumber, and
        // createTime is reformatted to "yyyy-MM-dd HH:mm".
        holder.setText(R.id.item_productNo, item.productNo ?: "")
            .setText(R.id.item_callAmount, ToolUtils.decimalNumber(item.callAmount))
            .setText(R.id.item_deviceName, item.deviceName ?: "")
            .setText(R.id.item_stationName, item.stationName ?: "")
            .setText(R.id.item_workNumber, item.workNumber ?: "")
            .setText(R.id.item_productName, item.productName ?: "")
            .setText(R.id.item_createTime,TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd HH:mm"))
        // A TextView runs a marquee only while selected, so both long-name fields are marked
        // selected on each bind, should the layout use one.
        holder.getView<View>(R.id.item_deviceName).isSelected = true
        holder.getView<View>(R.id.item_productName).isSelected = true
        val checkBox = holder.getView<CheckBox>(R.id.cb_product)
        // Checked state and visibility are set again on every bind, since a recycled holder may
        // still carry another item's values.
        checkBox.isChecked = item.isCheck
        checkBox.visibility = View.VISIBLE
        // A null logisticsStatus counts as 0. Status 0 shows a red "未确认", status 2 a green "已确认"
        // with the checkbox no longer clickable, and any other value a gray "配送中".
        when (item.logisticsStatus ?: 0) {
            0 -> {
                holder.setText(R.id.item_isPicking, "未确认")
                    .setTextColorRes(R.id.item_isPicking, R.color.text_red)
                    .setBackgroundResource(R.id.item_isPicking, R.drawable.square_line_red_12)
                checkBox.isClickable = true
            }
            2 -> {
                holder.setText(R.id.item_isPicking, "已确认")
                    .setTextColorRes(R.id.item_isPicking, R.color.text_green)
                    .setBackgroundResource(R.id.item_isPicking, R.drawable.square_line_green_12)
                checkBox.isClickable = false
            }
            else -> {
                holder.setText(R.id.item_isPicking, "配送中")
                    .setTextColorRes(R.id.item_isPicking, R.color.text_auxiliary)
                    .setBackgroundResource(R.id.item_isPicking, R.drawable.square_line_gray_12)
                checkBox.isClickable = true
            }
        }
    }
}
