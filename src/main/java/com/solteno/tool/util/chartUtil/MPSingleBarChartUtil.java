/*
 * Sets up an MPAndroidChart bar chart with one data set whose parsing, legend title and value
 * labels depend on sortType, which is one of "num", "percent", "time" or "frequency". First every
 * raw value is parsed to a float to find the largest one, and that maximum picks a rounded
 * left-axis ceiling from a fixed ladder. In percent mode the maximum is scaled by 100, matching
 * the bars. A switch then builds one bar per list index with a formatter for that mode. The
 * visible X range is capped at 12 bars, and the chart is redrawn at the end.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.solteno.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 单个柱状图表初始化
 */
public class MPSingleBarChartUtil {
    /**
     * Preconditions follow from the code. mArrayList_data must be non-empty and each element's
     * string form must parse as a float, so a null element fails at the parse step before the
     * switch. sortType must be non-null, because the switch on a String throws on null. An unknown
     * sortType leaves the chart with no data set.
     */
    public static void init(BarChart barChart, final String[] xLabel, List mArrayList_data, String sortType) {
        Description description = barChart.getDescription();
        description.setEnabled(false);
        // 设置是否可以触摸
        barChart.setTouchEnabled(true);
        // 是否可以拖拽
        barChart.setDragEnabled(true);
        // 是否可以缩放
        barChart.setPinchZoom(false);
        // 禁止缩放
        barChart.setScaleEnabled(false);
        // 设置是否在X轴方向上可以进行缩放
        barChart.setScaleXEnabled(true);
        // 设置双击是否能够缩放 默认为true
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.animateY(1000);
        // 设置图标不显示右边Y轴
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
        // 设置显示图例
        Legend legend = barChart.getLegend();
        legend.setEnabled(true);
// ===============================设置X轴标签=================================
        final XAxis xAxis = barChart.getXAxis();
        // 更改X轴于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 不显示网格线
        xAxis.setDrawGridLines(false);
        // 设置间隔 防止数据相同时 显示相同内容
        xAxis.setGranularity(1f);
        // The axis ends at xLabel.length, one unit past the last bar index, which leaves room
        // after the final bar.
        xAxis.setAxisMaximum(xLabel.length);
        xAxis.setLabelCount(xLabel.length);
        xAxis.setTextSize(10);
        xAxis.setTextColor(barChart.getResources().getColor(R.color.text_important));
        // 设置X轴颜色
        xAxis.setAxisLineColor(Color.parseColor("#000000"));
        // The bar index is truncated and looked up in xLabel. Indices outside the array, like the
        // one at the axis maximum, show an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                if (i >= 0 && i < xLabel.length) {
                    return xLabel[i];
                } else {
                    return "";
                }
            }
        });
// ===============================设置Y轴=================================
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置Y轴的刻度起点
        leftAxis.setAxisMinimum(0f);
        // 设置间隔 防止数据相同时 显示相同内容
        leftAxis.setGranularity(1f);
        // 设置网格线是否显示
        leftAxis.setDrawGridLines(true);
        // 是否显示Y轴上的刻度值
        leftAxis.setDrawLabels(true);
        ArrayList mArrayList = new ArrayList();
        for (int i = 0; i < mArrayList_data.size(); i++) {
            // This float copy is used only to find the maximum. For example, an Integer 7 goes
            // through "7" and becomes 7.0f.
            mArrayList.add(Float.parseFloat(String.valueOf(mArrayList_data.get(i))));
        }
        // Collections.max throws NoSuchElementException on an empty list, so at least one value is
        // required.
        Float maxValue = (Float) Collections.max(mArrayList);//最大坐标值
        if ("percent".equals(sortType)) {
            // Percent data arrives as fractions. Scaling by 100 makes 0.37 compare as 37, the same
            // units the bars use.
            maxValue = maxValue * 100;
        }
        // The ceiling is the first step in 5, 50, 100, 500, 1000 … 5,000,000 that is at least the
        // maximum. So a maximum of 37 gives 50, and 120 gives 500. Above 5,000,000 no maximum is
        // set and the axis scales itself.
        if (maxValue <= 5) {
            leftAxis.setAxisMaximum(5);
        } else if (maxValue <= 50) {
            leftAxis.setAxisMaximum(50);
        } else if (maxValue <= 100) {
            leftAxis.setAxisMaximum(100);
        } else if (maxValue <= 500) {
            leftAxis.setAxisMaximum(500);
        } else if (maxValue <= 1000) {
            leftAxis.setAxisMaximum(1000);
        } else if (maxValue <= 5000) {
            leftAxis.setAxisMaximum(5000);
        } else if (maxValue <= 10000) {
            leftAxis.setAxisMaximum(10000);
        } else if (maxValue <= 50000) {
            leftAxis.setAxisMaximum(50000);
        } else if (maxValue <= 100000) {
            leftAxis.setAxisMaximum(100000);
        } else if (maxValue <= 500000) {
            leftAxis.setAxisMaximum(500000);
        } else if (maxValue <= 1000000) {
            leftAxis.setAxisMaximum(1000000);
        } else if (maxValue <= 5000000) {
            leftAxis.setAxisMaximum(5000000);
        }
        // 设置是否显示Y轴
        leftAxis.setDrawAxisLine(true);
        // Exactly six evenly spaced labels are forced from 0 to the ceiling. A ceiling of 50 gives
        // 0, 10, 20, 30, 40, 50, and a ceiling of 5 gives 0 to 5 in steps of 1.
        leftAxis.setLabelCount(6, true);
        leftAxis.setTextColor(barChart.getResources().getColor(R.color.text_important));// 设置Y轴数值的颜色
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are truncated to whole numbers, so a tick at 12.5 would read "12".
                return (int) value + "";
            }
        });
        // 设置图例显示位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 图例设置以内
        legend.setDrawInside(false);
        // 设置图例左对齐
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        // 设置图标样式
        legend.setForm(Legend.LegendForm.SQUARE);
