/*
 * Builds a filter panel for suggestion records with six status check boxes, person and department
 * pickers for the creating and receiving side, and a begin and end day range. Picker rows start
 * other activities for a result, and onActivityResult stores the returned id or code in fields and
 * shows the returned name in the row. Reset puts the rows back to the placeholder text and clears
 * the chosen ids and codes. Confirm reads the check boxes and day rows, validates the range, and
 * posts all values as one map in an event through EventBusUtil. The placeholder text also marks an
 * unset day, so the day rows and the confirm checks must keep using the same string.
 */
package com.solteno.view.mainPage.homePage.recordPage.suggestRecordPage;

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
 * Describe: 建议记录界面筛选
 */

public class SuggestRecordChoiceFragment extends Fragment implements View.OnClickListener {

    private CheckBox mCheckBox_ok;
    private CheckBox mCheckBox_unOk;
    private CheckBox mCheckBox_overTime;
    private CheckBox mCheckBox_wait;
    private CheckBox mCheckBox_conduct;
    private CheckBox mCheckBox_finish;
    private TextView mTextView_createPerson;
    private TextView mTextView_createDepartment;
    private TextView mTextView_receivePerson;
    private TextView mTextView_receiveDepartment;
    private TextView mTextView_timeBegin;
    private TextView mTextView_timeFinish;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;

    /**
     * The person names only feed the row text; for departments only the code is kept, and the
     * department names live solely in their rows.
     */
    private String createPerson; //建议人
    private String createDepartmentValue; //建议部门code
    private String receivePerson; //接收人
    private String receiveDepartmentValue; //接收部门code
    /**
     * Raw text of the day rows, read from the views when a day row is clicked and again on
     * confirm.
     */
    private String timeBegin; //开始时间
    private String timeFinish; //截止时间

    /**
     * Null until a person is picked and again after reset, so null reaches the event map when no
     * person is chosen.
     */
    private Integer createPersonId;
    private Integer receivePersonId;

    /**
     * Snapshots of the check boxes, taken only on confirm.
     */
    private boolean isOk;
    private boolean isUnOk;
    private boolean isOverTime;
    private boolean isWait;
    private boolean isConduct;
    private boolean isFinish;

    /**
     * Parsed range sent on confirm: both are null when neither day is set, and the finish is moved
     * to the last second of its day.
     */
    private Date mDate_begin;
    private Date mDate_finish;

    private TimePickerUtil mTimePicker = new TimePickerUtil();


