/*
 * Sets up an MPAndroidChart CombinedChart that draws a scatter set of actual values and a line of
 * target values, both against the left y-axis, and then redraws the chart. Each scatter x position
 * comes from mXLabelTimeList at the same index as its value in mTimeList. Line points come from
 * "position" and "value" map entries, and x-axis text comes from mXLabelKpiList by truncated
 * index. The top of the left axis is picked from a step ladder on the largest actual value, and
 * the right axis is hidden. A data set is added only when its source list has entries.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.solteno.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 通用二合一图表工具类
 */

public class MPCombinedChartModelUtil {

    /**
     * 二合一图表设置
     *
     * @param mCombinedChart
     * @param mTimeList      实际值集合
     * @param mXLabelTimeList        x轴集合
     * @param mKpiList       目标值
     * @param mXLabelKpiList   x轴坐标
     */
    public static void init(CombinedChart mCombinedChart,
                                           final List<Float> mTimeList,
                                           final List<Float> mXLabelTimeList,
                                           ArrayList<HashMap<String, Object>> mKpiList,
                                           final List<String> mXLabelKpiList) {
        //设置描述
        Description description = mCombinedChart.getDescription();
        description.setEnabled(false);

        //可以触摸图表，有触摸才能显示数值
        mCombinedChart.setTouchEnabled(true);
        //启用拖动手势
        mCombinedChart.setDragEnabled(true);
        //是否允许对图表缩放，X，Y轴可一起缩放
        mCombinedChart.setPinchZoom(false);
        //启用缩放 X和Y轴可以一起
        mCombinedChart.setScaleEnabled(true);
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
        //设置X轴最大值
        xAxis.setAxisMaximum(mXLabelKpiList.size());
        //设置x轴坐标
        xAxis.setLabelCount(mXLabelKpiList.size());
        //设置x轴显示的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴显示内容类型
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is cut to an int index, so 2.7 gives 2, and anything between -1
                // and 1 gives 0. An index at or past the list size gets an empty label, including
                // the slot at x equal to the size, which is the axis maximum.
                int index = (int) value;
                String label = "";
                if (index >= 0 && index < mXLabelKpiList.size()) {
                    label = mXLabelKpiList.get(index);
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
        if (mTimeList.isEmpty()) {
            // With no actual values, the axis spans 0 to 100.
            leftYAxis.setAxisMaximum(100f);
        } else {//根据数据更新最大值
            // The ladder picks the smallest step at or above the largest actual value, so 320
            // gives 500 and 4200 gives 5000. The first three steps all give 100. A largest value
            // above 5,000,000 sets no maximum, and the library then sizes the axis itself.
            Float max = Collections.max(mTimeList);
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
        }
        //设置y轴网格线显示
        leftYAxis.setDrawGridLines(true);
        //设置y轴标签显示
        leftYAxis.setDrawLabels(true);
        //设置y轴坐标线显示
        leftYAxis.setDrawAxisLine(true);
        //设置y轴坐标数量
        leftYAxis.setLabelCount(6, true);
        //设置y轴文字颜色
        leftYAxis.setTextColor(mCombinedChart.getResources().getColor(R.color.text_important));
        //设置y轴显示类型
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is truncated to an int, so six forced labels over 0 to 500 read 0,
                // 100, 200, 300, 400 and 500.
                return (int) value + "";
            }
        });

        //获取右边y轴
        YAxis rightYAxis = mCombinedChart.getAxisRight();
        // Only the left axis is drawn, and both data sets depend on it.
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

        // The x position is read from mXLabelTimeList at the same index, so that list needs at
        // least as many items as mTimeList, or get throws. These are numeric positions, not label
        // text.
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < mTimeList.size(); i++) {
            Float value = mTimeList.get(i);
            Entry chartData = new Entry(mXLabelTimeList.get(i), value);
            values.add(chartData);
        }
        ScatterDataSet scatterDataSet = new ScatterDataSet(values, "实际值(min)");
        //设置形状
        scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        //设置图形里面的颜色
        scatterDataSet.setScatterShapeHoleColor(colors[0]);
        //设置图形里面大小
        scatterDataSet.setScatterShapeHoleRadius(3f);
        //设置图形外颜色
        scatterDataSet.setColor(colors[0]);
        // 设置图形的大小
        scatterDataSet.setScatterShapeSize(6f);
        //设置字体大小
        scatterDataSet.setValueTextSize(6f);
        //设置坐标依赖
        scatterDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置数值显示类型
        scatterDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String text = "";
                // Both branches produce the truncated integer, so 12.8 shows "12" and 0.4 shows
                // "0".
                if ((int) value == 0) {
                    text = "0";
                } else {
                    text = (int) value + "";
                }
                return text;
            }
        });
        List<IScatterDataSet> iScatterDataSetList = new ArrayList<>();
        iScatterDataSetList.add(scatterDataSet);
        ScatterData scatterData = new ScatterData(iScatterDataSetList);

        List<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < mKpiList.size(); i++) {
            // Each map must hold an Integer under "position" and a Float under "value". Any other
            // type throws ClassCastException, and a missing key throws NullPointerException when
            // it is unboxed for Entry.
            Integer position = (Integer) mKpiList.get(i).get("position");
            Float value = (Float) mKpiList.get(i).get("value");
            Entry chartData = new Entry(position, value);
            values1.add(chartData);
        }
        LineDataSet set1 = new LineDataSet(values1, "目标值");
        //设置线条的颜色
        set1.setColor(colors[1]);
        //设置拐点的颜色
        set1.setCircleColor(colors[1]);
        //是否绘制点上的文字
        set1.setDrawValues(false);
        //设置Y轴依赖于哪个y轴
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        //设置线宽
        set1.setLineWidth(1f);
        List<ILineDataSet> iLineDataSetList = new ArrayList<>();
        iLineDataSetList.add(set1);
        LineData lineData = new LineData(iLineDataSetList);

        //设置图表的显示
        CombinedData combinedData = new CombinedData();
        // A set is attached only when its list has entries. If both lists are empty, the chart
        // receives a CombinedData with no data.
        if (!mTimeList.isEmpty()) {
            combinedData.setData(scatterData);
        }
        if (!mKpiList.isEmpty()) {
            combinedData.setData(lineData);
        }

        mCombinedChart.setData(combinedData);

        //设置一屏数量
        if (mXLabelTimeList.size() > 12) {
            // One screen shows at most 12 x-units, and zooming in stops at 4. With 12 or fewer
            // points, the cap is the point count, so 7 points give a range of 4 to 7. The count
            // used is the number of scatter x positions, not the number of labels.
            mCombinedChart.setVisibleXRange(4, 12);
        } else {
            mCombinedChart.setVisibleXRange(4, mXLabelTimeList.size());
        }
        //立即刷新图表
        mCombinedChart.invalidate();
    }

}
