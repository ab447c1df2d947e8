/*
 * Filter panel for the station report: picks one or more devices, optionally one station of a
 * single device, and a day or month view, then sends them as an event to the hosting activity.
 * Device and station choices come back from two picker activities through onActivityResult, which
 * keeps mDeviceChoiceItemList, mArrayList_did and stationId in step. Confirm packs those fields
 * into a map under fixed keys, while reset restores the defaults without sending anything.
 */
package com.solteno.view.mainPage.homePage.tablePage.stationTablePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.DeviceBean;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceMoreChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class StationTableChoiceFragment extends Fragment implements View.OnClickListener {
    private LinearLayout mLinearLayout_station;
    private TextView mTextView_device, mTextView_station;
    private CheckBox mCheckBox_day, mCheckBox_month;
    private TextView mTextView_reset, mTextView_confirm;
    /**
     * Last device selection, passed back into the multi-choice picker so it opens with the
     * previous choice; replaced wholesale by that picker's result.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    /**
     * Device ids taken from mDeviceChoiceItemList, rebuilt on each device result and sent on
     * confirm.
     */
    private ArrayList<Integer> mArrayList_did = new ArrayList<>();
    private String deviceName;
    private Integer stationId;
    private String stationName;
    /**
     * Null until confirm sets it from the checkboxes.
     */
    private Integer timeChoice;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_table_choice, container, false);
        mLinearLayout_station = view.findViewById(R.id.ll_station);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_station = view.findViewById(R.id.tv_station);
        mCheckBox_day = view.findViewById(R.id.cb_day);
        mCheckBox_month = view.findViewById(R.id.cb_month);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_device.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mCheckBox_day.setOnClickListener(this);
        mCheckBox_month.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_device:
                Intent passDeviceIntent = new Intent();
                passDeviceIntent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                passDeviceIntent.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                // Both pickers use request code 0, so onActivityResult tells their results apart
                // by result code.
                startActivityForResult(passDeviceIntent, 0);
                break;
            case R.id.tv_station:
                Intent passStationIntent = new Intent();
                // Uses the first chosen device's id; the station row is made visible only when
                // exactly one device is chosen.
                passStationIntent.putExtra("deviceId",mDeviceChoiceItemList.get(0).getDid());
                passStationIntent.setClass(getActivity(), DeviceStationSingleChoiceActivity.class);
                startActivityForResult(passStationIntent, 0);
                break;
            case R.id.cb_day:
                // The two boxes act as a radio pair: tapping either checks it and unchecks the
                // other, so tapping an already checked box leaves it checked.
                mCheckBox_day.setChecked(true);
                mCheckBox_month.setChecked(false);
                break;
            case R.id.cb_month:
                mCheckBox_day.setChecked(false);
                mCheckBox_month.setChecked(true);
                break;
            case R.id.tv_reset:
                // Restores the day view and empty device and station choices here only; the
                // activity keeps its last filter until confirm is tapped.
                mTextView_device.setText("请选择");
                mTextView_station.setText("请选择（可选）");
                mCheckBox_day.setChecked(true);
                mCheckBox_month.setChecked(false);
                mDeviceChoiceItemList.clear();
                mArrayList_did.clear();
                stationId=null;
                mLinearLayout_station.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // If both boxes were checked, month would win because it is tested last; if
                // neither is, timeChoice keeps its previous value.
                if(mCheckBox_day.isChecked()==true){
                    timeChoice=0;
                }
                if(mCheckBox_month.isChecked()==true){
                    timeChoice=1;
                }
                HashMap<String,Object> hashMap=new HashMap<>();
                hashMap.put("mArrayList_did",mArrayList_did);
                hashMap.put("stationId",stationId);
                hashMap.put("timeChoice",timeChoice);
                // Code 1016 and these three keys are exactly what
                // StationTableActivity.onReceiveEvent reads.
                EventBusUtil.sendEvent(new EventBusBean<>(1016,hashMap));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ResultCodeKey.DEVICE_RESULT) {
            mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
            // A new device list drops any station choice, since a station belongs to a single
            // device.
            mArrayList_did.clear();
            mTextView_station.setText("请选择（可选）");
            stationId=null;
            // With 0 devices the station row is hidden and the placeholder label returns. With 1,
            // the row is shown and that id is stored. With more, the row is hidden, the label
            // shows the first name plus the count (three devices put 3 after the first name), and
            // every id is collected in list order.
            switch (mDeviceChoiceItemList.size()) {
                case 0:
                    mLinearLayout_station.setVisibility(View.GONE);
                    mTextView_device.setText("请选择");
                    break;
                case 1:
                    mLinearLayout_station.setVisibility(View.VISIBLE);
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                    mTextView_device.setText(deviceName);
                    mArrayList_did.add(mDeviceChoiceItemList.get(0).getDid());
                    break;
                default:
                    mLinearLayout_station.setVisibility(View.GONE);
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "等，" + mDeviceChoiceItemList.size() + "条产线";
                    mTextView_device.setText(deviceName);
                    for(int i=0;i<mDeviceChoiceItemList.size();i++){
                        mArrayList_did.add(mDeviceChoiceItemList.get(i).getDid());
                    }
                    break;
            }
        }else if (resultCode == ResultCodeKey.DEVICE_STATION) {
            // A missing stationId extra yields 0.
            stationId = data.getIntExtra("stationId", 0);
            stationName = data.getStringExtra("stationName");
            mTextView_station.setText(stationName);
        }
    }
}
