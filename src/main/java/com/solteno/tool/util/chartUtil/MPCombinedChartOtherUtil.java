/*
 * Sets up a CombinedChart with a bar set of actual values at x positions 0, 1, 2 and so on, plus a
 * line of target values when any are given, both against the left y-axis, and then redraws the
 * chart. The page argument picks the legend text for the bars. For three table pages, it also pins
 * the top of the y-axis to 100 after the value-based ladder has run. Only horizontal scaling is
 * enabled, and x-axis text comes from mXLabelList by truncated index.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solteno.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 通用二合一图表工具类
 */

public class MPCombinedChartOtherUtil {

    /**
     * 二合一图表设置
     *
     * @param mCombinedChart
     * @param mPercentList      实际值
     * @param mKpiList       目标值
     * @param mXLabelList   x轴坐标
     * @param page           页面类型
     */
    public static void init(CombinedChart mCombinedChart,
                                           final List<Float> mPercentList,
                                           ArrayList<HashMap<String, Object>> mKpiList,
                                           final List<String> mXLabelList,
                                           String page) {
        //设置描述
        Description description = mCombinedChart.getDescription();
        description.setEnabled(false);

        //可以触摸图表，有触摸才能显示数值
        mCombinedChart.setTouchEnabled(true);
        //启用拖动手势
        mCombinedChart.setDragEnabled(true);
        //是否允许对图表缩放，X，Y轴可一起缩放
        mCombinedChart.setPinchZoom(false);
        //禁用X和Y轴一起缩放
        mCombinedChart.setScaleEnabled(false);
        //设置x支持缩放
        mCombinedChart.setScaleXEnabled(true);
        //禁用双击缩放
        mCombinedChart.setDoubleTapToZoomEnabled(false);
        //加载图表的时候执行动画
        mCombinedChart.animateY(1000);
        //获取图例并启用
        Legend legend = mCombinedChart.getLegend();
        legend.setEnabled(true);

        //获取x轴
        XAxis xAxis = mCombinedChart.getXAxis();
        //设置x轴网格线不显示
        xAxis.setDrawGridLines(false);
        //设置X轴间隔
        xAxis.setGranularity(1f);
        //设置X轴最小值和最大值，两侧各留半格
        xAxis.setAxisMinimum(-0.5f);
        // With bounds of -0.5 and size minus 0.5, each bar is centred on its whole index with half
        // a slot on either side; 5 labels give an axis from -0.5 to 4.5.
        xAxis.setAxisMaximum(mXLabelList.size() - 0.5f);
        //设置x轴坐标
        xAxis.setLabelCount(mXLabelList.size());
        //设置x轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示内容类型
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncation toward zero maps -0.5 to index 0, and values at or past the list size
                // get an empty label. Only getFormattedValue is overridden; axis labels reach it
                // through ValueFormatter's default getAxisLabel.
                int index = (int) value;
                String label = "";
                if (index >= 0 && index < mXLabelList.size()) {
                    label = mXLabelList.get(index);
                }
                return label;
            }
        });

        //获取左边y轴
        YAxis leftYAxis = mCombinedChart.getAxisLeft();
        // 设置Y轴标签显示在外侧
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //设置Y轴间隔
        leftYAxis.setGranularity(1f);
        //设置Y轴最小值
        leftYAxis.setAxisMinimum(0f);
        //设置Y轴最大值
        Float max = mPercentList.isEmpty() ? 0f : Collections.max(mPercentList);
        // An empty mPercentList is treated as a maximum of 0. Steps: 37 gives 100 and 730 gives 1000; above 5,000,000 no
        // maximum is set.
        if (max <= 5) {
            leftYAxis.setAxisMaximum(100f);
        } else if (max <= 50) {
            leftYAxis.setAxisMaximum(100f);
        } else if (max <= 100) {
            leftYAxis.setAxisMaximum(100f);
        } else if (max <= 500) {
            leftYAxis.setAxisMaximum(500f);
        } else if (max <= 1000) {
            leftYAxis.setAxisMaximum(1000f);
        } else if (max <= 5000) {
            leftYAxis.setAxisMaximum(5000f);
        } else if (max <= 10000) {
            leftYAxis.setAxisMaximum(10000f);
        } else if (max <= 50000) {
            leftYAxis.setAxisMaximum(50000f);
        } else if (max <= 100000) {
            leftYAxis.setAxisMaximum(100000f);
        } else if (max <= 500000) {
            leftYAxis.setAxisMaximum(500000f);
        } else if (max <= 1000000) {
            leftYAxis.setAxisMaximum(1000000f);
        } else if (max <= 5000000) {
            leftYAxis.setAxisMaximum(5000000f);
        }
        //设置y轴坐标数量
        leftYAxis.setLabelCount(6, true);

        // This runs after the ladder, so on these three pages the top is 100 whatever the data; a
        // largest value of 730 on "summaryTable" still gives 100. page must not be null, because a
        // switch on a null String throws NullPointerException.
        switch (page) {
            case "efficiencyTable":
            case "artificialTable":
            case "summaryTable":
                leftYAxis.setAxisMaximum(100f);
                break;
        }

        //设置y轴网格线显示
        leftYAxis.setDrawGridLines(true);
        //设置y轴标签显示
        leftYAxis.setDrawLabels(true);
        //设置y轴坐标线显示
        leftYAxis.setDrawAxisLine(true);
        //设置y轴文字颜色
        leftYAxis.setTextColor(mCombinedChart.getResources().getColor(R.color.text_important));
        //设置y轴显示类型
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // With six forced labels over 0 to 100, the text reads 0, 20, 40, 60, 80 and 100.
                return (int) value + "";
            }
        });

        //获取右边y轴
        YAxis rightYAxis = mCombinedChart.getAxisRight();
        rightYAxis.setEnabled(false);

        //设置图例位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //是否水平排列
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置图例在视图内还是视图外
        legend.setDrawInside(false);
        //设置图例方向
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        //设置图例中的形状
        legend.setForm(Legend.LegendForm.SQUARE);

        //设置颜色
        int[] colors = new int[]{Color.parseColor("#12b7f6"), Color.parseColor("#cb4415")};

        List<BarEntry> values1 = new ArrayList<>();
        for (int i = 0; i < mPercentList.size(); i++) {
            Float value = mPercentList.get(i);
            // Bar i sits at x = i, so mPercentList must follow the same order as mXLabelList for
            // each bar to sit under its label.
            BarEntry chartData = new BarEntry(i, value);
            values1.add(chartData);
        }
        BarDataSet barDataSet;
        // "ppm" and "customizeTable" get a legend with no unit, and "faultTable" gets minutes.
        // Every other page, including the three pinned to 100, gets the percent label.
        switch (page) {
            case "ppm":
            case "customizeTable":
                barDataSet = new BarDataSet(values1, "实际值");
                break;
            case "faultTable":
                barDataSet = new BarDataSet(values1, "实际值(min)");
                break;
            default:
                barDataSet = new BarDataSet(values1, "实际值(%)");
                break;
        }
        //设置条形图的颜色
        barDataSet.setColor(colors[0]);
        barDataSet.setValueTextColor(colors[0]);
        //设置坐标依赖
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置数值显示类型
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String text = "";
                // Both branches produce the truncated integer, so 99.6 shows "99".
                if ((int) value == 0) {
                    text = "0";
                } else {
                    text = (int) value + "";
                }
                return text;
            }
        });

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        // Each bar is 0.3 x-units wide, which leaves 0.7 of every slot empty.
        barData.setBarWidth(0.3f);

        List<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < mKpiList.size(); i++) {
            // Each map needs an Integer "position" and a Float "value"; a position of 3 puts the
            // target point over bar 3. A wrong type throws ClassCastException, and a missing key
            // throws when it is unboxed.
            Integer position = (Integer) mKpiList.get(i).get("position");
            Float value1 = (Float) mKpiList.get(i).get("value");
            Entry chartData = new Entry(position, value1);
            values2.add(chartData);
        }
        LineDataSet set1 = new LineDataSet(values2, "目标值");
        //设置线条的颜色
        set1.setColor(colors[1]);
        //设置拐点的颜色
        set1.setCircleColor(colors[1]);
        //是否绘制点上的文字
        set1.setDrawValues(false);
        //设置线宽
        set1.setLineWidth(1f);
        //设置Y轴依赖于哪个y轴
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        LineData lineData = new LineData();
        lineData.addDataSet(set1);


        //设置图表的显示
        CombinedData combinedData = new CombinedData();
        // The bar data is attached even when mPercentList is empty, while the target line is added
        // only when it has points.
        combinedData.setData(barData);
        if (!mKpiList.isEmpty()) {
            combinedData.setData(lineData);
        }

        mCombinedChart.setData(combinedData);

        //设置一屏数量
        if (mXLabelList.size() > 12) {
            // At most 12 label slots are visible at once, and zooming in stops at 4. With 12 or
            // fewer labels, the cap equals the label count, so 8 labels give 4 to 8.
            mCombinedChart.setVisibleXRange(4, 12);
        } else {
            mCombinedChart.setVisibleXRange(4, mXLabelList.size());
        }
        //立即刷新图表
        mCombinedChart.invalidate();
    }
}
