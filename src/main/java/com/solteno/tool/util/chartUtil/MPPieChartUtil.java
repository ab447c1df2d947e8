/*
 * Fills a PieChart with one slice per map in mDataList, sized by its "data" value and labelled by
 * its "remark". Each remark is mapped to one of four colour resources. Values are shown as
 * one-decimal percentages outside the slices, joined by leader lines, and the legend is hidden.
 */
package com.solteno.tool.util.chartUtil;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.solteno.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MPPieChartUtil {

    /**
     * Each map needs "data" stored as a Float, because the cast unboxes through Float: a Double
     * throws ClassCastException and a null throws NullPointerException. "remark" must be a
     * non-null String, because a switch on null throws.
     */
    public static void init(PieChart mPieChart, ArrayList<? extends HashMap> mDataList){
        mPieChart.getDescription().setEnabled(false);

        mPieChart.setDrawHoleEnabled(false);//设置饼状图是否是空心，true为空心，false为实心
        // With percent values on, the formatter receives each slice's share of the total rather
        // than its raw value. For example, data 1 and 3 show as 25.0% and 75.0%.
        mPieChart.setUsePercentValues(true);//使用百分比显示
        mPieChart.setDrawCenterText(false);//中间不显示文字
        mPieChart.setExtraOffsets(0, 10, 0, 10);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);//设置摩擦系数
        mPieChart.setRotationEnabled(true);//设置旋转
        mPieChart.setDrawEntryLabels(true);//设置标签
        mPieChart.setEntryLabelColor(mPieChart.getResources().getColor(R.color.text_secondary));//设置标签字体颜色
        mPieChart.setEntryLabelTextSize(10f);//设置标签字体大小
        mPieChart.setRotationAngle(120f);//设置旋转的角度
        mPieChart.setHighlightPerTapEnabled(true);//设置图可以被点击

        mPieChart.getLegend().setEnabled(false);

        //添加数据
        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            float data = (float) mDataList.get(i).get("data");
            String remark = (String) mDataList.get(i).get("remark");
            entries.add(new PieEntry(data, remark));
            // A remark outside these cases gets the auxiliary colour, so the colour list stays in step
            // with the entries. The data set picks colours by index modulo the list size.
            switch (remark) {
                case "不适用":
                    colors.add(ContextCompat.getColor(mPieChart.getContext(), R.color.text_auxiliary));
                    break;
                case "合格":
                case "增值":
                    colors.add(ContextCompat.getColor(mPieChart.getContext(), R.color.text_green));
                    break;
                case "不合格":
                case "非增值":
                    colors.add(ContextCompat.getColor(mPieChart.getContext(), R.color.text_red));
                    break;
                case "待检查":
                case "非增值必要":
                case "已纠正":
                    colors.add(ContextCompat.getColor(mPieChart.getContext(), R.color.orange));
                    break;
                default:
                    colors.add(ContextCompat.getColor(mPieChart.getContext(), R.color.text_auxiliary));
                    break;
            }
        }

        // The set label is empty since the legend is disabled.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);//设置各区块之间的间距
        dataSet.setSelectionShift(10f);//设置选中区块时偏移的距离
        // The leader line starts at 85% of the radius and bends after two segments sized relative
        // to the radius.
        dataSet.setValueLinePart1OffsetPercentage(85.f);//设置折线的起点位置，若数据过多可设置更大的偏移量
        dataSet.setValueLinePart1Length(0.6f);//设置第一部分折线的长度，占饼状图半径的百分比
        dataSet.setValueLinePart2Length(0.7f);//设置第二部分折线的长度，占饼状图半径的百分比
        dataSet.setValueLineColor(mPieChart.getResources().getColor(R.color.text_auxiliary));//设置折线的颜色
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//block图外部展示
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//block图外部展示

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);
        data.setValueTextSize(12f);
        data.setValueTextColor(mPieChart.getResources().getColor(R.color.text_secondary));
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // One decimal place is kept, so 33.333 prints as "33.3%". String.format uses the
                // default locale, so some locales print a comma as the decimal mark.
                return String.format("%.1f", value) + "%";
            }
        });

        mPieChart.setData(data);
        mPieChart.invalidate();
    }

}
