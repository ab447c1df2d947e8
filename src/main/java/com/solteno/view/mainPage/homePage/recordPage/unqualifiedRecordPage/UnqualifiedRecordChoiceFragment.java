/*
 * A filter panel that collects several choices and, on confirm, sends them to the record list as
 * event code 1016. The choices are a set of production lines, an optional station, a region, an
 * over-time check box and a begin/end day. The station can only be picked when exactly one line is
 * chosen. Lines, stations and regions are picked in separate choice activities started for result,
 * and onActivityResult tells their replies apart by result code, updating both the label and the
 * id. Dates live only as label text until confirm parses them. Reset restores the labels and
 * clears the ids but sends nothing.
 */
package com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.RegionSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * FileName: UnqualifiedRecordChoiceFragment
 * Description: 不合格品记录的筛选栏界面
 *
 */
public class UnqualifiedRecordChoiceFragment extends Fragment implements View.OnClickListener{
    /**
     * The currently selected lines. They are handed to the multi-choice screen so it starts from
     * the current selection, and replaced with the list it returns.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();//列表内容

    //对应的控件
    private LinearLayout mLinearLayout_station;
    private TextView mTextView_device, mTextView_station, mTextView_region, mTextView_timeBegin, mTextView_timeFinish, mTextView_reset, mTextView_confirm;
    private CheckBox mCheckBox_overTime;
    /**
     * timeBegin and timeFinish hold the date labels' text. The placeholder "请选择" means no date was
     * chosen.
     */
    private String deviceName, stationName, regionName, timeBegin, timeFinish;
    /**
     * This same list object goes into the event map. The activity copies it, because this list is
     * cleared and refilled later.
     */
    private ArrayList<Integer> mArrayList_did = new ArrayList<>();//产线id列表
    private Integer stationId, regionId;//工站id、区域站id
    /**
     * Both are null when no date range is chosen. Confirm sets them again from the labels each
     * time.
     */
    private Date mDate_begin, mDate_finish;//选择器筛选时间

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        //加载布局
        View view = layoutInflater.inflate(R.layout.fragment_unqualified_record_choice, viewGroup, false);
        //获取控件
        mLinearLayout_station = view.findViewById(R.id.ll_station);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_station = view.findViewById(R.id.tv_station);
        mTextView_region = view.findViewById(R.id.tv_region);
        mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        //点击事件
        mTextView_device.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_region.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_device:
                Intent mIntentDevice = new Intent();
                mIntentDevice.putParcelableArrayListExtra("device_choice_list",mDeviceChoiceItemList);
                mIntentDevice.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                // All three pickers use request code 0. onActivityResult distinguishes them by
                // result code instead.
                startActivityForResult(mIntentDevice,0);
                break;
            case R.id.tv_station:
                Intent mIntentStation = new Intent();
                // The station row is made visible only when exactly one line is selected, so
                // get(0) is that line. Reset and other selection sizes hide the row again.
                mIntentStation.putExtra("deviceId",mDeviceChoiceItemList.get(0).getDid());
                mIntentStation.setClass(getActivity(), DeviceStationSingleChoiceActivity.class);
                startActivityForResult(mIntentStation,0);
                break;
            case R.id.tv_region:
                Intent mIntentRegion = new Intent();
                mIntentRegion.setClass(getActivity(), RegionSingleChoiceActivity.class);
                startActivityForResult(mIntentRegion,0);
                break;
            case R.id.tv_reset:
                //恢复布局
                mTextView_device.setText("请选择");
                mTextView_station.setText("请选择（可选）");
                mTextView_region.setText("请选择");
                mCheckBox_overTime.setChecked(false);
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_station.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_region.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));

                //reset时间和参数传递
                mDeviceChoiceItemList.clear();
                mArrayList_did.clear();
                stationId = null;
                regionId = null;
                mLinearLayout_station.setVisibility(View.GONE);
                break;
            case R.id.tv_timeBegin:
                timeBegin = mTextView_timeBegin.getText().toString();
                // The picker receives the label and its current text. Confirm later reads the
                // chosen day back from that same label.
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            case R.id.tv_confirm:
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                boolean isOverTime = mCheckBox_overTime.isChecked();

                // Both dates or neither are required. Begin only, or finish only, shows a toast
                // and sends nothing. Neither gives a null range. Both are parsed below.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择开始时间",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择结束时间",Toast.LENGTH_SHORT).show();
                    break;
                }
                else if (timeBegin.equals("请选择")){
                    mDate_begin = null;
                    mDate_finish = null;
                }
                else {
                    //转化字符串为Date时间
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
                    try {
                        mDate_begin = formatter.parse(timeBegin);
                        mDate_finish = formatter.parse(timeFinish);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        // The finish date is moved to 23:59:59 so its whole day is included. For
                        // example, picking the same day for both gives 00:00:00 to 23:59:59, a
                        // valid one-day range. A begin after the finish shows a toast and sends
                        // nothing.
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),23,59,59);
                        mDate_finish = calendar.getTime();
                        if (mDate_begin.getTime() > mDate_finish.getTime()){
                            Toast.makeText(getContext(),"时间范围错误，请重新选择",Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // The activity reads these six keys by exactly these names and casts them: a list
                // of Integer, two Integers, a Boolean and two Dates.
                HashMap hashMap = new HashMap();
                hashMap.put("mArrayList_did", mArrayList_did);//产线id
                hashMap.put("stationId", stationId);//工站id
                hashMap.put("regionId", regionId);//区域站id
                hashMap.put("isOverTime",isOverTime);//选择板为超时板
                hashMap.put("timeBegin", mDate_begin);//起始时间
                hashMap.put("timeFinish", mDate_finish);//结束时间

                //底部数据点击确认
                EventBusUtil.sendEvent(new EventBusBean(1016, hashMap));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, because every request here used request code 0.
        switch (resultCode){
            case ResultCodeKey.DEVICE_RESULT: //产线选择回调
                //防止重复赋值
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                mArrayList_did.clear();

                //默认工站显示为空
                mTextView_station.setText("请选择（可选）");
                stationId = null;

                //判断显示产线名称
                switch (mDeviceChoiceItemList.size()){
                    case 0:
                        //检查是否没有选择
                        mLinearLayout_station.setVisibility(View.GONE);
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        //选择只有1条产线
                        mLinearLayout_station.setVisibility(View.VISIBLE);
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mArrayList_did.add(mDeviceChoiceItemList.get(0).getDid());
                        break;
                    default:
                        mLinearLayout_station.setVisibility(View.GONE);
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "等，" + mDeviceChoiceItemList.size() + "条产线";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++){
                            mArrayList_did.add(mDeviceChoiceItemList.get(i).getDid());
                        }
                        break;
                }
                break;
            case ResultCodeKey.REGION_RESULT:
                // getIntExtra gives 0 when the reply lacks the "regionId" extra. The station id
                // below is handled the same way.
                regionId = data.getIntExtra("regionId",0);
                regionName = data.getStringExtra("regionName");
                mTextView_region.setText(regionName);
                mTextView_region.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_STATION:
                stationId = data.getIntExtra("stationId", 0);
                stationName = data.getStringExtra("stationName");
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
        }
    }

    /**
     * Although it is declared last, this field is initialized when the fragment is constructed,
     * before any click can use it.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();
}
