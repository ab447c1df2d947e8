/*
 * Scans a QR code with the camera and returns the decoded text. The camera permission is requested
 * each time the page starts, and scanning begins only when every requested permission is granted.
 * The library reports back through QRCodeView.Delegate with the text, brightness changes or a
 * camera error. On success the phone vibrates and the text returns under SCAN_RESULT, while onStop
 * stops the camera and onDestroy releases the scanner view.
 */
package com.solteno.view.choicePage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.utils.ToastUtils;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.tool.PermissionInterceptor;
import com.solteno.tool.key.ResultCodeKey;

/**
 * 选择页面
 * 扫描二维码
 */
public class QRScanActivity extends BaseActivity implements QRCodeView.Delegate {
    private ZXingView mZXingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("扫描二维码");
        setSupportActionBar(toolbar);

        mZXingView = findViewById(R.id.zv);

        // Without this, the scan, brightness and error callbacks below would not reach this
        // activity.
        mZXingView.setDelegate(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, not onCreate, so the camera that onStop stopped is checked and
        // restarted each time the page comes back.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .interceptor(new PermissionInterceptor())
                .request((permissions, all) -> {
                    // If any requested permission is missing, scanning is not started and only a
                    // toast is shown.
                    if (!all) {
                        ToastUtils.showToast(QRScanActivity.this, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    mZXingView.startSpotAndShowRect();

                });
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback before the result is returned.
        vibrator.vibrate(200);
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(ResultCodeKey.SCAN_RESULT, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        // The leading newline puts the hint on its own line under the existing tip.
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            // The contains check keeps repeated dark callbacks from appending the hint twice.
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                // Cuts the tip at the start of the appended hint, restoring the text from before
                // it was added.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toast.makeText(this, "打开相机出错", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop while the view is still usable.
        mZXingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
