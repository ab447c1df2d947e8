/*
 * Stand-in for com.github.mikephil.charting.data.ChartData (MPAndroidChart, which no registry here serves): the data
 * sets a chart shows; the value text settings given here go to every set.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() { return dataSets; }
    /**
     * The set is added as given in this stub. MPAndroidChart skips a null set and updates the
     * data's x and y range.
     */
    public void addDataSet(T set) { dataSets.add(set); }

    public int getEntryCount() {
        int n = 0;
        for (T set : getDataSets()) n += set.getEntries().size();
        return n;
    }

    public void setValueTextSize(float size) {
        for (T set : getDataSets()) set.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        for (T set : getDataSets()) set.setValueTextColor(color);
    }

    public void setDrawValues(boolean enabled) {
        for (T set : getDataSets()) set.setDrawValues(enabled);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : getDataSets()) set.setValueFormatter(formatter);
    }
}