// ==========================赋值===========================================
        // 图表颜色
        int[] templates = new int[]{
                Color.parseColor("#12b7f6"),
                Color.parseColor("#12b7f6")
        };
        ArrayList<IBarDataSet> mList_d = new ArrayList<>();
        List<BarEntry> mList = new ArrayList<>();
        // 处理数据
        switch (sortType) {
            case "num": //数量
                    for (int i = 0; i < mArrayList_data.size(); i++) {
                        // Elements are cast through Integer, so a Float element here throws
                        // ClassCastException. A null element is plotted as 0.
                        int number = (mArrayList_data.get(i)==null)?0:(int)mArrayList_data.get(i);
                        mList.add(new BarEntry(i,number));
                    }
                BarDataSet dataSet1 = new BarDataSet(mList, "数量");
                dataSet1.setColor(templates[1]);
                dataSet1.setValueTextColor(templates[1]);
                dataSet1.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Y轴数值的格式 如默认1.0的格式
                        int i = (int) value;
                        // Values are truncated for display, so a bar of 3.7 is labelled "3".
                        if (i == 0){
                            return  "0";
                        }else {
                            return i+"";
                        }
                    }
                });
                mList_d.add(dataSet1);
                break;
            case "percent": //百分比
                for (int i = 0; i < mArrayList_data.size(); i++) {
                    // Elements must be Float fractions. Each one is multiplied by 100 and rounded
                    // to one decimal. US symbols keep '.' as the decimal separator that
                    // Float.parseFloat expects. For example, 0.1234f gives 12.34, then "12.3",
                    // then 12.3f.
                    float square = (mArrayList_data.get(i) == null) ? 0 : (float) mArrayList_data.get(i) * 100;
                    float value = Float.parseFloat(new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(square));
                    mList.add(new BarEntry(i, value));
                }
                BarDataSet dataSet5 = new BarDataSet(mList, "百分比");
                dataSet5.setColor(templates[0]);
                dataSet5.setValueTextColor(templates[0]);
                dataSet5.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Y轴数值的格式 如默认1.0的格式
                        int i = (int) value;
                        // Values below 1 truncate to 0 and are labelled "0", so 0.4% reads "0".
                        // Other values keep their one-decimal text, such as "12.3".
                        if (i == 0) {
                            return "0";
                        } else {
                            return String.valueOf(value);
                        }
                    }
                });
                mList_d.add(dataSet5);
                break;
            case "time": //时间
                for (int i = 0; i < mArrayList_data.size(); i++) {
                    // Elements must be non-null Floats. The "#.0" pattern rounds to one decimal
                    // and drops a leading zero, so 0.5 formats as ".5", which still parses back to
                    // 0.5. A value of 5.26 becomes 5.3.
                    float square = (float) mArrayList_data.get(i);
                    float value = Float.parseFloat(new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.US)).format(square));
                    mList.add(new BarEntry(i, value));
                }
                BarDataSet dataSet4 = new BarDataSet(mList, "实际值(min)");
                dataSet4.setColor(templates[0]);
                dataSet4.setValueTextColor(templates[0]);
                dataSet4.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Y轴数值的格式 如默认1.0的格式
                        int i = (int) value;
                        if (i == 0) {
                            return "0";
                        } else {
                            // Time labels show whole minutes only, so a bar of 5.3 is labelled
                            // "5".
                            return i + "";
                        }
                    }
                });
                mList_d.add(dataSet4);
                break;
            case "frequency": //次数
                for (int i = 0; i < mArrayList_data.size(); i++) {
                    int square;
                    // Elements must be non-null Integers. Unboxing a null element throws
                    // NullPointerException.
                    square = (int) mArrayList_data.get(i);
                    mList.add(new BarEntry(i, square));
                }
                BarDataSet dataSet6 = new BarDataSet(mList, "实际值(次)");
                dataSet6.setColor(templates[1]);
                dataSet6.setValueTextColor(templates[1]);
                dataSet6.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Y轴数值的格式 如默认1.0的格式
                        int i = (int) value;
                        if (i == 0) {
                            return  "0";
                        }else {
                            return i+"";
                        }
                    }
                });
                mList_d.add(dataSet6);
                break;
            // No data set is added, so the chart receives a BarData with no bars.
            default:
                break;
        }
        BarData barData = new BarData(mList_d);
        barData.setValueTextSize(10);// 设置显示的值的字体大小
        // Bar width is measured in X-axis units. With one bar per index, 0.2 leaves wide gaps
        // between neighbouring bars.
        barData.setBarWidth(0.2f);// 设置条形宽度
        // 设置Chart的数据源
        barChart.setData(barData);
        // 设置可视化范围
        if (xLabel.length > 12) {
            barChart.setVisibleXRange(4, 12);
        } else {
            barChart.setVisibleXRange(4, xLabel.length);
        }
        // 立即刷新并重绘图表(如果调用了setData()或相关方法,则自动调用此方法)
        barChart.invalidate();
    }
}
