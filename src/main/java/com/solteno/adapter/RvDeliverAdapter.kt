/*
 * Binds DeliverBean items into delivery-order cards. Each numeric status becomes a label with a
 * matching border drawable and text color. Ids, dates and missing text fields are formatted with
 * fallbacks. LoadMoreModule lets the adapter library attach load-more paging to this list.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvDeliverAdapter(data: MutableList<DeliverBean>?) :
    BaseQuickAdapter<DeliverBean, BaseViewHolder>(R.layout.item_rv_deliver, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeliverBean) {
        // The label starts blue by default; only the status branches below replace the drawable
        // and color.
        var state: String
        var stateBg = R.drawable.square_line_blue_12
        var stateTextColor = R.color.colorAccent

        // relevanceType 0 marks the order as self-created; any other value marks it as received.
        val type = if (item.relevanceType == 0) "（自建）" else "（接收）"
        // Statuses 0, 1 and 2 all read 未发货 in the default blue. Status 3 switches to yellow and
        // orange, and 5 to green. Any other value, including 4, keeps blue with the 其他 label.
        when (item.status) {
            0, 1, 2 -> state = "未发货"
            3 -> {
                state = "已发货"
                stateBg = R.drawable.square_line_yellow_12
                stateTextColor = R.color.orange
            }
            5 -> {
                state = "已送达"
                stateBg = R.drawable.square_line_green_12
                stateTextColor = R.color.text_green
            }
            else -> {
                state = "其他"
            }
        }
        holder.getView<View>(R.id.tv_order_no).isSelected = true
        // The id is zero-padded to eight digits, so id 42 gives DS00000042, and the same text
        // stands in when orderNo is null. The overtime tag stays visible only when isTimeout is
        // exactly 1.
        holder.setText(R.id.tv_no, java.lang.String.format("DS%08d", item.id))
            .setText(R.id.tv_order_no, if (item.orderNo != null) item.orderNo else String.format("DS%08d", item.id))
            .setText(R.id.tv_type, type)
            .setText(R.id.item_order_state, state)
            .setTextColorRes(R.id.item_order_state, stateTextColor)
            .setBackgroundResource(R.id.item_order_state, stateBg)
            .setText(R.id.item_client_name, if (item.clientName != null) item.clientName else "无")
            .setText(R.id.item_deliver_address, if (item.deliverAddress != null) item.deliverAddress else "无")
            .setText(R.id.item_deliver_time, TimeFormatUtil.dateChange(item.deliveryTime, "yyyy/MM/dd HH:mm"))
            .setText(R.id.item_create_name, if (item.createUserName != null) item.createUserName else "无")
            .setText(R.id.item_create_time, TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd HH:mm"))
            .setGone(R.id.tv_overTime, item.isTimeout != 1)
    }
}
