/*
 * Captures finger strokes into an offscreen ARGB bitmap that onDraw paints. Touch events feed
 * addPoint, which keeps a sliding window of recent points; once four are held it derives handles
 * with controlPoints, strokes a cubic curve between the middle two and drops the oldest. On
 * finger-up the leftover points are joined with lines, the pad is marked non-empty and the
 * listener is told.
 */
package com.solteno.tool.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solteno.tool.signaturepad.utils.Bezier;
import com.solteno.tool.signaturepad.utils.TimedPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名板：记录手指笔迹，用贝塞尔曲线平滑绘制
 */
public class SignaturePad extends View {
    /**
     * Sliding window of stroke points; after each addPoint it holds at most three.
     */
    private final List<TimedPoint> mPoints = new ArrayList<>();
    private final Bezier mBezier = new Bezier();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mSignatureBitmap;
    private Canvas mSignatureCanvas;
    private boolean mIsEmpty = true;
    /**
     * True from ACTION_DOWN until the first curve of that stroke is drawn, so the opening segment
     * is added once.
     */
    private boolean mStrokeStart;
    private OnSignedListener mOnSignedListener;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
    }

    public void setOnSignedListener(OnSignedListener listener) {
        mOnSignedListener = listener;
    }

    public boolean isEmpty() {
        return mIsEmpty;
    }

    /**
     * 清除签名
     */
    public void clear() {
        mPoints.clear();
        // Only the bitmap reference is dropped; ensureBitmap checks it alone, so the next stroke
        // creates a new bitmap and canvas.
        mSignatureBitmap = null;
        setIsEmpty(true);
        invalidate();
    }

    /**
     * 白底的签名图片
     */
    public Bitmap getSignatureBitmap() {
        // Needs a laid-out view, since createBitmap throws for zero width or height; strokes are
        // drawn over white because the stroke bitmap is transparent where unsigned.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mPoints.clear();
                mStrokeStart = true;
                addPoint(x, y);
                if (mOnSignedListener != null) {
                    mOnSignedListener.onStartSigning();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(x, y);
                break;
            case MotionEvent.ACTION_UP:
                addPoint(x, y);
                // Because addPoint trims the window to three points, this branch runs on every
                // ACTION_UP: it draws a dot at the oldest remaining point and straight lines
                // through the rest, which also lays down the final segment that no curve reached.
                if (mPoints.size() < 4) {
                    //笔画太短，按点和直线绘制
                    ensureBitmap();
                    mSignatureCanvas.drawPoint(mPoints.get(0).x, mPoints.get(0).y, mPaint);
                    for (int i = 1; i < mPoints.size(); i++) {
                        mSignatureCanvas.drawLine(mPoints.get(i - 1).x, mPoints.get(i - 1).y, mPoints.get(i).x, mPoints.get(i).y, mPaint);
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                // Every completed stroke calls setIsEmpty(false), so onSigned fires once per
                // stroke, not once per signature.
                setIsEmpty(false);
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
    }

    private void addPoint(float x, float y) {
        mPoints.add(new TimedPoint().set(x, y));
        if (mPoints.size() > 3) {
            //由相邻四点求控制点，画出中间一段曲线
            TimedPoint c2 = controlPoints(mPoints.get(0), mPoints.get(1), mPoints.get(2))[1];
            TimedPoint c3 = controlPoints(mPoints.get(1), mPoints.get(2), mPoints.get(3))[0];
            mBezier.set(mPoints.get(1), c2, c3, mPoints.get(2));
            mPath.reset();
            // The first window of a stroke also draws p0 to p1 as a quadratic, since later windows
            // only ever draw between their middle points.
            if (mStrokeStart) {
                //首段：从第一点到第二点
                TimedPoint c1 = controlPoints(mPoints.get(0), mPoints.get(1), mPoints.get(2))[0];
                mPath.moveTo(mPoints.get(0).x, mPoints.get(0).y);
                mPath.quadTo(c1.x, c1.y, mPoints.get(1).x, mPoints.get(1).y);
                mStrokeStart = false;
            }
            mPath.moveTo(mBezier.startPoint.x, mBezier.startPoint.y);
            mPath.cubicTo(mBezier.control1.x, mBezier.control1.y, mBezier.control2.x, mBezier.control2.y,
                    mBezier.endPoint.x, mBezier.endPoint.y);
            ensureBitmap();
            mSignatureCanvas.drawPath(mPath, mPaint);
            mPoints.remove(0);
        }
    }

    private TimedPoint[] controlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        // Example: s1=(0,0), s2=(10,0), s3=(10,10) gives midpoints (5,0) and (10,5), k=0.5, offset
        // (2.5,-2.5), and handles (7.5,-2.5) and (12.5,2.5), whose connecting line passes through
        // s2.
        float m1x = (s1.x + s2.x) / 2, m1y = (s1.y + s2.y) / 2;
        float m2x = (s2.x + s3.x) / 2, m2y = (s2.y + s3.y) / 2;
        float l1 = (float) Math.hypot(s1.x - s2.x, s1.y - s2.y);
        float l2 = (float) Math.hypot(s2.x - s3.x, s2.y - s3.y);
        // k is l2 over the total length; when all three points coincide it is forced to 0 rather
        // than dividing by zero.
        float k = l1 + l2 == 0 ? 0 : l2 / (l1 + l2);
        float tx = s2.x - (m2x + (m1x - m2x) * k);
        float ty = s2.y - (m2y + (m1y - m2y) * k);
        return new TimedPoint[]{new TimedPoint().set(m1x + tx, m1y + ty), new TimedPoint().set(m2x + tx, m2y + ty)};
    }

    private void ensureBitmap() {
        if (mSignatureBitmap == null) {
            mSignatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
        }
    }

    private void setIsEmpty(boolean isEmpty) {
        mIsEmpty = isEmpty;
        if (mOnSignedListener != null) {
            if (isEmpty) {
                mOnSignedListener.onClear();
            } else {
                mOnSignedListener.onSigned();
            }
        }
    }

    public interface OnSignedListener {
        //开始签名
        void onStartSigning();

        //签名完成
        void onSigned();

        //清除签名
        void onClear();
    }
}
