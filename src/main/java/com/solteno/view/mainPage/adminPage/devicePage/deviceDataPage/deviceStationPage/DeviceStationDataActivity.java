/*
 * A form for one station of a device, in add mode or edit mode chosen by the "isAdd" extra. In
 * edit mode the station number, name and three check boxes are filled from the extras sent by the
 * station list. Buttons appear only for users with the admin flag or device authority: confirm in
 * add mode, and update and delete in edit mode. The confirm and update buttons read the form,
 * encode each box as 1 or 0, require a non-empty number and name, then call SubmitPresenter. The
 * delete button sends only the station id. On success vSubmitForResult shows a toast for the
 * request key and closes the screen, returning to the list.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceStationPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.view.mainPage.MainActivity;

public class DeviceStationDataActivity extends BaseActivity implements View.OnClickListener,
        IBaseSubmitView {

    private Button mButton_confirm, mButton_update, mButton_delete;
    private EditText mEditText_no, mEditText;
    private CheckBox mCheckBox_sr, mCheckBox_check, mCheckBox_final;
    private SubmitPresenter pSubmit = new SubmitPresenter(this);
    private ProgressDialog mProgressDialog;
    /**
     * id is the station id and stays 0 in add mode; isSr, isCheck and isFinal hold 1 for set and 0
     * otherwise, and are overwritten from the check boxes on submit.
     */
    private int id, deviceId, isSr, isCheck, isFinal;
    private String stationNo, stationName;
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_station_data);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("工位详情");
        setSupportActionBar(toolbar);

        mEditText_no = findViewById(R.id.et_no);
        mEditText = findViewById(R.id.et);
        mCheckBox_sr = findViewById(R.id.cb_sr);
        mCheckBox_check = findViewById(R.id.cb_check);
        mCheckBox_final = findViewById(R.id.cb_final);
        mButton_confirm = findViewById(R.id.btn_confirm);
        mButton_update = findViewById(R.id.btn_update);
        mButton_delete = findViewById(R.id.btn_delete);
        mButton_confirm.setOnClickListener(this);
        mButton_update.setOnClickListener(this);
        mButton_delete.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // Defaults to false, so a missing extra opens edit mode.
        isAdd = intent.getBooleanExtra("isAdd", false);
        deviceId = intent.getIntExtra("deviceId", 0);
        if (isAdd) {
            // 如果是新增，无id、无数据
            if (AuthorityKey.ADMIN == 1 ||
                    MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE))
                mButton_confirm.setVisibility(View.VISIBLE);
            // 之前从 DeviceStationActivity 活动，传过来的数据此时无用，就不处理。
        } else {
            if (AuthorityKey.ADMIN == 1 ||
                    MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
                mButton_update.setVisibility(View.VISIBLE);
                mButton_delete.setVisibility(View.VISIBLE);
            }
            // Missing extras give id 0 and flags 0, which leaves the boxes unchecked; missing
            // strings come back null.
            id = intent.getIntExtra("id", 0);
            stationNo = intent.getStringExtra("stationNo");
            stationName = intent.getStringExtra("stationName");
            isSr = intent.getIntExtra("isSr", 0);
            isCheck = intent.getIntExtra("isCheck", 0);
            isFinal = intent.getIntExtra("isFinal", 0);
            mEditText_no.setText(stationNo);
            mEditText.setText(stationName);
            // Only the value 1 checks a box; any other value leaves it unchecked.
            if (isSr == 1) mCheckBox_sr.setChecked(true);
            if (isCheck == 1) mCheckBox_check.setChecked(true);
            if (isFinal == 1) mCheckBox_final.setChecked(true);
        }
    }

    @Override
    public void vSubmitForResult(String data, String key) {
        // The key names which request succeeded; a key other than these three shows no toast but
        // still closes the screen.
        switch (key) {
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                break;
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                break;
        }
        // Closing returns to the station list, whose onRestart reloads the stations.
        finish();
    }

    @Override
    public void onClick(View view) {

        String mNo, mName;

        switch (view.getId()) {
            case R.id.btn_confirm: // 确认按钮

                // Trimmed, so input made only of spaces counts as empty.
                mNo = mEditText_no.getText().toString().trim();
                mName = mEditText.getText().toString().trim();
                // For example, with sr and final checked and check unchecked, the flags sent are
                // 1, 0, 1.
                if (mCheckBox_sr.isChecked()) isSr = 1;
                else isSr = 0;
                if (mCheckBox_check.isChecked()) isCheck = 1;
                else isCheck = 0;
                if (mCheckBox_final.isChecked()) isFinal = 1;
                else isFinal = 0;

                // The number is checked before the name, so only one message shows at a time, and
                // nothing is submitted until both are filled.
                if (mNo.isEmpty())
                    Toast.makeText(this, "请填写工位编号", Toast.LENGTH_SHORT).show();
                else if (mName.isEmpty())
                    Toast.makeText(this, "请填写工位名称", Toast.LENGTH_SHORT).show();
                else
                    pSubmit.passStationAddForSubmit(deviceId, mNo, mName, isSr, isCheck, isFinal);

                break;
            case R.id.btn_update: // 修改

                mNo = mEditText_no.getText().toString().trim();
                mName = mEditText.getText().toString().trim();
                if (mCheckBox_sr.isChecked()) isSr = 1;
                else isSr = 0;
                if (mCheckBox_check.isChecked()) isCheck = 1;
                else isCheck = 0;
                if (mCheckBox_final.isChecked()) isFinal = 1;
                else isFinal = 0;
                if (mNo.isEmpty())
                    Toast.makeText(this, "请填写工位编号", Toast.LENGTH_SHORT).show();
                else if (mName.isEmpty())
                    Toast.makeText(this, "请填写工位名称", Toast.LENGTH_SHORT).show();
                else
                    pSubmit.passStationUpdateForSubmit(deviceId, id, mNo, mName, isSr, isCheck, isFinal);
                break;
            case R.id.btn_delete: // 删除
                // Delete sends only the station id, with no confirmation step and no form check.
                pSubmit.passStationDeleteForSubmit(id);
                break;
        }
    }

    @Override
    public void showErrorToast(String error, String key) {
        // A failure only shows a toast; the screen stays open with the input kept, so the user can
        // press the button again.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
