/*
 * Configures a CombinedChart to show one stacked bar per x label, with the left axis scaled in
 * fixed steps and an optional dashed TT limit line. Each inner list of mAllDataList becomes one
 * bar at x equal to its index, and its values are stacked and colored green, orange and red in
 * turn. mXLabelList sets both the x range and the text under each bar. mMaxDataList only picks the
 * left axis ceiling. A custom three-entry legend uses the same colors as the bar segments, and
 * data is assigned before the visible range is set and the chart redrawn.
 */
package com.solteno.tool.util.chartUtil

import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.ValueFormatter
import com.solteno.R
import java.util.ArrayList
import java.util.Collections

object MPBalanceCCUtil {

    fun init(
        mCombinedChart : CombinedChart,
        mAllDataList : List<List<Float>>,
        ttTime : Float? = null,
        mMaxDataList : List<Float>,
        mXLabelList : List<String>
    ) {
        //关闭图表描述信息
        val description = mCombinedChart.description
        description.isEnabled = false

        //使能玩左右，上下的手势操作
        mCombinedChart.isTouchEnabled = true
        //允许拖动
        mCombinedChart.isDragEnabled = true
        //设置是否可以通过双指对x轴方向进行缩放
        mCombinedChart.setPinchZoom(false)

        // setScaleEnabled turns off both X and Y scaling, so the X call must come after it; the
        // result is horizontal-only zoom.
        mCombinedChart.setScaleEnabled(false)
        mCombinedChart.setScaleXEnabled(true)
        //禁用双击放大，双击恢复到正常大小。
        mCombinedChart.isDoubleTapToZoomEnabled = false
        //设置动画
        mCombinedChart.animateY(1000)
        //设置图形提示栏相关
        val l = mCombinedChart.legend
        l.isEnabled = true
        //获取x轴并且进行进行相关的设置操作
        val xAxis = mCombinedChart.xAxis
        xAxis.setDrawGridLines(false) //不在格表中显示竖线条
        xAxis.granularity = 1f
        // Bars sit on integer x values, so a half-slot margin on each side keeps the end bars
        // whole; 5 labels give a range of -0.5 to 4.5.
        xAxis.axisMinimum = -0.5f
        xAxis.axisMaximum = mXLabelList.size - 0.5f
        xAxis.labelCount = mXLabelList.size
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val valueInt = value.toInt()

                // Values outside the label list, such as a negative or past-the-end index, get an
                // empty label instead of throwing.
                return if (valueInt >= 0 && valueInt < mXLabelList.size) {
                    mXLabelList[valueInt]
                } else {
                    ""
                }
            }
        }

        //获取左侧坐标数据轴以及相关设置
        val axisLeft = mCombinedChart.axisLeft
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisLeft.granularity = 1f
        //设置Y轴左侧坐标轴的最小值
        axisLeft.axisMinimum = 0f

        // Throws if mMaxDataList is empty. The ceiling is the first step at or above the max: 50,
        // then multiples of 100 up to 1800. For example, a max of 120 gives 200. Above 1800 no
        // branch matches, and the axis keeps its automatic maximum.
        val max = Collections.max(mMaxDataList)
        when {
            max <= 50 -> axisLeft.axisMaximum = 50f
            max <= 100 -> axisLeft.axisMaximum = 100f
            max <= 200 -> axisLeft.axisMaximum = 200f
            max <= 300 -> axisLeft.axisMaximum = 300f
            max <= 400 -> axisLeft.axisMaximum = 400f
            max <= 500 -> axisLeft.axisMaximum = 500f
            max <= 600 -> axisLeft.axisMaximum = 600f
            max <= 700 -> axisLeft.axisMaximum = 700f
            max <= 800 -> axisLeft.axisMaximum = 800f
            max <= 900 -> axisLeft.axisMaximum = 900f
            max <= 1000 -> axisLeft.axisMaximum = 1000f
            max <= 1100 -> axisLeft.axisMaximum = 1100f
            max <= 1200 -> axisLeft.axisMaximum = 1200f
            max <= 1300 -> axisLeft.axisMaximum = 1300f
            max <= 1400 -> axisLeft.axisMaximum = 1400f
            max <= 1500 -> axisLeft.axisMaximum = 1500f
            max <= 1600 -> axisLeft.axisMaximum = 1600f
            max <= 1700 -> axisLeft.axisMaximum = 1700f
            max <= 1800 -> axisLeft.axisMaximum = 1800f
        }

        // Forcing 6 evenly spaced labels puts them at 0, 40, 80, 120, 160 and 200 for a ceiling of
        // 200.
        axisLeft.setLabelCount(6, true)
        axisLeft.setDrawGridLines(true) //显示网格线
        axisLeft.setDrawLabels(true) //显示标签
        axisLeft.setDrawAxisLine(true) //显示轴线
        //设置左侧坐标数据轴的颜色
        axisLeft.textColor = ContextCompat.getColor(mCombinedChart.context, R.color.text_important)

        // Labels are truncated to whole numbers and followed by two apostrophes, so 40.0 shows as
        // 40''.
        axisLeft.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String =
                "${value.toInt()}''"
        }

        /*
        获取右侧坐标数据轴以及相关设置
      */
        val axisRight = mCombinedChart.axisRight
        // The right axis draws only its line. Bars are tied to the left axis, so it carries no
        // labels or ceiling.
        axisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        axisRight.granularity = 1f
        //设置Y轴右侧坐标轴的最小值
        axisRight.axisMinimum = 0f
        axisRight.setDrawGridLines(false) //不在格表中显示竖线条
        axisRight.setDrawLabels(false) //不显示标签
        axisRight.setDrawAxisLine(true) //显示轴线

        // Old limit lines are removed only when a new one is added. If init runs again with ttTime
        // null, a line from an earlier call stays on the left axis.
        if (null != ttTime) {
            //平衡率控制上线
            val limitLine = LimitLine(ttTime, "TT:${ttTime.toInt()}''")
            limitLine.lineWidth = 2f
            limitLine.textSize = 10f
            limitLine.lineColor = ContextCompat.getColor(mCombinedChart.context, R.color.colorSecondary)
            limitLine.enableDashedLine(20f, 10f, 0f)
            axisLeft.removeAllLimitLines()
            axisLeft.addLimitLine(limitLine)
        }

        /*
          获取底部提示栏图形提示
        */
        val legend = mCombinedChart.legend
        // This is the same Legend object as l above.
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        //图例从左到右排列
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.form = Legend.LegendForm.SQUARE

        val entries = ArrayList<LegendEntry>()
        for (i in 0..2) {
            val entry = LegendEntry()
            when (i) {
                0 -> {
                    entry.formColor = ContextCompat.getColor(mCombinedChart.context, R.color.text_green)
                    entry.label = "增值"
                }

                1 -> {
                    entry.formColor = ContextCompat.getColor(mCombinedChart.context, R.color.orange)
                    entry.label = "非增值必要"
                }

                2 -> {
                    entry.formColor = ContextCompat.getColor(mCombinedChart.context, R.color.text_red)
                    entry.label = "非增值"
                }
            }

            entries.add(entry)
        }

        // The custom entries replace the legend built from the data, so the empty data set label
        // never shows.
        legend.setCustom(entries)

        // The library colors stacked segments by their position in the stack, modulo the list
        // size. [a, b, c] becomes green, orange and red, matching the legend, and a fourth value
        // would wrap back to green.
        val colorBarList = ArrayList<Int>()
        colorBarList.add(ContextCompat.getColor(mCombinedChart.context, R.color.text_green))
        colorBarList.add(ContextCompat.getColor(mCombinedChart.context, R.color.orange))
        colorBarList.add(ContextCompat.getColor(mCombinedChart.context, R.color.text_red))

        /*
     这里的设置的是柱状图的相关的操作
   */
        val barEntries = ArrayList<BarEntry>()
        //遍历数据集合添加堆叠柱状数据
        for (i in mAllDataList.indices) {
            barEntries.add(BarEntry(i.toFloat(), mAllDataList[i].toFloatArray()))
        }

        val barDataSet: BarDataSet
        barDataSet = BarDataSet(barEntries, "")
        barDataSet.colors = colorBarList
        barDataSet.valueTextColor = ContextCompat.getColor(mCombinedChart.context, R.color.text_important)
        barDataSet.axisDependency = YAxis.AxisDependency.LEFT

        barDataSet.valueFormatter = object : ValueFormatter() {
            // Zero shows as a plain 0 so empty segments carry no apostrophes. Other values are
            // truncated, so 12.7 shows as 12''.
            override fun getFormattedValue(value: Float): String = if (value.toInt() == 0) {
                "0"
            } else {
                "${value.toInt()}''"
            }
        }

        val barData = BarData()
        barData.addDataSet(barDataSet)
        // Width is in x units, so each bar fills 30% of its one-unit slot.
        barData.barWidth = 0.30f

        val combinedData = CombinedData()
        combinedData.setData(barData)

        //将数据添加到图表当中去
        mCombinedChart.data = combinedData
        // Called after the data is set, because the visible range is computed from the x axis
        // range. With 20 labels at most 12 slots show at once and the rest are reached by
        // dragging. With 5 labels the maximum is 5.
        if (mXLabelList.size > 12) {
            mCombinedChart.setVisibleXRange(4f, 12f)
        } else {
            mCombinedChart.setVisibleXRange(4f, mXLabelList.size.toFloat())
        }

        //重新刷新图表
        mCombinedChart.invalidate()
    }

}
