/*
 * Shows the signed-in user's company details and its invite QR code, and offers switch, edit,
 * delete and quit actions. onCreate wires the views, shows the manager and quit buttons based on
 * flags stored through SpUtil, and then asks GetDataPresenter for the company. The presenter
 * answers in vDataForResult, which parses the JSON into fields, fills the text views and draws the
 * QR code; onClick later forwards those same fields to the edit and QR screens. Delete and quit go
 * through SubmitPresenter after a confirmation dialog. A successful submit lands in
 * vSubmitForResult, which logs the user out to LoginActivity.
 */
package com.solteno.view.mainPage.minePage.companyPage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.CompanyBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.util.QRCodeUtil;
import com.solteno.tool.util.SpUtil;
import com.solteno.view.loginPage.LoginActivity;
import com.solteno.view.mainPage.homePage.switchPage.SwitchActivity;

public class CompanyActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /**
     * Both presenters are built with this activity as their view, so their results and progress
     * events come back through vDataForResult, vSubmitForResult, showErrorToast, showProgress and
     * hideProgress.
     */
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    /**
     * Created in onCreate as non-cancelable, so the user cannot dismiss it while a presenter
     * request is running; only hideProgress closes it.
     */
    private ProgressDialog mProgressDialog;
    private TextView mTextView_switch, mTextView_companyName, mTextView_companyAddress,
            mTextView_companyIndustry, mTextView_companyInfo, mTextView_update, mTextView_delete, mTextView_quit;
    private ImageView mImageView_QRCode;
    /**
     * cid and the string fields below are written only by vDataForResult. Until the data arrives
     * they stay 0 and null, and those are the values onClick forwards.
     */
    private int cid;
    private String companyName, province, city, district, address, info,
            industryCategoriesName, industrySubdivisionName, industryCategoriesValue, industrySubdivisionValue,
            inviteCode;

    @SuppressLint("ResourceType")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("公司信息");//设置toolbar的title
        setSupportActionBar(toolbar);

        mTextView_switch = findViewById(R.id.tv_switch);
        mTextView_companyName = findViewById(R.id.tv_companyName);
        mTextView_companyAddress = findViewById(R.id.tv_companyAddress);
        mTextView_companyIndustry = findViewById(R.id.tv_companyIndustry);
        mTextView_companyInfo = findViewById(R.id.tv_companyInfo);
        mTextView_update = findViewById(R.id.tv_update);
        mTextView_delete = findViewById(R.id.tv_delete);
        mTextView_quit = findViewById(R.id.tv_quit);
        mImageView_QRCode = findViewById(R.id.iv_QRCode);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        mTextView_switch.setOnClickListener(this);
        mImageView_QRCode.setOnClickListener(this);
        mTextView_update.setOnClickListener(this);
        mTextView_delete.setOnClickListener(this);
        mTextView_quit.setOnClickListener(this);

        // The defaults 0 and 4 apply when a key is missing. For example, is_allow 3 shows the quit
        // button, while the default 4 leaves it at its layout visibility. Only is_manager 1 shows
        // the delete and update buttons.
        int is_manager = SpUtil.getSP("is_manager", 0);
        int is_allow = SpUtil.getSP("is_allow", 4);
        if (is_allow == 1 || is_allow == 3) {
            mTextView_quit.setVisibility(View.VISIBLE);
        }
        if (is_manager == 1) {
            mTextView_delete.setVisibility(View.VISIBLE);
            mTextView_update.setVisibility(View.VISIBLE);
        }

        // The request is started last, after every view has been found, because its callback
        // writes straight into those views.
        pGetData.passCompanyForData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch: {
                Intent intent = new Intent();
                intent.setClass(this, SwitchActivity.class);
                startActivity(intent);
                break;
            }
            // Every loaded field is forwarded so CompanyReviseActivity can prefill its form. If
            // this is tapped before vDataForResult has run, the extras are null and cid is 0.
            case R.id.tv_update: {
                Intent intent = new Intent();
                intent.putExtra("cid", cid);
                intent.putExtra("companyName", companyName);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("district", district);
                intent.putExtra("address", address);
                intent.putExtra("info", info);
                intent.putExtra("industryCategoriesName", industryCategoriesName);
                intent.putExtra("industrySubdivisionName", industrySubdivisionName);
                intent.putExtra("industryCategoriesValue", industryCategoriesValue);
                intent.putExtra("industrySubdivisionValue", industrySubdivisionValue);
                intent.setClass(this, CompanyReviseActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.tv_delete: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The delete request is sent only from the positive button. The negative button
                // just closes the dialog.
                builder.setTitle("注意")
                        .setMessage("是否注销公司？")
                        .setPositiveButton("确定", (dialog, which) ->
                                pSubmit.passDeleteCompanyForSubmit())
                        .setNegativeButton("取消", (dialog, which) ->
                                dialog.dismiss());
                builder.create();
                builder.show();
                break;
            }
            case R.id.tv_quit: {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意")
                        .setMessage("是否退出公司？")
                        .setPositiveButton("确定", (dialog, which) ->
                                pSubmit.passCompanyQuitForSubmit())
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.create();
                builder.show();
                break;
            }
            // The larger QR screen gets the invite code and name, not this bitmap, and draws its
            // own QR code from the code.
            case R.id.iv_QRCode: {
                Intent intent = new Intent();
                intent.putExtra("inviteCode", inviteCode);
                intent.putExtra("companyName", companyName);
                intent.setClass(this, CompanyQRCodeActivity.class);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    public void vDataForResult(String json, String url) {
        Gson gson = new GsonBuilder().create();
        CompanyBean bean = gson.fromJson(json, CompanyBean.class);
        // The bean values are copied into fields so onClick can pass them on later. The bean's
        // area value becomes district.
        cid = bean.getCid();
        inviteCode = bean.getInviteCode();
        companyName = bean.getName();
        province = bean.getProvince();
        city = bean.getCity();
        district = bean.getArea();
        address = bean.getAddress();
        info = bean.getInfo();
        industryCategoriesName = bean.getIndustryCategoriesName();
        industrySubdivisionName = bean.getIndustrySubdivisionName();
        industryCategoriesValue = bean.getIndustryCategories();
        industrySubdivisionValue = bean.getIndustrySubdivision();

        mTextView_companyName.setText(companyName);
        // The address line needs a province. With a street address it joins four parts with
        // spaces, for example "P C D street"; without one it joins three. A null province leaves
        // the text view untouched.
        if (province != null) {
            if (address != null) {
                mTextView_companyAddress.setText(String.format("%s %s %s %s", province, city, district, address));
            } else {
                mTextView_companyAddress.setText(String.format("%s %s %s", province, city, district));
            }
        }
        // Industry is shown as "category > subdivision", but only when the category name is
        // present.
        if (bean.getIndustryCategoriesName() != null) {
            mTextView_companyIndustry.setText(String.format("%s > %s", industryCategoriesName, industrySubdivisionName));
        }
        if (info != null) {
            mTextView_companyInfo.setText(info);
        }

        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_qr_logo);//中间logo
        // The invite code is encoded at 500 with the logo and a 0.2 factor passed to QRCodeUtil,
        // and the result is shown as the small preview.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(inviteCode, 500, logo, 0.2f);//大小，要求正方型
        mImageView_QRCode.setImageBitmap(bitmap);
    }

    @Override
    public void vSubmitForResult(String json, String url) {
        // url tells which submit finished and picks its toast. An unmatched url shows no toast but
        // still runs the logout steps below.
        switch (url) {
            case "cancelCompany":
                Toast.makeText(this, "已注销公司", Toast.LENGTH_SHORT).show();
                break;
            case "revocation":
                Toast.makeText(this, "已撤销申请", Toast.LENGTH_SHORT).show();
                break;
            case "quitCompany":
                Toast.makeText(this, "已退出公司", Toast.LENGTH_SHORT).show();
                break;
        }
        // Every successful submit logs out the same way: the push alias is cleared, all activities
        // tracked by HomeApp are finished, LoginActivity is started, and this activity is
        // finished.
        JPushInterface.deleteAlias(this, 0);
        HomeApp.getInstance().finishAllActivity();
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showErrorToast(String msg, String url) {
        // The presenter's message is shown as is, whichever request failed.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String msg) {
        mProgressDialog.setMessage(msg);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's home arrow closes this screen. Every other item goes to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
