/*
 * Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, which no registry here serves): bar sets and
 * the bar width, in x units.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }

    /**
     * Puts the sets' bars side by side: the k-th entries of all sets form group k, which starts at
     * fromX + k * group width (sets * (bar width + barSpace) + groupSpace).
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        List<IBarDataSet> sets = getDataSets();
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;
        for (int j = 0; j < sets.size(); j++) {
            List<? extends Entry> entries = sets.get(j).getEntries();
            for (int k = 0; k < entries.size(); k++) {
                entries.get(k).setX(fromX + k * groupWidth + groupSpace / 2 + j * (barWidth + barSpace) + (barSpace + barWidth) / 2);
            }
        }
    }
}
