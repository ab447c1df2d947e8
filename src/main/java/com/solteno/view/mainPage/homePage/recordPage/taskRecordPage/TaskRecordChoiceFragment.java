/*
 * Collects query conditions in a form and hands them to the rest of the app as one event. Tapping
 * a field opens a single-choice activity for a person, device, child device, auxiliary or mould.
 * onActivityResult stores the returned id in a field and shows the returned name in the matching
 * text view. onClick handles the status check boxes, the date pickers, reset and confirm. Confirm
 * checks the date range, copies the fields into a map and sends it through EventBusUtil.
 */
package com.solteno.view.mainPage.homePage.recordPage.taskRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.MouldSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

//维护记录查询条件选择
public class TaskRecordChoiceFragment extends Fragment implements View.OnClickListener {

    /**
     * Ids chosen in the picker activities; null means no choice since creation or the last reset,
     * and null is sent as is in the confirm map. deviceId holds whichever device, child, auxiliary
     * or mould was picked last, while parentDeviceId keeps the last top-level device for the child
     * picker.
     */
    private Integer receivePersonId, deviceTypeId, deviceId, parentDeviceId;
    /**
     * Read from the over-time check box only when confirm is pressed, so it needs no clearing on
     * reset.
     */
    private boolean isOverTime;
    /**
     * Rebuilt on each confirm from the two date text views: both null when no range is chosen,
     * otherwise the start of the begin day and 23:59:59 of the finish day.
     */
    private Date mDate_begin, mDate_finish;
    /**
     * Set to 1, 2 or 4 by the three mutually exclusive status boxes and sent as is; null when no
     * status box is checked.
     */
    private Integer isSuccessfulId;
    private String timeBegin, timeFinish, deviceName;
    private View mViewDeviceChild;
    private RelativeLayout mRelativeLayout_deviceChild;
    private TextView mTextView_receivePerson, mTextView_device, mTextView_deviceChild;
    private CheckBox mCheckBox_overTime, mCheckBox_ok, mCheckBox_unOk, mCheckBox_quit;
    private TextView mTextView_timeBegin, mTextView_timeFinish;
    private TextView mTextView_reset, mTextView_confirm;
    /**
     * Used only for the begin and finish date fields. The chosen date comes back through the text
     * view's text, not through a field.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds every widget and registers this fragment as the click listener. The over-time box
        // gets no listener because it toggles itself and is only read on confirm.
        View view = inflater.inflate(R.layout.fragment_task_record_choice, container, false);
        mViewDeviceChild = view.findViewById(R.id.view);
        mRelativeLayout_deviceChild = view.findViewById(R.id.rl_deviceChild);
        mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_deviceChild = view.findViewById(R.id.tv_deviceChild);
        mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
        mCheckBox_ok = view.findViewById(R.id.cb_ok);
        mCheckBox_unOk = view.findViewById(R.id.cb_unOk);
        mCheckBox_quit = view.findViewById(R.id.cb_quit);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mCheckBox_ok.setOnClickListener(this);
        mCheckBox_unOk.setOnClickListener(this);
        mCheckBox_quit.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_receivePerson: //责任人
                Intent intent_person = new Intent();
                intent_person.setClass(getContext(), PersonSingleChoiceActivity.class);
                // This request code is shared with the device, auxiliary and mould pickers.
                // onActivityResult tells them apart by result code, not by request code.
                startActivityForResult(intent_person, 0);
                break;
            case R.id.tv_device: //设备
                // The dialog item position picks the activity: 0 device, 1 auxiliary, 2 mould. Any
                // other position from the array starts nothing.
                String[] mStrings = getResources().getStringArray(R.array.deviceTypeMould);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
                mBuilder.setItems(mStrings, (dialog, which) -> {
                    switch (which) {
                        case 0:
                            Intent intent_device = new Intent();
                            intent_device.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                            startActivityForResult(intent_device, 0);
                            break;
                        case 1:
                            Intent intent_auxiliary = new Intent();
                            intent_auxiliary.setClass(getActivity(), AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(intent_auxiliary, 0);
                            break;
                        case 2:
                            Intent intent_mould = new Intent();
                            intent_mould.setClass(getActivity(), MouldSingleChoiceActivity.class);
                            startActivityForResult(intent_mould, 0);
                            break;
                    }
                });
                mBuilder.show();
                break;
            case R.id.tv_deviceChild: //子设备
                Intent intent_deviceChild = new Intent();
                // This passes the id of the device picked last, which is null until a device has
                // been picked.
                intent_deviceChild.putExtra("deviceId", parentDeviceId);
                intent_deviceChild.setClass(getContext(), DeviceChildSingleChoiceActivity.class);
                // Only this picker uses request code 200, but onActivityResult ignores request
                // codes, so it has no effect there.
                startActivityForResult(intent_deviceChild, 200);
                break;
            case R.id.cb_ok: //保养成功
                // The three status boxes work like radio buttons: tapping one forces it checked
                // and the others unchecked. Tapping a checked box leaves it checked, so only reset
                // clears the status.
                isSuccessfulId = 1;
                mCheckBox_ok.setChecked(true);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_quit.setChecked(false);
                break;
            case R.id.cb_unOk: //保养失败
                isSuccessfulId = 2;
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(true);
                mCheckBox_quit.setChecked(false);
                break;
            case R.id.cb_quit: //退单
                isSuccessfulId = 4;
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_quit.setChecked(true);
                break;
            case R.id.tv_timeBegin: //开始时间
                // The current text is passed along so the picker can start from it. It may be the
                // placeholder when nothing has been picked yet.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish: //结束时间
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            case R.id.tv_reset: //重置
                // Restores the placeholder text that confirm tests for, and nulls the ids. Dates
                // and the over-time flag are not cleared here because confirm rebuilds them from
                // the views. The child-device row keeps its visibility.
                mTextView_receivePerson.setText("请选择");
                mTextView_device.setText("请选择");
                mTextView_deviceChild.setText("请选择");
                mCheckBox_overTime.setChecked(false);
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_quit.setChecked(false);
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                isSuccessfulId = null;
                receivePersonId = null;
                deviceTypeId = null;
                deviceId = null;
                parentDeviceId = null;
                // Grey text marks a field as unset; onActivityResult switches a field to
                // colorSecondary once a value is returned.
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm: //确认
                //维护是否超时
                isOverTime = mCheckBox_overTime.isChecked();
                //开始时间
                timeBegin = mTextView_timeBegin.getText().toString();
                //结束时间
                timeFinish = mTextView_timeFinish.getText().toString();
                // Only one date set is an error that stops without sending. Both unset means no
                // time filter, and both set means a range.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    if (timeBegin.equals("请选择")) {
                        mDate_begin = null;
                        mDate_finish = null;
                    } else {
                        // The date views are parsed as yyyy-MM-dd, so the begin date lands at
                        // midnight of its day.
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = mSimpleDateFormat.parse(timeBegin);
                            mDate_finish = mSimpleDateFormat.parse(timeFinish);
                            //设置结束时间为当天23:59:59
                            Calendar mCalendar = Calendar.getInstance();
                            mCalendar.setTime(mDate_finish);
                            // Moves finish to the last second of its day, keeping the milliseconds
                            // from the parse. With the same day picked for both, begin is 00:00:00
                            // and finish is 23:59:59, so the range check passes and the whole day
                            // is covered.
                            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                            mDate_finish = mCalendar.getTime();
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                // Returns before the map is built, so no event goes out for a
                                // reversed range.
                                return;
                            }
                        } catch (ParseException e) {
                            // The parse error is only printed. Execution then falls through and
                            // still sends the map.
                            e.printStackTrace();
                        }
                    }
                }
                // Each key is always present; the value is null when that condition was not
                // chosen. HashMap accepts the null values.
                Map<String, Object> map = new HashMap<>();
                map.put("receivePersonId", receivePersonId);
                map.put("deviceTypeId", deviceTypeId);
                map.put("deviceId", deviceId);
                map.put("isOverTime", isOverTime);
                map.put("isSuccessfulId", isSuccessfulId);
                map.put("timeBegin", mDate_begin);
                map.put("timeFinish", mDate_finish);
                // Sends the conditions under event code 1016, along with the map, for whatever
                // listens on that code.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, map));

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code each picker activity sets. A result code not listed here,
        // such as a cancelled pick, changes nothing.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT: //返回责任人信息
                // getIntExtra gives 0 when the extra is missing, so a missing id shows up as 0,
                // not null.
                receivePersonId = data.getIntExtra("uid", 0);
                String userName = data.getStringExtra("userName");
                mTextView_receivePerson.setText(userName);
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_RESULT: //返回设备信息
                // A top-level device sets type 0, which differs from the child's 1, auxiliary's 2
                // and mould's 8. It also shows the child-device row so a child of this device can
                // be picked next.
                deviceTypeId = 0;
                deviceId = data.getIntExtra("deviceId", 0);
                // Kept apart from deviceId because picking a child overwrites deviceId. The child
                // picker must still receive the parent's id.
                parentDeviceId = deviceId;
                deviceName = data.getStringExtra("deviceName");
                mViewDeviceChild.setVisibility(View.VISIBLE);
                mRelativeLayout_deviceChild.setVisibility(View.VISIBLE);
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                // Clears the text of a child picked for an earlier device. The text stays empty
                // rather than showing the placeholder.
                mTextView_deviceChild.setText("");
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT: //返回子设备信息
                deviceTypeId = 1;
                // Replaces the parent's id in deviceId, so the query filters by the child.
                // parentDeviceId keeps the parent.
                deviceId = data.getIntExtra("deviceChildId", 0);
                String deviceChildName = data.getStringExtra("deviceChildName");
                mTextView_deviceChild.setText(deviceChildName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.AUXILIARY_RESULT: //返回辅机信息
                deviceTypeId = 2;
                deviceId = data.getIntExtra("auxiliaryId", 0);
                deviceName = data.getStringExtra("auxiliaryName");
                // Auxiliaries have no child devices, so the child row and its divider are hidden.
                mViewDeviceChild.setVisibility(View.GONE);
                mRelativeLayout_deviceChild.setVisibility(View.GONE);
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.MOULD: //返回模具信息
                deviceTypeId = 8;
                deviceId = data.getIntExtra("mouldId", 0);
                deviceName = data.getStringExtra("mouldName");
                // Moulds also have no child devices, so the child row and its divider are hidden
                // here too.
                mViewDeviceChild.setVisibility(View.GONE);
                mRelativeLayout_deviceChild.setVisibility(View.GONE);
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }
}
