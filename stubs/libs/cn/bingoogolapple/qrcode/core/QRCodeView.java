/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode, which no registry here serves).
 * The camera is a device that is absent here: the view only keeps its state (spotting or not).
 * Scan hook: whatever plays the camera calls QRCodeView.deliverScan(text) on the main thread; the
 * view that is spotting stops spotting and hands the text to its delegate's onScanQRCodeSuccess.
 * deliverScan returns false when no view is spotting.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {
    private static QRCodeView spotting;
    private final ScanBoxView scanBoxView = new ScanBoxView();
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static boolean deliverScan(String result) {
        QRCodeView view = spotting;
        if (view == null || view.delegate == null) return false;
        spotting = null;
        view.delegate.onScanQRCodeSuccess(result);
        return true;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startSpotAndShowRect() {
        spotting = this;
    }

    public void stopCamera() {
        if (spotting == this) spotting = null;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
