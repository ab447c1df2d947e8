/*
 * Builds a grouped bar chart with one bar series per key in mList_type, each filled from the rows
 * stored under that key in map_all. The metric plotted is the field named by sortType. Within a
 * series, row j is placed at x = j, then groupBars shifts the bars so each x group fills one unit
 * slot starting at 0, matching the centred labels from xLabel. "trs" and "oee" values are scaled
 * by 100, and for them the left axis is capped at 100. A CustomMarkerView inflated from
 * R.layout.custom_marker_view is attached as the chart's marker.
 */
package com.solteno.tool.util.chartUtil;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.solteno.R;
import com.solteno.tool.view.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MPMoreBarChartUtil {

    /**
     * mList_type can have at most two keys, because series i takes colorAry[i] and that array
     * holds two colours. Every key must be present in map_all, or the get returns null and the
     * size call throws. sortType must be non-null, because equals is called on it.
     */
    public static void init(Context context, BarChart mBarChart, String[] xLabel,String sortType,Map<Integer, List<Map<String, Object>>> map_all, List<Integer> mList_type){
        mBarChart.getDescription().setEnabled(false);

        mBarChart.setPinchZoom(true);//x轴和y轴同时缩放
        mBarChart.setScaleEnabled(true);//设置是否可以缩放，x轴和y轴，默认是true
        mBarChart.setDragEnabled(true);//设置是否可以拖拽
        mBarChart.animateY(1000);//设置动画，Y轴上的动画

        YAxis rightAxis = mBarChart.getAxisRight();
        rightAxis.setEnabled(false);

        //设置图例显示的位置
        Legend lineleg = mBarChart.getLegend();
        lineleg.setEnabled(true);
        //设置示例居左显示
        lineleg.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置示例垂直方向居下显示
        lineleg.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //水平排列
        lineleg.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lineleg.setDrawInside(false);
        lineleg.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);

        lineleg.setForm(Legend.LegendForm.SQUARE);

        //X轴设置显示位置在底部
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(xLabel.length);
        xAxis.setLabelCount(xLabel.length);
        xAxis.setTextSize(10f);
        xAxis.setCenterAxisLabels(true);//设置标签显示是否居中，默认在X轴的左侧
        xAxis.setTextColor(mBarChart.getResources().getColor(R.color.text_important));
        xAxis.setAxisLineColor(Color.parseColor("#000000"));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < xLabel.length) {
                    return xLabel[index];
                }
                return "";
            }
        });

        // 左侧Y轴设置
        YAxis leftAxis = mBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        // These two metrics are stored as fractions and scaled to percentages below, so the axis
        // stops at 100.
        if (sortType.equals("oee") || sortType.equals("trs")){
            leftAxis.setAxisMaximum(100f);
        }
        leftAxis.setDrawGridLines(true);    //是否绘制网格线
        leftAxis.setDrawLabels(true);   //是否绘制标签
        leftAxis.setDrawAxisLine(false); //是否绘制坐标轴的线
        leftAxis.setTextColor(mBarChart.getResources().getColor(R.color.text_important));
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The five known sortType values get truncated whole-number labels, for example
                // 45.8 shows as "45". Any other sortType leaves every axis label blank.
                String label = "";
                switch (sortType){
                    case "useTime":case "frequency":case "avgTime":case "trs":case "oee":
                        label = (int)value + "";
                        break;
                }
                return label;
            }
        });

        //对细节进行设置
        int[] colorAry = new int[]{Color.parseColor("#12b7f6"),Color.parseColor("#DFDFDF")};

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        for (int i = 0; i < mList_type.size(); i++) {
            List<BarEntry> entries = new ArrayList<>();
            // Each row of the current key's list becomes one bar at x = j. An unrecognised
            // sortType matches no case, so the series ends up empty.
            for (int j = 0;j < map_all.get(mList_type.get(i)).size();j++){
                switch (sortType){
                    case "useTime":
                        float useTime = Float.parseFloat(map_all.get(mList_type.get(i)).get(j).get("useTime").toString());
                        entries.add(new BarEntry(j, useTime));
                        break;
                    case "frequency":
                        float frequency = Float.parseFloat(map_all.get(mList_type.get(i)).get(j).get("frequency").toString());
                        entries.add(new BarEntry(j, frequency));
                        break;
                    case "avgTime":
                        float avgTime = Float.parseFloat(map_all.get(mList_type.get(i)).get(j).get("avgTime").toString());
                        entries.add(new BarEntry(j, avgTime));
                        break;
                    case "trs":
                        // The fraction is scaled to a percentage, so a stored "0.853" becomes
                        // 85.3.
                        float trs = Float.parseFloat(map_all.get(mList_type.get(i)).get(j).get("trs").toString())*100;
                        entries.add(new BarEntry(j, trs));
                        break;
                    case "oee":
                        float oee = Float.parseFloat(map_all.get(mList_type.get(i)).get(j).get("oee").toString())*100;
                        entries.add(new BarEntry(j, oee));
                        break;
                }
            }

            // The series name shown in the legend is the key with the suffix 年 appended.
            BarDataSet dataSet = new BarDataSet(entries,mList_type.get(i)+"年");
            dataSet.setColor(colorAry[i]);
            dataSet.setValueTextColor(colorAry[i]);
            // Value labels are turned off, so the formatter below only takes effect if drawing
            // values is re-enabled.
            dataSet.setDrawValues(false);
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int i = (int)value;
                    if(i == 0){
                        return "0";
                    }else {
                        return i + "";
                    }
                }
            });
            dataSets.add(dataSet);
        }


        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.2f);
        // groupBars(fromX, groupSpace, barSpace) sizes each group as groupSpace + n × (barWidth +
        // barSpace). With two series this is 0.4 + 2 × 0.3 = 1.0, so groups line up with the unit
        // slots of the axis. With one series, a group is 0.7 wide.
        barData.groupBars(0,0.4f,0.1f);
        mBarChart.setData(barData);

        //实现MarkerView
        CustomMarkerView markerView = new CustomMarkerView(context, R.layout.custom_marker_view);
        // The marker is given the chart so it can position itself against it.
        markerView.setChartView(mBarChart);
        mBarChart.setMarker(markerView);
        mBarChart.invalidate();
    }
}
