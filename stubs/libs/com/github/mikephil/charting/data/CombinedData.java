/*
 * Stand-in for com.github.mikephil.charting.data.CombinedData (MPAndroidChart, which no registry here serves): at most
 * one bar, one line and one scatter data; its data sets are theirs together.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet> {
    private BarData barData;
    private LineData lineData;
    private ScatterData scatterData;

    public BarData getBarData() { return barData; }
    public void setData(BarData data) { barData = data; }
    public LineData getLineData() { return lineData; }
    public void setData(LineData data) { lineData = data; }
    public ScatterData getScatterData() { return scatterData; }
    public void setData(ScatterData data) { scatterData = data; }

    @Override
    public List<IDataSet> getDataSets() {
        List<IDataSet> sets = new ArrayList<>();
        for (ChartData<?> data : new ChartData<?>[]{barData, lineData, scatterData}) {
            if (data != null) sets.addAll(data.getDataSets());
        }
        return sets;
    }
}
