/*
 * Draws a single line series on a LineChart from a list of floats, with x labels taken from
 * mXLabelList and only the left y axis shown. Point i is placed at x = i + 0.5, the middle of the
 * unit slot [i, i+1], and with centred axis labels, slot i carries label i. The legend and right
 * axis are switched off.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.solteno.R;

import java.util.ArrayList;
import java.util.List;

public class MPLineChartUtil {

    public static void init(LineChart mLineChart, ArrayList<String> mXLabelList, List<Float> mList_all){
        mLineChart.getDescription().setEnabled(false);

        // 设置触摸事件
        mLineChart.setTouchEnabled(true);
        // 允许拖拽//滑动
        mLineChart.setDragEnabled(true);
        // x轴和y轴不同时缩放
        mLineChart.setPinchZoom(false);
        //禁止双指缩放
        mLineChart.setScaleEnabled(false);
        //允许横向缩放
        mLineChart.setScaleXEnabled(true);
        //禁止双击缩放
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.animateY(1000);

        // 不显示图例
        mLineChart.getLegend().setEnabled(false);

        //X轴设置显示位置在底部
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        // The axis runs from 0 to the label count, giving one unit slot per label. For example, 6
        // labels give an axis from 0 to 6.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(mXLabelList.size());
        xAxis.setLabelCount(mXLabelList.size());
        xAxis.setTextSize(10f);
        xAxis.setTextColor(mLineChart.getResources().getColor(R.color.text_important));
        xAxis.setAxisLineColor(Color.parseColor("#000000"));
        // 设置倾斜角度
        xAxis.setLabelRotationAngle(30f);
        // Centring puts each label in the middle of its slot, which matches the +0.5 offset given
        // to every data point below.
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates, so a centred position such as 2.5 picks label index 2.
                int index = (int) value;
                if (index < 0 || index >= mXLabelList.size()) {
                    return "";
                }
                return mXLabelList.get(index);
            }
        });

        // 左侧Y轴设置
        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);    //是否绘制网格线
        leftAxis.setDrawLabels(true);   //是否绘制标签
        leftAxis.setDrawAxisLine(true); //是否绘制坐标轴的线
        // Passing true forces exactly 6 evenly spaced labels between the axis minimum and maximum.
        // Because the formatter truncates, a small range can repeat labels: a 0..2 axis gives 0,
        // 0.4, 0.8, 1.2, 1.6 and 2.0, printed as "0","0","0","1","1","2".
        leftAxis.setLabelCount(6,true);   //设置标签显示数量
        leftAxis.setTextColor(mLineChart.getResources().getColor(R.color.text_important));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        //右侧的Y轴设置
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        //对细节进行设置
        int[] colorAry = new int[]{Color.parseColor("#12b7f6"),Color.parseColor("#cb4415")};
        String[] labelAry = new String[]{"耗时(分钟)", "次数"};

        //添加数据
        List<Entry> line_entries = new ArrayList<Entry>();
        for (int i = 0; i < mList_all.size(); i++) {
            // Parsing goes through toString, so a null element throws NullPointerException.
            float paretoPercCum = Float.parseFloat(mList_all.get(i).toString());
            // The half-unit shift centres each point under its slot's label; without it, points
            // would sit on the slot boundaries.
            line_entries.add(new Entry(i+0.5f, paretoPercCum));
        }


        //设置图的显示属性
        LineDataSet lineDataSet = new LineDataSet(line_entries, labelAry[0]);
        lineDataSet.setColor(colorAry[0]);
        lineDataSet.setValueTextSize(6f);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSets);
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }
}
