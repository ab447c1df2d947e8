/*
 * Edits a shift's planned times and worker count, then hands the values back to the caller with
 * SUMMARY_TIME. onCreate fills the screen from intent extras and derives a one-day window starting
 * at choiceTime. That window bounds the date-time wheel that expectTime opens for the begin and
 * end fields. expectMinuteTime opens a picker for the meeting, 5S, TPM, rest and meal durations in
 * 5-minute steps. On confirm, every field is read back as text and returned.
 */
package com.solteno.view.mainPage.workPage.summaryPage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;
import com.solteno.base.BaseActivity;
import com.solteno.tool.key.ResultCodeKey;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SummaryTimeWriteActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTextView_deviceName, mTextView_className, mTextView_beginTime, mTextView_endTime, mTextView_meeting,
            mTextView_fiveS, mTextView_tpm, mTextView_rest, mTextView_meal;
    private EditText mEditText_personWork;
    private Button mButton_confirm;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    /**
     * choiceTime must parse as "yyyy-MM-dd HH:mm:ss"; the two class times are shown trimmed to
     * minutes.
     */
    private String deviceName, choiceTime, classBeginTime, classEndTime;
    private Integer classType, meetingTime, fiveSTime, tpmTime, restTime, mealTime;
    private Float workerNum;
    /**
     * Lower and upper bounds for the begin and end time pickers, set once in onCreate.
     */
    private Date mBeginDate, mEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_time_write);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("计划时间");
        setSupportActionBar(toolbar);

        mTextView_deviceName = findViewById(R.id.tv_deviceName);
        mTextView_className = findViewById(R.id.tv_className);
        mTextView_beginTime = findViewById(R.id.tv_beginTime);
        mTextView_endTime = findViewById(R.id.tv_endTime);
        mTextView_meeting = findViewById(R.id.tv_meeting);
        mTextView_fiveS = findViewById(R.id.tv_fiveS);
        mTextView_tpm = findViewById(R.id.tv_tpm);
        mTextView_rest = findViewById(R.id.tv_rest);
        mTextView_meal = findViewById(R.id.tv_meal);
        mEditText_personWork = findViewById(R.id.et_personWork);
        mButton_confirm = findViewById(R.id.btn_confirm);

        mTextView_beginTime.setOnClickListener(this);
        mTextView_endTime.setOnClickListener(this);
        mTextView_meeting.setOnClickListener(this);
        mTextView_fiveS.setOnClickListener(this);
        mTextView_tpm.setOnClickListener(this);
        mTextView_rest.setOnClickListener(this);
        mTextView_meal.setOnClickListener(this);
        mButton_confirm.setOnClickListener(this);

        //初始化传递的参数信息
        Intent intent = getIntent();
        deviceName = intent.getStringExtra("deviceName");
        classType = intent.getIntExtra("classType",0);
        workerNum = intent.getFloatExtra("workerNum",0);
        choiceTime = intent.getStringExtra("choiceTime");
        classBeginTime = intent.getStringExtra("classBeginTime");
        classEndTime = intent.getStringExtra("classEndTime");
        meetingTime = intent.getIntExtra("meetingTime",0);
        fiveSTime = intent.getIntExtra("fiveSTime",0);
        tpmTime = intent.getIntExtra("tpmTime",0);
        restTime = intent.getIntExtra("restTime",0);
        mealTime = intent.getIntExtra("mealTime",0);

        //通过状态，设置班组名称
        String[] classNameArr = getResources().getStringArray(R.array.className);
        // classType indexes the className string array and defaults to 0 when the extra is
        // missing.
        mTextView_className.setText(classNameArr[classType]);

        //设置控件值
        mTextView_deviceName.setText(deviceName);
        mEditText_personWork.setText(String.valueOf(workerNum));
        // The first 16 characters keep "yyyy-MM-dd HH:mm", the same format the time picker parses
        // and writes back.
        mTextView_beginTime.setText(classBeginTime.substring(0, 16));
        mTextView_endTime.setText(classEndTime.substring(0, 16));
        mTextView_meeting.setText(String.valueOf(meetingTime));
        mTextView_fiveS.setText(String.valueOf(fiveSTime));
        mTextView_tpm.setText(String.valueOf(tpmTime));
        mTextView_rest.setText(String.valueOf(restTime));
        mTextView_meal.setText(String.valueOf(mealTime));


        //获取开始，结束时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // A ParseException is only printed, and neither bound is assigned.
            mBeginDate = sdf.parse(choiceTime);

            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTime(mBeginDate);
            // The end bound is exactly one calendar day after choiceTime; for example, 08:00:00 on
            // one day gives 08:00 on the next.
            mCalendar.add(Calendar.DATE, 1);
            mEndDate = mCalendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //获取当前控件值
                String resultBeginTime = mTextView_beginTime.getText().toString()+":00";
                String resultEndTime = mTextView_endTime.getText().toString()+":00";
                String resultMeetingTime = mTextView_meeting.getText().toString();
                String resultFiveSTime = mTextView_fiveS.getText().toString();
                String resultTpmTime = mTextView_tpm.getText().toString();
                String resultRestTime = mTextView_rest.getText().toString();
                String resultMealTime = mTextView_meal.getText().toString();
                String resultWorkerNum = mEditText_personWork.getText().toString().trim();

                //传递更新后的值
                Intent intent =new Intent();
                // Every value goes back as a String, including workerNum, which came in as a float
                // extra.
                intent.putExtra("workerNum",resultWorkerNum);
                intent.putExtra("classBeginTime",resultBeginTime);
                intent.putExtra("classEndTime",resultEndTime);
                intent.putExtra("meetingTime",resultMeetingTime);
                intent.putExtra("fiveSTime",resultFiveSTime);
                intent.putExtra("tpmTime",resultTpmTime);
                intent.putExtra("restTime",resultRestTime);
                intent.putExtra("mealTime",resultMealTime);
                // The caller reads these extras under the SUMMARY_TIME result code.
                setResult(ResultCodeKey.SUMMARY_TIME,intent);
                finish();
                break;
            case R.id.tv_beginTime:
                expectTime(classBeginTime,mTextView_beginTime);
                break;
            case R.id.tv_endTime:
                expectTime(classEndTime,mTextView_endTime);
                break;
            case R.id.tv_meeting:
                expectMinuteTime(mTextView_meeting);
                break;
            case R.id.tv_fiveS:
                expectMinuteTime(mTextView_fiveS);
                break;
            case R.id.tv_tpm:
                expectMinuteTime(mTextView_tpm);
                break;
            case R.id.tv_rest:
                expectMinuteTime(mTextView_rest);
                break;
            case R.id.tv_meal:
                expectMinuteTime(mTextView_meal);
                break;
            default:
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Opens a date-time wheel preset to the field's current value and limited to the window set in
     * onCreate; a confirmed choice overwrites the field.
     */
    private void expectTime(String time, TextView mTextView) {
        try {
            Calendar mSelectedDate = Calendar.getInstance();
            Calendar mStartDate = Calendar.getInstance();
            Calendar mEndDate = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            // DateFormat.parse(String) reads only as far as the pattern needs, so a trailing ":00"
            // on the incoming class time is ignored.
            mSelectedDate.setTime(sdf.parse(time));

            mStartDate.setTime(this.mBeginDate);
            mEndDate.setTime(this.mEndDate);

            // Writes the pick in the same 16-character format the field already uses, and
            // recolours the text to mark it as changed.
            pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                mTextView.setText(sdf.format(date));
                mTextView.setTextColor(getResources().getColor(R.color.colorSecondary));
            }).setDate(mSelectedDate).setRangDate(mStartDate, mEndDate).
                    setLayoutRes(R.layout.layout_timepick, v -> {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        // The pvTime field is read when the button is clicked, after build() has
                        // assigned it; returnData fires the selection callback above, then the
                        // dialog is dismissed.
                        tv_finish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });

                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    }).setContentTextSize(16)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .isCenterLabel(true).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY).isDialog(true).build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    /**
     * Shows a one-column minute picker and writes the chosen value into the given field.
     */
    private void expectMinuteTime(TextView mTextView) {
        List<Integer> minuteTimeArr = new ArrayList<>();
        // Starting at -5 makes the first value 0, so the 40 entries run 0, 5, 10 … 195.
        int base = -5;
        for (int i = 0; i < 40; i++) {
            base = base + 5;
            minuteTimeArr.add(base);
        }
        pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the wheel index, so index 3 shows 15.
            mTextView.setText(String.format("%s", String.valueOf(minuteTimeArr.get(options1))));
            mTextView.setTextColor(getResources().getColor(R.color.colorSecondary));
        }).setLayoutRes(R.layout.layout_optionspicker, v -> {

            final TextView tv_cancel = v.findViewById(R.id.tv_cancel);
            final TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(v13 -> {
                // As with pvTime, the field is read at click time; returnData triggers the
                // selection callback before the dialog closes.
                pvOptions.returnData();
                pvOptions.dismiss();
            });
            tv_cancel.setOnClickListener(v12 -> pvOptions.dismiss());
        }).setLabels("分钟", "", "")
                .setLineSpacingMultiplier(2)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY).isDialog(true).build();
        // Only one list is given, so the picker has a single minute column.
        pvOptions.setPicker(minuteTimeArr);
        pvOptions.show();
    }
}
