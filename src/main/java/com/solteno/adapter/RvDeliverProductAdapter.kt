/*
 * Binds DeliverProductListBean products into rows showing the name, product number, expected and
 * recorded quantities, and a feedback status badge. Items with template fields also get a
 * two-column grid of them, built through RvDeliverTemplateAdapter.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductListBean

class RvDeliverProductAdapter(data: MutableList<DeliverProductListBean>?) :
    BaseQuickAdapter<DeliverProductListBean, BaseViewHolder>(R.layout.item_rv_deliver_product, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductListBean) {
        // isCheck is true when no feedback exists yet. It is passed to setGone, so in that case
        // the status badge is hidden.
        val isCheck = item.feedbackId == null
        val state: String
        val stateBg: Int
        val stateColor: Int
        // A null status is treated as 0 and lands in the default 待反馈 case. Statuses 1 and 3 both
        // render as a green OK, and 2 as a red NOK.
        when (item.status ?: 0) {
            1 -> {
                state = "OK"
                stateBg = R.drawable.square_line_green_12
                stateColor = R.color.text_green
            }
            2 -> {
                state = "NOK"
                stateBg = R.drawable.square_line_red_12
                stateColor = R.color.text_red
            }
            3 -> {
                state = "OK"
                stateBg = R.drawable.square_line_green_12
                stateColor = R.color.text_green
            }
            else -> {
                state = "待反馈"
                stateBg = R.drawable.square_line_blue_12
                stateColor = R.color.colorAccent
            }
        }
        val productNum = item.productNum ?: 0
        val recordNum = item.recordedQuantity ?: 0
        // Nulls count as 0, so a null recorded count against productNum 10 shows 0 in orange,
        // while 10 of 10 shows in green.
        val recordColor = if (recordNum == productNum) R.color.text_green else R.color.orange
        holder.setText(R.id.tv_product_name, if (item.productName != null) item.productName else "无")
            .setText(R.id.item_product_no, if (item.productNo != null) item.productNo else "无")
            .setText(R.id.item_product_num, productNum.toString())
            .setText(R.id.tv_record_num, recordNum.toString())
            .setTextColorRes(R.id.tv_record_num, recordColor)
            .setText(R.id.item_product_state, state)
            .setTextColorRes(R.id.item_product_state, stateColor)
            .setBackgroundResource(R.id.item_product_state, stateBg)
            .setGone(R.id.item_product_state, isCheck)
        // Only a null template list hides the grid; an empty list still shows the RecyclerView,
        // with no cells.
        if (item.commonTemplateList != null) {
            holder.setGone(R.id.rv_template, false)
            val manager = GridLayoutManager(context, 2)
            holder.getView<RecyclerView>(R.id.rv_template).apply {
                layoutManager = manager
                // toMutableList builds a new list, so the nested adapter does not hold the bean's
                // own list.
                adapter = RvDeliverTemplateAdapter(item.commonTemplateList.toMutableList())
            }
        } else {
            holder.setGone(R.id.rv_template, true)
        }

    }
}
