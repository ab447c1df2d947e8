/*
 * Collects a set of record filters and publishes them as one event. The filters are a device,
 * auxiliary or region target, reason codes, two groups of people, a date range and four status
 * check boxes. Tapping a label starts a picker activity for a result and hands it the items chosen
 * last time. onActivityResult stores the returned bean list, rebuilds the matching id or value
 * list and relabels the view with the first name plus a count. Reset restores the placeholders and
 * empties every list. Confirm checks the date range, packs everything into a map and sends it
 * through EventBusUtil under code 1016.
 */
package com.solteno.view.mainPage.homePage.recordPage.safetyRecordPage;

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
import java.util.Map;

public class SafetyRecordChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_device;      //设备区域描述
    private TextView mTextView_type;        //违章类型
    private TextView mTextView_createPerson; //记录人员描述
    private TextView mTextView_receivePerson; //核实人员描述
    private TextView mTextView_timeBegin;   //开始时间
    private TextView mTextView_timeFinish;  //结束时间
    private CheckBox mCheckBox_overTime;    //整改超期
    private CheckBox mCheckBox_expectTime;  //整改预期
    private CheckBox mCheckBox_conduct;     //待整改
    private CheckBox mCheckBox_finish;      //已整改
    private TextView mTextView_reset;       //重置
    private TextView mTextView_confirm;     //确定

    private boolean isOverTime;         //是否整改超期
    private boolean isExpectTime;       //是否整改预期
    private boolean isConduct;          //是否待整改
    private boolean isFinish;           //是否已整改
    /**
     * Raw text of the two date labels, captured when a label is tapped and again on confirm; the
     * placeholder text means no date was chosen.
     */
    private String timeBegin;
    private String timeFinish;
    /**
     * Parsed range sent on confirm: both null when no range is set, and the finish date is moved
     * to the last second of its day.
     */
    private Date mDate_begin;
    private Date mDate_finish;
    /**
     * Scratch values used only to build label text; the filter itself travels in the id and value
     * lists below.
     */
    private String deviceName;
    private String codeValue;
    private String codeName;
    private String createPerson;
    private String receivePerson;
    private Integer createPersonId;
    private Integer receivePersonId;
    /**
     * Confirm sends null here until a device, auxiliary or region result has arrived, and reset
     * puts it back to null.
     */
    private Integer deviceTypeId;                                       //设备类型id
    /**
     * Each selection is kept twice. The bean list is what a picker returned and is handed back to
     * it on reopen. The paired id or value list is what confirm publishes. onActivityResult always
     * rebuilds the second from the first.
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
     * One picker helper is shared by the begin and finish date labels.
     */
    private TimePickerUtil mTimePicker=new TimePickerUtil();

    /**
     * Binds every view and points all their clicks at this fragment, so onClick and
     * onActivityResult rely on these fields having been set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_safety_record_choice, container, false);
        mCheckBox_overTime=view.findViewById(R.id.cb_overTime);
        mCheckBox_expectTime=view.findViewById(R.id.cb_expectTime);
        mCheckBox_conduct=view.findViewById(R.id.cb_conduct);
        mCheckBox_finish=view.findViewById(R.id.cb_finish);
        mTextView_device=view.findViewById(R.id.tv_device);
        mTextView_type=view.findViewById(R.id.tv_type);
        mTextView_createPerson=view.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson=view.findViewById(R.id.tv_receivePerson);
        mTextView_timeBegin=view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish=view.findViewById(R.id.tv_timeFinish);
        mTextView_reset=view.findViewById(R.id.tv_reset);
        mTextView_confirm=view.findViewById(R.id.tv_confirm);
        // The check boxes are registered too, but onClick has no case for their ids; their checked
        // state is read only when confirm is tapped.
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

    /**
     * Dispatches on the tapped view id: labels open pickers or the date picker, reset clears
     * everything, and confirm validates and publishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_device:
                // The dialog index is mapped by position (0 device, 1 auxiliary, 2 region), so
                // reordering R.array.deviceType changes which picker each entry opens.
                String[] items=getResources().getStringArray(R.array.deviceType);
                AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
                // deviceTypeId is set when the tapped option's picker returns. Each picker gets
                // its own previous item list so it can reopen with those items already checked.
                builder.setItems(items, (dialog, which) -> {
                    switch (which){
                        case 0://设备
                            Intent intent_devicePicker=new Intent();
                            intent_devicePicker.putParcelableArrayListExtra("device_choice_list",mDeviceChoiceItemList);
                            intent_devicePicker.setClass(getActivity(), DeviceMoreChoiceActivity.class);
                            // All three pickers use request code 0; onActivityResult tells their
                            // answers apart by result code, not by request code.
                            startActivityForResult(intent_devicePicker,0);
                            break;
                        case 1://辅助设施
                            Intent intent_auxiliaryPicker=new Intent();
                            intent_auxiliaryPicker.putParcelableArrayListExtra("auxiliary_choice_list",mAuxiliaryChoiceItemList);
                            intent_auxiliaryPicker.setClass(getActivity(),AuxiliaryMoreChoiceActivity.class);
                            startActivityForResult(intent_auxiliaryPicker,0);
                            break;
                        case 2://区域
                            Intent intent_regionPicker=new Intent();
                            intent_regionPicker.putParcelableArrayListExtra("region_choice_list",mRegionChoiceItemList);
                            intent_regionPicker.setClass(getActivity(), RegionMoreChoiceActivity.class);
                            startActivityForResult(intent_regionPicker,0);
                            break;
                    }
                });
                builder.show();
                break;
            case R.id.tv_type:
                // Sends a fixed typeId of 16 with its display name plus the previous selection;
                // the answer is handled under REASON_CODE_RESULT.
                Intent intent_record=new Intent();
                intent_record.putExtra("typeId",16);
                intent_record.putExtra("typeName",getString(R.string.table_type16));
                intent_record.putExtra("reasonCode_choice_list",mReasonCodeChoiceItemList);
                intent_record.setClass(getActivity(),ReasonCodeMoreChoiceActivity.class);
                startActivityForResult(intent_record,0);
                break;
            case R.id.tv_createPerson:
                Intent intent_createPerson=new Intent();
                intent_createPerson.putParcelableArrayListExtra("person_choice_list",mCreatePersonChoiceItemList);
                intent_createPerson.setClass(getActivity(), PersonMoreChoiceActivity.class);
                // Both person labels open the same picker. Request codes 100 and 200 are what
                // onActivityResult uses to decide which person list the returned people belong to.
                startActivityForResult(intent_createPerson,100);
                break;
            case R.id.tv_receivePerson:
                Intent intent_receivePerson=new Intent();
                intent_receivePerson.putParcelableArrayListExtra("person_choice_list",mReceivePersonChoiceItemList);
                intent_receivePerson.setClass(getActivity(), PersonMoreChoiceActivity.class);
                startActivityForResult(intent_receivePerson,200);
                break;
            case R.id.tv_timeBegin:
                // The label's current text, either a date or the placeholder, is passed to the
                // picker together with the label. Confirm later rereads the date from this label,
                // so the label text is the only store of the chosen date.
                timeBegin=mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeBegin,timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish=mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeFinish,timeFinish);
                break;
            case R.id.tv_reset:
                //重置全部筛选条件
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
                // Until another device-side picker returns, confirm now sends null for
                // deviceTypeId.
                deviceTypeId=null;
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
                // Secondary text colour marks an empty filter; the result handlers switch a label
                // to colorSecondary once something is chosen.
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                //获取筛选条件
                timeBegin=mTextView_timeBegin.getText().toString();
                timeFinish=mTextView_timeFinish.getText().toString();
                isOverTime=mCheckBox_overTime.isChecked();
                isExpectTime=mCheckBox_expectTime.isChecked();
                isConduct=mCheckBox_conduct.isChecked();
                isFinish=mCheckBox_finish.isChecked();
                //时间范围判断
                if (timeBegin.equals("请选择")&&!timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择开始时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!timeBegin.equals("请选择")&&timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择结束时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Neither date is set here. Nulling both also drops a range left over from an
                // earlier confirm.
                if (timeBegin.equals("请选择")){
                    mDate_begin=null;mDate_finish=null;
                }else{
                    // The label text is parsed as yyyy-MM-dd, which gives midnight at the start of
                    // that day.
                    SimpleDateFormat mSdf=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = mSdf.parse(timeBegin);
                        mDate_finish = mSdf.parse(timeFinish);
                        //结束时间设为23:59:59
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        int year = calendar.get(Calendar.YEAR);      //获取年
                        int month = calendar.get(Calendar.MONTH);   //获取月（月份0-11）
                        int day = calendar.get(Calendar.DATE);      //获取日
                        calendar.set(year, month, day, 23, 59, 59);   //将结束时间设为23:59:59
                        mDate_finish = calendar.getTime();
                        //判断beginTime是否大于endTime
                        long mBeginTimeMillis = mDate_begin.getTime();
                        long mExpectTimeMillis = mDate_finish.getTime();
                        if (mBeginTimeMillis > mExpectTimeMillis) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {e.printStackTrace();}
                }
                // Keys are the names the receiver of event 1016 reads. The list values are the
                // fragment's own list objects, not copies.
                Map<String,Object> map=new HashMap<>();
                map.put("deviceTypeId",deviceTypeId);
                // At most one of the three device-side id lists is non-empty, because each device,
                // auxiliary or region result clears all three before filling its own.
                map.put("mDeviceIdList",mDeviceIdList);
                map.put("mAuxiliaryIdList",mAuxiliaryIdList);
                map.put("mRegionIdList",mRegionIdList);
                map.put("mReasonCodeValueList",mReasonCodeValueList);
                map.put("mCreatePersonIdList",mCreatePersonIdList);
                map.put("mReceivePersonIdList",mReceivePersonIdList);
                map.put("isOverTime",isOverTime);
                map.put("isExpectTime",isExpectTime);
                map.put("isConduct",isConduct);
                map.put("isFinish",isFinish);
                map.put("timeBegin",mDate_begin);
                map.put("timeFinish",mDate_finish);
                // Publishing is the only effect of confirm; this fragment does not apply the
                // filter itself.
                EventBusUtil.sendEvent(new EventBusBean(1016,map));
                break;
        }
    }

    /**
     * Branches on the result code the picker set; person results are split further by request
     * code. Each branch replaces the stored bean list with the returned one, clears and refills
     * the matching id or value list, and rewrites the label and its colour.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode){
            case ResultCodeKey.PERSON_RESULT://人员，按请求码区分
                // 100 and 200 match the request codes used for the two person labels in onClick.
                if (requestCode==100){//记录人员
                    mCreatePersonChoiceItemList=data.getParcelableArrayListExtra("person_choice_list");
                    mCreatePersonIdList.clear();
                    // An empty list means every person was unchecked: the label shows a prompt in
                    // secondary colour and the id list stays empty.
                    if (mCreatePersonChoiceItemList.size()==0){
                        mTextView_createPerson.setText("选择人员");
                        mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                    }else if (mCreatePersonChoiceItemList.size()==1){
                        createPerson=mCreatePersonChoiceItemList.get(0).getUserName();
                        createPersonId=mCreatePersonChoiceItemList.get(0).getUid();
                        mCreatePersonIdList.add(createPersonId);
                        mTextView_createPerson.setText(createPerson);
                        mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }else{
                        // For several people, the label shows the first name and the count, and
                        // every uid is added. For example, three people with the first named A
                        // gives "A...(3)".
                        createPerson=mCreatePersonChoiceItemList.get(0).getUserName()+"...("+mCreatePersonChoiceItemList.size()+")";
                        for (int i=0;i<mCreatePersonChoiceItemList.size();i++){
                            mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(i).getUid());
                        }
                        mTextView_createPerson.setText(createPerson);
                        mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }
                }else if (requestCode==200){//核实人员
                    // This branch mirrors the record-person branch above but fills
                    // mReceivePersonIdList and the verifying-person label.
                    mReceivePersonChoiceItemList=data.getParcelableArrayListExtra("person_choice_list");
                    mReceivePersonIdList.clear();
                    if (mReceivePersonChoiceItemList.size()==0){
                        mTextView_receivePerson.setText("选择人员");
                        mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                    }else if (mReceivePersonChoiceItemList.size()==1){
                        receivePerson=mReceivePersonChoiceItemList.get(0).getUserName();
                        receivePersonId=mReceivePersonChoiceItemList.get(0).getUid();
                        mReceivePersonIdList.add(receivePersonId);
                        mTextView_receivePerson.setText(receivePerson);
                        mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }else{
                        receivePerson=mReceivePersonChoiceItemList.get(0).getUserName()+"...("+mReceivePersonChoiceItemList.size()+")";
                        for (int i=0;i<mReceivePersonChoiceItemList.size();i++){
                            mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(i).getUid());
                        }
                        mTextView_receivePerson.setText(receivePerson);
                        mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    }
                }
                break;
            case ResultCodeKey.AUXILIARY_RESULT://辅助设施
                // Keeping the returned list lets the auxiliary picker reopen with these items
                // checked.
                mAuxiliaryChoiceItemList = data.getParcelableArrayListExtra("auxiliary_choice_list");
                // An auxiliary result sets deviceTypeId to 2 and also clears the device and region
                // id lists, so only auxiliary ids are sent. The device and region bean lists are
                // kept, so those pickers still reopen with their old checks.
                deviceTypeId = 2;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                if (mAuxiliaryChoiceItemList.size()==0){
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }else if (mAuxiliaryChoiceItemList.size()==1){
                    deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName();
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(0).getId());
                }else{
                    // The label uses the same first-name-plus-count pattern as the person labels,
                    // using getFacilityName; all ids go into mAuxiliaryIdList.
                    deviceName = mAuxiliaryChoiceItemList.get(0).getFacilityName()+"...("+mAuxiliaryChoiceItemList.size()+")";
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int i = 0; i< mAuxiliaryChoiceItemList.size(); i++){
                        mAuxiliaryIdList.add(mAuxiliaryChoiceItemList.get(i).getId());
                    }
                }
                break;
            case ResultCodeKey.REASON_CODE_RESULT://违章类型
                // Reason codes are carried as their string getDicValue values, which is why this
                // filter is a String list rather than ids.
                mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                mReasonCodeValueList.clear();
                if (mReasonCodeChoiceItemList.size()==0){
                    mTextView_type.setText("请选择");
                    mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                }else if (mReasonCodeChoiceItemList.size()==1){
                    codeName = mReasonCodeChoiceItemList.get(0).getDicName();
                    codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                    mTextView_type.setText(codeName);
                    mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mReasonCodeValueList.add(codeValue);
                }else{
                    // With several codes, codeValue ends holding the last item's value; only
                    // mReasonCodeValueList reaches the event.
                    codeName = mReasonCodeChoiceItemList.get(0).getDicName()+ "...("+mReasonCodeChoiceItemList.size()+")";
                    mTextView_type.setText(codeName);
                    mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int i = 0; i< mReasonCodeChoiceItemList.size(); i++){
                        codeValue = mReasonCodeChoiceItemList.get(i).getDicValue();
                        mReasonCodeValueList.add(codeValue);
                    }
                }
                break;
            case ResultCodeKey.REGION_RESULT://区域
                // A region result sets deviceTypeId to 9 and, like the auxiliary branch, empties
                // all three device-side id lists before filling mRegionIdList.
                mRegionChoiceItemList = data.getParcelableArrayListExtra("region_choice_list");
                deviceTypeId = 9;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                if (mRegionChoiceItemList.size()==0){
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }else if (mRegionChoiceItemList.size()==1){
                    // Region labels are built from getArea.
                    deviceName = mRegionChoiceItemList.get(0).getArea();
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mRegionIdList.add(mRegionChoiceItemList.get(0).getId());
                }else{
                    deviceName = mRegionChoiceItemList.get(0).getArea()+"...("+mRegionChoiceItemList.size()+")";
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int i = 0; i< mRegionChoiceItemList.size(); i++){
                        mRegionIdList.add(mRegionChoiceItemList.get(i).getId());
                    }
                }
                break;
            case ResultCodeKey.DEVICE_RESULT://设备
                // A device result sets deviceTypeId to 0 and keeps only device ids, taken from
                // getDid.
                mDeviceChoiceItemList = data.getParcelableArrayListExtra("device_choice_list");
                deviceTypeId = 0;
                mDeviceIdList.clear();
                mAuxiliaryIdList.clear();
                mRegionIdList.clear();
                if (mDeviceChoiceItemList.size()==0){
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                }else if (mDeviceChoiceItemList.size()==1){
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName();
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mDeviceIdList.add(mDeviceChoiceItemList.get(0).getDid());
                }else{
                    // For several devices the label shows the first device name and the count, and
                    // every did is added to mDeviceIdList.
                    deviceName = mDeviceChoiceItemList.get(0).getDeviceName()+"...("+mDeviceChoiceItemList.size()+")";
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int i = 0; i< mDeviceChoiceItemList.size(); i++){
                        mDeviceIdList.add(mDeviceChoiceItemList.get(i).getDid());
                    }
                }
                break;
        }

    }
}
