/*
 * Sets up an MPAndroidChart scatter chart and fills it with a single series built from a list of
 * integers. Each point's x is its position in the list, so point i sits under the label xLabel[i],
 * which the X-axis formatter looks up. The left Y axis starts at 0 and shows whole-number labels
 * with the 分 suffix. The right axis is hidden and the legend sits below the plot, left-aligned.
 * Styling, axes and data are all applied in one call to init, which ends by redrawing the chart.
 */
package com.solteno.tool.util.chartUtil;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.solteno.R;

import java.util.ArrayList;
import java.util.List;

public class MPScatterChartUtil {
    /**
     * mList_all must be non-null and hold no null elements, because each element's toString() is
     * called while building the entries. xLabel should have one label per element so that every
     * point gets a caption.
     */
    public static void init(final ScatterChart mScatterChart, final String[] xLabel, List<Integer> mList_all) {
        mScatterChart.getDescription().setEnabled(false);
        // 设置是否可以触摸
        mScatterChart.setTouchEnabled(true);
        // 是否可以拖拽
        mScatterChart.setDragEnabled(true);
        // 是否可以缩放
        mScatterChart.setPinchZoom(false);
        // 禁止缩放
        mScatterChart.setScaleEnabled(false);
        // 设置是否在X轴方向上可以进行缩放
        mScatterChart.setScaleXEnabled(true);
        // 设置双击是否能够缩放 默认为true
        mScatterChart.setDoubleTapToZoomEnabled(false);
        mScatterChart.animateY(1000);
        // 设置显示图例
        Legend legend = mScatterChart.getLegend();
        legend.setEnabled(true);
        // 设置X轴标签
        final XAxis xAxis = mScatterChart.getXAxis();
        // 更改X轴于底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 允许显示网格线
        xAxis.setDrawGridLines(true);
        // 设置间隔 防止数据相同时 显示相同内容
        xAxis.setGranularity(1f);
        // The X axis runs from the data minimum up to xLabel.length, one unit past the last index.
        // For example, 5 labels give an axis reaching 5 while the points sit at 0 to 4.
        xAxis.setAxisMaximum(xLabel.length);
        xAxis.setLabelCount(xLabel.length);
        xAxis.setTextSize(10);
        xAxis.setTextColor(mScatterChart.getResources().getColor(R.color.text_important));
        // 设置X轴颜色
        xAxis.setAxisLineColor(Color.parseColor("#000000"));
        xAxis.setLabelRotationAngle(30f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The tick value is truncated toward zero and used as an index into xLabel, so 2.0
                // shows xLabel[2]. Ticks outside 0..length-1, such as the tick at the axis maximum
                // 5, get an empty label.
                int i = (int) value;
                if (i >= 0 && i < xLabel.length) {
                    return xLabel[i];
                } else {
                    return "";
                }
            }
        });
        // 设置左边Y轴
        YAxis leftAxis = mScatterChart.getAxisLeft();
        //设置Y轴坐标显示在图表内或外
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 设置Y轴的刻度起点
        leftAxis.setAxisMinimum(0f);
        // 设置间隔 防止数据相同时 显示相同内容
        leftAxis.setGranularity(1f);
        // 设置网格线是否显示
        leftAxis.setDrawGridLines(true);
        // 是否显示Y轴上的刻度值
        leftAxis.setDrawLabels(true);
        // 设置是否显示Y轴
        leftAxis.setDrawAxisLine(true);
        leftAxis.setTextColor(mScatterChart.getResources().getColor(R.color.text_important));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int i = (int) value;
                // The tick is truncated and the suffix is appended, so a tick at 12.0 reads "12分".
                return i + "分";
            }
        });
        // 设置右边Y轴
        YAxis rightAxis = mScatterChart.getAxisRight();
        // With the right axis disabled, the left axis is the only place Y labels appear.
        rightAxis.setEnabled(false);
        // 设置图例显示位置
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        // 图例设置以内
        legend.setDrawInside(false);
        // 设置图例左对齐
        legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        // 设置图标样式
        legend.setForm(Legend.LegendForm.CIRCLE);
// ==========================赋值===========================================
        // 图表颜色
        int[] templates = new int[]{
                Color.parseColor("#12b7f6"),
                Color.parseColor("#cb4415")
        };
        String[] titles = new String[]{"耗时(单位：分钟)", "次数"};
        List<Entry> scatterListData = new ArrayList<>();
        for (int i = 0; i < mList_all.size(); i++) {
            // Each Integer is turned into a float through its string form, e.g. 7 becomes 7.0f. It
            // is placed at x = i, so the first element lands on xLabel[0].
            float f = Float.parseFloat(mList_all.get(i).toString());
            scatterListData.add(new Entry(i, f));
        }
        ScatterDataSet d1 = new ScatterDataSet(scatterListData, titles[0]);
        d1.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        d1.setScatterShapeHoleColor(templates[0]);
        d1.setScatterShapeHoleRadius(3f);
        d1.setColor(templates[0]);
        d1.setScatterShapeSize(6f);
        d1.setValueTextSize(6f);
        List<IScatterDataSet> mList_d = new ArrayList<>();
        mList_d.add(d1);
        // 设置Chart的数据源
        mScatterChart.setData(new ScatterData(mList_d));
        // 立即刷新并重绘图表(如果调用了setData()或相关方法,则自动调用此方法)
        mScatterChart.invalidate();
    }
}
