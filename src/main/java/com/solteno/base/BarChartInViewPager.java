/*
 * A bar chart that, on every touch event, asks its parent to stop intercepting before normal
 * dispatch. This keeps a swiping container from taking the gesture away from the chart.
 */
package com.solteno.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 放在ViewPager等可滑动父布局中的柱状图：触摸图表时父布局不拦截滑动，图表可拖动和缩放
 */
public class BarChartInViewPager extends BarChart {
    public BarChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
