/*
 * Wraps a PieChart. The constructor applies fixed styling once, and showPieChart can then be
 * called repeatedly to replace the data. showPieChart builds a data set, styles it through
 * initDataSet and shows each slice as a percentage label outside the slice. When the entry list is
 * empty it clears the data, so the chart shows the given no-data text instead. The chart and its
 * legend are kept in fields shared by these methods.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieChartView {
    private PieChart pieChart;
    private Legend legend;

    /**
     * The chart is styled right away, so showPieChart can follow immediately.
     */
    public PieChartView(PieChart pieChart){
        this.pieChart = pieChart;
        initChart(pieChart);
    }

    private void initChart(PieChart pieChart) {
        //百分比
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);

        pieChart.setExtraOffsets(16,4,0,6);

        //禁止旋转，滑动停止缓冲
        pieChart.setRotationEnabled(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        //是否显示饼图实体内的字
        pieChart.setDrawEntryLabels(false);
        //饼图实体内的字颜色
        pieChart.setEntryLabelColor(Color.WHITE);
        //饼图实体内的字大小
        pieChart.setEntryLabelTextSize(10f);

        //饼图洞洞
        pieChart.setDrawHoleEnabled(false);
        pieChart.setHoleRadius(28f);
        pieChart.setTransparentCircleRadius(31f);
        pieChart.setTransparentCircleColor(Color.BLACK);
        pieChart.setTransparentCircleAlpha(50);
        // 洞洞颜色，与背景色相同，达到空心圆的效果
        pieChart.setHoleColor(Color.WHITE);

        legend = pieChart.getLegend();
        //图例显示
        legend.setEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        //排列方向
        legend.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);
        legend.setForm(Legend.LegendForm.SQUARE);
        //图例形状大小
        legend.setFormSize(10);
        //图例形状与文字间距
        legend.setFormToTextSpace(5f);
        legend.setYEntrySpace(2f);
        //文字大小
        legend.setTextSize(10f);
        //偏移量
        legend.setXOffset(16f);
        legend.setYOffset(-40f);
        //字颜色
        legend.setTextColor(Color.DKGRAY);
    }

    private void initDataSet(PieDataSet pieDataSet,ArrayList<Integer> colors) {
        //扇形之间的距离
        pieDataSet.setSliceSpace(1f);
        // A zero selection shift keeps a tapped slice from moving out of the pie.
        pieDataSet.setSelectionShift(0f);
        //颜色集合
        pieDataSet.setColors(colors);
        //偏移量，以百分数表示，只针对OutsideSlice
        pieDataSet.setValueLinePart1OffsetPercentage(80f);
        //第一段线长度
        pieDataSet.setValueLinePart1Length(0.6f);
        //第二段线长度
        pieDataSet.setValueLinePart2Length(0.7f);
        //线颜色
        pieDataSet.setValueLineColor(Color.DKGRAY);
        //线宽
        pieDataSet.setValueLineWidth(0.5f);

        //文字展示
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Both values and labels are placed outside the slices, joined to them by the two-part
        // lines set above. Entry labels are switched off in initChart, so only the values appear
        // there.
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }

    /**
     * Colors are applied in order and reused from the start when there are more entries than
     * colors.
     */
    public void showPieChart(final List<PieEntry> entries, String label,ArrayList<Integer> colors,String noDataStr) {
        PieData data = null;
        PieDataSet pieDataSet = new PieDataSet(entries, label);
        initDataSet(pieDataSet,colors);
        data = new PieData(pieDataSet);
        // An empty entry list sets data to null, which makes the chart display noDataStr instead
        // of an empty pie.
        if (entries.size() > 0) {
            data.setDrawValues(true);
            data.setValueTextColor(Color.DKGRAY);
            data.setValueTextSize(10f);
            // PercentFormatter is given the chart so that it appends a percent sign while the
            // chart uses percent values.
            data.setValueFormatter(new PercentFormatter(pieChart));
        } else {
            data = null;
        }
        pieChart.setNoDataText(noDataStr);
        pieChart.setData(data);
        // Clearing highlights drops any selection left over from the previous data before the
        // redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }
}
