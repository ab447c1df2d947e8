/*
 * Stand-in for com.github.mikephil.charting.charts.BarLineChartBase (MPAndroidChart, which no registry here serves):
 * a chart with an x axis and a left and right y axis. It draws bars (stacked ones in segments),
 * lines and dots over the whole x range (axis minimum/maximum if set, else the data's) with the
 * axes' labels through their formatters and the limit lines. A tap highlights the nearest entry
 * and shows the marker there. Zoom, drag and visible-range settings are kept only.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Works out the axis ranges from the data on each drawing, maps values to pixels through the kept
 * area and x range, and maps a tap back the same way; unlike MPAndroidChart, which draws through a
 * zoomable, draggable viewport, this stub always draws the whole range at one fixed scale.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * These flags are stored and read back but steer nothing, unlike MPAndroidChart, where they
     * switch the drag, pinch, per-axis scale and double-tap zoom gestures; onTouchEvent here only
     * handles a tap that highlights an entry.
     */
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoom = true;
    /**
     * Unlike MPAndroidChart, where these bound how much of the x range one screen shows, this stub
     * never consults them when drawing.
     */
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    /** The last drawing's area (left, top, right, bottom) and x range, to map taps back. */
    private final float[] area = new float[4];
    private float xLo;
    private float xHi = 1;

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return pinchZoom; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public boolean isScaleXEnabled() { return scaleXEnabled; }
    public void setScaleXEnabled(boolean enabled) { scaleXEnabled = enabled; }
    public boolean isScaleYEnabled() { return scaleYEnabled; }
    public boolean isDoubleTapToZoomEnabled() { return doubleTapToZoom; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { doubleTapToZoom = enabled; }
    public float getVisibleXRangeMinimum() { return visibleXRangeMinimum; }
    public void setVisibleXRangeMinimum(float min) { visibleXRangeMinimum = min; }
    public float getVisibleXRangeMaximum() { return visibleXRangeMaximum; }
    public void setVisibleXRangeMaximum(float max) { visibleXRangeMaximum = max; }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setVisibleXRange(float min, float max) {
        visibleXRangeMinimum = min;
        visibleXRangeMaximum = max;
    }

    private float barWidth() {
        T data = getData();
        BarData bars = data instanceof BarData ? (BarData) data : data instanceof CombinedData ? ((CombinedData) data).getBarData() : null;
        return bars != null ? bars.getBarWidth() : 0.85f;
    }

    /** [low, high] of an axis: its minimum/maximum if set, else the values' (with 0 for y). */
    private static float[] range(AxisBase axis, float lo, float hi, float margin) {
        float min = Float.isNaN(axis.getAxisMinimum()) ? lo - margin : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? hi + margin : axis.getAxisMaximum();
        return new float[]{min, max > min ? max : min + 1};
    }

    @Override
    protected void drawChart(Canvas canvas, float width, float height) {
        List<? extends IDataSet> sets = getData().getDataSets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[][] y = {{0, 0}, {0, 0}};
        for (IDataSet set : sets) {
            float[] yr = y[set.getAxisDependency().ordinal()];
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yr[0] = Math.min(yr[0], e.getY());
                yr[1] = Math.max(yr[1], e.getY());
            }
        }
        float[] xr = range(xAxis, xMin, xMax, 0.5f);
        float[] yl = range(axisLeft, y[0][0], y[0][1] * 1.1f, 0f);
        float[] yRight = range(axisRight, y[1][0], y[1][1] * 1.1f, 0f);
        float text = dp(xAxis.getTextSize());
        area[0] = 3 * text;
        area[1] = text;
        area[2] = width - 3 * text;
        area[3] = height - 2 * text;
        xLo = xr[0];
        xHi = xr[1];
        drawYAxis(canvas, axisLeft, yl, area[0], Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, yRight, area[2], Paint.Align.LEFT);
        drawXAxis(canvas);
        float w = barWidth();
        for (IDataSet set : sets) {
            float[] yr = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? yRight : yl;
            List<? extends Entry> entries = set.getEntries();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            Path path = new Path();
            for (int k = 0; k < entries.size(); k++) {
                Entry e = entries.get(k);
                float px = px(e.getX()), py = py(e.getY(), yr);
                if (set instanceof IBarDataSet) {
                    float[] stack = e instanceof BarEntry && ((BarEntry) e).getYVals() != null ? ((BarEntry) e).getYVals() : new float[]{e.getY()};
                    float base = 0;
                    for (int j = 0; j < stack.length; j++) {
                        paint.setColor(set.getColor(stack.length > 1 ? j : k));
                        canvas.drawRect(px(e.getX() - w / 2), py(base + stack[j], yr), px(e.getX() + w / 2), py(base, yr), paint);
                        base += stack[j];
                    }
                } else if (set instanceof LineDataSet) {
                    if (k == 0) path.moveTo(px, py); else path.lineTo(px, py);
                    paint.setColor(((LineDataSet) set).getCircleColor());
                    canvas.drawCircle(px, py, dp(3), paint);
                } else if (set instanceof ScatterDataSet) {
                    paint.setColor(set.getColor(k));
                    canvas.drawCircle(px, py, dp(((ScatterDataSet) set).getScatterShapeSize()) / 2, paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), px, py - dp(3), paint);
                }
            }
            if (set instanceof LineDataSet) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(((LineDataSet) set).getLineWidth()));
                paint.setColor(set.getColor(0));
                canvas.drawPath(path, paint);
            }
        }
        drawMarkers(canvas, sets, yl, yRight);
    }

    private float px(float x) {
        return area[0] + (x - xLo) / (xHi - xLo) * (area[2] - area[0]);
    }

    private float py(float y, float[] yr) {
        return area[3] - (y - yr[0]) / (yr[1] - yr[0]) * (area[3] - area[1]);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(xAxis.getAxisLineColor());
        if (xAxis.isDrawAxisLineEnabled()) canvas.drawLine(area[0], area[3], area[2], area[3], paint);
        if (!xAxis.isDrawLabelsEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float step = Math.max(Math.max(xAxis.getGranularity(), 1f), (float) Math.ceil((xHi - xLo) / 50));
        float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
        for (float x = (float) Math.ceil(xLo) + shift; x <= xHi; x += step) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(x, xAxis), px(x), area[3] + paint.getTextSize(), paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] yr, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        paint.setStrokeWidth(dp(1));
        int n = Math.max(axis.getLabelCount(), 2);
        for (int i = 0; i < n; i++) {
            float v = yr[0] + i * (yr[1] - yr[0]) / (n - 1), py = py(v, yr);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            if (axis.isDrawGridLinesEnabled()) canvas.drawLine(area[0], py, area[2], py, paint);
            if (!axis.isDrawLabelsEnabled()) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axis.getTextColor());
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(align);
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), align == Paint.Align.RIGHT ? x - dp(2) : x + dp(2), py, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getAxisLineColor());
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, area[1], x, area[3], paint);
        for (LimitLine line : axis.getLimitLines()) {
            float py = py(line.getLimit(), yr);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            float[] dash = line.getDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            canvas.drawLine(area[0], py, area[2], py, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(line.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(line.getLabel(), area[2], py - dp(2), paint);
        }
    }

    private void drawMarkers(Canvas canvas, List<? extends IDataSet> sets, float[] yl, float[] yRight) {
        Highlight[] highlights = getHighlighted();
        if (getMarker() == null || highlights == null) return;
        for (Highlight h : highlights) {
            if (h.getDataSetIndex() >= sets.size()) continue;
            IDataSet set = sets.get(h.getDataSetIndex());
            for (Entry e : set.getEntries()) {
                if (e.getX() != h.getX()) continue;
                getMarker().refreshContent(e, h);
                getMarker().draw(canvas, px(e.getX()), py(e.getY(), set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? yRight : yl));
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || getData() == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && isHighlightPerTapEnabled()) {
            float x = xLo + (event.getX() - dp(getExtraOffsets()[0]) - area[0]) / (area[2] - area[0]) * (xHi - xLo);
            Highlight nearest = null;
            float best = Float.MAX_VALUE;
            List<? extends IDataSet> sets = getData().getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getEntries()) {
                    if (Math.abs(e.getX() - x) < best) {
                        best = Math.abs(e.getX() - x);
                        nearest = new Highlight(e.getX(), e.getY(), i);
                    }
                }
            }
            highlightValues(nearest == null ? null : new Highlight[]{nearest});
            performClick();
        }
        return true;
    }
}
