/*
 * Binds one product row in a box: product number and name, serial, confirmed quantity, qualified
 * count, a state label, a scan or edit icon, and a nested list of unqualified reasons. Status
 * decides the state label's visibility and text and whether the icon is shown. The nested list is
 * cleared on each bind and refilled only when the record has reasons.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.IncomingBoxProductBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvIncomingProductBoxAdapter(data: MutableList<IncomingBoxProductBean>?) :
    BaseQuickAdapter<IncomingBoxProductBean, BaseViewHolder>(R.layout.item_rv_incoming_product_box, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomingBoxProductBean) {
        val timeFormatUtil = TimeFormatUtil()

        //已检验 未检验  待检验
        val status: Int = item.status

        var state: String = ""
        var stateColor: Int = 0
        if (status == 2) {
            state = "已检验"
            stateColor = R.color.text_green
        } else {
            state = "待检验"
            stateColor = R.color.colorAccent
        }

        // A missing or empty serial shows the edit icon instead of the scan icon.
        val itemImgRes = if (item.productSn.isNullOrEmpty()) R.mipmap.ic_edit_message else R.mipmap.ic_scan

        holder.setText(R.id.tv_product_no, item.productNo ?: "无")
            .setText(R.id.tv_product_name, item.productName ?: "无")
            .setGone(R.id.tv_state, status == 1)
            .setText(R.id.tv_state, state)
            .setTextColorRes(R.id.tv_state, stateColor)
            .setText(R.id.tv_part_number, item.productSn ?: "无")
            .setText(R.id.tv_part_amount, "${item.confirmQuantity}")
            .setText(R.id.tv_qualified_num,"${item.qualifiedQuantity?:0}")
            .setGone(R.id.iv_scan, status == 2)
            .setImageResource(R.id.iv_scan,itemImgRes)

        val unqualifiedList= item.unqualifiedList
        // The adapter is cleared first, so a recycled row never keeps the previous record's
        // reasons when this one has none.
        holder.getView<RecyclerView>(R.id.rv_unqualified).adapter = null

        unqualifiedList?.let {
            if(unqualifiedList.isNotEmpty()){
                val linearLayoutManager = LinearLayoutManager(context)
                holder.getView<RecyclerView>(R.id.rv_unqualified).let {
                    it.layoutManager = linearLayoutManager
                    it.adapter = RvIncomingProductUnqualifiedAdapter(unqualifiedList)
                }
            }
        }


    }
}
