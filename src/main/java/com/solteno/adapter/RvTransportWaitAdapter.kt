/*
 * Binds each TransportProductBean into one item_transport_wait row. It fills the row's text
 * fields, then uses the item's picking flag to switch the picking badge, the selection checkbox
 * and the view_visible marker, and uses the timeout flag to show or hide a timeout tag.
 */
package com.solteno.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TransportProductBean
import com.solteno.tool.util.ToolUtils
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvTransportWaitAdapter(
    data: MutableList<TransportProductBean>?
) : BaseQuickAdapter<TransportProductBean, BaseViewHolder>(R.layout.item_transport_wait, data) {
    override fun convert(holder: BaseViewHolder, item: TransportProductBean) {
        // Null strings fall back to empty text so a recycled row never keeps the previous item's
        // value.
        holder.setText(R.id.item_productNo, item.productNo ?: "")
            .setText(R.id.item_callAmount, ToolUtils.decimalNumber(item.callAmount))
            .setText(R.id.item_deviceName, item.deviceName ?: "")
            .setText(R.id.item_stationName, item.stationName ?: "")
            .setText(R.id.item_workNumber, item.workNumber ?: "")
            .setText(R.id.item_productName, item.productName ?: "")
            .setText(
                R.id.item_createTime,
                TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd HH:mm")
            )
        holder.getView<View>(R.id.item_deviceName).isSelected = true
        holder.getView<View>(R.id.item_productName).isSelected = true
        val cbProduct = holder.getView<CheckBox>(R.id.cb_product)
        val viewVisible = holder.getView<ImageView>(R.id.view_visible)
        // The checkbox is reset from isCheck on every bind, so a toggle must be stored in the bean
        // to survive recycling.
        cbProduct.isChecked = item.isCheck
        // A null isPicking counts as 0, so only exactly 1 takes the picked branch; null, 0 or 2
        // all show the red unpicked badge and a visible checkbox.
        if ((item.isPicking ?: 0) == 1) {
            holder.setText(R.id.item_isPicking, "已分拣")
                .setTextColorRes(R.id.item_isPicking, R.color.text_green)
                .setBackgroundResource(R.id.item_isPicking, R.drawable.square_line_green_12)
            cbProduct.visibility = View.GONE
            viewVisible.visibility = View.VISIBLE
        } else {
            holder.setText(R.id.item_isPicking, "未分拣")
                .setTextColorRes(R.id.item_isPicking, R.color.text_red)
                .setBackgroundResource(R.id.item_isPicking, R.drawable.square_line_red_12)
            cbProduct.visibility = View.VISIBLE
            viewVisible.visibility = View.GONE
        }
        // The timeout tag is hidden when isTimeOut is null or 0; any other value shows it.
        holder.setGone(R.id.tv_isTimeOut, (item.isTimeOut ?: 0) == 0)
    }
}
