/*
 * Edits an existing production line or creates a new one, starting from values in the launching
 * Intent, where deviceId 0 means create. onCreate fills the form from the extras and decides which
 * controls can be used. The use/idle toggles keep deviceStatus and the OEE checkbox in step, and
 * the branch row opens a reason-code picker whose result comes back in onActivityResult. Confirm
 * sends the form through SubmitPresenter, and vSubmitForResult branches on the returned type: a
 * new line opens its detail page, an update just closes, and a delete also closes the detail page
 * beneath.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

/**
 * description:设备信息修改
 */
public class DeviceEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    //数据
    private int deviceId;
    /**
     * onCreate overwrites these starting values from the extras. deviceStatus starts at -1 here,
     * but a missing extra gives 0, which the form also shows as in use.
     */
    private int isOee = 1;
    private int deviceStatus = -1;
    private String deviceName;
    /**
     * An Integer so the update path can pass null; the create path sends 0 or 1.
     */
    private Integer isSingle = 0;
    private boolean isAdd;
    /**
     * branch is only display text; branchValue is the code submitted. Both start from the extras
     * and are replaced by a picker result.
     */
    private String branch;
    private String branchValue;

    //presenter
    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    //UI
    private EditText mEditText_deviceName;
    private TextView mTextView_use, mTextView_free, mTextView_branch;
    private Button mButton_confirm;
    private ProgressDialog mProgressDialog;
    private ImageView mImageView_delete;
    private CheckBox mCheckBox_oee, mCheckBox_single;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_edit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("产线信息");
        setSupportActionBar(toolbar);

        //初始化UI
        mEditText_deviceName = findViewById(R.id.et_deviceName);
        mTextView_use = findViewById(R.id.tv_use);
        mTextView_free = findViewById(R.id.tv_free);
        mTextView_branch = findViewById(R.id.tv_branch);
        mCheckBox_oee = findViewById(R.id.cb_oee);
        mCheckBox_single = findViewById(R.id.cb_single);
        mImageView_delete = findViewById(R.id.iv_delete);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_use.setOnClickListener(this);
        mTextView_free.setOnClickListener(this);
        mTextView_branch.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        // deviceId 0 marks create mode for onCreate, onClick and vSubmitForResult alike.
        deviceId = intent.getIntExtra("deviceId", 0);
        deviceName = intent.getStringExtra("deviceName");
        isOee = intent.getIntExtra("isOee", 1);
        deviceStatus = intent.getIntExtra("deviceStatus", 0);
        isAdd = intent.getBooleanExtra("isAdd", false);
        branch = intent.getStringExtra("useBranch");
        branchValue = intent.getStringExtra("useBranchValue");

        mTextView_branch.setText(branch);
        mEditText_deviceName.setText(deviceName);

        // For any other isOee the checkbox keeps its layout state.
        switch (isOee) {
            case 0:
                mCheckBox_oee.setChecked(false);
                break;
            case 1:
                mCheckBox_oee.setChecked(true);
                break;
        }

        //状态显示
        if (deviceStatus == -2) {
            //闲置
            mTextView_use.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
            mTextView_free.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
            mCheckBox_oee.setChecked(false);
            mCheckBox_oee.setClickable(false);
        } else {
            //使用中
            mTextView_use.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
            mTextView_free.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
        }

        //新增产线时才可设置是否单个运行
        if (isAdd) {
            mCheckBox_single.setClickable(true);
        } else {
            mCheckBox_single.setClickable(false);
        }


        //判断是否有权限操作此页面
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            if (deviceId != 0) {
                //编辑状态才进行设置
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void vSubmitForResult(String mDataString, String type) {
        // The presenter passes a type string naming the request that finished.
        switch (type) {
            case "addORUpdateDevice":
                // Create: the response JSON is parsed to read the new id from getDid, and that
                // line's detail page opens; the finish below takes this form off the back stack.
                // For an update, the detail page beneath reloads through its onRestart.
                if (deviceId == 0) {
                    Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                    DeviceBean mDeviceBean = new GsonBuilder().create().fromJson(mDataString, DeviceBean.class);
                    Intent intent = new Intent();
                    intent.putExtra("deviceId", mDeviceBean.getDid());
                    intent.setClass(this, DeviceDataActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                }
                finish();
                break;
            case "deleteDevice":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                // Also closes the deleted line's detail page, so back navigation does not return
                // to it.
                HomeApp.getInstance().finishActivityClass(DeviceDataActivity.class);
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder;
        switch (v.getId()) {
            case R.id.tv_use:
                // -1 is the in-use status and -2 the idle one. Picking in use turns OEE back on
                // and makes the checkbox usable again.
                deviceStatus = -1;
                mTextView_use.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                mTextView_free.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                //使用中设备默认计算OEE
                mCheckBox_oee.setChecked(true);
                mCheckBox_oee.setClickable(true);
                break;
            case R.id.tv_free:
                deviceStatus = -2;
                mTextView_use.setBackground(getResources().getDrawable(R.drawable.square_fill_gray_dark_8));
                mTextView_free.setBackground(getResources().getDrawable(R.drawable.square_fill_blue_8));
                //闲置设备不进行OEE计算
                mCheckBox_oee.setChecked(false);
                mCheckBox_oee.setClickable(false);
                break;
            // Request code 0 is not checked later; onActivityResult looks only at the result code.
            case R.id.tv_branch:
                //进入原因码选择界面
                Intent intent = new Intent();
                intent.putExtra("typeId", 41);
                intent.putExtra("typeName", getString(R.string.table_type41));
                intent.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_confirm:
                // The name is trimmed, so a name of only spaces counts as empty and is rejected.
                this.deviceName = mEditText_deviceName.getText().toString().trim();
                this.isOee = mCheckBox_oee.isChecked() ? 1 : 0;
                this.isSingle = mCheckBox_single.isChecked() ? 1 : 0;
                if (deviceName.isEmpty()) {
                    Toast.makeText(this, "请填写产线名称", Toast.LENGTH_SHORT).show();
                } else {
                    // Create asks for confirmation and sends isSingle. Update submits at once with
                    // null for isSingle, matching the checkbox being locked outside add mode.
                    if (deviceId == 0) {
                        builder = new AlertDialog.Builder(this);
                        builder.setTitle("注意")
                                .setMessage("请确认产线信息，是否添加产线？")
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .setPositiveButton("确定", (dialog, which) -> pSubmit.passDeviceMessageForSubmit(this.deviceId, deviceName, isOee, isSingle, deviceStatus, branchValue)).show();

                    } else {
                        pSubmit.passDeviceMessageForSubmit(this.deviceId, deviceName, isOee, null, deviceStatus, branchValue);
                    }
                }
                break;
            case R.id.iv_delete:
                builder = new AlertDialog.Builder(this);
                builder.setTitle("注意")
                        .setMessage(getResources().getString(R.string.delete_device))
                        .setPositiveButton("确定", (dialog, which) -> pSubmit.passDeviceDeleteForSubmit(deviceId))
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
                builder.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result with this code updates the branch: codeName is shown, and codeValue is kept
        // in branchValue for the next submit.
        if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            String branch = data.getStringExtra("codeName");
            this.branchValue = data.getStringExtra("codeValue");
            //显示选择结果
            mTextView_branch.setText(branch);
            // The text colour changes to colorSecondary once a value has been picked.
            mTextView_branch.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary));

        }
    }


    @Override
    public void showErrorToast(String errorMessage, String type) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String progressText) {
        mProgressDialog.setMessage(progressText);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's home arrow closes the form without saving; other items go to the
                // superclass.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
