/*
 * A RecyclerView whose height is capped by android:maxHeight from its layout attributes. Without
 * that attribute the cap stays at Integer.MAX_VALUE and the view measures normally.
 */
package com.solteno.tool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 限制最大高度的RecyclerView，最大高度取布局的android:maxHeight
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight = Integer.MAX_VALUE;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        mMaxHeight = a.getDimensionPixelSize(0, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The list is measured normally first and measured again only when it is too tall. The
        // second pass uses AT_MOST, so the list may end up shorter than the cap but never taller,
        // and it scrolls within that height.
        if (getMeasuredHeight() > mMaxHeight) {
            super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST));
        }
    }
}
