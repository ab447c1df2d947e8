/*
 * Draws a horizontal progress bar with the percent text placed at the boundary between its filled
 * and empty parts. setProgress stores the value, tells the optional listener the progress and max,
 * and invalidates. onDraw then draws the filled bar, the text and the empty bar from left to right
 * inside the padding. The view's height is the text height plus vertical padding. The bar is 2dp
 * thick and centered vertically, and the max is fixed at 100.
 */
package com.solteno.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带数字的进度条：左侧已完成部分，中间百分比文字，右侧未完成部分
 */
public class NumberProgressBar extends View {
    private int mMax = 100;
    private int mProgress;
    private int mReachedBarColor = Color.rgb(66, 145, 241);
    /**
     * The text colour starts out equal to the filled-bar colour but is stored separately, so each
     * setter changes only its own colour.
     */
    private int mProgressTextColor = mReachedBarColor;
    private final int mUnreachedBarColor = Color.rgb(204, 204, 204);
    private final float mBarHeight;
    private final float mTextOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressBarListener mListener;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mBarHeight = 2 * density;
        mTextOffset = 3 * density;
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * No range check is done here. The value is clamped only when drawing, and the listener
     * receives it unchanged.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        if (mListener != null) {
            mListener.onProgressChange(mProgress, mMax);
        }
        invalidate();
    }

    public int getReachedBarColor() {
        return mReachedBarColor;
    }

    public void setReachedBarColor(int color) {
        mReachedBarColor = color;
        invalidate();
    }

    public int getProgressTextColor() {
        return mProgressTextColor;
    }

    public void setProgressTextColor(int color) {
        mProgressTextColor = color;
        invalidate();
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize lets an exact or at-most height from the parent override this natural height
        // taken from the font metrics.
        int height = (int) (mPaint.descent() - mPaint.ascent()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mPaint.measureText(text);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        //超出范围的进度按0或满格画条，文字显示实际数值
        float ratio = Math.max(0, Math.min(1, mProgress / (float) mMax));
        // The track leaves out the text width and a gap on each side, so at 100% the text ends
        // flush with the right padding. Example: a 300px inner width, 30px of text and 3px offsets
        // give a 264px track, and at 50% the text block starts 132px from the left edge.
        float textStart = left + (right - left - textWidth - 2 * mTextOffset) * ratio;
        if (textStart > left) {
            mPaint.setColor(mReachedBarColor);
            canvas.drawRect(left, centerY - mBarHeight / 2, textStart, centerY + mBarHeight / 2, mPaint);
        }
        mPaint.setColor(mProgressTextColor);
        // Subtracting half of descent plus ascent from centerY centers the glyphs vertically on
        // the bar.
        canvas.drawText(text, textStart + mTextOffset, centerY - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        // At 100% unreachedStart equals right, so no empty bar is drawn. At 0% textStart equals
        // left, so the filled bar is skipped.
        float unreachedStart = textStart + textWidth + 2 * mTextOffset;
        if (unreachedStart < right) {
            mPaint.setColor(mUnreachedBarColor);
            canvas.drawRect(unreachedStart, centerY - mBarHeight / 2, right, centerY + mBarHeight / 2, mPaint);
        }
    }
}
