/*
 * Stand-in for com.github.mikephil.charting.charts.ScatterChart (MPAndroidChart, which no registry here serves); see
 * BarLineChartBase for what it keeps and draws (each shape as a dot).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public ScatterChart(Context context) {
        this(context, null);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public enum ScatterShape {
        CIRCLE
    }
}
