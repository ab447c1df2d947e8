/*
 * Builds and runs the filter panel for the tool and mould record list: status checkboxes, date
 * pickers, and text views that open choice activities with startActivityForResult. Each picker
 * gets the previous selection as an extra. onActivityResult first branches on resultCode, then on
 * requestCode where two pickers share a result code. It stores the returned bean list and rebuilds
 * the matching id or code list, then sets the label text and color. Confirm checks the date range
 * and posts every filter value in a HashMap through EventBusUtil. Reset restores the labels and
 * empties the lists. The text "请选择" serves both as the empty label and as the marker for "no date
 * chosen".
 */
package com.solteno.view.mainPage.homePage.recordPage.toolMoldRecordPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.MouldBean;
import com.solteno.bean.PersonChoiceItemBean;
import com.solteno.bean.ReasonCodeBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.MouldMoreChoiceActivity;
import com.solteno.view.choicePage.PersonMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeMoreChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 模具工装履历的筛选界面
 */
public class ToolMoldRecordChoiceFragment extends Fragment implements View.OnClickListener {

    /**
     * Their checked state is read only when confirm is pressed; the click cases for them in
     * onClick do nothing extra.
     */
    private CheckBox mCheckBox_overTime;//超期标签选择框
    private CheckBox mCheckBox_expectTime;//临期标签选择框
    private CheckBox mCheckBox_conduct;//进行中标签选择框
    private CheckBox mCheckBox_finish;//已完成标签选择框

    private TextView mTextView_device;//设备
    private TextView mTextView_type;//工单情况
    private TextView mTextView_createPerson;//创建人员
    private TextView mTextView_receivePerson;//领用人员
    private TextView mTextView_timeBegin;//开始时间
    private TextView mTextView_timeFinish;//结束时间
    private TextView mTextView_reset;//重置
    private TextView mTextView_confirm;//确定
    private TextView mTextView_moldType;//模具工装类型

    /**
     * A snapshot of the four checkboxes, taken on confirm and sent in the event map.
     */
    private boolean isOverTime;//超期标签是否处于选中状态
    private boolean isExpectTime;//临期标签是否处于选中状态
    private boolean isConduct;//进行中标签是否处于选中状态
    private boolean isFinish;//已完成标签是否处于选中状态

    /**
     * Set to 8 whenever the device picker is opened and set to null by reset; it is sent unchanged
     * in the event.
     */
    private Integer deviceTypeId;//设备类型id
    private String deviceName;//选择的模具显示名称
    /**
     * Each selection has a bean list and an id or code list. The bean list is handed back to the
     * picker as the prior selection and is replaced by whatever list the picker returns. The id or
     * code list is rebuilt from it in onActivityResult and is what confirm sends.
     */
    private ArrayList<MouldBean> mMouldChoiceList = new ArrayList<>();//选择的模具对象
    private ArrayList<Integer> mMouldIdList = new ArrayList<>();//选择的模具id
    private ArrayList<ReasonCodeBean> mReasonCodeChoiceItemList = new ArrayList<>();//选择的原因代码值对象列表
    private ArrayList<String> mReasonCodeValueList = new ArrayList<>();//选择的原因代码值code
    /**
     * Scratch values for the label and code of the reason code being processed in
     * onActivityResult.
     */
    private String codeName;
    private String codeValue;
    private ArrayList<PersonChoiceItemBean> mCreatePersonChoiceItemList = new ArrayList<>();//选择的创建人员对象列表
    private String createPerson;//创建人员的姓名
    private Integer createPersonId;//创建人员的ID
    private ArrayList<Integer> mCreatePersonIdList = new ArrayList<>();//选择的创建人员id
    private ArrayList<PersonChoiceItemBean> mReceivePersonChoiceItemList = new ArrayList<>();//选择的领用人员对象列表
    private String receivePerson;//领用人员的姓名
    private Integer receivePersonId;//领用人员的ID
    private ArrayList<Integer> mReceivePersonIdList = new ArrayList<>();//选择的领用人员id
    /**
     * Confirm reads the dates back from the two TextViews, not from timeBegin or timeFinish, so a
     * picked date reaches the filter only through the text the view shows.
     */
    private TimePickerUtil mTimePicker = new TimePickerUtil();//时间选择器对象
    private String timeBegin;//开始时间
    private String timeFinish;//结束时间
    /**
     * Both are null when no range is chosen; mDate_finish is moved to 23:59:59 of its day on
     * confirm.
     */
    private Date mDate_begin;//开始时间的Date对象
    private Date mDate_finish;//结束时间的Date对象
    private String moldType;//模具工装类型

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the container adds it.
        View view = inflater.inflate(R.layout.fragment_tool_mold_choice_record,container,false);

