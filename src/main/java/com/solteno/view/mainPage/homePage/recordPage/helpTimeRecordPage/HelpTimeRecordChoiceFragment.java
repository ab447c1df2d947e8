/*
 * Builds a filter form for help-time records and publishes the chosen criteria on the event bus.
 * Each selector row opens a choice activity, and onActivityResult copies that activity's result
 * into this fragment's fields and updates the row text and color. The placeholder texts double as
 * the "nothing chosen" marker, so onClick's confirm branch reads the TextViews to decide which ID
 * lists still count. Confirm then checks the date range and packs every criterion into one HashMap
 * sent as event 1016. Reset restores the placeholders and clears the stored selections.
 */
package com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.DeviceChildBean;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.EventTypeItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.DeviceChildMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.EventTypeMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Holds the current filter state in fields, so the state lasts between clicks and activity results
 * for as long as this fragment instance does.
 */
public class HelpTimeRecordChoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Row holding the device-child selector; it is visible only while exactly one device is
     * selected, which is what lets the child selector read device 0.
     */
    private LinearLayout mLinearLayout_deviceChild;
    private TextView mTextView_region, mTextView_deviceName, mTextView_deviceChildName,
            mTextView_person, mTextView_branch, mTextView_timeBegin, mTextView_timeFinish, mTextView_reset, mTextView_confirm,
            mTextView_eventType;
    private CheckBox mCheckBox_conduct, mCheckBox_finish, mCheckBox_report;
    /**
     * Set only on confirm: both null when no range is chosen, otherwise begin at the start of its
     * day and finish at 23:59:59 of its day.
     */
    private Date mDate_begin, mDate_finish;
    /**
     * Null means "no filter" and is what reset restores; after a selection they take the returned
     * extra, or 0 when that extra is absent.
     */
    private Integer regionId, personId;
    /**
     * departmentValue is the code value sent as "branchValue"; the name fields only feed the row
     * labels.
     */
    private String regionName, deviceName, deviceChildName, eventTypeName, person, departmentValue;
    /**
     * Parcelable selections handed back to the choice activities, presumably so they can show what
     * is already chosen; each result replaces the whole list object.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    private ArrayList<DeviceChildBean> mDeviceChildChoiceItemList = new ArrayList<>();
    private ArrayList<EventTypeItemBean> mEventTypeChoiceItemList = new ArrayList<>();
    /**
     * ID lists derived from the selections above; they are cleared and rebuilt on every result so
     * they never hold stale IDs.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<Integer> mDeviceChildIdList = new ArrayList<>();
    private ArrayList<Integer> mTypeIdList = new ArrayList<>();
    /**
     * Snapshots of the time TextViews; the picker writes the chosen date into the TextView itself,
     * so confirm re-reads them.
     */
    private String timeBegin, timeFinish;
    /**
     * One picker instance shared by the begin and finish rows.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_help_time_record_choice, container, false);
        mLinearLayout_deviceChild = rootView.findViewById(R.id.ll_deviceChild);
        mTextView_region = rootView.findViewById(R.id.tv_region);
        mTextView_deviceName = rootView.findViewById(R.id.tv_deviceName);
        mTextView_deviceChildName = rootView.findViewById(R.id.tv_deviceChildName);
        mTextView_eventType = rootView.findViewById(R.id.tv_eventType);
        mTextView_person = rootView.findViewById(R.id.tv_person);
        mTextView_branch = rootView.findViewById(R.id.tv_branch);
        mCheckBox_conduct = rootView.findViewById(R.id.cb_conduct);
        mCheckBox_finish = rootView.findViewById(R.id.cb_finish);
        mCheckBox_report = rootView.findViewById(R.id.cb_report);
        mTextView_timeBegin = rootView.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = rootView.findViewById(R.id.tv_timeFinish);
        mTextView_reset = rootView.findViewById(R.id.tv_reset);
        mTextView_confirm = rootView.findViewById(R.id.tv_confirm);

        //点击事件
        mTextView_region.setOnClickListener(this);
        mTextView_deviceName.setOnClickListener(this);
        mTextView_deviceChildName.setOnClickListener(this);
        mTextView_eventType.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);
        mTextView_branch.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return rootView;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Every choice activity is started with request code 0, so onActivityResult tells results
        // apart by result code alone.
        switch (v.getId()) {
            case R.id.tv_region:
                //区域选择页面
                Intent intent_region = new Intent();
                intent_region.setClass(getActivity(), RegionSingleChoiceActivity.class);
                startActivityForResult(intent_region, 0);
                break;
            case R.id.tv_deviceName:
                //设备名称选择页面
                Intent intent_device = new Intent();
                intent_device.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                intent_device.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                startActivityForResult(intent_device, 0);
                break;
            case R.id.tv_deviceChildName:
                //设备子项选择页面
                Intent intent_deviceChild = new Intent();
                // Safe only because this row is visible just when mDeviceChoiceItemList holds
                // exactly one device; its ID scopes the child list.
                intent_deviceChild.putExtra("deviceId", mDeviceChoiceItemList.get(0).getDid());
                intent_deviceChild.putParcelableArrayListExtra("deviceChild_choice_list", mDeviceChildChoiceItemList);
                intent_deviceChild.setClass(getActivity(), DeviceChildMoreChoiceActivity.class);
                startActivityForResult(intent_deviceChild, 0);
                break;
            case R.id.tv_eventType:
                //事件类型选择页面
                Intent intent_eventType = new Intent();
                intent_eventType.putParcelableArrayListExtra("eventType_choice_list", mEventTypeChoiceItemList);
                intent_eventType.setClass(getActivity(), EventTypeMoreChoiceActivity.class);
                startActivityForResult(intent_eventType, 0);
                break;
            case R.id.tv_person:
                //人员选择
                Intent intent_person = new Intent();
                intent_person.setClass(getActivity(), PersonSingleChoiceActivity.class);
                startActivityForResult(intent_person, 0);
                break;
            case R.id.tv_branch:
                //部门选择页面
                Intent intent_branch = new Intent();
                // The typeId and its localized name tell the shared reason-code chooser which code
                // table to list; the result comes back as REASON_CODE_RESULT.
                intent_branch.putExtra("typeId", 41);
                intent_branch.putExtra("typeName", getString(R.string.table_type41));
                intent_branch.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_branch, 0);
                break;
            case R.id.tv_timeBegin:
                //选择时间间段
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish:
                //选择时间间段
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            case R.id.tv_reset:
                //重置所有的选择
                mTextView_region.setText("请选择");
                mTextView_deviceName.setText("请选择");
                // The device-child row uses its own "optional" placeholder, which differs from the
                // other rows.
                mTextView_deviceChildName.setText("请选择（可选）");
                mTextView_eventType.setText("请选择");
                mTextView_person.setText("请选择");
                mTextView_branch.setText("请选择");
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);
                mCheckBox_report.setChecked(false);
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                mTextView_deviceName.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_deviceChildName.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_region.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_eventType.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_branch.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));


                // Clears the list contents in place instead of making new lists, so any earlier
                // event map holding these same list objects also sees them empty.
                mDeviceChoiceItemList.clear();
                mDeviceIdList.clear();
                mDeviceChildChoiceItemList.clear();
                mDeviceChildIdList.clear();
                mEventTypeChoiceItemList.clear();
                regionId = null;
                personId = null;
                departmentValue = null;
                mTypeIdList.clear();
                // Hiding the child row again keeps the precondition that it is shown only with
                // exactly one selected device.
                mLinearLayout_deviceChild.setVisibility(View.GONE);
                break;

            case R.id.tv_confirm:
                //确定查询
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                //如果设备名称为空，则清空设备IdList的所有元素，值为空
                if (mTextView_deviceName.getText().toString().equals("请选择")) {
                    mDeviceIdList.clear();
                }
                //如果设备子项名称为空，则清空设备子项IdList的所有元素，值为空
                if (mTextView_deviceChildName.getText().toString().equals("请选择（可选）")) {
                    mDeviceChildIdList.clear();
                }
                //如果事件类型为空，则清空类型IdList的所有元素，值为空
                if (mTextView_eventType.getText().toString().equals("请选择")) {
                    mTypeIdList.clear();
                }

                // The three status checkboxes are sent as separate booleans; none checked sends
                // three false values.
                boolean isConduct, isFinish, isReport;
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();
                isReport = mCheckBox_report.isChecked();

                // Exactly one end of the range chosen is rejected with a toast and nothing is
                // sent; the following branch handles the mirror case.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (timeBegin.equals("请选择")) {
                    mDate_begin = null;
                    mDate_finish = null;
                } else {
                    // Parses the picker's day-only text as local midnight.
                    SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = sf.parse(timeBegin);
                        mDate_finish = sf.parse(timeFinish);
                        Calendar cal_finish = Calendar.getInstance();
                        // Moving finish to 23:59:59 makes the range cover the whole last day.
                        // Example: begin and finish on the same day give midnight to 23:59:59,
                        // which passes the check below; the parsed time has 0 ms, and this code
                        // leaves it at 0.
                        cal_finish.setTime(mDate_finish);
                        // 将小时至23
                        cal_finish.set(Calendar.HOUR_OF_DAY, 23);
                        // 将分钟至59
                        cal_finish.set(Calendar.MINUTE, 59);
                        // 将秒至59
                        cal_finish.set(Calendar.SECOND, 59);
                        mDate_finish = cal_finish.getTime();

                        // Rejects a begin day later than the finish day; the same day is allowed
                        // because finish was pushed to the end of its day.
                        if (mDate_begin.getTime() > mDate_finish.getTime()) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // Keys here are what event-bus subscribers read; the lists are put in as these
                // same field objects, and null values for regionId, personId and branchValue mean
                // that filter is unset.
                HashMap<String, Object> timeRecord_choice_hashMap = new HashMap<>();
                timeRecord_choice_hashMap.put("regionId", regionId);
                timeRecord_choice_hashMap.put("mDeviceIdList", mDeviceIdList);
                timeRecord_choice_hashMap.put("mDeviceChildIdList", mDeviceChildIdList);
                timeRecord_choice_hashMap.put("mTypeIdList", mTypeIdList);
                timeRecord_choice_hashMap.put("personId", personId);
                timeRecord_choice_hashMap.put("branchValue", departmentValue);
                timeRecord_choice_hashMap.put("isConduct", isConduct);
                timeRecord_choice_hashMap.put("isFinish", isFinish);
                timeRecord_choice_hashMap.put("isReport", isReport);
                timeRecord_choice_hashMap.put("timeBegin", mDate_begin);
                timeRecord_choice_hashMap.put("timeFinish", mDate_finish);

                // Sends the criteria with code 1016, so any subscriber listening for that code
                // reloads with these filters.
                EventBusUtil.sendEvent(new EventBusBean<>(1016, timeRecord_choice_hashMap));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode, because every launch in onClick used request
        // code 0.
        switch (resultCode) {
            case ResultCodeKey.EVENT_TYPE_RESULT:
                //事件类型多选框
                mEventTypeChoiceItemList = data.getParcelableArrayListExtra("eventType_choice_list");
                mTypeIdList.clear();//每次赋值前清空原来的值
                // Zero items restores the placeholder, one shows its name, and several show the
                // first name plus the count; for example three types whose first is named A show
                // "A...(3)" and add all three IDs.
                switch (mEventTypeChoiceItemList.size()) {
                    case 0:
                        mTextView_eventType.setText("请选择");
                        mTextView_eventType.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        eventTypeName = mEventTypeChoiceItemList.get(0).getEventTypeName();
                        mTextView_eventType.setText(eventTypeName);
                        mTextView_eventType.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mTypeIdList.add(mEventTypeChoiceItemList.get(0).getEventType());
                        break;
                    default:
                        eventTypeName = mEventTypeChoiceItemList.get(0).getEventTypeName() + "...(" +
                                mEventTypeChoiceItemList.size() + ")";
                        mTextView_eventType.setText(eventTypeName);
                        mTextView_eventType.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mEventTypeChoiceItemList.size(); i++) {
                            mTypeIdList.add(mEventTypeChoiceItemList.get(i).getEventType());
                        }
                        break;
                }
                break;
            case ResultCodeKey.REGION_RESULT:
                //区域单选框
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");
                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT:
                //部门选择
                String departmentName = data.getStringExtra("codeName");
                // The code value, not the display name, is what confirm sends as "branchValue".
                departmentValue = data.getStringExtra("codeValue");
                mTextView_branch.setText(departmentName);
                mTextView_branch.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                //设备子项多选框
                mDeviceChildChoiceItemList = data.getParcelableArrayListExtra("deviceChild_choice_list");
                mDeviceChildIdList.clear();//每次赋值前清空原来的值
                switch (mDeviceChildChoiceItemList.size()) {
                    case 0:
                        mTextView_deviceChildName.setText("请选择（可选）");
                        mTextView_deviceChildName.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceChildName = mDeviceChildChoiceItemList.get(0).getFacilityName();
                        mTextView_deviceChildName.setText(deviceChildName);
                        mTextView_deviceChildName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceChildIdList.add(mDeviceChildChoiceItemList.get(0).getId());
                        break;
                    default:
                        deviceChildName = mDeviceChildChoiceItemList.get(0).getFacilityName() + "...(" +
                                mDeviceChildChoiceItemList.size() + ")";
                        mTextView_deviceChildName.setText(deviceChildName);
                        mTextView_deviceChildName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChildChoiceItemList.size(); i++) {
                            mDeviceChildIdList.add(mDeviceChildChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                //设备名称多选框
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();//每次赋值前清空原来的值
                mDeviceChildChoiceItemList.clear();//上一级目录改变则之前的下一级目录数据全部清空,即选择设备设备名称则清空设备子项名称信息
                mDeviceChildIdList.clear();
                // Only the text is reset here; the child row's color is left as it was.
                mTextView_deviceChildName.setText("请选择（可选）");//上一级目录改变则之前的下一级目录内容全部清空，即选择设备设备名称则清空设备子项名称信息

                // The child row is shown only for a single device, because the child chooser needs
                // exactly one device ID; zero or several devices hide it.
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        mLinearLayout_deviceChild.setVisibility(View.GONE);
                        mTextView_deviceName.setText("请选择");
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        //如果只选择一个选项则有二级项目
                        mLinearLayout_deviceChild.setVisibility(View.VISIBLE);
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_deviceName.setText(deviceName);
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                        break;
                    default:
                        //如果选择多个选项则没有二级项目
                        mLinearLayout_deviceChild.setVisibility(View.GONE);
                        // Several devices give a label such as "first...(n)" and all their IDs are
                        // collected into mDeviceIdList.
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "...(" +
                                mDeviceChoiceItemList.size() + ")";
                        mTextView_deviceName.setText(deviceName);
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }
                break;
            case ResultCodeKey.PERSON_RESULT:
                //人员选择框
                personId = data.getIntExtra("uid", 0);
                person = data.getStringExtra("userName");
                mTextView_person.setText(person);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            // A cancelled chooser changes nothing, so the earlier selection and label remain.
            case Activity.RESULT_CANCELED:
            default:
                break;
        }
    }
}
