/*
 * Stand-in for com.github.mikephil.charting.data.BarEntry (MPAndroidChart, which no registry here serves): one bar; a
 * bar built from several values is stacked, one segment a value, and its y is their sum.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        yVals = null;
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() { return yVals; }
}
