/*
 * Stand-in for com.github.mikephil.charting.components.MarkerView (MPAndroidChart, which no registry here serves): a
 * marker made of a layout, which a subclass fills in refreshContent (then calls super, which lays
 * it out again) and places through getOffset (default: its top left corner at the point).
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {
    private MPPointF offset = new MPPointF(0f, 0f);
    private Chart<?> chart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        relayout();
    }

    private void relayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setOffset(MPPointF offset) { this.offset = offset; }
    @Override public MPPointF getOffset() { return offset; }
    public void setChartView(Chart<?> chart) { this.chart = chart; }
    public Chart<?> getChartView() { return chart; }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        relayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffset();
        int save = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
