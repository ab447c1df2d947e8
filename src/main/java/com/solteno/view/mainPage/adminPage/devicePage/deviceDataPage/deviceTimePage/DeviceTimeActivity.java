/*
 * Shows and edits five planned-downtime durations for one device. onCreate reads the device id and
 * name from the launching Intent and asks GetDataPresenter for the saved values. vDataForResult
 * parses the reply into DeviceTimeBean, keeps its id and fills the five fields. Clicking a field
 * opens the time picker for that field. Confirm checks that no field is empty and sends the values
 * through SubmitPresenter, and the success callback closes the screen. deviceId and deviceTimeId
 * are the state shared between loading and submitting, so a submit reuses the id from the last
 * load.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceTimePage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseDataView;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceTimeBean;
import com.solteno.presenter.GetDataPresenter;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.mainPage.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements both the data and submit view interfaces, so the two presenters, built with this
 * activity in their field initializers, report results, errors and progress back to it.
 */
public class DeviceTimeActivity extends BaseActivity implements View.OnClickListener, IBaseDataView, IBaseSubmitView {

    //设备ID
    private Integer deviceId;
    //设备计划停机ID
    private Integer deviceTimeId;

    //时间选择器
    private TimePickerUtil mTimePicker = new TimePickerUtil();
    //数据获取
    private GetDataPresenter pGetData = new GetDataPresenter(this);
    //数据提交
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    private TextView mTextView_deviceName;
    private TextView mTextView_meeting;
    private TextView mTextView_fiveS;
    private TextView mTextView_tpm;
    private TextView mTextView_rest;
    private TextView mTextView_meal;
    private Button mButton_confirm;

