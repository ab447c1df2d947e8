/*
 * Stand-in for com.github.mikephil.charting.utils.MPPointF (MPAndroidChart, which no registry here serves): a point,
 * used as a marker's drawing offset.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }
}
