/*
 * Binds each incoming product record into one row: status label and colour, part number, box code,
 * total quantity, qualified count, and a nested list of unqualified reasons. The total comes from
 * confirmQuantity when it is non-zero; otherwise it is rebuilt from the reason counts plus the
 * qualified count. The nested RecyclerView is set up again or cleared on every bind, because
 * holders are recycled between records.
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

class RvIncomingProductAdapter(data: MutableList<IncomingBoxProductBean>?) :
    BaseQuickAdapter<IncomingBoxProductBean, BaseViewHolder>(R.layout.item_rv_incoming_product,data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IncomingBoxProductBean) {
        val timeFormatUtil = TimeFormatUtil()
        // 已检验 未检验  待检验
        val status: Int = item.status
        var state: String = ""
        var stateColor: Int = 0
        // Only status 2 counts as inspected (green, scan icon hidden); every other value,
        // including unknown ones, gets the not-inspected label in the accent colour.
        if (status == 2) {
            state = "已检验"
            stateColor = R.color.text_green
        } else {
            state = "未检验"
            stateColor = R.color.colorAccent
        }
        //取出unqualified数和qualified数
       var sum : Int = 0
       var sumLength : Int = 0
        var unqualifiedList=item.unqualifiedList
        if (unqualifiedList != null){
          // Null reason counts add nothing, so a list of [2, null, 3] sums to 5.
          sum =  unqualifiedList.sumOf { it.unqualifiedNumber?:0 }
        }
        // A zero confirmQuantity means the total is derived: reasons summing to 5 and
        // qualifiedQuantity 7 show 12; a null qualifiedQuantity counts as 0.
        if (item.confirmQuantity == 0) {
            sumLength = sum.plus(item.qualifiedQuantity?:0)
        } else {
            sumLength = item.confirmQuantity
        }

        holder.setText(R.id.tv_part_number, item.productSn ?: "无")
            .setText(R.id.tv_state, state)
            .setTextColorRes(R.id.tv_state, stateColor)
            .setText(R.id.tv_box_code, item.deliverBoxCode?:"无")
            .setText(R.id.tv_part_amount, "${sumLength}")
            .setText(R.id.tv_qualified_num,"${item.qualifiedQuantity?:0}")
            .setGone(R.id.iv_scan, status == 2)

        // A null or empty list clears the nested adapter.
        if (!unqualifiedList.isNullOrEmpty()) {
            val linearLayoutManager = LinearLayoutManager(context)
            holder.getView<RecyclerView>(R.id.rv_unqualified).let {
                it.layoutManager = linearLayoutManager
                // A new nested adapter is created on each bind, so the reasons always belong to
                // the current record.
                it.adapter = RvIncomingProductUnqualifiedAdapter(unqualifiedList)
            }
        } else {
            holder.getView<RecyclerView>(R.id.rv_unqualified).adapter = null
        }
    }
}
