/*
 * Lets the user build a filter for 5S records and broadcasts it through EventBusUtil. onCreateView
 * binds the views with this fragment as their single click listener. onClick either opens a picker
 * (a selection activity, the device-type dialog or TimePickerUtil), or clears or publishes the
 * state for reset and confirm. Each selection activity receives the current choice list and
 * returns a new one, which onActivityResult stores, shows as a label and turns into id or value
 * lists. Confirm then reads the checkboxes and date texts, checks the range, and packs lists,
 * flags and dates into a map sent as event 1016.
 */
package com.solteno.view.mainPage.homePage.recordPage.fiveSRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.AuxiliaryBean;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.bean.RegionBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.AuxiliaryMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.choicePage.RegionMoreChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 5S记录筛选
 */
public class FiveSRecordChoiceFragment extends Fragment implements View.OnClickListener {

    /**
     * The labels double as state: the date views hold either the placeholder 请选择 or a yyyy-MM-dd
     * string, and confirm reads that text back instead of keeping a separate date field.
     */
    private TextView mTextView_confirm, mTextView_reset,
            mTextView_device, mTextView_type, mTextView_createPerson, mTextView_receivePerson, mTextView_timeBegin, mTextView_timeFinish;
    /**
     * Status filters that are read only when confirm runs; their clicks reach onClick but match no
     * case there.
     */
    private CheckBox mCheckBox_overTime, mCheckBox_expectTime, mCheckBox_conduct, mCheckBox_finish;
    /**
     * Scratch values: the display strings are rebuilt on each picker result, and timeBegin and
     * timeFinish are overwritten from the views on confirm and on each date click.
     */
    private String timeBegin, timeFinish, deviceName, codeName, codeValue, createPerson, receivePerson;
    private boolean isOverTime, isExpectTime, isConduct, isFinish;
    /**
     * The parsed range sent on confirm; both are null when no date was picked, and the finish is
     * pushed to the last second of its day.
     */
    private Date mDate_begin, mDate_finish;
    /**
     * deviceTypeId stays null until an entry in the device-type dialog is tapped, and reset
     * returns it to null; the two person ids are set only when exactly one person is picked.
     */
    private Integer deviceTypeId, receivePersonId, createPersonId;
    /**
     * Each category keeps two lists: the beans handed to its picker so earlier picks show again,
     * and the ids or values derived from them that confirm sends. The bean list is replaced by the
     * picker's result, while the id list object is cleared and refilled in place.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();
    private ArrayList<RegionBean> mRegionChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();
    /**
     * Reason codes are sent as dictionary value strings, not as numeric ids.
     */
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * One picker helper serves both date views.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five_srecord_choice, container, false);
        mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
        mCheckBox_expectTime = view.findViewById(R.id.cb_expectTime);
        mCheckBox_conduct = view.findViewById(R.id.cb_conduct);
        mCheckBox_finish = view.findViewById(R.id.cb_finish);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_type = view.findViewById(R.id.tv_type);
        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mCheckBox_overTime.setOnClickListener(this);
        mCheckBox_expectTime.setOnClickListener(this);
        mCheckBox_conduct.setOnClickListener(this);
        mCheckBox_finish.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_type.setOnClickListener(this);
        mTextView_createPerson.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; checkbox clicks fall to the default case and just toggle, since
        // their state is only read when confirm runs.
        switch (v.getId()) {
            case R.id.tv_confirm://确定
                // The dates and flags are re-read from the views at this point, so these fields
                // hold what was on screen at the last confirm.
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                isOverTime = mCheckBox_overTime.isChecked();
                isExpectTime = mCheckBox_expectTime.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();

                // A range needs both ends: exactly one placeholder shows a toast and nothing is
                // sent, while two placeholders mean no date filter.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Testing only the begin text is enough because the branches above already
                    // ensured that either both texts are placeholders or neither is.
                    if (timeBegin.equals("请选择")) {
                        mDate_begin = null;
                        mDate_finish = null;
                    } else {
                        // The pattern has to match what TimePickerUtil writes into the date views,
                        // since the label text is what gets parsed.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = format.parse(timeBegin);
                            mDate_finish = format.parse(timeFinish);
                            // Moves the finish date to 23:59:59 of its day so that day is
                            // included. Picking the same day for both ends gives 00:00:00 to
                            // 23:59:59 rather than a zero-length range; milliseconds stay 0 from
                            // the parse.
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(mDate_finish);
                            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DATE), 23, 59, 59);
                            mDate_finish = calendar.getTime();
                            // A begin day after the finish day aborts with a toast before any
                            // event goes out; equal days pass because of the adjustment above.
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // Keys are fixed strings that the handler of event 1016 must look up with the
                    // same spelling. Lists for categories never chosen go out empty. At most one
                    // of the device, auxiliary and region id lists can be non-empty, since each of
                    // those results clears all three.
                    HashMap<Object, Object> map = new HashMap<>();
                    map.put("deviceTypeId", deviceTypeId);
                    map.put("mDeviceIdList", mDeviceIdList);
                    map.put("mAuxiliaryIdList", mAuxiliaryIdList);
                    map.put("mRegionIdList", mRegionIdList);
                    map.put("mReasonCodeValueList", mReasonCodeValueList);
                    map.put("mCreatePersonIdList", mCreatePersonIdList);
                    map.put("mReceivePersonIdList", mReceivePersonIdList);
                    map.put("isOverTime", isOverTime);
                    map.put("isExpectTime", isExpectTime);
                    map.put("isConduct", isConduct);
                    map.put("isFinish", isFinish);
                    map.put("timeBegin", mDate_begin);
                    map.put("timeFinish", mDate_finish);
                    // Posts the filter as an EventBusBean with code 1016; the fragment does
                    // nothing further on confirm, so applying the filter is left to whoever
                    // handles that event.
                    EventBusUtil.sendEvent(new EventBusBean(1016, map));
                }

                break;
            case R.id.tv_createPerson:
                // Creator and receiver share PersonMoreChoiceActivity and the same extra key;
                // request codes 100 and 200 are what tell the two results apart in
                // onActivityResult.
                Intent intent_person_1 = new Intent();
                intent_person_1.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);
                intent_person_1.setClass(getActivity(), PersonMoreChoiceActivity.class);
                startActivityForResult(intent_person_1, 100);
                break;
            case R.id.tv_device:
                // The dialog items come from R.array.deviceType in order; indices 0, 1 and 2 open
                // the device, auxiliary and region pickers, and any further entry does nothing.
                String[] deviceType = getResources().getStringArray(R.array.deviceType);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // deviceTypeId is assigned as soon as an item is tapped, before the chosen picker
                // returns a result.
                builder.setItems(deviceType, (dialog, which) -> {
                    Intent intent;
                    switch (which) {
                        case 0:
                            deviceTypeId = 0;
                            intent = new Intent();
                            intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                            intent.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                            // All three pickers use request code 0; onActivityResult tells them
                            // apart by result code instead.
                            startActivityForResult(intent, 0);
                            break;
                        case 1:
                            deviceTypeId = 2;
                            intent = new Intent();
                            intent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceItemList);
                            intent.setClass(getActivity(), AuxiliaryMoreChoiceActivity.class);
                            startActivityForResult(intent, 0);
                            break;
                        case 2:
                            deviceTypeId = 9;
                            intent = new Intent();
                            intent.putParcelableArrayListExtra("region_choice_list", mRegionChoiceItemList);
                            intent.setClass(getActivity(), RegionMoreChoiceActivity.class);
                            startActivityForResult(intent, 0);
                            break;
                        default:
                            break;
                    }

                });
                // Tapping the device label always shows this dialog first; there is no direct
                // route to a picker.
                builder.show();
                break;
            case R.id.tv_reset://重置
                // Restores the starting state: placeholder text and secondary color on every
                // label, deviceTypeId null and every choice and id list emptied, so a following
                // confirm sends empty lists, false flags and null dates.
                mCheckBox_overTime.setChecked(false);
                mCheckBox_expectTime.setChecked(false);
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);
                mTextView_device.setText("请选择");
                mTextView_type.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                deviceTypeId = null;
                mDeviceChoiceItemList.clear();
                mAuxiliaryChoiceItemList.clear();
                mRegionChoiceItemList.clear();
                mReasonCodeChoiceItemList.clear();
                mCreatePersonChoiceItemList.clear();
                mReceivePersonChoiceItemList.clear();
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                mReasonCodeValueList.clear();
                mCreatePersonIdList.clear();
                mReceivePersonIdList.clear();
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_receivePerson:
                Intent intent_person_2 = new Intent();
                intent_person_2.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);
                intent_person_2.setClass(getActivity(), PersonMoreChoiceActivity.class);
                startActivityForResult(intent_person_2, 200);
                break;
            case R.id.tv_type://选择上报类型
                Intent intent4 = new Intent();
                // typeId 32 and the matching table_type32 title are passed unchanged to
                // ReasonCodeMoreChoiceActivity along with the current reason-code picks.
                intent4.putExtra("typeId", 32);
                intent4.putExtra("typeName", getString(R.string.table_type32));
                intent4.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                intent4.setClass(getActivity(), ReasonCodeMoreChoiceActivity.class);
                // Request code 0 again; the result is recognised by REASON_CODE_RESULT, not by
                // this code.
                startActivityForResult(intent4, 0);
                break;
            case R.id.tv_timeBegin:
                // The current label text, placeholder or an earlier date, goes to the picker as
                // its starting value, together with the view it writes the chosen date into.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT://选择人员，按请求码区分创建人和接收人
                if (requestCode == 100) {
                    // The returned list replaces the field, so it is what the next launch of this
                    // picker receives; the id list is cleared first so ids from the previous
                    // selection never linger.
                    mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mCreatePersonIdList.clear();
                    int createPersonSize = mCreatePersonChoiceItemList.size();
                    if (createPersonSize != 0) {
                        // One pick shows the name. Several picks show the first name plus the
                        // count, so three people read "Name...(3)". Every uid goes into the id
                        // list either way.
                        if (createPersonSize == 1) {
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
                            createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
                            mCreatePersonIdList.add(createPersonId);
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        } else {
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "...(" + mCreatePersonChoiceItemList.size() + ")";
                            for (int i = 0; i < mCreatePersonChoiceItemList.size(); i++) {
                                mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
                            }
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        }
                    } else {
                        // An empty result shows 选择人员 rather than the 请选择 used elsewhere, and the
                        // id list stays empty.
                        mTextView_createPerson.setText("选择人员");
                        mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                    }
                } else if (requestCode == 200) {
                    // Same flow as the creator branch, writing to the receiver fields and label.
                    mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mReceivePersonIdList.clear();
                    int receivePersonSize = mReceivePersonChoiceItemList.size();
                    if (receivePersonSize != 0) {
                        if (receivePersonSize == 1) {
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
                            receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
                            mReceivePersonIdList.add(receivePersonId);
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        } else {
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName() + "...(" + mReceivePersonChoiceItemList.size() + ")";
                            for (int i = 0; i < mReceivePersonChoiceItemList.size(); i++) {
                                mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(i).getUid());
                            }
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        }
                    } else {
                        mTextView_receivePerson.setText("选择人员");
                        mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                    }
                }
                break;
            case ResultCodeKey.AUXILIARY_RESULT://辅助设备
                // Auxiliary, region and device results share the device label, so each clears all
                // three id lists before filling its own. The other two bean lists are kept, so
                // reopening one of those pickers still shows its earlier picks.
                mAuxiliaryChoiceItemList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                int auxiliarySize = mAuxiliaryChoiceItemList.size();
                if (auxiliarySize != 0) {
                    if (auxiliarySize == 1) {
                        // The label is the facility name; with several picks it becomes the first
                        // name and the count in the same ...(n) form used for people.
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(0).getId());
                    } else {
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName() + "...(" + mAuxiliaryChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mAuxiliaryChoiceItemList.size(); i++) {
                            mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(i).getId());
                        }
                    }
                } else {
                    // An empty pick resets the label to the placeholder and leaves all three id
                    // lists empty.
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT://上报类型
                // Reason codes are collected as dictionary values; codeValue ends up holding the
                // last value added, while the list carries all of them.
                mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                mReasonCodeValueList.clear();
                int reasonCodeSize = mReasonCodeChoiceItemList.size();
                if (reasonCodeSize != 0) {
                    if (reasonCodeSize == 1) {
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName();
                        codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mReasonCodeValueList.add(codeValue);
                    } else {
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName() + "...(" + mReasonCodeChoiceItemList.size() + ")";
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                            codeValue = mReasonCodeChoiceItemList.get(i).getDicValue();
                            mReasonCodeValueList.add(codeValue);
                        }
                    }
                } else {
                    mTextView_type.setText("请选择");
                    mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
            case ResultCodeKey.REGION_RESULT://选择区域
                // Region picks label by area name and send region ids.
                mRegionChoiceItemList = data.getParcelableArrayListExtra("region_choice_list");
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                int regionSize = mRegionChoiceItemList.size();
                if (regionSize != 0) {
                    if (regionSize == 1) {
                        deviceName = mRegionChoiceItemList.get(0).getArea();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mRegionIdList.add(mRegionChoiceItemList.get(0).getId());
                    } else {
                        deviceName = mRegionChoiceItemList.get(0).getArea() + "...(" + mRegionChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mRegionChoiceItemList.size(); i++) {
                            mRegionIdList.add(mRegionChoiceItemList.get(i).getId());
                        }
                    }
                } else {
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
            case ResultCodeKey.DEVICE_RESULT://选择设备
                // Device picks label by device name and send the ids returned by getDid.
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                int deviceSize = mDeviceChoiceItemList.size();
                if (deviceSize != 0) {
                    if (deviceSize == 1) {
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                    } else {
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "...(" + mDeviceChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                    }
                } else {
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }
                break;
        }
    }
}
