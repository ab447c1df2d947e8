/*
 * Shows an enlarged company QR code under the company name, and lets the user save or share the
 * card that holds them. The invite code and name arrive as extras from CompanyActivity, and the QR
 * code is drawn from the code. Saving (long press, then confirm) and sharing (share icon, then a
 * target in the bottom sheet) both use loadBitmapFromView to capture the whole CardView into
 * mAllBitmap. The share targets send the bitmap captured when the share icon was tapped, so that
 * tap must come first.
 */
package com.solteno.view.mainPage.minePage.companyPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.tool.util.DialogUtil;
import com.solteno.tool.util.QRCodeUtil;
import com.solteno.tool.util.ShareUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

public class CompanyQRCodeActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mImageView_share, mImageView_QRCode;
    private TextView mTextView_company;
    private CardView mCardView;
    /**
     * mQRCodeBitmap holds only the QR code. mAllBitmap is the snapshot of the whole card, taken
     * again before each save and each opening of the share sheet.
     */
    private Bitmap mQRCodeBitmap, mAllBitmap;
    private BottomSheetDialog mBottomSheetDialog;
    private String inviteCode, companyName;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_qrcode);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("公司二维码");//设置toolbar的title
        setSupportActionBar(toolbar);
        mCardView = findViewById(R.id.cv);
        mImageView_share = findViewById(R.id.iv_share);
        mImageView_QRCode = findViewById(R.id.iv_QRCode);
        mTextView_company = findViewById(R.id.tv_company);
        mImageView_share.setOnClickListener(this);

        Intent intent = getIntent();
        inviteCode = intent.getStringExtra("inviteCode");
        companyName = intent.getStringExtra("companyName");

        mTextView_company.setText(companyName);

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_logo);//中间logo
        // Drawn at 800, larger than the 500 preview in CompanyActivity, so the saved or shared
        // card is sharper.
        mQRCodeBitmap = QRCodeUtil.createQRCodeBitmap(inviteCode, 800, logo, 0.2f);//大小，要求正方型
        mImageView_QRCode.setImageBitmap(mQRCodeBitmap);


        // A long press asks before saving. Returning false means the long click is not reported as
        // handled.
        mImageView_QRCode.setOnLongClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(CompanyQRCodeActivity.this);
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否保存到本地？")
                    .setPositiveButton(R.string.confirm, (dialog, which) -> {
                        // The card is captured at confirm time so the saved image matches what is
                        // on screen.
                        mAllBitmap = loadBitmapFromView();
                        saveImage(mAllBitmap);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

            builder.show();
            return false;
        });

        initDialog();
    }

    private void initDialog() {
        // The bottom sheet is built once here and reused by every tap on the share icon.
        mBottomSheetDialog = new DialogUtil().bottomDialogShareActivity(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share: {
                // The snapshot is taken before the sheet opens, so both share buttons have a
                // bitmap to send.
                mAllBitmap = loadBitmapFromView();
                mBottomSheetDialog.show();
                break;
            }
            case R.id.tv_weixin_circle: {
                // The two share cases differ only in the third argument, 1 here and 0 below. Both
                // pass "company" as the tag and close the sheet afterwards.
                ShareUtil.INSTANCE.weiXinImage(this, mAllBitmap, 1, "company");
                mBottomSheetDialog.dismiss();
                break;
            }
            case R.id.tv_weixin_person: {
                ShareUtil.INSTANCE.weiXinImage(this, mAllBitmap, 0, "company");
                mBottomSheetDialog.dismiss();
                break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //截屏
    private Bitmap loadBitmapFromView() {
        // The bitmap takes the card's current width and height, so the card must already be laid
        // out. Bitmap.createBitmap throws when either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(mCardView.getWidth(),
                mCardView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so any transparent areas of the card come out white, since JPEG
        // keeps no alpha.
        canvas.drawColor(Color.WHITE);
        mCardView.draw(canvas);
        return bitmap;
    }

    private void saveImage(Bitmap bmp) {
        // A random digit from 0 to 9 picks the file name, for example JPEG_down7.jpg.
        String imageName = "JPEG_down" + new Random().nextInt(10) + ".jpg";

        File path = new File((Environment.getExternalStorageDirectory().getAbsolutePath()) + "/WanZhuan/");
        // 判断文件夹是否存在,如果不存在就创建，否则不创建
        boolean isExist = true;
        // If the folder is missing and mkdirs fails, isExist is false, and nothing is written or
        // shown.
        if (!path.exists()) {
            isExist = path.mkdirs();
        }
        if (isExist) {
            File file = new File(path, imageName);

            String savePath = file.getAbsolutePath();
            try {
                OutputStream fout = new FileOutputStream(file);
                // JPEG at the top quality of 100.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();

            } catch (Exception e) {
                // If the write fails, the method returns before the media scan and the success
                // toast, so the user sees no message.
                e.printStackTrace();
                return;
            }

            // 通知图库更新
            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(savePath));
            scannerIntent.setData(uri);
            sendBroadcast(scannerIntent);
            Toast.makeText(this, "保存成功，请在相册中查看", Toast.LENGTH_LONG).show();
        }

    }
}
