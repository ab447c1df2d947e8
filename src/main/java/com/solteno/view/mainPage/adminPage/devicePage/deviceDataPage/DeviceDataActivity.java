/*
 * Shows one production line's details for the device id passed in the launching Intent, and leads
 * to its edit page and sub-pages. onCreate wires the views, shows the edit icon only to admins or
 * users with the device authority, then asks GetDataPresenter for the device. onRestart asks
 * again, so the page refreshes after returning from any page it opened. The presenter answers
 * through vDataForResult with a JSON string, which is parsed into DeviceBean, cached in fields and
 * rendered; onClick later forwards those cached fields as extras. The presenter's progress and
 * error callbacks drive a non-cancelable progress dialog and toasts.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.DeviceChildActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceProductPage.DeviceProductActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceStationPage.DeviceStationActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceTimePage.DeviceTimeActivity;
import com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceUpgradePage.DeviceUpgradeActivity;

/**
 * description: 设备信息界面
 */
public class DeviceDataActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    //数据
    private int deviceId;
    /**
     * These fields hold the last loaded values and become the extras sent to DeviceEditActivity,
     * so tapping edit before the first response sends Java defaults (null name, 0 for the ints).
     */
    private String deviceName;
    private int isOee;
    private int deviceStatus;
    private String useBranch;
    private String useBranchValue;


    //presenter
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //UI
    private TextView mTextView_deviceName, mTextView_deviceUse, mTextView_deviceOee, mTextView_deviceTime, mTextView_deviceProduct;
    private ImageView mImageView_edit;
    private ProgressDialog mProgressDialog;
    private CardView mCardView_deviceTime, mCardView_deviceUpgrade, mCardView_deviceProduct, mCardView_deviceChild, mCardView_deviceStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("产线详情");
        setSupportActionBar(toolbar);

        //初始化view
        mImageView_edit = findViewById(R.id.iv_edit);

        mCardView_deviceTime = findViewById(R.id.cv_deviceTime);
        mCardView_deviceUpgrade = findViewById(R.id.cv_deviceUpgrade);
        mCardView_deviceProduct = findViewById(R.id.cv_deviceProduct);
        mCardView_deviceChild = findViewById(R.id.cv_deviceChild);
        mCardView_deviceStation = findViewById(R.id.cv_deviceStation);

        mTextView_deviceName = findViewById(R.id.tv_deviceName);
        mTextView_deviceUse = findViewById(R.id.tv_deviceUse);
        mTextView_deviceOee = findViewById(R.id.tv_deviceOee);
        mTextView_deviceTime = findViewById(R.id.tv_deviceTime);
        mTextView_deviceProduct = findViewById(R.id.tv_deviceProduct);

        mImageView_edit.setOnClickListener(this);

        mCardView_deviceTime.setOnClickListener(this);
        mCardView_deviceUpgrade.setOnClickListener(this);
        mCardView_deviceProduct.setOnClickListener(this);
        mCardView_deviceChild.setOnClickListener(this);
        mCardView_deviceStation.setOnClickListener(this);

        // Not cancelable, so back press cannot dismiss it; only hideProgress closes it.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        //获取传递的设备id值
        Intent intent = getIntent();
        // A missing extra gives 0, and the load below is still sent with id 0.
        deviceId = intent.getIntExtra("deviceId", 0);

        //判断是否有权限操作此页面
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            mImageView_edit.setVisibility(View.VISIBLE);
        }

        // The load starts last, after every view is bound, because vDataForResult writes straight
        // into those views.
        pGetData.passDeviceForData(deviceId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs when this page comes back from being stopped, for example after
        // DeviceEditActivity or a sub-page finishes, so saved changes appear without a manual
        // refresh.
        pGetData.passDeviceForData(deviceId);
    }


    @Override
    public void vDataForResult(String mDataString, String type) {
        // The type argument is not checked, so every data result from this presenter is parsed as
        // a DeviceBean.
        DeviceBean mDeviceBean = new GsonBuilder().create().fromJson(mDataString, DeviceBean.class);

        deviceName = mDeviceBean.getDeviceName();
        isOee = mDeviceBean.getIsOee();
        deviceStatus = mDeviceBean.getDeviceStatus();
        useBranch = mDeviceBean.getUseBranch();
        useBranchValue = mDeviceBean.getUseBranchValue();

        mTextView_deviceName.setText(deviceName);
        //设置oee显示
        switch (isOee) {
            case 0:
                mTextView_deviceOee.setText("该产线不计算OEE");
                break;
            case 1:
                mTextView_deviceOee.setText("该产线计算OEE");
                break;
        }

        // Every status other than -2 counts as in use, including -1, which DeviceEditActivity sets
        // for in use.
        if (deviceStatus == -2) {
            //闲置
            mTextView_deviceUse.setText("闲置中");
            mTextView_deviceUse.setTextColor(getResources().getColor(R.color.text_secondary));
            mTextView_deviceUse.setBackgroundResource(R.drawable.square_line_gray_12);
        } else {
            //使用中
            mTextView_deviceUse.setText("使用中");
            mTextView_deviceUse.setTextColor(getResources().getColor(R.color.colorSecondary));
            mTextView_deviceUse.setBackgroundResource(R.drawable.square_line_blue_12);
        }


        // getIsCompletion is a comma-separated list of flags applied in order: "1,4" marks both
        // time and product as allocated, and "0" marks both unallocated. Unknown tokens are
        // ignored, and a row not named keeps its old text, so "1" alone updates only the time row.
        String[] completionArr = mDeviceBean.getIsCompletion().split(",");
        for (String s : completionArr) {
            switch (s) {
                case "1":
                    //休班设置完成
                    mTextView_deviceTime.setText(getResources().getString(R.string.allocated));
                    mTextView_deviceTime.setTextColor(getResources().getColor(R.color.text_green));
                    break;
                case "4":
                    //默认产品设置完成
                    mTextView_deviceProduct.setText(getResources().getString(R.string.allocated));
                    mTextView_deviceProduct.setTextColor(getResources().getColor(R.color.text_green));
                    break;
                case "0":
                    //休班默认产品都未设置
                    mTextView_deviceTime.setText(getResources().getString(R.string.unallocated));
                    mTextView_deviceProduct.setText(getResources().getString(R.string.unallocated));
                    mTextView_deviceTime.setTextColor(getResources().getColor(R.color.text_red));
                    mTextView_deviceProduct.setTextColor(getResources().getColor(R.color.text_red));
                    break;
            }
        }
    }

    @Override
    public void vSubmitForResult(String submitMessage, String type) {
        // Reports a deletion and closes the page, whatever the type or message.
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String progressText) {
        // The message is set on every call, so the one dialog instance always shows the current
        // step's text.
        mProgressDialog.setMessage(progressText);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Each branch builds a new explicit Intent; pages that show the line name also receive
        // deviceName, the rest only deviceId.
        switch (v.getId()) {
            case R.id.iv_edit:
                intent = new Intent();
                // These keys match what DeviceEditActivity reads: useBranch is shown as text and
                // useBranchValue is what it submits. isAdd is not sent, so that page opens in edit
                // mode with the single-run checkbox locked.
                intent.putExtra("deviceId", this.deviceId);
                intent.putExtra("deviceName", this.deviceName);
                intent.putExtra("isOee", this.isOee);
                intent.putExtra("deviceStatus", this.deviceStatus);
                intent.putExtra("useBranch", this.useBranch);
                intent.putExtra("useBranchValue", this.useBranchValue);
                intent.setClass(this, DeviceEditActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("注意")
                        .setMessage(getResources().getString(R.string.delete_device))
                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passDeviceDeleteForSubmit(deviceId))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
                break;
            case R.id.cv_deviceTime:
                intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.putExtra("deviceName", this.deviceName);
                intent.setClass(this, DeviceTimeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_deviceUpgrade:
                intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.putExtra("deviceName", this.deviceName);
                intent.setClass(this, DeviceUpgradeActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_deviceProduct:
                intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.setClass(this, DeviceProductActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_deviceChild:
                intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.setClass(this, DeviceChildActivity.class);
                startActivity(intent);
                break;
            case R.id.cv_deviceStation:
                intent = new Intent();
                intent.putExtra("deviceId", this.deviceId);
                intent.setClass(this, DeviceStationActivity.class);
                startActivity(intent);
                break;


        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's home arrow closes this page; other items go to the superclass.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