    /**
     * One dialog serves both presenters through showProgress and hideProgress.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_time);
        // 初始化视图控件
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("计划停机");
        setSupportActionBar(toolbar);

        mTextView_deviceName = this.findViewById(R.id.tv_deviceName);
        mTextView_meeting = this.findViewById(R.id.tv_meeting);
        mTextView_fiveS = this.findViewById(R.id.tv_fiveS);
        mTextView_tpm = this.findViewById(R.id.tv_tpm);
        mTextView_rest = this.findViewById(R.id.tv_rest);
        mTextView_meal = this.findViewById(R.id.tv_meal);
        mButton_confirm = this.findViewById(R.id.btn_confirm);

        mTextView_meeting.setOnClickListener(this);
        mTextView_fiveS.setOnClickListener(this);
        mTextView_tpm.setOnClickListener(this);
        mTextView_rest.setOnClickListener(this);
        mTextView_meal.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while a request is running.
        mProgressDialog.setCancelable(false);

        // The confirm button is made visible only when the admin flag equals 1 or the device
        // authority is in the list; otherwise it keeps whatever visibility the layout gives it.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            mButton_confirm.setVisibility(View.VISIBLE);
        }

        //接收传递数据
        Intent intent = this.getIntent();
        // If the extra is absent, getIntExtra returns 0, and that id is still used for the
        // request.
        this.deviceId = intent.getIntExtra("deviceId", 0);
        String deviceName = intent.getStringExtra("deviceName");
        mTextView_deviceName.setText(deviceName);
        // Called after deviceId is assigned, because onRequest reads it.
        this.onRequest();
    }

    public void onRequest() {
        pGetData.passDeviceTimeForList(this.deviceId);
    }

    @Override
    public void vDataForResult(String response, String url) {
        // The whole response body is parsed as one DeviceTimeBean object.
        DeviceTimeBean deviceTimeBean = new GsonBuilder().create().fromJson(response, new TypeToken<DeviceTimeBean>() {
        }.getType());
        // Stored even when the period list is empty, so that confirm can send it back with the
        // edited values.
        this.deviceTimeId = deviceTimeBean.getId();
        // Only the first work period is shown. When the list is null or empty, the fields keep the
        // text they already had.
        if (deviceTimeBean.getWorkPeriodJsonList() != null && !deviceTimeBean.getWorkPeriodJsonList().isEmpty()) {
            Integer morningMeeting = deviceTimeBean.getWorkPeriodJsonList().get(0).getMorningMeeting();
            Integer fiveS = deviceTimeBean.getWorkPeriodJsonList().get(0).getFiveS();
            Integer tpmTime = deviceTimeBean.getWorkPeriodJsonList().get(0).getTpmTime();
            Integer littleRest = deviceTimeBean.getWorkPeriodJsonList().get(0).getLittleRest();
            Integer mealtime = deviceTimeBean.getWorkPeriodJsonList().get(0).getMealtime();
            mTextView_meeting.setText(String.valueOf(morningMeeting));
            mTextView_fiveS.setText(String.valueOf(fiveS));
            mTextView_tpm.setText(String.valueOf(tpmTime));
            mTextView_rest.setText(String.valueOf(littleRest));
            mTextView_meal.setText(String.valueOf(mealtime));
        }

    }

    @Override
    public void vSubmitForResult(String response, String url) {
        // Runs only after a submit succeeds. The toast is shown before finish() returns the user
        // to the previous screen.
        Toast.makeText(this, "分配成功", Toast.LENGTH_SHORT).show();
        this.finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_meeting:
                // Each field hands its own TextView to the picker, so the chosen value goes into
                // the field that was tapped.
                mTimePicker.getTimePickOptions(this, mTextView_meeting);
                break;
            case R.id.tv_fiveS:
                mTimePicker.getTimePickOptions(this, mTextView_fiveS);
                break;
            case R.id.tv_tpm:
                mTimePicker.getTimePickOptions(this, mTextView_tpm);
                break;
            case R.id.tv_rest:
                mTimePicker.getTimePickOptions(this, mTextView_rest);
                break;
            case R.id.tv_meal:
                mTimePicker.getTimePickOptions(this, mTextView_meal);
                break;
            case R.id.btn_confirm:
                // On confirm, the values are read back from the fields' displayed text, trimmed of
                // surrounding spaces.
                String strMeeting = mTextView_meeting.getText().toString().trim();
                String strFiveS = mTextView_fiveS.getText().toString().trim();
                String strTpm = mTextView_tpm.getText().toString().trim();
                String strRest = mTextView_rest.getText().toString().trim();
                String strMeal = mTextView_meal.getText().toString().trim();

                // Fields are checked in a fixed order. Only the first empty one is reported, and
                // nothing is sent until all five have text.
                if (strMeeting.isEmpty()) {
                    Toast.makeText(this, "请设置会议时间", Toast.LENGTH_SHORT).show();
                } else if (strFiveS.isEmpty()) {
                    Toast.makeText(this, "请设置5S时间", Toast.LENGTH_SHORT).show();
                } else if (strTpm.isEmpty()) {
                    Toast.makeText(this, "请设置TPM时间", Toast.LENGTH_SHORT).show();
                } else if (strRest.isEmpty()) {
                    Toast.makeText(this, "请设置小休时间", Toast.LENGTH_SHORT).show();
                } else if (strMeal.isEmpty()) {
                    Toast.makeText(this, "请设置餐食时间", Toast.LENGTH_SHORT).show();
                } else {
                    // The keys match the property names read from the loaded work period, and each
                    // value is parsed to an int.
                    HashMap map = new HashMap<>();
                    map.put("morningMeeting", Integer.parseInt(strMeeting));
                    map.put("fiveS", Integer.parseInt(strFiveS));
                    map.put("tpmTime", Integer.parseInt(strTpm));
                    map.put("littleRest", Integer.parseInt(strRest));
                    map.put("mealtime", Integer.parseInt(strMeal));
                    // Wrapped in a one-element list, mirroring the work-period list whose first
                    // entry the load displays.
                    ArrayList list = new ArrayList<>();
                    list.add(map);
                    // Sends the device id from the Intent and the record id from the last load.
                    pSubmit.passDeviceTimeForSubmit(this.deviceId, this.deviceTimeId, list);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String errorMsg, String url) {
        // Shows the presenter's error message as it is. The url parameter is not used here.
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String text) {
        // The message is set before show(), so each call replaces the text of the single shared
        // dialog.
        mProgressDialog.setMessage(text);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the screen. All other menu items fall through to the
        // base handler.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
