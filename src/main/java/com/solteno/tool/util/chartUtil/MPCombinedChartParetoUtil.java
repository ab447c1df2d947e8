/*
 * Sets up a CombinedChart as a Pareto chart: bars show each row's value under the key given by
 * type, and a smoothed line shows each row's "pareto" value as a percentage of the last row's
 * "pareto" value. The line is drawn against the right axis. init first applies the touch, legend
 * and axis styling, then builds both data sets from mList_all in list order, merges them into one
 * CombinedData and sets the visible x range from the label count. Row i of mList_all is plotted at
 * x = i, and its label is mXLabelList index i, so both lists are meant to have the same order and
 * length.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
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
import java.util.List;
import java.util.Map;

public class MPCombinedChartParetoUtil {

    /**
     * Each row needs the type key and a "pareto" value whose toString parses as a float, or
     * parsing throws. orderByType indexes a two-element label array, so only 0 and 1 work. An
     * empty mList_all adds no entries and skips the percentage division.
     */
    public static void init(CombinedChart mCombinedChart, List<String> mXLabelList,String type, List<Map<String, Object>> mList_all, int orderByType){
        mCombinedChart.getDescription().setEnabled(false);

        // 设置触摸事件
        mCombinedChart.setTouchEnabled(true);
        // 允许拖拽//滑动
        mCombinedChart.setDragEnabled(true);
        // x轴和y轴不同时缩放
        mCombinedChart.setPinchZoom(false);
        //禁止双指缩放
        mCombinedChart.setScaleEnabled(false);
        //允许横向缩放
        mCombinedChart.setScaleXEnabled(true);
        //禁止双击缩放
        mCombinedChart.setDoubleTapToZoomEnabled(false);
        mCombinedChart.animateY(1000);

        // 显示图例
        Legend legend = mCombinedChart.getLegend();
        legend.setEnabled(true);

        //X轴设置显示位置在底部
        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // Padding half a unit on each side centres each bar on its integer x. For example, 5
        // labels give an axis from -0.5 to 4.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(mXLabelList.size()-0.5f);
        xAxis.setLabelCount(mXLabelList.size());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置倾斜角度
        xAxis.setLabelRotationAngle(30f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates the axis value, so 2.0 maps to label 2. Values outside the
                // list, such as the -0.5 padding, get an empty label.
                int index = (int) value;
                if (index < 0 || index >= mXLabelList.size()) {
                    return "";
                }
                return mXLabelList.get(index);
            }
        });

        // 左侧Y轴设置
        YAxis leftAxis = mCombinedChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);//是否绘制网格线
        leftAxis.setDrawLabels(true);//是否绘制标签
        leftAxis.setDrawAxisLine(true);//是否绘制坐标轴的线
        leftAxis.setTextColor(mCombinedChart.getResources().getColor(R.color.text_important));


        //右侧的Y轴设置
        YAxis rightAxis = mCombinedChart.getAxisRight();
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.setGranularity(1f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(true);//是否绘制网格线
        rightAxis.setDrawLabels(true);//是否绘制标签
        rightAxis.setDrawAxisLine(true);//是否绘制坐标轴的线
        rightAxis.setTextColor(mCombinedChart.getResources().getColor(R.color.text_important));//字体
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Percent labels are truncated, not rounded, so 87.6 prints as "87".
                return "" + (int) value;
            }
        });

        //设置图例显示的位置
        Legend lineleg = mCombinedChart.getLegend();
        //设置示例居左显示
        lineleg.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置示例垂直方向居下显示
        lineleg.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //水平排列
        lineleg.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lineleg.setDrawInside(false);
        lineleg.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        lineleg.setForm(Legend.LegendForm.SQUARE);

        //对细节进行设置
        int[] colorAry = new int[]{Color.parseColor("#12b7f6"),Color.parseColor("#cb4415")};
        String[] labelAry = new String[]{"耗时(分钟)", "次数"};
        //添加数据
        List<BarEntry> entries = new ArrayList<>();
        List<Entry> line_entries = new ArrayList<Entry>();

        BarData barData = new BarData();
        LineData lineData = new LineData();
        for (int i = 0; i < mList_all.size(); i++) {
            // A missing key gives a null and throws on toString. A non-numeric string throws
            // NumberFormatException.
            float entry1 = Float.parseFloat(mList_all.get(i).get(type).toString());
            entries.add(new BarEntry(i, entry1));

            // Dividing by the last row's cumulative value turns each row into a percentage of that
            // total. For example, pareto values 30, 70 and 100 become 30, 70 and 100, and values
            // 3, 7 and 10 give the same result. If the last value is 0, float division yields
            // Infinity or NaN instead of throwing.
            float paretoPercCum = Float.parseFloat(mList_all.get(i).get("pareto").toString()) / Float.parseFloat(mList_all.get(mList_all.size() - 1).get("pareto").toString()) * 100;
            line_entries.add(new Entry(i, paretoPercCum));
        }

        // orderByType picks the bar series name: 0 gives the first label and 1 gives the second.
        // Any other value throws ArrayIndexOutOfBoundsException.
        BarDataSet barDataSet = new BarDataSet(entries, labelAry[orderByType]);
        barDataSet.setColor(colorAry[0]);
        barDataSet.setValueTextColor(colorAry[0]);
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Bar value labels are truncated to whole numbers, so 12.9 shows as "12".
                int i = (int)value;
                if(i == 0){
                    return "0";
                }else {
                    return i + "";
                }
            }
        });

        LineDataSet lineDataSet = new LineDataSet(line_entries, "百分比");
        lineDataSet.setColor(colorAry[1]);
        lineDataSet.setCircleColor(colorAry[1]);
        lineDataSet.setDrawValues(false);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);//贝塞尔平滑曲线
        // Binding the line to the right axis keeps its 0–100 percentages from being scaled
        // together with the bar values on the left axis.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setLineWidth(2.5f);

        barData.addDataSet(barDataSet);
        barData.setValueTextSize(10f);
        // Each bar takes 0.2 of the one-unit slot around its x position.
        barData.setBarWidth(0.2f);

        lineData.addDataSet(lineDataSet);
        lineData.setValueTextSize(10f);


        CombinedData combinedData = new CombinedData();
        combinedData.setData(barData);
        combinedData.setData(lineData);

        mCombinedChart.setData(combinedData);
        // The view shows at least 4 and at most 12 x units at once, and the rest is reached by
        // dragging. With 12 labels or fewer, the maximum equals the label count, so 8 labels can
        // all be visible at once.
        if (mXLabelList.size() > 12){
            mCombinedChart.setVisibleXRange(4,12);
        }else {
            mCombinedChart.setVisibleXRange(4,mXLabelList.size());
        }
        // The chart is redrawn so the new data and settings take effect immediately.
        mCombinedChart.invalidate();
    }
}
