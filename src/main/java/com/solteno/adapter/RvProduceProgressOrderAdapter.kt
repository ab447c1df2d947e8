/*
 * Binds work-order progress rows for a load-more list with the same status mapping as
 * RvProduceProgressAdapter. It shows only the order number, status, planned and actual yield, plus
 * a NumberProgressBar coloured by range.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProduceProgressBean
import com.solteno.tool.view.NumberProgressBar

class RvProduceProgressOrderAdapter(data: MutableList<ProduceProgressBean.List>?) :
    BaseQuickAdapter<ProduceProgressBean.List, BaseViewHolder>(
        R.layout.item_rv_produce_progress_order, data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProduceProgressBean.List) {
        val status: String
        var color: Int
        var drawable = R.drawable.square_line_blue_12
        // workStatus 2 switches the outline to green; 1 and every other value keep the blue
        // default and differ only in label text.
        when (item.workStatus) {
            1 -> {
                status = "进行中"
                color = R.color.colorAccent
            }
            2 -> {
                status = "已关闭"
                color = R.color.text_green
                drawable = R.drawable.square_line_green_12
            }
            else -> {
                status = "未开始"
                color = R.color.colorAccent
            }
        }
        // The bar is driven by yieldRate, while RvProduceProgressAdapter uses
        // percentageComplete.
        val percent = item.yieldRate
        holder
            .setText(R.id.item_order, item.workNumber ?: "无")
            .setText(R.id.item_state, status).setTextColorRes(R.id.item_state, color)
            .setBackgroundResource(R.id.item_state, drawable)
            .setText(R.id.item_planYield, item.planYield.toString())
            .setText(R.id.item_actualYield, item.actualYield.toString())
        val progress = holder.getView<NumberProgressBar>(R.id.progress_rate)
        // setProgress receives the raw yieldRate; how values outside 0 to 100 are drawn is up to
        // NumberProgressBar.
        progress.setProgress(percent)
        // The status colour is overwritten here, after the status label has already been styled. 0
        // to 99 gives accent, 100 gives green, and over 100 or below 0 gives orange, so a
        // yieldRate of 105 shows orange.
        color = if (percent in 0..99) {
            R.color.colorAccent
        } else if (percent == 100) {
            R.color.text_green
        } else {
            R.color.orange
        }
        progress.reachedBarColor = ContextCompat.getColor(context, color)
        progress.progressTextColor = ContextCompat.getColor(context, color)
    }

}
