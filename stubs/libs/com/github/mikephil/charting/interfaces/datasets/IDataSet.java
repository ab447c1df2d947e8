/*
 * Stand-in for com.github.mikephil.charting.interfaces.datasets.IDataSet (MPAndroidChart, which no registry here
 * serves): what a chart reads of any data set.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet {
    List<? extends Entry> getEntries();

    String getLabel();

    /** The colour of entry (or stack segment) index; the colours repeat. */
    int getColor(int index);

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    int getValueTextColor();

    void setValueTextColor(int color);

    float getValueTextSize();

    void setValueTextSize(float size);

    ValueFormatter getValueFormatter();

    void setValueFormatter(ValueFormatter formatter);
}
