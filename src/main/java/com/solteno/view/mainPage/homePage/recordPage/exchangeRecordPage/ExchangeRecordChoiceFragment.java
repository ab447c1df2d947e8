/*
 * Collects filter conditions for the handover record list and sends them out as one event with
 * code 1016 and a map of values. Class and status come from six check boxes, the two people from
 * PersonSingleChoiceActivity through onActivityResult, and the date range from a picker given the
 * two time text views. Nothing is sent until the confirm view is tapped: onClick then reads every
 * control, checks the date range and posts the map. Reset only clears the controls, so its effect
 * reaches the list on the next confirm.
 */
package com.solteno.view.mainPage.homePage.recordPage.exchangeRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.solteno.R;
import com.solteno.base.BaseFragment;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ExchangeRecordChoiceFragment extends BaseFragment implements View.OnClickListener {

    //控件相关
    private CheckBox mCheckBox_classA,mCheckBox_classB,mCheckBox_classC;   //班次
    private CheckBox mCheckBox_unSubmit,mCheckBox_unConfirm,mCheckBox_confirm;   //状态
    private TextView mTextView_class,mTextView_timeBegin,mTextView_timeFinish;
    private TextView mTextView_createPerson,mTextView_receivePerson;
    private TextView mTextView_reset,mTextView_confirm;
    //参数相关
    private boolean isClassA, isClassB, isClassC, isUnSubmit,isUnConfirm,isConfirm;   //各状态是否被选中
    /**
     * Both are null when no time is chosen; finish is moved to 23:59:59 of its day.
     */
    private Date mDate_begin,mDate_finish;  //选择的时间段
    private String className,createPerson,receivePerson;
    private String timeBegin,timeFinish;
    /**
     * Null means no condition; the person ids are set from the chooser result and cleared by
     * reset.
     */
    private Integer classId,createPersonId,receivePersonId;
    //对象
    private TimePickerUtil mTimePicker = new TimePickerUtil();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exchange_record_choice, container,false);
        mCheckBox_classA = view.findViewById(R.id.cb_classA);
        mCheckBox_classB = view.findViewById(R.id.cb_classB);
        mCheckBox_classC = view.findViewById(R.id.cb_classC);
        mCheckBox_unSubmit = view.findViewById(R.id.cb_unSubmit);
        mCheckBox_unConfirm = view.findViewById(R.id.cb_unConfirm);
        mCheckBox_confirm = view.findViewById(R.id.cb_confirm);
        mTextView_class = view.findViewById(R.id.tv_class);
        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);
        //点击事件
        mCheckBox_classA.setOnClickListener(this);
        mCheckBox_classB.setOnClickListener(this);
        mCheckBox_classC.setOnClickListener(this);
        mCheckBox_unSubmit.setOnClickListener(this);
        mCheckBox_unConfirm.setOnClickListener(this);
        mCheckBox_confirm.setOnClickListener(this);
        mTextView_class.setOnClickListener(this);
        mTextView_createPerson.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_createPerson:
                Intent mIntent1 = new Intent();
                mIntent1.setClass(getActivity(), PersonSingleChoiceActivity.class);
                // Request codes 100 and 200 tell onActivityResult whether the chosen person is the
                // creator or the receiver.
                startActivityForResult(mIntent1,100);
                break;
            case R.id.tv_receivePerson:
                Intent mIntent2 = new Intent();
                mIntent2.setClass(getActivity(), PersonSingleChoiceActivity.class);
                startActivityForResult(mIntent2,200);
                break;
            case R.id.tv_timeBegin:
                // The current text is read and handed to the picker along with the text view.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeBegin,timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(),mTextView_timeFinish,timeFinish);
                break;
            case R.id.tv_confirm:
                // The flags are read from the check boxes only here, so ticking a box has no
                // effect on the list until confirm.
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();
                isClassA = mCheckBox_classA.isChecked();
                isClassB = mCheckBox_classB.isChecked();
                isClassC = mCheckBox_classC.isChecked();
                isUnSubmit = mCheckBox_unSubmit.isChecked();
                isUnConfirm = mCheckBox_unConfirm.isChecked();
                isConfirm = mCheckBox_confirm.isChecked();
                // Begin and finish must both be chosen or both left at the placeholder; a break
                // here leaves the switch without sending the event.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择开始时间",Toast.LENGTH_SHORT).show();
                    break;
                }
                if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")){
                    Toast.makeText(getContext(),"请选择结束时间",Toast.LENGTH_SHORT).show();
                    break;
                }
                // With neither time chosen, both dates become null and go into the map as they
                // are.
                if (timeBegin.equals("请选择")) {
                    mDate_begin = null;
                    mDate_finish = null;
                } else {
                    // Parsing gives midnight at the start of each day; finish is then moved to
                    // 23:59:59 so the last chosen day counts in full. Example: the same day for
                    // both gives 00:00:00 to 23:59:59 of that day, which passes the order check.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = simpleDateFormat.parse(timeBegin);
                        mDate_finish = simpleDateFormat.parse(timeFinish);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mDate_finish);
                        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),23, 59 ,59);
                        mDate_finish = calendar.getTime();
                        // A begin after the end of the finish day is rejected, and because the
                        // break leaves the switch, no event is sent.
                        if (mDate_begin.getTime() > mDate_finish.getTime()){
                            Toast.makeText(getContext(),"时间范围错误，请重新选择",Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The keys and value types here must match what the list screen's onReceiveEvent
                // reads; the flags go in as booleans and the ids may be null.
                HashMap<String,Object> mMap = new HashMap<>();
                mMap.put("classId",classId);
                mMap.put("createPersonId",createPersonId);
                mMap.put("receivePersonId",receivePersonId);
                mMap.put("isClassA",isClassA);
                mMap.put("isClassB",isClassB);
                mMap.put("isClassC",isClassC);
                mMap.put("isUnSubmit",isUnSubmit);
                mMap.put("isUnConfirm",isUnConfirm);
                mMap.put("isConfirm",isConfirm);
                mMap.put("timeBegin",mDate_begin);
                mMap.put("timeFinish",mDate_finish);
                EventBusUtil.sendEvent(new EventBusBean(1016, mMap));
                break;
            case R.id.tv_reset:
                // Reset clears what the controls show and the person ids, and sets the text
                // colours back to text_secondary; the date and flag fields are read from the
                // controls again on confirm.
                mCheckBox_classA.setChecked(false);
                mCheckBox_classB.setChecked(false);
                mCheckBox_classC.setChecked(false);
                mCheckBox_unSubmit.setChecked(false);
                mCheckBox_unConfirm.setChecked(false);
                mCheckBox_confirm.setChecked(false);
                mTextView_class.setText("请选择");
                mTextView_createPerson.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                classId = null;
                createPersonId = null;
                receivePersonId = null;
                mTextView_class.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a PERSON_RESULT reply is used. The chosen uid defaults to 0 if the extra is
        // missing, and the name is shown in the matching text view in colorSecondary.
        if (resultCode == ResultCodeKey.PERSON_RESULT){
            switch (requestCode){
                case 100:
                    createPersonId = data.getIntExtra("uid",0);
                    createPerson = data.getStringExtra("userName");
                    mTextView_createPerson.setText(createPerson);
                    mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                case 200:
                    receivePersonId = data.getIntExtra("uid",0);
                    receivePerson = data.getStringExtra("userName");
                    mTextView_receivePerson.setText(receivePerson);
                    mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
            }
        }
    }
}
