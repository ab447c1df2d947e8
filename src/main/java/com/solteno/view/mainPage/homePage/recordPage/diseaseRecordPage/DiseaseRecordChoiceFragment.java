/*
 * Builds and sends the record filter: person, department, disease type, abnormal type, body
 * temperature range, date range and several status flags. Grouped CheckBoxes act as single-choice
 * groups, because each click handler sets a value and unchecks the group's other boxes. Person and
 * department come back from picker activities through onActivityResult, and dates are written into
 * their TextViews by TimePickerUtil. Reset clears the form. Confirm reads the form, checks the
 * date range, and posts an EventBusBean with code 1016 holding a map of all criteria to the host
 * activity.
 */
package com.solteno.view.mainPage.homePage.recordPage.diseaseRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 公司记录，筛选碎片
 */
public class DiseaseRecordChoiceFragment extends Fragment implements View.OnClickListener{

    private TextView mTextView_person;//人员
    private TextView mTextView_department;//部门
    private CheckBox mCheckBox_subordinate;//下属
    private CheckBox mCheckBox_confirm;//确诊
    private CheckBox mCheckBox_suspect;//疑似
    private CheckBox mCheckBox_often;//密接
    private CheckBox mCheckBox_usually;//次密接
    private CheckBox mCheckBox_allNo;//以上均无
    private CheckBox mCheckBox_abnormal;//异常
    private CheckBox mCheckBox_unAbnormal;//非异常
    private CheckBox mCheckBox_37;
    private CheckBox mCheckBox_39;
    private CheckBox mCheckBox_40;
    private TextView mTextView_timeBegin;//时间范围-开始时间
    private TextView mTextView_timeFinish;//时间范围-结束时间
    private CheckBox mCheckBox_report;//已上报
    private CheckBox mCheckBox_untreated;//待处理
    private CheckBox mCheckBox_isolation;//隔离
    private CheckBox mCheckBox_return;//返回
    private CheckBox mCheckBox_work;//工作
    private TextView mTextView_reset;//重置
    private TextView mTextView_confirm;//确定

    /**
     * Taken from the "uid" extra of the person picker. It stays null until a person is picked or
     * after reset.
     */
    private Integer personId;//人员
    private String person;
    private String departmentValue;//部门
    /**
     * Set to 1 for confirmed, 2 for suspected, 3 for close contact, 4 for secondary contact and 0
     * for "none of the above". Null means no disease filter.
     */
    private Integer diseaseType;//疾病类型
    private Integer abnormalType;//异常类型
    private boolean isSubordinate;//下属
    private boolean isReport;//已上报
    private boolean isUntreated;//待处理
    private boolean isIsolation;//隔离
    private boolean isReturn;//返回
    private boolean isWork;//工作
    /**
     * The begin and end values are always set together by the three temperature boxes, for example
     * 37.0 to 38.9.
     */
    private Double temperatureBegin;//体温范围-开始
    private Double temperatureFinish;//体温范围-结束

