/*
 * Builds a filter form where the user picks a creator, a receiver, a device (main, child or
 * auxiliary) and one or more levels, ticks three "mine" boxes, and on confirm publishes all of it
 * as one event. Each pick opens a separate picker activity for a result. onActivityResult
 * dispatches on the result code, and for people also on the request code, to store the chosen id
 * in a field and show the returned name in the matching label. The three device pickers share
 * deviceId and deviceTypeId, so the latest device pick replaces the earlier one. Reset restores
 * both the fields and the labels to their unpicked state.
 */
package com.solteno.view.mainPage.adminPage.preventPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.view.choicePage.AuxiliarySingleChoiceActivity;
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity;
import com.solteno.view.choicePage.DeviceSingleChoiceActivity;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.PreventLevelMoreChoiceActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class PreventChoiceFragment extends Fragment implements View.OnClickListener{
    private View mViewDeviceChild;
    private RelativeLayout mRelativeLayout_deviceChild;
    private TextView mTextView_createPerson;
    private TextView mTextView_receivePerson;
    private TextView mTextView_device;
    private TextView mTextView_deviceChild;
    private TextView mTextView_level;
    private CheckBox mCheckBox_createMy;
    private CheckBox mCheckBox_receiveMy;
    private CheckBox mCheckBox_approveMy;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    /**
     * These ids stay null until a picker returns and go back to null on reset. An unpicked id is
     * put into the confirm map as a null value rather than left out.
     */
    private Integer createPersonId;
    private Integer receivePersonId;
    /**
     * Set to 0 for a main device, 1 for a child device and 2 for an auxiliary, matching the
     * branches in onActivityResult.
     */
    private Integer deviceTypeId;
    private String deviceName;
    private Integer deviceId;
    /**
     * Holds the last main device id separately, because picking a child overwrites deviceId. The
     * child picker still needs the parent's id after that.
     */
    private Integer parentDeviceId;
    /**
     * Sent to the level picker so it can show the current selection, and replaced by the list it
     * returns. mLevelIdList is rebuilt from it as the state values that confirm sends.
     */
    private ArrayList<StateItemBean> mLevelChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mLevelIdList = new ArrayList<>();
    private String level;
    private boolean isCreateMy;
    private boolean isReceiveMy;
    private boolean isApproveMy;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prevent_choice, container, false);
        mViewDeviceChild = view.findViewById(R.id.view);
        mRelativeLayout_deviceChild = view.findViewById(R.id.rl_deviceChild);
        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        mTextView_device = view.findViewById(R.id.tv_device);
        mTextView_deviceChild = view.findViewById(R.id.tv_deviceChild);
        mTextView_level = view.findViewById(R.id.tv_level);
        mCheckBox_createMy = view.findViewById(R.id.cb_createMy);
        mCheckBox_receiveMy = view.findViewById(R.id.cb_receiveMy);
        mCheckBox_approveMy = view.findViewById(R.id.cb_approveMy);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_createPerson.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_device.setOnClickListener(this);
        mTextView_deviceChild.setOnClickListener(this);
        mTextView_level.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_createPerson:
                Intent intent0 = new Intent();
                intent0.setClass(getContext(), PersonSingleChoiceActivity.class);
                // Both person rows open the same picker, and both results come back as
                // PERSON_RESULT. Request codes 100 and 200 are the only way onActivityResult tells
                // creator from receiver.
                startActivityForResult(intent0, 100);
                break;
            case R.id.tv_receivePerson:
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), PersonSingleChoiceActivity.class);
                startActivityForResult(intent1, 200);
                break;
            case R.id.tv_device:
                String[] deviceTypeName = getResources().getStringArray(R.array.deviceTypeNoRegion);
                AlertDialog.Builder deviceTypeListdialog = new AlertDialog.Builder(getActivity());
                // Index 0 of the device-type array opens the main device picker and index 1 the
                // auxiliary picker; any other index does nothing. Both use request code 0, and the
                // result code tells the branches apart.
                deviceTypeListdialog.setItems(deviceTypeName, (dialog, which) -> {
                    switch (which){
                        case 0:
                            Intent intent2 = new Intent();
                            intent2.setClass(getActivity(), DeviceSingleChoiceActivity.class);
                            startActivityForResult(intent2, 0);
                            break;
                        case 1:
                            Intent intent3 = new Intent();
                            intent3.setClass(getActivity(), AuxiliarySingleChoiceActivity.class);
                            startActivityForResult(intent3, 0);
                            break;
                    }
                });
                deviceTypeListdialog.show();
                break;
            case R.id.tv_deviceChild:
                Intent intent4 = new Intent();
                // The picker receives the id of the device chosen last.
                intent4.putExtra("deviceId", parentDeviceId);
                intent4.setClass(getContext(), DeviceChildSingleChoiceActivity.class);
                // The child result is matched only by DEVICE_CHILD_RESULT in onActivityResult, so
                // this request code is not consulted there.
                startActivityForResult(intent4, 200);
                break;
            case R.id.tv_level:
                Intent intent5 = new Intent();
                intent5.putParcelableArrayListExtra("level_choice_list", mLevelChoiceItemList);
                intent5.setClass(getContext(), PreventLevelMoreChoiceActivity.class);
                startActivityForResult(intent5, 0);
                break;
            // Clears labels, checkboxes, ids and level lists. deviceName and level keep their old
            // strings, but confirm does not send them. The visibility of the child row is left as
            // it is.
            case R.id.tv_reset:
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_device.setText("请选择");
                mTextView_deviceChild.setText("请选择");
                mTextView_level.setText("请选择");
                mCheckBox_createMy.setChecked(false);
                mCheckBox_receiveMy.setChecked(false);
                mCheckBox_approveMy.setChecked(false);
                createPersonId = null;
                receivePersonId = null;
                deviceTypeId = null;
                deviceId = null;
                parentDeviceId = null;
                mLevelIdList.clear();
                // A fresh list is assigned, so the next level picker opens with nothing selected.
                mLevelChoiceItemList = new ArrayList<>();
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_level.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            // The checkboxes are read only at confirm time, so ticking them does nothing until
            // then. The map holds the same mLevelIdList object, so a later reset or level pick
            // changes that list in place. Event code 1016 carries the map.
            case R.id.tv_confirm:
                isCreateMy = mCheckBox_createMy.isChecked();
                isReceiveMy = mCheckBox_receiveMy.isChecked();
                isApproveMy = mCheckBox_approveMy.isChecked();
                HashMap<String, Object> map = new HashMap<>();
                map.put("createPersonId", createPersonId);
                map.put("receivePersonId", receivePersonId);
                map.put("deviceTypeId", deviceTypeId);
                map.put("deviceId", deviceId);
                map.put("mLevelIdList", mLevelIdList);
                map.put("isCreateMy", isCreateMy);
                map.put("isReceiveMy", isReceiveMy);
                map.put("isApproveMy", isApproveMy);
                EventBusUtil.sendEvent(new EventBusBean(1016, map));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code each picker returns. This is why the shared request codes 0
        // and 200 do not clash.
        switch (resultCode){
            case ResultCodeKey.PERSON_RESULT://人员选择，按请求码区分
                switch (requestCode){
                    case 100://新增人员id
                        // getIntExtra gives 0 if the picker returns no "uid" extra.
                        createPersonId = data.getIntExtra("uid", 0);
                        String createPersonName = data.getStringExtra("userName");
                        mTextView_createPerson.setText(createPersonName);
                        mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                    case 200://接收人员id
                        receivePersonId = data.getIntExtra("uid", 0);
                        String receivePersonName = data.getStringExtra("userName");
                        mTextView_receivePerson.setText(receivePersonName);
                        mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                        break;
                }
                break;
            case ResultCodeKey.DEVICE_RESULT:
                // A new main device clears any earlier child label. The child row is then shown so
                // a child of this device can be picked. parentDeviceId keeps this id for that
                // child picker.
                deviceTypeId = 0;
                deviceId = data.getIntExtra("deviceId", 0);
                parentDeviceId = deviceId;
                deviceName = data.getStringExtra("deviceName");
                mTextView_deviceChild.setText("请选择");
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.text_secondary));
                mViewDeviceChild.setVisibility(View.VISIBLE);
                mRelativeLayout_deviceChild.setVisibility(View.VISIBLE);
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.DEVICE_CHILD_RESULT:
                // deviceId now holds the child's id, while parentDeviceId still holds the main
                // device. The child picker can therefore be reopened for the same parent.
                deviceTypeId = 1;
                deviceId = data.getIntExtra("deviceChildId", 0);
                String deviceChildName = data.getStringExtra("deviceChildName");
                mTextView_deviceChild.setText(deviceChildName);
                mTextView_deviceChild.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.AUXILIARY_RESULT:
                // An auxiliary has no children, so the child row is hidden. parentDeviceId keeps
                // whatever main device was picked earlier.
                deviceTypeId = 2;
                deviceId = data.getIntExtra("auxiliaryId", 0);
                deviceName = data.getStringExtra("auxiliaryName");
                mViewDeviceChild.setVisibility(View.GONE);
                mRelativeLayout_deviceChild.setVisibility(View.GONE);
                mTextView_device.setText(deviceName);
                mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.TASK_LEVEL:
                // The returned list replaces the old one entirely, and mLevelIdList is rebuilt
                // from scratch. An empty list resets the label to the prompt.
                mLevelChoiceItemList = data.getParcelableArrayListExtra("level_choice_list");
                mLevelIdList.clear();
                switch (mLevelChoiceItemList.size()){
                    case 0:
                        mTextView_level.setText("请选择");
                        mTextView_level.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        level = mLevelChoiceItemList.get(0).getStateName();
                        mTextView_level.setText(level);
                        mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mLevelIdList.add(mLevelChoiceItemList.get(0).getState());
                        break;
                    default:
                        // With several levels the label shows only the first name plus the count.
                        // For three items whose first is named A, the label reads "A等，3个等级" and
                        // all three states go into mLevelIdList.
                        level = mLevelChoiceItemList.get(0).getStateName()
                                + "等，"
                                + mLevelChoiceItemList.size()
                                + "个等级";
                        mTextView_level.setText(level);
                        mTextView_level.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for(int i = 0; i < mLevelChoiceItemList.size(); i++){
                            mLevelIdList.add(mLevelChoiceItemList.get(i).getState());
                        }
                        break;
                }
                break;
        }
    }
}