        this.mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
        this.mCheckBox_expectTime = view.findViewById(R.id.cb_expectTime);
        this.mCheckBox_conduct = view.findViewById(R.id.cb_conduct);
        this.mCheckBox_finish = view.findViewById(R.id.cb_finish);

        this.mTextView_device = view.findViewById(R.id.tv_device);
        this.mTextView_type = view.findViewById(R.id.tv_type);
        this.mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        this.mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        this.mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        this.mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        this.mTextView_reset = view.findViewById(R.id.tv_reset);
        this.mTextView_confirm = view.findViewById(R.id.tv_confirm);
        this.mTextView_moldType = view.findViewById(R.id.tv_moldType);

        // All thirteen views share this fragment as listener, and onClick switches on the view id.
        this.mCheckBox_overTime.setOnClickListener(this);
        this.mCheckBox_expectTime.setOnClickListener(this);
        this.mCheckBox_conduct.setOnClickListener(this);
        this.mCheckBox_finish.setOnClickListener(this);
        this.mTextView_device.setOnClickListener(this);
        this.mTextView_type.setOnClickListener(this);
        this.mTextView_createPerson.setOnClickListener(this);
        this.mTextView_receivePerson.setOnClickListener(this);
        this.mTextView_timeBegin.setOnClickListener(this);
        this.mTextView_timeFinish.setOnClickListener(this);
        this.mTextView_reset.setOnClickListener(this);
        this.mTextView_confirm.setOnClickListener(this);
        this.mTextView_moldType.setOnClickListener(this);

