/*
 * Collects filter choices for the attention list and publishes them as one map over the event bus.
 * onCreateView binds the widgets and routes clicks to onClick. Each click either switches between
 * the common and dynamic boxes, opens a single-choice activity for person, station or device,
 * shows a list dialog for source or frequency, clears everything, or sends the current selections.
 * Picked ids sit in nullable fields until confirm reads them, and the replies of the three choice
 * activities all come back through onActivityResult, which tells them apart by result code.
 * Filters never chosen, or cleared by reset, reach the receiver as null.
 */
package com.solteno.view.mainPage.adminPage.attentionPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.util.HashMap;

/**
 * 关注筛选界面
 */

public class AttentionChoiceFragment extends Fragment implements View.OnClickListener{

    /**
     * The createMy and approveMy boxes get no click listener here; they toggle by themselves and
     * are only read when confirm is pressed.
     */
    private CheckBox mCheckBox_common,mCheckBox_dynamic,mCheckBox_createMy,mCheckBox_approveMy;
    private TextView mTextView_createPerson, mTextView_station, mTextView_device, mTextView_source, mTextView_frequency;
    private LinearLayout mLinearLayout_frequency;
    private TextView mTextView_confirm, mTextView_reset;

    /**
     * Selected filter ids, where null means not chosen. sourceId and frequencyId hold the
     * zero-based position in the dialog's string array, and the other three come from the choice
     * activities' result extras.
     */
    private Integer createPersonId, stationId, deviceId, sourceId, frequencyId;
    /**
     * Copied from the check boxes only at confirm time, so between confirms they can differ from
     * what is on screen; reset does not touch them.
     */
    private boolean isCommon, isDynamic, isCreateMy, isApproveMy;
    /**
     * Kept from the last station and device results; reset clears the text views but not these
     * fields.
     */
    private String stationName, deviceName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 布局转换为View对象
        View view = inflater.inflate(R.layout.fragment_attention_choice, container,false);

