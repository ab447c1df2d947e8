/*
 * Draws one line chart from a list of floats, set up entirely in the constructor: axes, limit
 * lines and data are applied to the passed chart in sequence, and nothing is kept afterwards. The
 * X axis spans one unit per label, and each point sits in the middle of its unit, so the centered
 * labels line up with the points. The Y maximum is picked from the largest value in the second
 * list, not the plotted list. Two dashed horizontal limit lines mark the given upper and lower
 * bounds.
 */
package com.solteno.tool.util.chartUtil

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.solteno.R
import java.util.ArrayList
import java.util.Collections

/**
 * 执行定点任务折线图
 */
class SpotTaskLineCharUtil(
    mLineChart: LineChart,
    mXLabelList: List<String>,
    mMaxDataList: List<Float>,
    mDataList: List<Float>,
    up:Float,
    down:Float
) {
    init {
        mLineChart.description.isEnabled = false
        mLineChart.setTouchEnabled(true)
        mLineChart.isDragEnabled = true
        mLineChart.setPinchZoom(false)
        mLineChart.setScaleEnabled(false)
        mLineChart.setScaleXEnabled(true)
        mLineChart.isDoubleTapToZoomEnabled = false
        mLineChart.animateY(1000)
        mLineChart.legend.isEnabled = false
        val xAxis: XAxis = mLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.axisMinimum = 0f
        // The axis runs from 0 to the label count so each label gets a whole unit, e.g. 3 labels
        // give a range of 0 to 3.
        xAxis.axisMaximum = mXLabelList.size.toFloat()
        xAxis.setLabelCount(mXLabelList.size, false)
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(mLineChart.context, R.color.text_important)
        xAxis.axisLineColor = Color.parseColor("#000000")
        xAxis.labelRotationAngle = 30f
        xAxis.setCenterAxisLabels(true)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Centered labels arrive at fractional positions, and toInt truncates them to the
                // slot index, e.g. 1.5 becomes label 1; any position outside the list yields an
                // empty label.
                val index = value.toInt()
                return if (index >= 0 && index < mXLabelList.size) {
                    mXLabelList[index]
                } else {
                    ""
                }
            }
        }
        //Y轴配置
        val yLeft: YAxis = mLineChart.axisLeft
        yLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yLeft.granularity = 1f
        yLeft.axisMinimum = 0f
        // Collections.max throws on an empty list, so mMaxDataList must hold at least one value.
        val maxValue = Collections.max(mMaxDataList)
        // Rounds the peak up to the next step (10, 50, then every 100 up to 1800), e.g. a peak of
        // 230 gives 300; above 1800 no branch matches and no maximum is set here.
        when {
            maxValue <= 10f -> yLeft.axisMaximum = 10f
            maxValue <= 50f -> yLeft.axisMaximum = 50f
            maxValue <= 100f -> yLeft.axisMaximum = 100f
            maxValue <= 200f -> yLeft.axisMaximum = 200f
            maxValue <= 300f -> yLeft.axisMaximum = 300f
            maxValue <= 400f -> yLeft.axisMaximum = 400f
            maxValue <= 500f -> yLeft.axisMaximum = 500f
            maxValue <= 600f -> yLeft.axisMaximum = 600f
            maxValue <= 700f -> yLeft.axisMaximum = 700f
            maxValue <= 800f -> yLeft.axisMaximum = 800f
            maxValue <= 900f -> yLeft.axisMaximum = 900f
            maxValue <= 1000f -> yLeft.axisMaximum = 1000f
            maxValue <= 1100f -> yLeft.axisMaximum = 1100f
            maxValue <= 1200f -> yLeft.axisMaximum = 1200f
            maxValue <= 1300f -> yLeft.axisMaximum = 1300f
            maxValue <= 1400f -> yLeft.axisMaximum = 1400f
            maxValue <= 1500f -> yLeft.axisMaximum = 1500f
            maxValue <= 1600f -> yLeft.axisMaximum = 1600f
            maxValue <= 1700f -> yLeft.axisMaximum = 1700f
            maxValue <= 1800f -> yLeft.axisMaximum = 1800f
        }
        // Forcing exactly 6 labels splits the range into 5 equal steps, e.g. a maximum of 300
        // gives 0, 60, 120, 180, 240, 300.
        yLeft.setLabelCount(6, true)
        yLeft.setDrawGridLines(true)
        yLeft.setDrawLabels(true)
        yLeft.setDrawAxisLine(true)
        yLeft.textColor = ContextCompat.getColor(mLineChart.context, R.color.text_important)
        yLeft.valueFormatter = object : ValueFormatter() {
            override fun getAxisLabel(value: Float, axis: AxisBase): String {
                // Truncates each tick to a whole number, so a maximum of 10 shows 0, 2, 4, 6, 8,
                // 10 with no decimals.
                return value.toInt().toString()
            }
        }

        val yRight: YAxis = mLineChart.axisRight
        yRight.isEnabled = false
        //清空限制线
        yLeft.removeAllLimitLines()
        //上限限制线
        val limitLineUp = LimitLine(up, "上限:$up")
        limitLineUp.lineWidth = 2f
        limitLineUp.textSize = 10f
        limitLineUp.lineColor = ContextCompat.getColor(mLineChart.context, R.color.colorSecondary)
        limitLineUp.enableDashedLine(20f, 10f, 0f)
        yLeft.addLimitLine(limitLineUp)
        //下限限制线
        val limitLineDown = LimitLine(down, "下限:$down")
        limitLineDown.lineWidth = 2f
        limitLineDown.textSize = 10f
        limitLineDown.lineColor = ContextCompat.getColor(mLineChart.context, R.color.colorSecondary)
        limitLineDown.enableDashedLine(20f, 10f, 0f)
        yLeft.addLimitLine(limitLineDown)

        //数据集设置
        val values = ArrayList<Entry>()
        for (i in mDataList.indices) {
            val value = mDataList[i].toString().toFloat()
            // Shifts each point by half a unit into the middle of its label's slot, e.g. index 2
            // is drawn at 2.5.
            val position = i + 0.5f
            values.add(Entry(position, value))
        }
        val set = LineDataSet(values, "")
        set.color = ContextCompat.getColor(mLineChart.context, R.color.text_green)
        set.valueTextSize = 6f

        // 创建数据集合并设置数据
        val dataSets: MutableList<ILineDataSet> = mutableListOf<ILineDataSet>()
        dataSets.add(set)
        val data = LineData(dataSets)
        mLineChart.data = data
        // Forces a redraw so the new data and axis settings show without waiting for another
        // layout pass.
        mLineChart.invalidate()
    }

}
