/*
 * Shows the highlighted chart entry's Y value in the marker layout's tv_content view, so any
 * layout passed in must contain that id. The text is set before calling super, which then measures
 * and lays out the marker with the new text.
 */
package com.solteno.tool.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.solteno.R;

/**
 * 图表选中柱子时显示其数值
 */
public class CustomMarkerView extends MarkerView {
    private final TextView mTextView_content;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        mTextView_content = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // 整数不显示小数位，如3；百分比等保留一位，如85.3
        mTextView_content.setText(value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value));
        super.refreshContent(e, highlight);
    }
}
