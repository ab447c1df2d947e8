/*
 * Stand-in for com.github.mikephil.charting.data.PieData (MPAndroidChart, which no registry here serves): one pie set.
 */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }
}
