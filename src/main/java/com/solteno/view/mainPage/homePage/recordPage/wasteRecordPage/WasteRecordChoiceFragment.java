/*
 * Filter screen that gathers a device, auxiliary equipment or region selection, reason codes,
 * creating and receiving people, four status check boxes and an optional date range, then posts
 * them together as one event. Each selection row opens a picker activity and passes it the beans
 * chosen last time. onActivityResult stores the returned beans, rebuilds the matching id list and
 * relabels the row. Nothing is sent until confirm is tapped. Confirm checks the date range and
 * posts a map of the stored id lists, flags and dates through EventBusUtil under code 1016. Reset
 * clears all of this state and the row labels without posting anything.
 */
package com.solteno.view.mainPage.homePage.recordPage.wasteRecordPage;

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
 * 废弃工单筛选页
 */
public class WasteRecordChoiceFragment extends Fragment implements View.OnClickListener {
    /**
     * Status check boxes. onClick has no case for their ids, so their state matters only when
     * confirm reads it.
     */
    private CheckBox mCheckBox_overTime, mCheckBox_expectTime, mCheckBox_conduct, mCheckBox_finish;
    /**
     * Selection rows, date rows and the two buttons. The date rows' text also serves as state,
     * because confirm compares it with the placeholder that reset puts back.
     */
    private TextView mTextView_device, mTextView_type, mTextView_createPerson,
            mTextView_receivePerson, mTextView_timeBegin, mTextView_timeFinish,
            mTextView_reset, mTextView_confirm;
    /**
     * Each kind keeps two lists. The first holds the beans last returned by its picker and is
     * passed back when the picker reopens. The second holds the ids or values taken from those
     * beans, and it is what the confirm event carries. Bean list fields are replaced by the list
     * in each result, while id lists stay the same objects and are cleared and refilled.
     */
    private ArrayList<DeviceBean> mDeviceChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mDeviceIdList = new ArrayList<>();
    private ArrayList<AuxiliaryBean> mAuxiliaryChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mAuxiliaryIdList = new ArrayList<>();
    private ArrayList<RegionBean> mRegionChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mRegionIdList = new ArrayList<>();
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();
    private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();
    /**
     * Mostly scratch values for building row labels. codeValue is also what goes into
     * mReasonCodeValueList, and timeBegin and timeFinish are the date row texts read before
     * parsing.
     */
    private String deviceName, codeValue, codeName, createPerson,
            receivePerson, timeBegin, timeFinish;
    /**
     * deviceTypeId is null until a device kind's picker returns and again after reset, and it is
     * sent as it stands.
     */
    private Integer deviceTypeId, createPersonId, receivePersonId;
    /**
     * Check box states, copied at confirm time just before they go into the event map.
     */
    private boolean isOverTime, isExpectTime, isConduct, isFinish;
    /**
     * Parsed begin of the range from the last confirm; null when neither date row has a date.
     */
    private Date mDate_begin;
    /**
     * Finish date moved to 23:59:59 of the chosen day, so records from that whole day fall inside
     * the range.
     */
    private Date mDate_finish;
    /**
     * One date picker helper, reused for both date rows.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();


    /**
     * Inflates the filter layout, binds every control and routes all their clicks to onClick.
     * savedInstanceState is not read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_waste_record_choice, container, false);


        mCheckBox_overTime = root.findViewById(R.id.cb_overTime);
        mCheckBox_expectTime = root.findViewById(R.id.cb_expectTime);
        mCheckBox_conduct = root.findViewById(R.id.cb_conduct);
        mCheckBox_finish = root.findViewById(R.id.cb_finish);
        mTextView_device = root.findViewById(R.id.tv_device);
        mTextView_type = root.findViewById(R.id.tv_type);
        mTextView_createPerson = root.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = root.findViewById(R.id.tv_receivePerson);
        mTextView_timeBegin = root.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = root.findViewById(R.id.tv_timeFinish);
        mTextView_reset = root.findViewById(R.id.tv_reset);
        mTextView_confirm = root.findViewById(R.id.tv_confirm);


        // The check boxes are registered too, but onClick has no case for their ids, so a tap only
        // toggles them.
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


        return root;
    }


    /**
     * Dispatches on the clicked view's id: selection rows launch pickers for a result, date rows
     * open the date picker, confirm validates and posts, and reset clears. Request codes matter
     * only for people. The creator row uses 100 and the receiver row 200, because both share one
     * picker and one result code. The other pickers use 0 and are told apart by their result code.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_device:
                String[] items_choice = getResources().getStringArray(R.array.deviceType);
                AlertDialog.Builder builder_choice = new AlertDialog.Builder(getActivity());
                // The tapped row opens its kind's picker; deviceTypeId is set when that picker's
                // result returns. The row order must match the deviceType string array.
                builder_choice.setItems(items_choice, (dialogInterface, i) -> {
                    // Index 0 opens the device picker, 1 the auxiliary picker and 2 the region
                    // picker; any other index does nothing.
                    switch (i) {
                        case 0:
                            Intent intent_device = new Intent();
                            // The current selection is passed under the same key that
                            // onActivityResult later reads the returned list from.
                            intent_device.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList);
                            intent_device.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                            startActivityForResult(intent_device, 0);
                            break;

                        case 1:
                            Intent intent_auxiliary = new Intent();
                            intent_auxiliary.putParcelableArrayListExtra("auxiliary_choice_list", mAuxiliaryChoiceItemList);
                            intent_auxiliary.setClass(getActivity(), AuxiliaryMoreChoiceActivity.class);
                            startActivityForResult(intent_auxiliary, 0);
                            break;

                        case 2:
                            Intent intent_region = new Intent();
                            intent_region.putParcelableArrayListExtra("region_choice_list", mRegionChoiceItemList);
                            intent_region.setClass(getActivity(), RegionMoreChoiceActivity.class);
                            startActivityForResult(intent_region, 0);
                            break;

                        default:
                            break;
                    }
                });
                builder_choice.show();
                break;

            case R.id.tv_type:
                Intent intent_code = new Intent();
                // Launches the reason-code picker with type 35 and a display name from resources.
                // The current selection goes along under the key read back for REASON_CODE_RESULT.
                intent_code.putExtra("typeId", 35);
                intent_code.putExtra("typeName", getString(R.string.table_type35));
                intent_code.putExtra("reasonCode_choice_list", mReasonCodeChoiceItemList);
                intent_code.setClass(getActivity(), ReasonCodeMoreChoiceActivity.class);
                startActivityForResult(intent_code, 0);
                break;

            case R.id.tv_createPerson:
                Intent intent_list = new Intent();
                intent_list.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);
                intent_list.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Request code 100 marks this as the creator selection when PERSON_RESULT comes
                // back.
                startActivityForResult(intent_list, 100);
                break;

            case R.id.tv_receivePerson:
                Intent intent_receive = new Intent();
                intent_receive.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);
                intent_receive.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Same picker as the creator row; request code 200 routes the result to the
                // receiver lists instead.
                startActivityForResult(intent_receive, 200);
                break;

            case R.id.tv_timeBegin:
                // The row's current text, which may still be the placeholder, is handed to the
                // picker together with the row view itself.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;

            case R.id.tv_timeFinish:
                // Same as the begin row, for the finish date.
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;

            case R.id.tv_confirm:
                // Everything sent is read fresh here: the date texts from their rows and the flags
                // from the check boxes.
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                isOverTime = mCheckBox_overTime.isChecked();
                isExpectTime = mCheckBox_expectTime.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();
                // If exactly one date is chosen, a toast asks for the missing one and nothing is
                // posted. Both chosen, or both left at the placeholder, carry on to the else
                // branch.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Both rows at the placeholder means no date filter, so both dates are sent as
                    // null.
                    if (timeBegin.equals("请选择")) {
                        mDate_begin = null;
                        mDate_finish = null;
                    } else {
                        // Row texts are parsed as year-month-day, so each parsed date is midnight
                        // at the start of its day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = simpleDateFormat.parse(timeBegin);
                            mDate_finish = simpleDateFormat.parse(timeFinish);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(mDate_finish);
                            // Keeps the finish day but sets its time to 23:59:59, so the range
                            // covers that whole day. For example, the same day at both ends gives
                            // begin 00:00:00 and finish 23:59:59 of that day, which passes the
                            // check below. A finish day one before the begin day ends at 23:59:59
                            // on the prior day, which is before the begin, so it fails.
                            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 23, 59, 59);
                            mDate_finish = calendar.getTime();
                            // 如果开始时间在结束时间之后，输出错误提示
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                // Leaves onClick without building or posting the map.
                                return;
                            }
                        } catch (ParseException e) {
                            // On a parse failure only the stack trace is printed. Execution
                            // carries on and posts whatever the two date fields hold at that
                            // point.
                            e.printStackTrace();
                        }
                    }
                    // The map holds the id lists themselves, not copies. Later picker results that
                    // clear and refill those lists change what this map refers to.
                    HashMap<String, Object> mHashMap = new HashMap<>();
                    // deviceTypeId tells which device-kind list is in use. The other two lists are
                    // always empty after a device-kind result, because each such result clears all
                    // three.
                    mHashMap.put("deviceTypeId", deviceTypeId);
                    mHashMap.put("mDeviceIdList", mDeviceIdList);
                    mHashMap.put("mAuxiliaryIdList", mAuxiliaryIdList);
                    mHashMap.put("mRegionIdList", mRegionIdList);
                    mHashMap.put("mReasonCodeValueList", mReasonCodeValueList);
                    mHashMap.put("mCreatePersonIdList", mCreatePersonIdList);
                    mHashMap.put("mReceivePersonIdList", mReceivePersonIdList);
                    mHashMap.put("isOverTime", isOverTime);
                    mHashMap.put("isExpectTime", isExpectTime);
                    mHashMap.put("isConduct", isConduct);
                    mHashMap.put("isFinish", isFinish);
                    // Dates go in as Date objects or null, never as row text.
                    mHashMap.put("timeBegin", mDate_begin);
                    mHashMap.put("timeFinish", mDate_finish);
                    EventBusBean<HashMap<String, Object>> mEventBusBean =
                            new EventBusBean<>(1016, mHashMap);
                    // This is the only place the filter is posted; reset and picker results never
                    // post.
                    EventBusUtil.sendEvent(mEventBusBean);
                }
                break;

            case R.id.tv_reset:
                // Reset returns every row to the placeholder and secondary colour and empties all
                // bean and id lists, but posts nothing. The emptied state is sent only on the next
                // confirm.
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
                // Back to null, as before any device-kind pick.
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
        }
    }


    /**
     * Dispatches on the picker's result code. For each kind it stores the returned bean list,
     * rebuilds that kind's id list and relabels the row. The label is the placeholder for none,
     * the first name for one, and the first name plus a count for more. Only PERSON_RESULT also
     * checks the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {

            case ResultCodeKey.REGION_RESULT:  // 位置多选
                // Region, auxiliary and device results all share the device row and clear all
                // three id lists, so only the latest kind's ids are sent. The other kinds' bean
                // lists are not cleared here.
                mRegionChoiceItemList = data.getParcelableArrayListExtra("region_choice_list");
                // Set to 9 even when the returned list is empty.
                deviceTypeId = 9;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mRegionChoiceItemList.size()) {
                    case 0:
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName = mRegionChoiceItemList.get(0).getArea();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mRegionIdList.add(mRegionChoiceItemList.get(0).getId());
                        break;
                    default:
                        // Two or more regions show the first area plus the count, and every id is
                        // collected. For example, three regions whose first area is A give the
                        // label A...(3) and three ids.
                        deviceName = mRegionChoiceItemList.get(0).getArea() + "...(" + mRegionChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mRegionChoiceItemList.size(); i++) {
                            mRegionIdList.add(mRegionChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;

            case ResultCodeKey.REASON_CODE_RESULT:  // 原因代码多选
                mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                // Reason codes collect dicValue strings rather than ids, while the row shows
                // dicName.
                mReasonCodeValueList.clear();
                switch (mReasonCodeChoiceItemList.size()) {
                    case 0:
                        mTextView_type.setText("请选择");
                        mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName();
                        codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mReasonCodeValueList.add(codeValue);
                        break;
                    default:
                        // Multiple codes: the first dicName plus the count labels the row, and
                        // every dicValue is added in list order.
                        codeName = mReasonCodeChoiceItemList.get(0).getDicName() + "...(" + mReasonCodeChoiceItemList.size() + ")";
                        mTextView_type.setText(codeName);
                        mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mReasonCodeChoiceItemList.size(); i++) {
                            codeValue = mReasonCodeChoiceItemList.get(i).getDicValue();
                            mReasonCodeValueList.add(codeValue);
                        }
                        break;
                }
                break;

            case ResultCodeKey.AUXILIARY_RESULT:  // 辅助设备多选
                mAuxiliaryChoiceItemList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                // Set to 2 even when the returned list is empty.
                deviceTypeId = 2;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mAuxiliaryChoiceItemList.size()) {
                    case 0:
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(0).getId());
                        break;
                    default:
                        deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName() + "...(" + mAuxiliaryChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mAuxiliaryChoiceItemList.size(); i++) {
                            mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(i).getId());
                        }
                        break;
                }
                break;

            case ResultCodeKey.DEVICE_RESULT:  // 设备多选
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                // Set to 0 even when the returned list is empty.
                deviceTypeId = 0;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                switch (mDeviceChoiceItemList.size()) {
                    case 0:
                        mTextView_device.setText("请选择");
                        mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                        break;
                    case 1:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        // getDid is passed through Integer.valueOf, so the device id list holds
                        // Integer values like the other id lists.
                        mDeviceIdList.add(Integer.valueOf(mDeviceChoiceItemList.get(0).getDid()));
                        break;
                    default:
                        deviceName = mDeviceChoiceItemList.get(0).getDeviceName() + "...(" + mDeviceChoiceItemList.size() + ")";
                        mTextView_device.setText(deviceName);
                        mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                        for (int i = 0; i < mDeviceChoiceItemList.size(); i++) {
                            mDeviceIdList.add(Integer.valueOf(mDeviceChoiceItemList.get(i).getDid()));
                        }
                        break;
                }
                break;

            case ResultCodeKey.PERSON_RESULT:  // 人员多选，按请求码区分创建人员与接收人员
                // The request code given at launch picks which row and which lists this result
                // fills. Any other request code leaves everything unchanged.
                if (requestCode == 100) {
                    mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mCreatePersonIdList.clear();
                    switch (mCreatePersonChoiceItemList.size()) {
                        case 0:
                            // No person chosen: the row is relabelled, and its id list stays empty
                            // after the clear above.
                            mTextView_createPerson.setText("选择人员");
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1:
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
                            createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
                            mCreatePersonIdList.add(createPersonId);
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default:
                            // Labelled like the other kinds, with the first user name plus the
                            // count in brackets, and every uid is collected.
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "...(" + mCreatePersonChoiceItemList.size() + ")";
                            for (int i = 0; i < mCreatePersonChoiceItemList.size(); i++) {
                                mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
                            }
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                } else if (requestCode == 200) {
                    // Mirrors the creator branch, but for the receiver row and its lists.
                    mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mReceivePersonIdList.clear();
                    switch (mReceivePersonChoiceItemList.size()) {
                        case 0:
                            mTextView_receivePerson.setText("选择人员");
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1:
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
                            receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
                            mReceivePersonIdList.add(receivePersonId);
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default:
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
        }
    }


}
