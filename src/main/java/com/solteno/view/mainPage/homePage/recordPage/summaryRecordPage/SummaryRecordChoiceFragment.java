/*
 * Filter panel for the summary pages. The user picks a region and a person in single-choice
 * activities, several devices in a multi-choice activity, up to three class checkboxes, and a
 * begin and end date through a picker that fills TextViews. The placeholder text "请选择" doubles as
 * the marker for "not chosen": reset writes it back, and confirm tests for it. Confirm checks the
 * date range, builds a HashMap and posts it as event 1016 through EventBusUtil for the host
 * activity. The three picker activities share request code 0 and are told apart by resultCode in
 * onActivityResult.
 */
package com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class SummaryRecordChoiceFragment extends Fragment implements View.OnClickListener {
    private CheckBox mCheckBox_classA, mCheckBox_classB, mCheckBox_classC;
    private TextView mTextView_region, mTextView_deviceName, mTextView_person,    //区域、工段、人员
            mTextView_timeBegin, mTextView_timeFinish, mTextView_reset, mTextView_confirm;//开始时间、结束时间、重置、确定
    private String regionName;                  //所选区域的区域名
    private Integer regionId;                    //所选区域id
    private String deviceName;               //工段名
    /**
     * Rebuilt from the checkboxes on every confirm, so it never carries stale entries between
     * confirms.
     */
    private ArrayList<Integer> mClassIdList = new ArrayList<>();  //班次ID集合
    private String person;                       //人员名
    private Integer personId;                    //人员id
    private String timeBegin;                   //开始时间
    private String timeFinish;                  //结束时间
    private Date mDate_begin, mDate_finish;
    /**
     * Sent to the device picker so it can start from the earlier selection, and replaced by the
     * list that picker returns.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();//更多选择数据集合
    /**
     * Derived from mDeviceChoiceItemList in onActivityResult, and cleared by reset or when confirm
     * sees the placeholder text.
     */
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();//工段ID集合
    private TimePickerUtil mTimePicker = new TimePickerUtil();//时间选择器

    //重写方法
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_record_choice, container, false);
        mTextView_region = view.findViewById(R.id.tv_region);
        mTextView_deviceName = view.findViewById(R.id.tv_deviceName);
        mTextView_person = view.findViewById(R.id.tv_person);

        mCheckBox_classA = view.findViewById(R.id.cb_classA);
        mCheckBox_classB = view.findViewById(R.id.cb_classB);
        mCheckBox_classC = view.findViewById(R.id.cb_classC);

        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_region.setOnClickListener(this);
        mTextView_deviceName.setOnClickListener(this);
        mTextView_person.setOnClickListener(this);

        mCheckBox_classA.setOnClickListener(this);
        mCheckBox_classB.setOnClickListener(this);
        mCheckBox_classC.setOnClickListener(this);

        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_region) {
            //区域
            Intent intent = new Intent();
            intent.setClass(getActivity(), RegionSingleChoiceActivity.class);
            // All three launches use request code 0; onActivityResult switches on resultCode to
            // tell them apart.
            startActivityForResult(intent, 0);
        } else if (id == R.id.tv_deviceName) {
            //多选
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
            intent.setClass(getActivity(), DeviceMoreChoiceActivity.class);
            startActivityForResult(intent, 0);
        } else if (id == R.id.tv_person) {
            //人员
            Intent intent = new Intent();
            intent.setClass(getActivity(), PersonSingleChoiceActivity.class);
            startActivityForResult(intent, 0);
        } else if (id == R.id.tv_timeBegin) {
            //开始时间
            timeBegin = mTextView_timeBegin.getText().toString();
            mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
        } else if (id == R.id.tv_timeFinish) {
            //结束日期
            timeFinish = mTextView_timeFinish.getText().toString();
            mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
        } else if (id == R.id.tv_reset) {
            //重置
            mTextView_region.setText("请选择");
            mTextView_deviceName.setText("请选择");
            mTextView_person.setText("请选择");

            mCheckBox_classA.setChecked(false);
            mCheckBox_classB.setChecked(false);
            mCheckBox_classC.setChecked(false);
            mTextView_timeBegin.setText("请选择");
            mTextView_timeFinish.setText("请选择");

            //全部字体颜色修改
            mTextView_region.setTextColor(getResources().getColor(R.color.text_secondary));
            mTextView_deviceName.setTextColor(getResources().getColor(R.color.text_secondary));
            mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
            mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
            mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));

            // Class ids and dates are not cleared here, because confirm rebuilds them from the
            // checkboxes and the date texts.
            regionId = null;
            personId = null;
            mDeviceChoiceItemList.clear();
            mDeviceIdList.clear();
        } else if (id == R.id.tv_confirm) {
            //确定 向activity实时传递最新的选择信息
            timeBegin = mTextView_timeBegin.getText().toString();
            timeFinish = mTextView_timeFinish.getText().toString();
            //未选择工段时清空之前的工段ID
            if (mTextView_deviceName.getText().toString().equals("请选择")) {
                mDeviceIdList.clear();
            }
            // Clearing first keeps repeated confirms from piling up duplicate ids.
            mClassIdList.clear();
            //班次
            if (mCheckBox_classA.isChecked()) {
                // Boxes A, B and C map to ids 0, 1 and 2. For example, ticking A and C sends [0,
                // 2].
                mClassIdList.add(0);//班次ID
            }
            if (mCheckBox_classB.isChecked()) {
                mClassIdList.add(1);//班次ID
            }
            if (mCheckBox_classC.isChecked()) {
                mClassIdList.add(2);//班次ID
            }
            //筛选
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
                // The pattern holds only the day, so the begin date parses to 00:00:00 of its day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                try {
                    mDate_begin = sdf.parse(timeBegin);
                    mDate_finish = sdf.parse(timeFinish);
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.setTime(mDate_finish);
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);
                    // The end moves to 23:59:59 of its own day, so the chosen end day is counted
                    // in full. The same day picked for both ends passes the check below, because
                    // 00:00:00 is earlier than 23:59:59.
                    mCalendar.set(year, month, day, 23, 59, 59);
                    mDate_finish = mCalendar.getTime();

                    if (mDate_begin.getTime() > mDate_finish.getTime()) {
                        Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    // On a parse failure the stack trace is printed and the event is still sent
                    // with whatever values mDate_begin and mDate_finish already held.
                    e.printStackTrace();
                }
            }
            // These keys and value types must match the casts in
            // SummaryRecordActivity.onReceiveEvent. The lists go into the map as the fragment's
            // own list objects.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("regionId", regionId);
            hashMap.put("mDeviceIdList", mDeviceIdList);
            hashMap.put("mClassIdList", mClassIdList);
            hashMap.put("personId", personId);
            hashMap.put("timeBegin", mDate_begin);
            hashMap.put("timeFinish", mDate_finish);
            EventBusUtil.sendEvent(new EventBusBean<HashMap>(1016, hashMap));
        }

    }

    //启动其他界面回调方法
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode because every launch used the same request code.
        switch (resultCode) {
            case ResultCodeKey.PERSON_RESULT:
                //人员信息---单选
                personId = data.getIntExtra("uid", 0);
                person = data.getStringExtra("userName");

                mTextView_person.setText(person);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

            case ResultCodeKey.REGION_RESULT:
                //区域信息--返回结果
                regionId = data.getIntExtra("regionId", 0);
                regionName = data.getStringExtra("regionName");

                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;

            case ResultCodeKey.DEVICE_RESULT:
                //工段信息--多选
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mDeviceIdList.clear();
                // The label depends on the count. With none selected it shows the placeholder,
                // with one it shows that device's name, and with more it shows the first name plus
                // "..." and the count, so three devices read as "name...(3)".
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        mTextView_deviceName.setText("请选择");
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;

                    case 1:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_deviceName.setText(deviceName);
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                        break;

                    default:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "..." + "(" + mDeviceChoiceItemList.size() + ")";
                        mTextView_deviceName.setText(deviceName);
                        mTextView_deviceName.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }
                break;

            default:
                break;
        }
    }
}