        mLinearLayout_frequency = view.findViewById(R.id.ll_frequency);
        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_station = view.findViewById(R.id.tv_station);
        mTextView_source = view.findViewById(R.id.tv_source);
        mTextView_frequency = view.findViewById(R.id.tv_frequency);
        mCheckBox_common = view.findViewById(R.id.cb_common);
        mCheckBox_dynamic = view.findViewById(R.id.cb_dynamic);
        mCheckBox_createMy = view.findViewById(R.id.cb_createMy);
        mCheckBox_approveMy = view.findViewById(R.id.cb_approveMy);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        // Only these nine views are wired to onClick; the two "my" boxes keep their default
        // toggling.
        mCheckBox_common.setOnClickListener(this);
        mCheckBox_dynamic.setOnClickListener(this);
        mTextView_createPerson.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_station.setOnClickListener(this);
        mTextView_source.setOnClickListener(this);
        mTextView_frequency.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //常规关注与可变关注二选一
            case R.id.cb_common:
                mCheckBox_common.setChecked(true);
                mCheckBox_dynamic.setChecked(false);
                // The state is set rather than toggled, so clicking the box that is already
                // checked leaves it checked. The frequency row appears only while the dynamic
                // choice is active.
                mLinearLayout_frequency.setVisibility(View.GONE);
                break;
            case R.id.cb_dynamic:
                mCheckBox_common.setChecked(false);
                mCheckBox_dynamic.setChecked(true);
                mLinearLayout_frequency.setVisibility(View.VISIBLE);
                break;
            //选择创建人
            case R.id.tv_createPerson:
                Intent intent = new Intent();
                intent.setClass(getContext(), PersonSingleChoiceActivity.class);
                // All three choice activities use request code 0, so onActivityResult separates
                // their replies by result code and a new picker must return a result code of its
                // own.
                startActivityForResult(intent, 0);
                break;
            //选择站室
            case R.id.tv_station:
                Intent intent_station = new Intent();
                // Passes the current device id, which is null until a device has been picked and
                // again after reset.
                intent_station.putExtra("deviceId", deviceId);
                intent_station.setClass(getContext(), DeviceStationSingleChoiceActivity.class);
                startActivityForResult(intent_station,0);
                break;
            //选择设备
            case R.id.tv_device:
                Intent intent_device = new Intent();
                intent_device.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                startActivityForResult(intent_device,0);
                break;
            //选择来源
            case R.id.tv_source:
                String[] source_items = getResources().getStringArray(R.array.attentionSource);
                AlertDialog.Builder dialog_reportSource = new AlertDialog.Builder(getActivity());
                dialog_reportSource.setItems(source_items, (dialogInterface, i) -> {
                    // Stores the tapped position i, so picking the first array entry gives
                    // sourceId 0. The selected colour then marks the field as filled.
                    sourceId = i;
                    mTextView_source.setText(source_items[i]);
                    mTextView_source.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                dialog_reportSource.show();
                break;
            //选择频率
            case R.id.tv_frequency:
                String[] items = getResources().getStringArray(R.array.preventFrequency);
                AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
                dialog.setItems(items, (dialogInterface, i) -> {
                    // Uses the same index scheme as source, so picking the third entry stores
                    // frequencyId 2.
                    frequencyId = i;
                    mTextView_frequency.setText(items[i]);
                    mTextView_frequency.setTextColor(getResources().getColor(R.color.colorSecondary));
                });
                dialog.show();
                break;
            //重置
            case R.id.tv_reset:
                // Restores the placeholder text, the secondary text colour and null ids, so a
                // confirm right after this sends null for every filter and false for every box.
                // The frequency row is hidden because neither common nor dynamic stays checked.
                mTextView_createPerson.setText("请选择");
                mTextView_device.setText("请选择");
                mTextView_station.setText("请选择");
                mTextView_source.setText("请选择");
                mTextView_frequency.setText("请选择");
                mCheckBox_common.setChecked(false);
                mCheckBox_dynamic.setChecked(false);
                mLinearLayout_frequency.setVisibility(View.GONE);
                mCheckBox_createMy.setChecked(false);
                mCheckBox_approveMy.setChecked(false);
                createPersonId = null;
                deviceId = null;
                stationId = null;
                sourceId = null;
                frequencyId = null;
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_station.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_source.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_frequency.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            //确定，传递参数回activity
            case R.id.tv_confirm:
                // Box states are read here rather than tracked per click, which is the only place
                // the createMy and approveMy boxes are captured.
                isCommon = mCheckBox_common.isChecked();
                isDynamic = mCheckBox_dynamic.isChecked();
                isCreateMy = mCheckBox_createMy.isChecked();
                isApproveMy = mCheckBox_approveMy.isChecked();
                //选项
                HashMap<String,Object> choiceMap = new HashMap<>();
                // HashMap accepts null values, so all nine keys are always present and any
                // unselected filter maps to null; the booleans are boxed.
                choiceMap.put("createPersonId", createPersonId);
                choiceMap.put("deviceId", deviceId);
                choiceMap.put("stationId", stationId);
                choiceMap.put("sourceId", sourceId);
                choiceMap.put("frequencyId",frequencyId);
                choiceMap.put("isCommon",isCommon);
                choiceMap.put("isDynamic",isDynamic);
                choiceMap.put("isCreateMy",isCreateMy);
                choiceMap.put("isApproveMy",isApproveMy);

                // Every confirm builds a fresh map and sends it wrapped in an EventBusBean with
                // code 1016. Nothing is cleared after sending, so a second confirm resends the
                // same choices.
                EventBusBean<HashMap<String,Object>> bean = new EventBusBean<>(1016, choiceMap);
                EventBusUtil.sendEvent(bean);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch looks only at the result code, because every launch used request code 0. Any
        // other result code, such as a cancelled picker's, changes nothing.
        switch (resultCode){
            //创建人
            case ResultCodeKey.PERSON_RESULT:
                // getIntExtra falls back to 0 when the extra is absent, so a missing uid becomes
                // id 0 rather than null.
                createPersonId = data.getIntExtra("uid", 0);
                String userName = data.getStringExtra("userName");
                mTextView_createPerson.setText(userName);
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //设备
            case ResultCodeKey.DEVICE_RESULT:
                deviceId = data.getIntExtra("deviceId",0);
                deviceName = data.getStringExtra("deviceName");
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            //站室
            case ResultCodeKey.DEVICE_STATION:
                // Station and device are stored independently; picking a station leaves deviceId
                // unchanged.
                stationId = data.getIntExtra("stationId",0);
                stationName = data.getStringExtra("stationName");
                mTextView_station.setText(stationName);
                mTextView_station.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }

}
