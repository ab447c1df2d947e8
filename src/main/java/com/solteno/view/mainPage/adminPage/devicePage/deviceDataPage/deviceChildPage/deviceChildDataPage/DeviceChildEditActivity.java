/*
 * Form for one child device that either adds a new one or updates or deletes an existing one; the
 * mode depends on whether the DeviceChildBean passed in has an id. In update mode onCreate fills
 * the fields from the bean, and the confirm and delete controls appear only to users passing the
 * admin or device-authority check. Person and department choices come back from separate
 * activities through onActivityResult, and the make date comes from an in-place wheel picker.
 * Confirm or delete hands the values to SubmitPresenter, which drives the progress dialog and
 * reports through vSubmitForResult, which closes this screen, or showErrorToast.
 */
package com.solteno.view.mainPage.adminPage.devicePage.deviceDataPage.deviceChildPage.deviceChildDataPage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.GsonBuilder;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.DeviceChildBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.AuthorityKey;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.mainPage.MainActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DeviceChildEditActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {

    private EditText mEditText_deviceChildName, mEditText_factory, mEditText_model;
    private TextView mTextView_deviceChildPersonName, mTextView_departmentAdmin, mTextView_departmentUse, mTextView_makeTime, mTextView_important;

    private ImageView mImageView_delete;
    private Button mButton_confirm;

    /**
     * Boxed so null can mean "not set": a null deviceChildId means add mode, and a null person id
     * means no person chosen.
     */
    private Integer deviceId, deviceChildId, deviceChildPersonId;
    /**
     * The department fields ending in Value hold the codes sent on submit, taken from the chooser.
     * departmentAdmin and departmentUse hold only the names shown when loading an existing device.
     */
    private String deviceChildName, departmentAdminValue, departmentUseValue, factory, model;
    private Integer importantId;
    private String deviceChildPersonName;
    private String departmentAdmin, departmentUse;

    /**
     * Make date sent on submit. It is set by parsing the loaded date or by the picker, and stays
     * null if neither happened or parsing failed.
     */
    private Date mDate;

    private TimePickerView pvTime;
    private ProgressDialog mProgressDialog;

    /**
     * Records which department field opened the shared code chooser, so onActivityResult knows
     * where the result goes.
     */
    private boolean isDepartmentAdmin;
    private DeviceChildBean mDeviceChildBean;

    private SubmitPresenter pSubmit = new SubmitPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_child_edit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        mEditText_deviceChildName = findViewById(R.id.et_deviceChildName);
        mEditText_factory = findViewById(R.id.et_factory);
        mEditText_model = findViewById(R.id.et_model);
        mTextView_deviceChildPersonName = findViewById(R.id.tv_deviceChildPersonName);
        mTextView_departmentAdmin = findViewById(R.id.tv_departmentAdmin);
        mTextView_departmentUse = findViewById(R.id.tv_departmentUse);
        mTextView_makeTime = findViewById(R.id.tv_makeTime);
        mTextView_important = findViewById(R.id.tv_important);

        mImageView_delete = findViewById(R.id.iv_delete);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_deviceChildPersonName.setOnClickListener(this);
        mTextView_departmentAdmin.setOnClickListener(this);
        mTextView_departmentUse.setOnClickListener(this);
        mTextView_makeTime.setOnClickListener(this);
        mTextView_important.setOnClickListener(this);
        mImageView_delete.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a submit is running; only
        // hideProgress closes it.
        mProgressDialog.setCancelable(false);

        Intent intent = getIntent();
        String[] important = getResources().getStringArray(R.array.importantType);
        deviceId = intent.getIntExtra("deviceId", 0);
        // The caller must always supply this extra (the list screen passes an empty bean for add),
        // because getId is called on it at once.
        mDeviceChildBean = intent.getParcelableExtra("deviceChildData");
        deviceChildId = mDeviceChildBean.getId();
        if (deviceChildId != null) {
            toolbar.setTitle("子级设备修改");
            setSupportActionBar(toolbar);
            // Hidden first and shown again below only if the permission check passes, so delete is
            // offered only for an existing device and an authorized user.
            mImageView_delete.setVisibility(View.GONE);
            deviceChildName = mDeviceChildBean.getFacilityName();
            deviceChildPersonId = mDeviceChildBean.getUid();
            deviceChildPersonName = mDeviceChildBean.getUserName();
            departmentAdmin = mDeviceChildBean.getManageBranch();
            departmentUse = mDeviceChildBean.getUseBranch();
            factory = mDeviceChildBean.getManufacturer();
            String makeTime = mDeviceChildBean.getManufacturerTime();
            model = mDeviceChildBean.getFacilityModel();
            importantId = mDeviceChildBean.getImportantLevel();
            mEditText_deviceChildName.setText(deviceChildName);
            if (deviceChildPersonId != null) {
                mTextView_deviceChildPersonName.setText(deviceChildPersonName);
                mTextView_deviceChildPersonName.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (departmentAdmin != null) {
                mTextView_departmentAdmin.setText(departmentAdmin);
                mTextView_departmentAdmin.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (departmentUse != null) {
                mTextView_departmentUse.setText(departmentUse);
                mTextView_departmentUse.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (factory != null) {
                mEditText_factory.setText(factory);
            }
            if (makeTime != null) {
                // Only the first 10 characters, the yyyy-MM-dd part, are shown and parsed, so the
                // stored string must be at least that long.
                mTextView_makeTime.setText(makeTime.substring(0, 10));
                try {
                    mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(makeTime.substring(0, 10));
                } catch (ParseException e) {
                    mDate = null;
                }
                mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
            if (model != null) {
                mEditText_model.setText(model);
            }
            if (importantId != null) {
                // The stored level is used as an index into the importantType array, so it must be
                // between 0 and the array length minus 1.
                mTextView_important.setText(important[importantId]);
                mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
            }
        } else {
            toolbar.setTitle("子级设备详情");
            setSupportActionBar(toolbar);
        }

        // Without this permission the form is read-only: neither confirm nor delete becomes
        // visible.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVICE)) {
            if (deviceChildId != null) {
                mImageView_delete.setVisibility(View.VISIBLE);
            }
            mButton_confirm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void vSubmitForResult(String data, String type) {
        // Each type matches one presenter call: add, update or delete.
        switch (type) {
            case "add":
                Toast.makeText(this, "新增成功", Toast.LENGTH_SHORT).show();
                // The add response is parsed as the new DeviceChildBean so its id can open the
                // detail page of the device just created.
                DeviceChildBean deviceChildBean = new GsonBuilder().create().fromJson(data, DeviceChildBean.class);
                Intent intent2 = new Intent();
                intent2.putExtra("deviceId", deviceId);
                intent2.putExtra("deviceChildId", deviceChildBean.getId());
                intent2.setClass(this, DeviceChildDataActivity.class);
                startActivity(intent2);
                break;
            case "update":
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
                // Closes any open detail page for this device so it does not show stale data; the
                // list screen refreshes itself in onRestart.
                HomeApp.getInstance().finishActivityClass(DeviceChildDataActivity.class);
                break;
            case "delete":
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
                HomeApp.getInstance().finishActivityClass(DeviceChildDataActivity.class);
                break;
            default:
                break;
        }
        // Runs for every result type, so this form always closes after a successful submit.
        this.finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // All choosers use request code 0; onActivityResult tells results apart by result code
            // instead.
            case R.id.tv_deviceChildPersonName:
                Intent intent = new Intent();
                intent.setClass(this, PersonSingleChoiceActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_departmentAdmin:
                isDepartmentAdmin = true;
                Intent intent1 = new Intent();
                // Both department fields open the same chooser with code table 41; only
                // isDepartmentAdmin differs.
                intent1.putExtra("typeId", 41);
                intent1.putExtra("typeName", getString(R.string.table_type41));
                intent1.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.tv_departmentUse:
                isDepartmentAdmin = false;
                Intent intent2 = new Intent();
                intent2.putExtra("typeId", 41);
                intent2.putExtra("typeName", getString(R.string.table_type41));
                intent2.setClass(this, ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent2, 0);
                break;
            case R.id.tv_makeTime:
                expectTime();
                break;
            case R.id.tv_important:
                String[] importantType = getResources().getStringArray(R.array.importantType);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // The tapped index is stored as importantId, the same index form used to label the
                // level in onCreate.
                builder.setItems(importantType, (dialogInterface, i) -> {
                    importantId = i;
                    mTextView_important.setText(importantType[i]);
                    mTextView_important.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                builder.show();
                break;
            case R.id.iv_delete:
                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                // Deletion runs only after the user confirms; the outcome arrives in
                // vSubmitForResult as "delete".
                builder1.setTitle("注意").setMessage("是否删除该设备？").setPositiveButton("确定", (dialogInterface, i) -> {
                    pSubmit.passDeviceChildDeleteForSubmit(deviceChildId);
                }).setNegativeButton("取消", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
                builder1.show();
                break;
            case R.id.btn_confirm:
                // The text fields are read only at confirm time; picker fields were saved to
                // fields as they were chosen.
                deviceChildName = mEditText_deviceChildName.getText().toString().trim();
                factory = mEditText_factory.getText().toString().trim();
                model = mEditText_model.getText().toString().trim();
                // The name is the only required field; an empty or blank one stops the submit with
                // a toast.
                if (deviceChildName.isEmpty()) {
                    Toast.makeText(this, "请填写设备名称", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Adding asks for confirmation first; updating submits at once.
                if (deviceChildId == null) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    builder2.setTitle("注意").setMessage("请确认设备信息，是否添加子级设备？").setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).setPositiveButton("确定", (dialogInterface, i) -> {
                        // deviceChildPersonId is sent as-is here, so a device added without a
                        // person goes as null.
                        pSubmit.passDeviceChildAddForSubmit(deviceId, deviceChildPersonId, deviceChildName, departmentAdminValue,
                                departmentUseValue, factory, mDate, model, importantId);
                    }).show();
                } else {
                    // The department values, mDate and importantId hold only what was loaded or
                    // picked; a value never picked goes as null. No person goes as 0.
                    pSubmit.passDeviceChildUpdateForSubmit(deviceChildId, deviceChildPersonId == null ? 0 : deviceChildPersonId, deviceChildName, departmentAdminValue,
                            departmentUseValue, factory, mDate, model, importantId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code each chooser returns, so a cancelled chooser with another
        // code changes nothing.
        switch (resultCode) {
            // 人员选择返回
            case ResultCodeKey.PERSON_RESULT:
                // A missing uid extra becomes 0.
                deviceChildPersonId = data.getIntExtra("uid", 0);
                deviceChildPersonName = data.getStringExtra("userName");
                mTextView_deviceChildPersonName.setText(deviceChildPersonName);
                mTextView_deviceChildPersonName.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            // 部门代码选择返回
            case ResultCodeKey.REASON_CODE_RESULT:
                String name = data.getStringExtra("codeName");
                String value = data.getStringExtra("codeValue");
                // Only the code value is stored for submit; the name is only shown.
                if (isDepartmentAdmin) {
                    departmentAdminValue = value;
                    mTextView_departmentAdmin.setText(name);
                    mTextView_departmentAdmin.setTextColor(getResources().getColor(R.color.colorSecondary));
                } else {
                    departmentUseValue = value;
                    mTextView_departmentUse.setText(name);
                    mTextView_departmentUse.setTextColor(getResources().getColor(R.color.colorSecondary));
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showErrorToast(String msg, String type) {
        // The form stays open on failure, so the user can correct it and submit again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String message) {
        // Text and timing come from the presenter, which calls hideProgress when it finishes.
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 出厂日期选择
     */
    private void expectTime() {
        // The picker starts at the current date each time it opens, not at an already chosen date.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Kept in a field because the custom layout's buttons must reach the built picker; their
        // listeners run only after the assignment finishes.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mDate = date;
            mTextView_makeTime.setText(String.format("%s", sdf.format(date)));
            mTextView_makeTime.setTextColor(getResources().getColor(R.color.colorSecondary));
        }).setDate(calendar).setRangDate(null, null).setLayoutRes(R.layout.layout_timepick, view -> {
            final TextView tvFinish = view.findViewById(R.id.tv_finish);
            final TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvFinish.setOnClickListener(view1 -> {
                // returnData fires the selection callback above, which sets mDate and the label;
                // dismiss alone would close without saving.
                pvTime.returnData();
                pvTime.dismiss();
            });
            tvCancel.setOnClickListener(view12 -> pvTime.dismiss());
        }).setType(new boolean[]{true, true, true, false, false, false}).isCenterLabel(true).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2f)
                .setDividerType(WheelView.DividerType.WRAP).setDividerColor(Color.GRAY).isDialog(true).build();
        pvTime.show();
    }
}
