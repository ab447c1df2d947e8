/*
 * Lets the user pick an optional date range and broadcasts it as an EventBus event with code 1016.
 * The two date TextViews also hold the state: each shows "请选择" until a date is chosen, and the
 * confirm handler reads their text back to decide what was picked. On confirm, both dates must be
 * set or both left unset. Set dates are parsed as yyyy-MM-dd, the finish is moved to the last
 * second of its day, and a begin later than the finish is rejected before anything is sent. Reset
 * puts the placeholder back and clears the stored dates.
 */
package com.solteno.view.mainPage.adminPage.experiencePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 试验: 筛选时间段界面
 */
public class ExperienceChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_timeBegin;                                                           //开始时间
    private TextView mTextView_timeFinish;                                                          //结束时间
    private TextView mTextView_reset;                                                               //重置
    private TextView mTextView_confirm;                                                             //确认

    /**
     * Snapshots of the TextView text, taken again in onClick right before each use.
     */
    private String timeBegin;
    private String timeFinish;

    /**
     * The parsed range sent with the event. The finish is set to 23:59:59 of its day, and both are
     * null when no range is chosen.
     */
    private Date mDate_begin;
    private Date mDate_finish;

    private TimePickerUtil mTimePicker = new TimePickerUtil();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_experience_choice, container, false);

        mTextView_timeBegin = view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = view.findViewById(R.id.tv_reset);
        mTextView_confirm = view.findViewById(R.id.tv_confirm);

        //点击事件
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //开始时间
            case R.id.tv_timeBegin: {
                timeBegin = mTextView_timeBegin.getText().toString();
                // Passes the TextView and its current text to TimePickerUtil. Confirm later reads
                // the chosen date from this TextView's text, not from a return value.
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            }
            //结束时间
            case R.id.tv_timeFinish: {
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            }
            //重置
            case R.id.tv_reset: {
                // The placeholder must match the literal compared in confirm exactly, because any
                // other text is treated as a date to parse.
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");
                mDate_begin = null;
                mDate_finish = null;
                break;
            }
            //确认
            case R.id.tv_confirm: {
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();

                // If exactly one side is set, a toast is shown and nothing is sent. If both are
                // unset, the code falls through to the last branch and sends null for both keys.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    break;
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    if (!timeBegin.equals("请选择")) {
                        // Parsing needs the shown text to be in yyyy-MM-dd form; any other text
                        // throws ParseException.
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = mSimpleDateFormat.parse(timeBegin);
                            mDate_finish = mSimpleDateFormat.parse(timeFinish);

                            //把结束时间设为23:59:59
                            Calendar mCalendar = Calendar.getInstance();
                            mCalendar.setTime(mDate_finish);
                            // If begin and finish are on the same day, begin is 00:00:00 and
                            // finish is 23:59:59, so the check below passes and the whole day is
                            // covered. If begin is one day later than finish, it is still greater
                            // and is rejected.
                            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                            mDate_finish = mCalendar.getTime();

                            //判断日期是否合理
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                // Returns without sending, so the receiver keeps whatever range it
                                // had before.
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mDate_begin = null;
                        mDate_finish = null;
                    }

                    // The receiver of code 1016 must read the keys timeBegin and timeFinish, and
                    // both values may be null.
                    HashMap<String, Date> map = new HashMap<String, Date>();
                    map.put("timeBegin", mDate_begin);
                    map.put("timeFinish", mDate_finish);
                    EventBusUtil.sendEvent(new EventBusBean(1016, map));      //发送EventBus
                }
                break;
            }
        }
    }
}
