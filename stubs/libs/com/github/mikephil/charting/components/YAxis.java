/*
 * Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, which no registry here serves): the left
 * or the right value axis; data sets name theirs by AxisDependency.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }
    public YAxisLabelPosition getPosition() { return position; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }
}
