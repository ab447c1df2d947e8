/*
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart, which no registry here serves):
 * turns values into text. Values of data sets go through getFormattedValue, axis labels through
 * getAxisLabel, which by default does the same.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
