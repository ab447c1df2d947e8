/*
 * Builds one pie chart card per review layer. Slice counts come from colourMap, matched by color
 * string against the entries of colourList. Each slice gets its color, a threshold label and a
 * padded count, and the counts are summed into a total. queryReportType picks the caption texts,
 * and a PieChartView wrapping the row's chart draws the data.
 */
package com.solteno.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.solteno.R
import com.solteno.bean.ReviewLayerListBean
import com.solteno.tool.util.chartUtil.PieChartView

/**
 * 审核状态饼图adapter
 * */
class RvReviewStateChartAdapter(data: MutableList<ReviewLayerListBean>?) :
        BaseQuickAdapter<ReviewLayerListBean, BaseViewHolder>(R.layout.item_review_state_chart, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewLayerListBean) {

        //饼形图用到的Map接收后台返回的数据列表
        val map = item.colourMap

        //饼图数据
        val arrayListY: ArrayList<PieEntry> = ArrayList()

        //饼图颜色
        val color: ArrayList<Int> = ArrayList()


        // Sum of every slice count, shown as the card's total.
        var countMy = 0

        // With a null colourMap, no slices or colors are added and the total stays 0. The chart
        // then receives empty lists along with the "无审核计划" text.
        if (map != null) {
            // colourList must be non-null whenever colourMap is present.
            item.colourList!!.let {
                for (i in it.indices) {
                    // Colors are added in colourList order, so color i belongs to slice i.
                    // parseColor throws on a string it cannot parse.
                    color.add(Color.parseColor(it[i]!!.colourValue.toString()))
                    // Each map entry whose key equals this element's colour string writes its
                    // count back into that element's colourNum.
                    for (entry in map.entries) {
                        // 获取key
                        val key: String = entry.key
                        // 获取value
                        val value: Int = entry.value!!.toInt()
                        println("$key: $value")
                        //判断Map中key值
                        if (key == it[i]!!.colourValue.toString())
                            it[i]!!.colourNum = value
                    }
                    // For percents 90 and 60 the labels read "≥ 90%：", "≥ 60%：", "< 60%：", and
                    // every later index gets "未审核：". Index 2 reuses the percent of index 1.
                    val appName = when (i) {
                        0 -> {
                            "≥ ${it[i]!!.percent}%："
                        }
                        1 -> {
                            "≥ ${it[i]!!.percent}%："
                        }
                        2 -> {
                            "< ${it[i - 1]!!.percent}%："
                        }
                        else -> {
                            "未审核："
                        }
                    }
                    // An element with no matching key keeps its earlier colourNum, or 0 if that is
                    // null.
                    val num: Int = it[i]!!.colourNum ?: 0
                    countMy += num
                    // A one-character count gets a leading space, so 5 becomes " 5" while 12 stays
                    // "12".
                    val num2: String = if (num.toString().length > 1) {
                        num.toString()
                    } else {
                        " $num"
                    }


                    arrayListY.add(PieEntry(num.toFloat(),
                            appName + "  " + num2
                    ))
                }
            }
        }
        // "0" labels the card as audit results over the line total; any other value labels it as
        // today's planned status.
        val countTxtMy: String = if (item.queryReportType == "0") {
            holder.setText(R.id.item_tv_numT, "产线总数量：")
            "审核结果"
        } else {
            holder.setText(R.id.item_tv_numT, "今日计划数量：")
            "审核状态"
        }


        holder.setText(R.id.item_tv_num, countMy.toString())
        holder.setText(R.id.item_review_title, "Level " + item.layerValue + " " + countTxtMy)
        val pieChart: PieChart = holder.getView(R.id.item_review_chart)
        val pieChartView = PieChartView(pieChart)
        //分别为 饼图数据集  饼图中心文字（需要的话） 饼图颜色 没有数据时展示文字
        pieChartView.showPieChart(arrayListY, "", color, "无审核计划")
    }
}