    /**
     * This is the text shown in the date TextViews. The placeholder "请选择" means the date is not
     * chosen.
     */
    private String timeBegin;//时间范围-开始时间
    private String timeFinish;//时间范围-结束时间
    /**
     * Opens a date picker and writes the chosen date into the TextView it is given.
     */
    private TimePickerUtil mTimePicker=new TimePickerUtil();
    /**
     * Parsed from the date texts on confirm. Both are null when no range is chosen.
     */
    private Date mDate_begin;//传输过来的开始时间
    private Date mDate_finish;//传输过来的结束时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_disease_record_choice, container, false);
        //初始化控件
        mTextView_person=view.findViewById(R.id.tv_person);
        mTextView_department=view.findViewById(R.id.tv_department);
        mCheckBox_subordinate=view.findViewById(R.id.cb_subordinate);
        mCheckBox_confirm=view.findViewById(R.id.cb_confirm);
        mCheckBox_suspect=view.findViewById(R.id.cb_suspect);
        mCheckBox_often=view.findViewById(R.id.cb_often);
        mCheckBox_usually=view.findViewById(R.id.cb_usually);
        mCheckBox_allNo=view.findViewById(R.id.cb_allNo);
        mCheckBox_abnormal=view.findViewById(R.id.cb_abnormal);
        mCheckBox_unAbnormal=view.findViewById(R.id.cb_unAbnormal);
        mCheckBox_abnormal=view.findViewById(R.id.cb_abnormal);
        mCheckBox_unAbnormal=view.findViewById(R.id.cb_unAbnormal);
        mCheckBox_37=view.findViewById(R.id.cb_37);
        mCheckBox_39=view.findViewById(R.id.cb_39);
        mCheckBox_40=view.findViewById(R.id.cb_40);
        mCheckBox_report=view.findViewById(R.id.cb_report);
        mCheckBox_untreated=view.findViewById(R.id.cb_untreated);
        mCheckBox_isolation=view.findViewById(R.id.cb_isolation);
        mCheckBox_return=view.findViewById(R.id.cb_return);
        mCheckBox_work=view.findViewById(R.id.cb_work);
        mTextView_timeBegin=view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish=view.findViewById(R.id.tv_timeFinish);
        mTextView_reset=view.findViewById(R.id.tv_reset);
        mTextView_confirm=view.findViewById(R.id.tv_confirm);
        //设置监听
        mTextView_person.setOnClickListener(this);
        mTextView_department.setOnClickListener(this);
        // Subordinate, report, untreated, isolation, return and work boxes get no listener. Their
        // state is read only when confirm is pressed.
        mCheckBox_confirm.setOnClickListener(this);
        mCheckBox_suspect.setOnClickListener(this);
        mCheckBox_often.setOnClickListener(this);
        mCheckBox_usually.setOnClickListener(this);
        mCheckBox_allNo.setOnClickListener(this);
        mCheckBox_abnormal.setOnClickListener(this);
        mCheckBox_unAbnormal.setOnClickListener(this);
        mCheckBox_37.setOnClickListener(this);
        mCheckBox_39.setOnClickListener(this);
        mCheckBox_40.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_person://选择人员
                Intent intent=new Intent();
                intent.setClass(getActivity(), PersonSingleChoiceActivity.class);
                // Both pickers use request code 0, so onActivityResult tells them apart by result
                // code instead.
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_department://选择部门
                Intent intent1=new Intent();
                // These extras tell the code picker which code table to list.
                intent1.putExtra("typeId",41);
                intent1.putExtra("typeName",getString(R.string.table_type41));
                intent1.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent1, 0);
                break;
            case R.id.cb_confirm://选择确诊
                // A CheckBox toggles itself before this runs. The case then forces it back to
                // checked and clears the rest of the group, so clicking a checked box keeps it
                // checked. Only reset can empty the group.
                diseaseType=1;
                mCheckBox_confirm.setChecked(true);
                mCheckBox_suspect.setChecked(false);
                mCheckBox_often.setChecked(false);
                mCheckBox_usually.setChecked(false);
                mCheckBox_allNo.setChecked(false);
                break;
            case R.id.cb_suspect://选择疑似
                diseaseType=2;
                mCheckBox_confirm.setChecked(false);
                mCheckBox_suspect.setChecked(true);
                mCheckBox_often.setChecked(false);
                mCheckBox_usually.setChecked(false);
                mCheckBox_allNo.setChecked(false);
                break;
            case R.id.cb_often://选择密接
                diseaseType=3;
                mCheckBox_confirm.setChecked(false);
                mCheckBox_suspect.setChecked(false);
                mCheckBox_often.setChecked(true);
                mCheckBox_usually.setChecked(false);
                mCheckBox_allNo.setChecked(false);
                break;
            case R.id.cb_usually://选择次密接
                diseaseType=4;
                mCheckBox_confirm.setChecked(false);
                mCheckBox_suspect.setChecked(false);
                mCheckBox_often.setChecked(false);
                mCheckBox_usually.setChecked(true);
                mCheckBox_allNo.setChecked(false);
                break;
            case R.id.cb_allNo://选择以上均无
                // A value of 0 is a real filter meaning "none of the above". It is different from
                // null, which means no disease filter.
                diseaseType=0;
                mCheckBox_confirm.setChecked(false);
                mCheckBox_suspect.setChecked(false);
                mCheckBox_often.setChecked(false);
                mCheckBox_usually.setChecked(false);
                mCheckBox_allNo.setChecked(true);
                break;
            case R.id.cb_abnormal://选择异常
                // Abnormal and non-abnormal form a two-box group and store 1 or 0. Null, set only
                // by reset, means no filter.
                abnormalType=1;
                mCheckBox_abnormal.setChecked(true);
                mCheckBox_unAbnormal.setChecked(false);
                break;
            case R.id.cb_unAbnormal://选择非异常
                abnormalType=0;
                mCheckBox_abnormal.setChecked(false);
                mCheckBox_unAbnormal.setChecked(true);
                break;
            case R.id.cb_37://选择体温36.0-36.9
                // Each temperature box stores both ends of its range, so a partial range cannot
                // arise.
                temperatureBegin=36.0;
                temperatureFinish=36.9;
                mCheckBox_37.setChecked(true);
                mCheckBox_39.setChecked(false);
                mCheckBox_40.setChecked(false);
                break;
            case R.id.cb_39://选择体温37.0-38.9
                temperatureBegin=37.0;
                temperatureFinish=38.9;
                mCheckBox_37.setChecked(false);
                mCheckBox_39.setChecked(true);
                mCheckBox_40.setChecked(false);
                break;
            case R.id.cb_40://选择体温39.0以上
                temperatureBegin=39.0;
                // The 39.0-and-above box uses 100.0 as an upper bound so that the range stays
                // closed.
                temperatureFinish=100.0;
                mCheckBox_37.setChecked(false);
                mCheckBox_39.setChecked(false);
                mCheckBox_40.setChecked(true);
                break;
            case R.id.tv_timeBegin://选择开始时间
                // The current text is passed as the picker's starting value. The picked date
                // returns only as TextView text and is read again on confirm.
                timeBegin=mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish://选择结束时间
                timeFinish=mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            case R.id.tv_reset://重置
                //还原人员筛选条件
                mCheckBox_subordinate.setChecked(false);
                mCheckBox_confirm.setChecked(false);
                mCheckBox_suspect.setChecked(false);
                mCheckBox_often.setChecked(false);
                mCheckBox_usually.setChecked(false);
                mCheckBox_allNo.setChecked(false);
                mCheckBox_abnormal.setChecked(false);
                mCheckBox_unAbnormal.setChecked(false);
                mCheckBox_37.setChecked(false);
                mCheckBox_39.setChecked(false);
                mCheckBox_40.setChecked(false);
                mCheckBox_report.setChecked(false);
                mCheckBox_untreated.setChecked(false);
                mCheckBox_isolation.setChecked(false);
                mCheckBox_return.setChecked(false);
                mCheckBox_work.setChecked(false);
                mTextView_person.setText("请选择");
                mTextView_department.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                // The status flags and parsed dates are not cleared here, because confirm rebuilds
                // them from the boxes and date texts.
                personId=null;
                departmentValue=null;
                diseaseType=null;
                abnormalType=null;
                temperatureBegin=null;
                temperatureFinish=null;
                // The grey secondary colour marks a field as unset. The pickers switch it to
                // colorSecondary once a value is chosen.
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_department.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm://确定筛选条件
                //获取开始时间和结束时间
                timeBegin=mTextView_timeBegin.getText().toString();
                timeFinish=mTextView_timeFinish.getText().toString();
                //获取风险是否勾选
                isSubordinate=mCheckBox_subordinate.isChecked();
                isReport=mCheckBox_report.isChecked();
                isUntreated=mCheckBox_untreated.isChecked();
                isIsolation=mCheckBox_isolation.isChecked();
                isReturn=mCheckBox_return.isChecked();
                isWork=mCheckBox_work.isChecked();
                //开始时间结束时间判断
                if(timeBegin.equals("请选择")&&!timeFinish.equals("请选择")){//开始时间未选择
                    Toast.makeText(getContext(),"请选择开始时间",Toast.LENGTH_SHORT).show();
                }else if(!timeBegin.equals("请选择")&&timeFinish.equals("请选择")){//结束时间未选择
                    Toast.makeText(getContext(),"请选择结束时间",Toast.LENGTH_SHORT).show();
                }else{
                    //如果开始结束时间未选择，设置为默认，单选设置开始和结束时间
                    if(timeBegin.equals("请选择")){
                        // With neither date chosen, both dates go out as null, which the activity
                        // counts as no date filter.
                        mDate_begin=null;
                        mDate_finish=null;
                    }else{
                        // This pattern must match the format TimePickerUtil writes into the
                        // TextViews.
                        SimpleDateFormat mSimpleDateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin=mSimpleDateFormat.parse(timeBegin);
                            mDate_finish=mSimpleDateFormat.parse(timeFinish);
                            //设置结束时间为当天23:59:59
                            Calendar calendar=Calendar.getInstance();
                            calendar.setTime(mDate_finish);
                            // The end date moves to 23:59:59 of the same day, while the begin date
                            // stays at midnight. If both dates are the same day, that gives a
                            // range of about 24 hours, so the check below passes and the whole day
                            // is included.
                            calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE),23,59,59);
                            mDate_finish=calendar.getTime();
                            //结束时间大于开始时间，否则提示
                            if(mDate_begin.getTime()>mDate_finish.getTime()){
                                Toast.makeText(getContext(),"时间范围错误，请重新选择",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    //构建键值对
                    HashMap<String, Object> map=new HashMap<>();
                    map.put("personId",personId);
                    map.put("departmentValue",departmentValue);
                    map.put("diseaseType",diseaseType);
                    map.put("abnormalType",abnormalType);
                    map.put("temperatureBegin",temperatureBegin);
                    map.put("temperatureFinish",temperatureFinish);
                    map.put("isSubordinate",isSubordinate);
                    map.put("isReport",isReport);
                    map.put("isUntreated",isUntreated);
                    map.put("isIsolation",isIsolation);
                    map.put("isReturn",isReturn);
                    map.put("isWork",isWork);
                    map.put("timeBegin",mDate_begin);
                    map.put("timeFinish",mDate_finish);
                    //发送筛选条件
                    EventBusUtil.sendEvent(new EventBusBean<HashMap<String,Object>>(1016, map));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 重写FragmentonActivityResult获取Activity的数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is identified by result code. Any other result, such as a cancelled picker,
        // falls to default and changes nothing.
        switch (resultCode){
            case ResultCodeKey.PERSON_RESULT://人员
                // If the "uid" extra is missing, personId becomes 0 rather than null.
                personId=data.getIntExtra("uid", 0);
                person=data.getStringExtra("userName");
                mTextView_person.setText(person);
                mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            case ResultCodeKey.REASON_CODE_RESULT://部门代码
                String departmentName=data.getStringExtra("codeName");
                // Only the code value is kept for filtering. The code name is used just for
                // display.
                departmentValue=data.getStringExtra("codeValue");
                mTextView_department.setText(departmentName);
                mTextView_department.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }
}
