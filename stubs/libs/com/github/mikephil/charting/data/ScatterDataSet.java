/*
 * Stand-in for com.github.mikephil.charting.data.ScatterDataSet (MPAndroidChart, which no registry here serves): a
 * shape at each entry.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private ScatterChart.ScatterShape shape = ScatterChart.ScatterShape.CIRCLE;
    /**
     * Starts at 0 here; the library starts it at ColorTemplate.COLOR_NONE.
     */
    private int holeColor;
    private float holeRadius;
    private float shapeSize = 15f;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public ScatterChart.ScatterShape getScatterShape() { return shape; }
    public void setScatterShape(ScatterChart.ScatterShape shape) { this.shape = shape; }
    public int getScatterShapeHoleColor() { return holeColor; }
    public void setScatterShapeHoleColor(int color) { holeColor = color; }
    public float getScatterShapeHoleRadius() { return holeRadius; }
    public void setScatterShapeHoleRadius(float radius) { holeRadius = radius; }
    public float getScatterShapeSize() { return shapeSize; }
    public void setScatterShapeSize(float size) { shapeSize = size; }
}
