/*
 * Stand-in for com.github.mikephil.charting.components.LegendEntry (MPAndroidChart, which no registry here serves): one
 * custom legend entry.
 */
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
}