    /**
     * Inflates the layout and routes every picker row plus reset and confirm to onClick; the check
     * boxes get no listener because their state is read only on confirm.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suggest_record_choice, container, false);

        mCheckBox_ok = view.findViewById(R.id.cb_ok);
        mCheckBox_unOk = view.findViewById(R.id.cb_unOk);
        mCheckBox_overTime = view.findViewById(R.id.cb_overTime);
        mCheckBox_wait = view.findViewById(R.id.cb_wait);
        mCheckBox_conduct = view.findViewById(R.id.cb_conduct);
        mCheckBox_finish = view.findViewById(R.id.cb_finish);

        mTextView_createPerson = view.findViewById(R.id.tv_createPerson);
        mTextView_createDepartment = view.findViewById(R.id.tv_createDepartment);
        mTextView_receivePerson = view.findViewById(R.id.tv_receivePerson);
        mTextView_receiveDepartment = view.findViewById(R.id.tv_receiveDepartment);
        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);

        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        mTextView_createPerson.setOnClickListener(this);
        mTextView_createDepartment.setOnClickListener(this);
        mTextView_receivePerson.setOnClickListener(this);
        mTextView_receiveDepartment.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);

        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    /**
     * Dispatches on view id. The person and department rows share request code 100 for the
     * creating side and 200 for the receiving side, and onActivityResult tells person from
     * department by the result code rather than the request code.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_createPerson: //建议人
                Intent intent_person = new Intent();
                intent_person.setClass(getContext(), PersonSingleChoiceActivity.class);
                startActivityForResult(intent_person, 100);
                break;
            case R.id.tv_createDepartment: //建议部门
                Intent intent_department = new Intent();
                // Both department rows open the same code list with the same type extras; only the
                // request code differs.
                intent_department.putExtra("typeId", 41);
                intent_department.putExtra("typeName", getString(R.string.table_type41));
                intent_department.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_department, 100);
                break;
            case R.id.tv_receivePerson: //接收人
                Intent intent_person1 = new Intent();
                intent_person1.setClass(getContext(), PersonSingleChoiceActivity.class);
                startActivityForResult(intent_person1, 200);
                break;
            case R.id.tv_receiveDepartment: //接收部门
                Intent intent_department1 = new Intent();
                intent_department1.putExtra("typeId", 41);
                intent_department1.putExtra("typeName", getString(R.string.table_type41));
                intent_department1.setClass(getActivity(), ReasonCodeSingleChoiceActivity.class);
                startActivityForResult(intent_department1, 200);
                break;
            case R.id.tv_timeBegin:
                // Hands the picker the row and its current text, which is still the placeholder
                // while no day is chosen.
                timeBegin = mTextView_timeBegin.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            // The parsed dates are left as they are here, but confirm recomputes them from the row
            // text before sending.
            case R.id.tv_reset:
                mCheckBox_ok.setChecked(false);
                mCheckBox_unOk.setChecked(false);
                mCheckBox_overTime.setChecked(false);
                mCheckBox_wait.setChecked(false);
                mCheckBox_conduct.setChecked(false);
                mCheckBox_finish.setChecked(false);

                // The placeholder written here is the same string confirm compares against to
                // detect an unset day.
                mTextView_createPerson.setText("请选择");
                mTextView_createDepartment.setText("请选择");
                mTextView_receivePerson.setText("请选择");
                mTextView_receiveDepartment.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                createPersonId = null;
                createDepartmentValue = null;
                receivePersonId = null;
                receiveDepartmentValue = null;

                // The secondary text colour marks an unset row; rows filled by a picker use
                // colorSecondary instead.
                mTextView_createPerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_createDepartment.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receivePerson.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_receiveDepartment.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));
                break;
            case R.id.tv_confirm:
                // Reads the row text at confirm time instead of relying on the values saved when
                // the day rows were clicked.
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();

                isOk = mCheckBox_ok.isChecked();
                isUnOk = mCheckBox_unOk.isChecked();
                isOverTime = mCheckBox_overTime.isChecked();
                isWait = mCheckBox_wait.isChecked();
                isConduct = mCheckBox_conduct.isChecked();
                isFinish = mCheckBox_finish.isChecked();

                // Exactly one day set is rejected with a toast and nothing is sent; both unset
                // falls through to the branch that clears the range.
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
                    // The pattern must match the text the day rows display, or parse throws.
                    SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                    try {
                        mDate_begin = formatDate.parse(timeBegin);
                        mDate_finish = formatDate.parse(timeFinish);

                        // Moves the finish to 23:59:59 of its day so the whole last day is
                        // included; with the same day on both rows, begin is midnight and finish
                        // is 23:59:59, so the check below passes.
                        Calendar ca = Calendar.getInstance();
                        ca.setTime(mDate_finish);
                        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DATE), 23, 59, 59);
                        mDate_finish = ca.getTime();

                        // A begin day later than the finish day fails this check and nothing is
                        // sent.
                        if (mDate_begin.getTime() > mDate_finish.getTime()) {
                            Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // A receiver of event 1016 reads these keys; unset ids and codes go in as null,
                // the flags as boxed booleans and the range as Date or null.
                HashMap<String, Object> map = new HashMap<>();
                map.put("createPersonId", createPersonId);
                map.put("createDepartmentValue", createDepartmentValue);
                map.put("receivePersonId", receivePersonId);
                map.put("receiveDepartmentValue", receiveDepartmentValue);
                map.put("isOk", isOk);
                map.put("isUnOk", isUnOk);
                map.put("isOverTime", isOverTime);
                map.put("isWait", isWait);
                map.put("isConduct", isConduct);
                map.put("isFinish", isFinish);
                map.put("timeBegin", mDate_begin);
                map.put("timeFinish", mDate_finish);
                EventBusUtil.sendEvent(new EventBusBean(1016, map));
                break;
            default:
                break;
        }
    }

    /**
     * The result code picks the kind of picker and the request code picks the side; any other
     * result code changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            switch (requestCode) {
                case 100: //建议人
                    // getIntExtra gives 0 when the picker returns no uid, so 0 rather than null is
                    // stored in that case.
                    createPersonId = data.getIntExtra("uid", 0);
                    createPerson = data.getStringExtra("userName");
                    mTextView_createPerson.setText(createPerson);
                    mTextView_createPerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                case 200: //接收人
                    receivePersonId = data.getIntExtra("uid", 0);
                    receivePerson = data.getStringExtra("userName");
                    mTextView_receivePerson.setText(receivePerson);
                    mTextView_receivePerson.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                default:
                    break;
            }
        } else if (resultCode == ResultCodeKey.REASON_CODE_RESULT) {
            // Read once for both sides; the row shows the name while only the code is kept for
            // confirm.
            String codeName = data.getStringExtra("codeName");
            String codeValue = data.getStringExtra("codeValue");
            switch (requestCode) {
                case 100: //建议部门
                    createDepartmentValue = codeValue;
                    mTextView_createDepartment.setText(codeName);
                    mTextView_createDepartment.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                case 200: //接收部门
                    receiveDepartmentValue = codeValue;
                    mTextView_receiveDepartment.setText(codeName);
                    mTextView_receiveDepartment.setTextColor(getResources().getColor(R.color.colorSecondary));
                    break;
                default:
                    break;
            }
        }

    }
}
