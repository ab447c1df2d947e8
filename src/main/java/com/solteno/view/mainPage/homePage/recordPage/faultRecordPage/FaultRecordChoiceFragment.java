/*
 * Builds the filter panel for fault records and sends the chosen filter as one map when the user
 * confirms. The user ticks status boxes, chooses a device category and its items, fault types,
 * creator and receiver people, and a date range. Each picker is an activity started for a result.
 * It receives the current selection objects and returns a replacement list, which onActivityResult
 * turns into a label plus a list of IDs or values. Those lists and deviceTypeId are state shared
 * by onClick and onActivityResult, and the confirm branch reads them together with the checkboxes
 * and the two date labels. Reset clears the same state without sending anything.
 */
package com.solteno.view.mainPage.homePage.recordPage.faultRecordPage;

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

// 故障记录栏-筛选-碎片
public class FaultRecordChoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Status filters. Their checked state is read only when confirm is tapped, so their clicks
     * reach the default branch of onClick and need no handling.
     */
    private CheckBox mCheckBox_overTime, mCheckBox_expectTime, mCheckBox_conduct, mCheckBox_finish;
    /**
     * Labels double as state: the two time labels hold the chosen dates as text, and the
     * placeholder text 请选择 marks a date as unset.
     */
    private TextView mTextView_device, mTextView_type, mTextView_createPerson, mTextView_receivePerson, mTextView_timeBegin,
            mTextView_timeFinish, mTextView_reset, mTextView_confirm;
    /**
     * timeBegin and timeFinish are snapshots of the time labels. The confirm branch reloads both
     * from the labels before parsing, so an older value held here is never the one parsed.
     */
    private String timeBegin, timeFinish, deviceName, codeName, codeValue, createPerson, receivePerson;// 设备名、代码名、建单人姓名、接单人姓名
    /**
     * deviceTypeId is null until a category is tapped in the device dialog, and null again after
     * reset. It goes into the confirm map as is, null included.
     */
    private Integer deviceTypeId, createPersonId, receivePersonId;// 设备类型 0-机电，2-辅料，9-安防；建单人ID，接单人ID
    /**
     * Copied from the checkboxes at confirm time and sent in the map.
     */
    private boolean isOverTime, isExpectTime, isConduct, isFinish;
    /**
     * Parsed range bounds. Both are null when no range is chosen, and mDate_finish is moved to the
     * last second of its day.
     */
    private Date mDate_begin, mDate_finish;
    /**
     * Each object list is handed to its picker so the picker opens with the current selection. The
     * matching ID list beside it is what confirm sends.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();// 设备对象
    /**
     * The device, auxiliary and region ID lists are cleared together on any of those three
     * results, and reset clears them too, so at most one of them is non-empty at a time.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();// 设备ID列表
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceItemList = new ArrayList<>();// 辅料对象
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();// 辅料ID列表
    private ArrayList<RegionBean> mRegionChoiceItemList = new ArrayList<>();// 区域对象
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();// 区域ID列表
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();// 故障类型对象
    /**
     * Fault types are sent as dictionary value strings rather than numeric IDs.
     */
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();// 故障类型值列表
    /**
     * Creator and receiver use the same picker and the same result code. Only the request codes
     * 100 and 200 keep their lists apart.
     */
    private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();// 建单人对象
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();// 建单人ID列表
    private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();// 接单人对象
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();// 接单人ID列表
    /**
     * One picker helper serves both date labels.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_fault_record_choice, container, false);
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
        // Every interactive view routes to the single onClick below, which switches on the view
        // ID.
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

    // 点击事件
    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case either opens a picker, edits the shared filter state, or checks and sends the
        // filter. Checkbox IDs fall through to default.
        switch (view.getId()) {
            case R.id.tv_createPerson:
                // 建单人
                intent = new Intent();
                // 装入已选择的人员数据
                intent.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);
                intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Request code 100 marks this result as the creator's. The receiver branch starts
                // the same activity with 200.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_device:
                // 设备
                String[] facility = getResources().getStringArray(R.array.deviceType);
                // The item index, not its text, picks the category, so the order of the deviceType
                // string array must match cases 0, 1 and 2.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Index maps to type ID as 0→0, 1→2, 2→9. deviceTypeId is assigned here when the
                // item is tapped, before the picker returns, so it changes even if the picker
                // yields no selection.
                builder.setItems(facility, (dialog, which) -> {
                    Intent choiceIntent;
                    switch (which) {
                        case 0:
                            // 机电
                            deviceTypeId = 0;
                            // 去设备多选页面
                            choiceIntent = new Intent();
                            // 装入已选择的设备数据
                            choiceIntent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                            choiceIntent.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                            // All three category pickers, and the fault type picker, use request
                            // code 0. onActivityResult tells them apart by resultCode alone.
                            startActivityForResult(choiceIntent, 0);
                            break;
                        case 1:
                            // 辅料
                            deviceTypeId = 2;
                            // 去辅料多选页面
                            choiceIntent = new Intent();
                            // 装入已选择的辅料数据
                            choiceIntent.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceItemList);
                            choiceIntent.setClass(getActivity(), AuxiliaryMoreChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                        case 2:
                            // 安防
                            deviceTypeId = 9;
                            // 去安防多选页面
                            choiceIntent = new Intent();
                            // 装入已选择的安防区域数据
                            choiceIntent.putParcelableArrayListExtra("region_choice_list", mRegionChoiceItemList);
                            choiceIntent.setClass(getActivity(), RegionMoreChoiceActivity.class);
                            startActivityForResult(choiceIntent, 0);
                            break;
                    }
                });
                builder.show();
                break;
            case R.id.tv_receivePerson:
                // 接单人
                intent = new Intent();
                // 装入已选择的人员数据
                intent.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);
                intent.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Request code 200 lets onActivityResult file this person result under the
                // receiver.
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_type:
                // 故障类型
                intent = new Intent();
                // 装入区分故障类型或想定类型id
                intent.putExtra("typeId", 14);
                // 装入区分故障类型或想定类型名称
                intent.putExtra("typeName", getString(R.string.table_type14));
                // 装入已选择的故障类型数据
                intent.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                intent.setClass(getActivity(), ReasonCodeMoreChoiceActivity.class);
                // Shares request code 0 with the category pickers; REASON_CODE_RESULT is what
                // routes its result.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_timeBegin:
                // 时间-开始时间
                timeBegin = mTextView_timeBegin.getText().toString();
                // The picker gets the label itself along with its current text. Confirm reads the
                // date back from the label, not from timeBegin, so a picked date counts only once
                // it is in the label text.
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish:
                // 时间-结束时间
                timeFinish = mTextView_timeFinish.getText().toString();
                // Same flow as the begin label, for the end of the range.
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            case R.id.tv_reset:
                // 重置筛选条件
                mCheckBox_overTime.setChecked(false);
                mCheckBox_expectTime.setChecked(false);
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);
                // The time labels must get exactly 请选择, because confirm compares against that
                // string to detect an unset date.
                mTextView_device.setText("请选择");
                mTextView_type.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                // Both kinds of list are cleared: the object lists seed the pickers and the ID
                // lists feed confirm, so leaving either would bring back part of the old filter.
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
                // Secondary text color marks a field as unset. Result handling switches to
                // colorSecondary once something is chosen.
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                // 确定
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                // The boolean fields are refreshed from the checkboxes on every confirm, which is
                // why reset does not need to touch them.
                isOverTime = mCheckBox_overTime.isChecked();
                isExpectTime = mCheckBox_expectTime.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();
                // 时间部分判断
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (timeBegin.equals("请选择")) {// 未选择时间范围
                    mDate_begin = null;
                    mDate_finish = null;
                } else {
                    // The labels must be in yyyy-MM-dd form to parse.
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = sDateFormat.parse(timeBegin);
                        mDate_finish = sDateFormat.parse(timeFinish);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        // 系统时间设置为指定时间的23:59:59
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                        mDate_finish = calendar.getTime();
                        // 判断时间范围是否错误
                        if (mDate_begin.getTime() > mDate_finish.getTime()) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The map stores the list fields themselves, not copies. A later reset or picker
                // result that clears or refills them therefore also changes the lists this map
                // points to.
                HashMap<String, Object> map = new HashMap<>();
                map.put("deviceTypeId", deviceTypeId);
                map.put("mDeviceIdList", mDeviceIdList);
                map.put("mAuxiliaryIdList", mAuxiliaryIdList);
                map.put("mRegionIdList", mRegionIdList);
                map.put("mReasonCodeValueList", mReasonCodeValueList);
                map.put("mCreatePersonIdList", mCreatePersonIdList);
                map.put("mReceivePersonIdList", mReceivePersonIdList);
                // Booleans are autoboxed; the two time entries are Date objects or null.
                map.put("isOverTime", isOverTime);
                map.put("isExpectTime", isExpectTime);
                map.put("isConduct", isConduct);
                map.put("isFinish", isFinish);
                map.put("timeBegin", mDate_begin);
                map.put("timeFinish", mDate_finish);
                // Wrapped with event code 1016 and sent through EventBusUtil. The key strings
                // above are the names any reader of the map has to use.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, map));
                break;
            default:
                break;
        }
    }

    // 回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on resultCode. Only person results also check requestCode, because creator
        // and receiver share one picker.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT:
                if (requestCode == 100) {
                    // 建单人
                    mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    // Cleared before refilling, so a repeated pick replaces the old IDs instead of
                    // adding to them.
                    mCreatePersonIdList.clear();
                    // The label depends on the count: zero restores a hint, one shows the name,
                    // and more shows the first name plus the count. For example, three people with
                    // the first named A show A...(3).
                    switch (mCreatePersonChoiceItemList.size()) {
                        case 0:
                            // 建单人未选择
                            mTextView_createPerson.setText("选择人员");
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1:
                            // 选择了1个建单人
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
                            // 建单人id
                            createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
                            mCreatePersonIdList.add(createPersonId);
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default:
                            // 选择了多个建单人
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "...(" + mCreatePersonChoiceItemList.size() + ")";
                            // The loop starts at index 0, so the first person's ID is included
                            // along with the rest.
                            for (int i = 0; i < mCreatePersonChoiceItemList.size(); i++) {
                                mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
                            }
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                } else if (requestCode == 200) {
                    // 接单人
                    mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mReceivePersonIdList.clear();
                    switch (mReceivePersonChoiceItemList.size()) {
                        case 0:
                            // 接单人未选择
                            mTextView_receivePerson.setText("选择人员");
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1:
                            // 选择了1个接单人
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
                            // 接单人id
                            receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
                            mReceivePersonIdList.add(receivePersonId);
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default:
                            // 选择了多个接单人
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName() + "...(" + mReceivePersonChoiceItemList.size() + ")";
                            for (int i = 0; i < mReceivePersonChoiceItemList.size(); i++) {
                                mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(i).getUid());
                            }
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // 设备
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                // Only the ID lists of the other categories are cleared. Their object lists keep
                // their entries and still seed those pickers when they are reopened.
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        // 设备未选择
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        // 选择了1种设备
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        // 设备id
                        mDeviceIdList.add(Integer.valueOf(mDeviceChoiceItemList.get(0).getDid()));
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    default:
                        // 选择了多种设备
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "...(" + mDeviceChoiceItemList.size() + ")";
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(Integer.valueOf(mDeviceChoiceItemList.get(i).getDid()));
                        }
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                // 辅料
                mAuxiliaryChoiceItemList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mAuxiliaryChoiceItemList.size()) {
                    case 0:
                        // 辅料未选择
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        // 选择了1种辅料
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName();
                        // 辅料id
                        mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(0).getId());
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    default:
                        // 选择了多种辅料
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName() + "...(" + mAuxiliaryChoiceItemList.size() + ")";
                        for (int i = 0; i < mAuxiliaryChoiceItemList.size(); i++) {
                            mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(i).getId());
                        }
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                // 故障类型
                mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                mReasonCodeValueList.clear();
                switch (mReasonCodeChoiceItemList.size()) {
                    case 0:
                        // 故障类型未选择
                        mTextView_type.setText("请选择");
                        mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        // 选择了1种故障类型
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName();
                        // 故障类型值
                        codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mReasonCodeValueList.add(codeValue);
                        break;
                    default:
                        // 选择了多种故障类型
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName() + "...(" + mReasonCodeChoiceItemList.size() + ")";
                        for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                            // Each value is appended in picker order; codeValue is left holding
                            // the last one.
                            codeValue = mReasonCodeChoiceItemList.get(i).getDicValue();
                            mReasonCodeValueList.add(codeValue);
                        }
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.REGION_RESULT:
                // 安防
                mRegionChoiceItemList = data.getParcelableArrayListExtra("region_choice_list");
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mRegionChoiceItemList.size()) {
                    case 0:
                        // 区域未选择
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        // 选择了1个区域
                        deviceName = mRegionChoiceItemList.get(0).getArea();
                        // 区域id
                        mRegionIdList.add(mRegionChoiceItemList.get(0).getId());
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    default:
                        // 选择了多个区域
                        deviceName = mRegionChoiceItemList.get(0).getArea() + "...(" + mRegionChoiceItemList.size() + ")";
                        for (int i = 0; i < mRegionChoiceItemList.size(); i++) {
                            mRegionIdList.add(mRegionChoiceItemList.get(i).getId());
                        }
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            default:
                break;
        }
    }
}
