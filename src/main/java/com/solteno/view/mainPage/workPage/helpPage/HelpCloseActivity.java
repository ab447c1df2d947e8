/*
 * Closes an open help request. It shows the request's number, type and device from the launching
 * Intent, and lets the user change the type, the actual device and sub-device, and the completion
 * time before submitting them through SubmitPresenter. Device choices come back through
 * onActivityResult from two chooser activities, the type comes from a list dialog, and the time
 * from a picker built in expectTime. The confirm button checks the chosen time against mNowDate
 * and the parsed creation time before calling the presenter. On "finishHelp" success it posts
 * event 1027 "finish" and closes itself and HelpDataActivity.
 */
package com.solteno.view.mainPage.workPage.helpPage;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.base.application.HomeApp;
import com.solteno.base.baseInterface.IBaseSubmitView;
import com.solteno.bean.EventBusBean;
import com.solteno.presenter.SubmitPresenter;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HelpCloseActivity extends BaseActivity implements View.OnClickListener, IBaseSubmitView {
    private View line;
    private TextView mTextView_no, mTextView_type, mTextView_device, mTextView_changeType;
    private TextView mTextView_deviceChild, mTextView_actualDevice, mTextView_actualDeviceChild, mTextView_time;
    private Button mButton_confirm;

    private String no, typeName, deviceName, deviceChildName, createTime;
    /**
     * Boxed so that deviceChildId can be set to null after a new parent device is picked. The
     * Intent reads default each id to 0 when an extra is missing.
     */
    private Integer deviceId, deviceChildId, relevanceId, typeId;

    /**
     * mNowDate is the upper limit for the completion time and is set once in onCreate. mChangeDate
     * is the time actually submitted and is replaced by each picker confirmation.
     */
    private Date mNowDate;
    private Date mChangeDate;
    private SubmitPresenter pSubmit;
    private TimePickerView pvTime;
    private ProgressDialog mProgressDialog;

    /**
     * Parsed from the createTime extra. The submitted time must be strictly later than this.
     */
    private Date mCreateDate;

    /**
     * The presenter is created before onCreate runs and reports back through the IBaseSubmitView
     * callbacks below.
     */
    public HelpCloseActivity(){
        pSubmit = new SubmitPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_close);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("求助关闭");
        setSupportActionBar(toolbar);

        line = findViewById(R.id.line);
        mTextView_no = findViewById(R.id.tv_no);
        mTextView_type = findViewById(R.id.tv_type);
        mTextView_device = findViewById(R.id.tv_device);
        mTextView_deviceChild = findViewById(R.id.tv_deviceChild);
        mTextView_actualDevice = findViewById(R.id.tv_actual_device);
        mTextView_actualDeviceChild = findViewById(R.id.tv_actual_device_child);
        mTextView_changeType = findViewById(R.id.tv_changeType);
        mTextView_time = findViewById(R.id.tv_time);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_actualDevice.setOnClickListener(this);
        mTextView_actualDeviceChild.setOnClickListener(this);
        mTextView_changeType.setOnClickListener(this);
        mTextView_time.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a submit is running. Only
        // hideProgress closes it.
        mProgressDialog.setCancelable(false);

        Intent it = getIntent();
        deviceId = it.getIntExtra("deviceId", 0);
        deviceChildId = it.getIntExtra("deviceChildId", 0);
        relevanceId = it.getIntExtra("relevanceId", 0);
        typeId = it.getIntExtra("typeId", 0);
        no = it.getStringExtra("no");
        typeName = it.getStringExtra("typeName");
        deviceName = it.getStringExtra("deviceName");
        deviceChildName = it.getStringExtra("deviceChildName");
        createTime = it.getStringExtra("createTime");

        // The sub-device row and its divider are made visible only when the request has a
        // sub-device name. Otherwise they keep their layout visibility.
        if (deviceChildName!=null) {
            line.setVisibility(View.VISIBLE);
            mTextView_deviceChild.setVisibility(View.VISIBLE);
            mTextView_deviceChild.setText(deviceChildName);
            mTextView_actualDeviceChild.setText(deviceChildName);
        }
        mTextView_no.setText(no);
        mTextView_type.setText(typeName);
        mTextView_device.setText(deviceName);
        mTextView_changeType.setText(typeName);
        mTextView_actualDevice.setText(deviceName);

        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        // Builds "now plus one minute", keeping the current second. Calendar is lenient by
        // default, so minute 59 rolls over, e.g. 10:59:30 becomes 11:00:30. Both dates start at
        // this value, so confirming without opening the picker passes the not-after-now check by
        // equality.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE)+1,c.get(Calendar.SECOND));
        Date d = c.getTime();
        mNowDate = d;
        mChangeDate = d;
        String s = f.format(d);
        // substring(0,16) keeps "yyyy-MM-dd HH:mm" and drops the seconds.
        mTextView_time.setText(f.format(mNowDate).substring(0,16));
        try {
            // On ParseException the stack trace is printed and mCreateDate stays unset.
            mCreateDate = f.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void vSubmitForResult(String jsonStr, String methodName) {
        // Only "finishHelp" is handled. Results for any other method name are ignored.
        switch (methodName) {
            case "finishHelp":
                Toast.makeText(this, R.string.hint_help_isSolve, Toast.LENGTH_SHORT).show();
                // HelpActivity listens for code 1027 and switches to its completed tab when the
                // data is "finish".
                EventBusUtil.sendEvent(new EventBusBean<>(1027, "finish"));
                finish();
                // Also closes any HelpDataActivity instance tracked by HomeApp.
                HomeApp.getInstance().finishActivityClass(HelpDataActivity.class);
                break;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                expectTime();
                break;
            case R.id.tv_actual_device:
                Intent it2 = new Intent();
                it2.setClass(this, DeviceSingleChoiceActivity.class);
                // Both choosers use request code 0, so onActivityResult tells them apart by
                // resultCode.
                startActivityForResult(it2, 0);
                break;
            case R.id.tv_actual_device_child:
                Intent it3 = new Intent();
                // Passes the currently selected parent device, which a device pick may already
                // have replaced.
                it3.putExtra("deviceId", deviceId);
                it3.setClass(this, DeviceChildSingleChoiceActivity.class);
                startActivityForResult(it3, 0);
                break;
            case R.id.tv_changeType:
                String[] helpTypes = getResources().getStringArray(R.array.helpType);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Dialog positions map to type ids 1, 2, 3, 0, 12 and 13 in that order, so the
                // R.array.helpType entries must keep this order. For example, tapping the fourth
                // item sets typeId 0. A position above 5 leaves typeId unchanged but still updates
                // the label.
                builder.setItems(helpTypes, (dialog, which) -> {
                    switch (which){
                        case 0:
                            typeId=1;
                            break;
                        case 1:
                            typeId=2;
                            break;
                        case 2:
                            typeId=3;
                            break;
                        case 3:
                            typeId=0;
                            break;
                        case 4:
                            typeId=12;
                            break;
                        case 5:
                            typeId=13;
                            break;
                    }
                    mTextView_changeType.setText(helpTypes[which]);
                });
                builder.show();
                break;
            case R.id.btn_confirm:
                // Checks run in order: the time may not be after mNowDate, may not precede
                // mCreateDate, and may not equal it. For example, created 09:00:00 and chosen
                // 10:16:00 with mNowDate 10:16:30 passes all three checks and submits.
                if (mNowDate.getTime()<mChangeDate.getTime()) {
                    Toast.makeText(this, "完成时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                } else if (mCreateDate.getTime()>mChangeDate.getTime()) {
                    Toast.makeText(this, "完成时间不能小于创建时间", Toast.LENGTH_SHORT).show();
                } else if (mCreateDate.getTime()==mChangeDate.getTime()) {
                    Toast.makeText(this, "完成时间不能等于创建时间", Toast.LENGTH_SHORT).show();
                } else {
                    pSubmit.passHelpCompleteForSubmit(relevanceId, typeId, mChangeDate, deviceId, deviceChildId);
                }
                break;
        }
    }

    @Override
    public void showErrorToast(String str, String methodName) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(String hintStr){
        mProgressDialog.setMessage(hintStr);
        mProgressDialog.show();
    }
    @Override
    public void hideProgress(){
        mProgressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 200: 设备选择返回, 300: 子设备选择返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch uses the resultCode set by the chooser, not the requestCode.
        switch (resultCode){
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId", 0);
                deviceName = data.getStringExtra("deviceName");
                // A new parent device invalidates the previous sub-device. Its id is cleared to
                // null and its label emptied until a sub-device is picked again.
                deviceChildId = null;
                deviceChildName = "";
                mTextView_actualDevice.setText(deviceName);
                mTextView_actualDeviceChild.setText(deviceChildName);
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                deviceChildId = data.getIntExtra("deviceChildId", 0);
                deviceChildName = data.getStringExtra("deviceChildName");
                mTextView_actualDeviceChild.setText(deviceChildName);
                break;
        }
    }

    //时间选择器
    private void expectTime() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Seconds are forced to 59. This Calendar is both the picker's default and its upper range
        // bound.
        selectedDate.set(Calendar.SECOND, 59);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // This callback runs when returnData is invoked from the custom layout's finish button. It
        // stores the picked date as mChangeDate and shows it without seconds.
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            mChangeDate = date;
            mTextView_time.setText(format.format(date).substring(0, 16)); })
                .setDate(selectedDate)
                .setRangDate(null,selectedDate)
                .setLayoutRes(R.layout.layout_timepick, v-> {
                    final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                    TextView ivCancel = v.findViewById(R.id.tv_cancel);
                    // These listeners read pvTime, which build has already assigned by the time
                    // they run. Finish delivers the selection before dismissing; cancel dismisses
                    // and leaves mChangeDate as it was.
                    tvSubmit.setOnClickListener(v1 -> { pvTime.returnData(); pvTime.dismiss(); });
                    ivCancel.setOnClickListener(v12 -> pvTime.dismiss());
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(true)
                .setLabel("年","月","日","时","分","秒")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        pvTime.show();
    }
}
