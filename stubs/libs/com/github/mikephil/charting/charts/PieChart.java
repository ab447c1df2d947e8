/*
 * Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, which no registry here serves): keeps its
 * settings and draws the slices from the rotation angle, in the set's colours, with each value
 * (as a percentage of the total when percent values are on) through the data set's formatter and,
 * if on, the entry label; with the hole on, a hole of holeRadius percent.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float rotationAngle = 270f;
    private float holeRadius = 50f;
    /**
     * In this stub, the transparent circle settings are only stored and drawChart never uses them.
     * MPAndroidChart draws a translucent ring around the hole from these settings.
     */
    private float transparentCircleRadius = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int holeColor = Color.WHITE;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public boolean isDrawCenterTextEnabled() { return drawCenterText; }
    /**
     * The flag is only kept, because this stub draws no centre text at all. MPAndroidChart draws
     * the centre text inside the hole.
     */
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }
    public int getEntryLabelColor() { return entryLabelColor; }
    public void setEntryLabelColor(int color) { entryLabelColor = color; }
    public float getEntryLabelTextSize() { return entryLabelTextSize; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }
    public float getRotationAngle() { return rotationAngle; }
    /**
     * The angle is stored as given, so getRotationAngle can return 450 or -90. MPAndroidChart
     * normalises the angle it returns into the range 0 to 360.
     */
    public void setRotationAngle(float angle) { rotationAngle = angle; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public int getTransparentCircleColor() { return transparentCircleColor; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public int getTransparentCircleAlpha() { return transparentCircleAlpha; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public int getHoleColor() { return holeColor; }
    public void setHoleColor(int color) { holeColor = color; }

    @Override
    protected void drawChart(Canvas canvas, float width, float height) {
        PieDataSet set = getData().getDataSets().get(0);
        List<PieEntry> entries = set.getEntries();
        float total = 0;
        for (PieEntry e : entries) total += e.getValue();
        float r = Math.min(width, height) / 2 * 0.8f, cx = width / 2, cy = height / 2;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int k = 0; k < entries.size(); k++) {
            PieEntry e = entries.get(k);
            float sweep = total == 0 ? 0 : e.getValue() / total * 360f;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(k));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2);
            float tx = cx + (float) Math.cos(mid) * r * 0.7f, ty = cy + (float) Math.sin(mid) * r * 0.7f;
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getFormattedValue(usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue()), tx, ty, paint);
            }
            if (drawEntryLabels && e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), tx, ty + paint.getTextSize(), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }
}