        return view;
    }

    /**
     * Lint flags switching on R ids, which are not constants in library modules; the annotation
     * suppresses that warning.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cb_overTime://超期标签选择框
                break;
            case R.id.cb_expectTime://临期标签选择框
                break;
            case R.id.cb_conduct://进行中标签选择框
                break;
            case R.id.cb_finish://已完成标签选择框
                break;
            case R.id.tv_device://模具选择点击事件
                // Request code 0 is shared with the reason-code picker below; onActivityResult
                // separates them by resultCode (MOULD versus REASON_CODE_RESULT).
                deviceTypeId = 8;
                Intent intent1 = new Intent();
                intent1.putParcelableArrayListExtra("mould_choice_list", mMouldChoiceList);//上一次选择的对象
                intent1.putExtra("moldType",moldType);//模具工装类型
                intent1.setClass(getActivity(),MouldMoreChoiceActivity.class);
                startActivityForResult(intent1,0);
                break;
            case R.id.tv_type://工单类型和原因代码点击事件
                Intent intent2 = new Intent();
                intent2.putExtra("typeId",34);
                intent2.putExtra("typeName",getString(R.string.table_type34));
                intent2.putExtra("reasonCode_choice_list",mReasonCodeChoiceItemList);
                intent2.setClass(getActivity(),ReasonCodeMoreChoiceActivity.class);
                startActivityForResult(intent2,0);
                break;
            case R.id.tv_createPerson://创建人员点击事件
                Intent intent3 = new Intent();
                intent3.putParcelableArrayListExtra("person_choice_list", mCreatePersonChoiceItemList);//上一次选择的对象
                intent3.setClass(getActivity(),PersonMoreChoiceActivity.class);
                // The creator and receiver fields open the same picker with the same extra key, so
                // only request codes 100 and 200 tell onActivityResult which field a result
                // belongs to.
                startActivityForResult(intent3,100);
                break;
            case R.id.tv_receivePerson://领用人员点击事件
                Intent intent4 = new Intent();
                intent4.putParcelableArrayListExtra("person_choice_list", mReceivePersonChoiceItemList);//上一次选择的对象
                intent4.setClass(getActivity(),PersonMoreChoiceActivity.class);
                startActivityForResult(intent4,200);
                break;
            case R.id.tv_timeBegin://筛选开始时间点击事件
                // The current label text is passed to the picker as its starting value; it may
                // still be the "请选择" placeholder.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeBegin,timeBegin);
                break;
            case R.id.tv_timeFinish://筛选结束时间点击事件
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeFinish,timeFinish);
                break;
            case R.id.tv_reset://重置点击事件
                mCheckBox_overTime.setChecked(false);
                mCheckBox_expectTime.setChecked(false);
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);
                // Every label, the two person fields included, returns to "请选择". An empty person
                // result from the picker writes "选择人员" instead.
                mTextView_device.setText("请选择");
                mTextView_type.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                mTextView_moldType.setText("请选择");
                // The bean lists are cleared as well, so the next picker opens with nothing
                // preselected. The four flags need no reset because confirm reads them again from
                // the checkboxes.
                moldType = null;
                deviceTypeId = null;
                mMouldChoiceList.clear();
                mReasonCodeChoiceItemList.clear();
                mCreatePersonChoiceItemList.clear();
                mReceivePersonChoiceItemList.clear();
                mMouldIdList.clear();
                mReasonCodeValueList.clear();
                mCreatePersonIdList.clear();
                mReceivePersonIdList.clear();
                mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_moldType.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm://筛选确定点击事件
                // Dates are read from the view text here, so the values picked through
                // TimePickerUtil are the ones used.
                timeBegin = mTextView_timeBegin.getText().toString();//筛选开始时间
                timeFinish = mTextView_timeFinish.getText().toString();//筛选结束时间
                isOverTime = mCheckBox_overTime.isChecked();
                isExpectTime = mCheckBox_expectTime.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();
                // If exactly one end of the range is chosen, a toast is shown and no event is
                // sent. Both ends chosen, or neither, continue to the else branch.
                if(timeBegin.equals("请选择") && !timeFinish.equals("请选择")){
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                }else if(!timeBegin.equals("请选择") && timeFinish.equals("请选择")){
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                }else {
                    // Checking only the begin text is enough: the branches above ensure both ends
                    // are unset or both are set.
                    if(timeBegin.equals("请选择")){//如果没有选择日期，则设置为null
                        mDate_begin = null;
                        mDate_finish = null;
                    }else { //如果选择了日期
                        // Both texts must be in yyyy-MM-dd form; each parses to midnight of its
                        // day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = simpleDateFormat.parse(timeBegin);
                            mDate_finish = simpleDateFormat.parse(timeFinish);

                            //将结束时间的时分秒设置为23:59:59，使结束日期当天也包含在范围内
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(mDate_finish);
                            // Only the time of day is replaced, and year, month and day are kept.
                            // For example, a finish of day D at 00:00:00 becomes D at 23:59:59, so
                            // begin and finish on the same day cover that whole day instead of a
                            // single instant.
                            calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),23, 59, 59);
                            mDate_finish = calendar.getTime();

                            // Begin later than finish shows a toast and returns before the event
                            // is built. Equal days pass because finish now sits at the end of its
                            // day.
                            if (mDate_begin.getTime() > mDate_finish.getTime()){
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The map keys are the names a subscriber reads. The list values are the
                    // fields' own ArrayList instances, stored by reference and not copied.
                    HashMap<String,Object> hashMap = new HashMap<>();
                    hashMap.put("deviceTypeId",deviceTypeId);
                    hashMap.put("mMouldIdList",mMouldIdList);
                    hashMap.put("mReasonCodeValueList",mReasonCodeValueList);
                    hashMap.put("mCreatePersonIdList",mCreatePersonIdList);
                    hashMap.put("mReceivePersonIdList",mReceivePersonIdList);
                    hashMap.put("isOverTime",isOverTime);
                    hashMap.put("isExpectTime",isExpectTime);
                    hashMap.put("isConduct",isConduct);
                    hashMap.put("isFinish",isFinish);
                    hashMap.put("timeBegin",mDate_begin);
                    hashMap.put("timeFinish",mDate_finish);
                    hashMap.put("moldType",moldType);
                    // The map is posted with event code 1016; whatever subscriber handles that
                    // code receives it.
                    EventBusUtil.sendEvent(new EventBusBean<>(1016,hashMap));
                }
                break;
            case R.id.tv_moldType://模具工装类型选择点击事件
                Intent intent5 = new Intent();
                // Request code 1 tells this result apart from the reason-code picker, which
                // returns the same REASON_CODE_RESULT but with request code 0.
                intent5.putExtra("typeId",61);//模具工装类型
                intent5.putExtra("typeName",getString(R.string.table_type61));
                intent5.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent5,1);
                break;
        }
    }

    //回传
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode picks the kind of picker, and requestCode matters only inside the reason-code
        // and person branches. Each branch reads extras from data directly.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==ResultCodeKey.MOULD){//模具工装的多选框选择
            // The returned list replaces the field, so the next open of the picker shows this
            // selection; the id list is then rebuilt from it.
            mMouldChoiceList = data.getParcelableArrayListExtra("mould_choice_list");
            mMouldIdList.clear();

            // Same display rule for every multi-choice field: 0 items shows the placeholder in the
            // secondary color, 1 shows its name, more shows the first name plus the count, and
            // every item's id is recorded.
            switch (mMouldChoiceList.size()){
                case 0://没有返回值
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                    break;
                case 1://只有一个值，直接显示
                    deviceName = mMouldChoiceList.get(0).getMoldName();
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    mMouldIdList.add(mMouldChoiceList.get(0).getId());//记录选中数据的ID
                    break;
                default://返回有多个值，显示多个
                    // For three moulds with the first named M1, the label reads "M1...(3)" and
                    // mMouldIdList holds all three ids.
                    deviceName = mMouldChoiceList.get(0).getMoldName()+"...("+ mMouldChoiceList.size()+ ")";
                    mTextView_device.setText(deviceName);
                    mTextView_device.setTextColor(getResources().getColor(R.color.colorSecondary));
                    for (int k = 0; k< mMouldChoiceList.size(); k++){
                        mMouldIdList.add(mMouldChoiceList.get(k).getId());//记录选中数据的ID
                    }
                    break;
            }
        }else if(resultCode==ResultCodeKey.REASON_CODE_RESULT){//原因代码值的选择
            // Request code 1 means the mold type picker. Any other code, in practice 0 from the
            // tv_type click, is handled as a reason code list.
            switch (requestCode){
                case 1://模具工装类型代码的选择
                    // Only a single code comes back here: its name goes to the label and its value
                    // to moldType, which the mould picker and the event both use.
                    String moldTypeName = data.getStringExtra("codeName");
                    moldType = data.getStringExtra("codeValue");
                    mTextView_moldType.setText(moldTypeName);
                    mTextView_moldType.setTextColor(getResources().getColor(R.color.colorSecondary));
                    // After a new mold type is picked, the mould ids are cleared and the device
                    // label returns to the placeholder, so the filter sends no mould ids until
                    // moulds are picked again.
                    mMouldIdList.clear();
                    mTextView_device.setText("请选择");
                    mTextView_device.setTextColor(getResources().getColor(R.color.text_secondary));
                    break;
                default://原因代码值的选择
                    // Same pattern as the mould result, but each item contributes its dicValue
                    // instead of an id, and the label uses dicName.
                    mReasonCodeChoiceItemList = data.getParcelableArrayListExtra("reasonCode_choice_list");
                    mReasonCodeValueList.clear();

                    switch (mReasonCodeChoiceItemList.size()){
                        case 0://没有返回值
                            mTextView_type.setText("请选择");
                            mTextView_type.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1://只有一个值，直接显示
                            codeName = mReasonCodeChoiceItemList.get(0).getDicName();
                            codeValue = mReasonCodeChoiceItemList.get(0).getDicValue();
                            mTextView_type.setText(codeName);
                            mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                            mReasonCodeValueList.add(codeValue);//记录选中数据的code
                            break;
                        default://返回有多个值，显示多个
                            codeName = mReasonCodeChoiceItemList.get(0).getDicName()+"...("+ mReasonCodeChoiceItemList.size()+ ")";
                            mTextView_type.setText(codeName);
                            mTextView_type.setTextColor(getResources().getColor(R.color.colorSecondary));
                            for (int k = 0; k< mReasonCodeChoiceItemList.size(); k++){
                                codeValue = mReasonCodeChoiceItemList.get(k).getDicValue();
                                mReasonCodeValueList.add(codeValue);//记录选中数据的code
                            }
                            break;
                    }
                    break;
            }
        }else if(resultCode==ResultCodeKey.PERSON_RESULT){//人员的选择
            // 100 fills the creator filter and 200 the receiver filter; person results with any
            // other request code are ignored.
            switch (requestCode){
                case 100://创建人员的选择
                    mCreatePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mCreatePersonIdList.clear();

                    switch (mCreatePersonChoiceItemList.size()){
                        case 0://没有返回值
                            mTextView_createPerson.setText("选择人员");
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1://只有一个值，直接显示
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName();
                            // In the single-pick case the name and uid are also kept in fields,
                            // besides adding the uid to mCreatePersonIdList.
                            createPersonId = mCreatePersonChoiceItemList.get(0).getUid();
                            mCreatePersonIdList.add(createPersonId);
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default://返回有多个值，显示多个
                            // For two people with the first named Li, the label reads "Li...(2)"
                            // and both uids go into mCreatePersonIdList.
                            createPerson = mCreatePersonChoiceItemList.get(0).getUserName() + "...(" + mCreatePersonChoiceItemList.size() + ")";
                            for (int k = 0; k< mCreatePersonChoiceItemList.size(); k++){
                                mCreatePersonIdList.add(mCreatePersonChoiceItemList.get(k).getUid());
                            }
                            mTextView_createPerson.setText(createPerson);
                            mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                break;
                case 200://领用人员选择
                    mReceivePersonChoiceItemList = data.getParcelableArrayListExtra("person_choice_list");
                    mReceivePersonIdList.clear();

                    switch (mReceivePersonChoiceItemList.size()){
                        case 0://没有返回值
                            mTextView_receivePerson.setText("选择人员");
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                            break;
                        case 1://只有一个值，直接显示
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName();
                            receivePersonId = mReceivePersonChoiceItemList.get(0).getUid();
                            mReceivePersonIdList.add(receivePersonId);
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                        default://返回有多个值，显示多个
                            // Same rule as the creator list: first name plus the count in the
                            // label, with every uid added to mReceivePersonIdList.
                            receivePerson = mReceivePersonChoiceItemList.get(0).getUserName()+"...("+ mReceivePersonChoiceItemList.size()+ ")";
                            for (int k = 0; k< mReceivePersonChoiceItemList.size(); k++){
                                mReceivePersonIdList.add(mReceivePersonChoiceItemList.get(k).getUid());
                            }
                            mTextView_receivePerson.setText(receivePerson);
                            mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                            break;
                    }
                break;
            }
        }
    }
}
