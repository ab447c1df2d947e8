/*
 * Filter panel that collects a quality wall, an over-time flag and an optional date range. On
 * confirm it posts them to the activity as EventBus code 1016, in a HashMap keyed "qualityWallId",
 * "isOverTime", "timeBegin" and "timeFinish". The quality wall comes back from
 * QualityWallSingleChoiceActivity through onActivityResult. Dates are read from the text views and
 * parsed as yyyy-MM-dd, with the text "请选择" meaning unset. Reset only changes this panel: the
 * activity keeps its last conditions until the next confirm.
 */
package com.solteno.view.mainPage.homePage.recordPage.unqualifiedWallRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.QualityWallSingleChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 质量门不合格品记录的筛选页面
 */
public class UnqualifiedWallRecordChoiceFragment extends Fragment implements View.OnClickListener {

    //TextView
    private TextView mTextView_qualityWall;
    private TextView mTextView_timeBegin;
    private TextView mTextView_timeFinish;
    private TextView mTextView_reset;
    private TextView mTextView_confirm;
    //CheckBox
    private CheckBox mCheckBox_overTime;
    //数据
    private Integer qualityWallId;
    private String qualityWallName;
    private String timeBegin;
    private String timeFinish;
    /**
     * Parsed range from the last valid confirm; both stay null when no range is chosen.
     */
    private Date mDate_begin;
    private Date mDate_finish;
    //时间选择
    private TimePickerUtil mTimePicker;

    public UnqualifiedWallRecordChoiceFragment() {
        // Created in the constructor, so each fragment instance has its own picker.
        mTimePicker = new TimePickerUtil();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_unqualified_wall_record_choice, container, false);
        //初始化组件
        mTextView_qualityWall = v.findViewById(R.id.tv_qualityWall);
        mCheckBox_overTime = v.findViewById(R.id.cb_overTime);
        mTextView_timeBegin = v.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = v.findViewById(R.id.tv_timeFinish);
        mTextView_reset = v.findViewById(R.id.tv_reset);
        mTextView_confirm = v.findViewById(R.id.tv_confirm);

        //初始化监听
        mTextView_qualityWall.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择质量门
            case R.id.tv_qualityWall:
                Intent intent = new Intent();
                intent.setClass(getActivity(), QualityWallSingleChoiceActivity.class);
                // Request code 0; onActivityResult branches only on the result code.
                startActivityForResult(intent, 0);
                break;
            //开始时间
            case R.id.tv_timeBegin:
                timeBegin = mTextView_timeBegin.getText().toString();
                // The picker gets the view and its current text. Confirm later parses this view's
                // text as yyyy-MM-dd.
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;
            //结束时间
            case R.id.tv_timeFinish:
                timeFinish = mTextView_timeFinish.getText().toString();
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;
            //重置按钮
            case R.id.tv_reset:

                // Restores the placeholders and clears the wall id without sending anything; the
                // date fields are recomputed on the next confirm.
                mTextView_qualityWall.setText("请选择");
                mCheckBox_overTime.setChecked(false);
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                qualityWallId = null;

                mTextView_qualityWall.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));

                break;
            //确定按钮
            case R.id.tv_confirm:
                timeBegin = mTextView_timeBegin.getText().toString();
                timeFinish = mTextView_timeFinish.getText().toString();

                boolean isOverTime = mCheckBox_overTime.isChecked();

                // When exactly one end of the range is set, a toast is shown and no event is sent.
                if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else {

                    // Both ends unset yields a null range, and the activity then queries without
                    // dates.
                    if (timeBegin.equals("请选择")) {
                        mDate_begin = null;
                        mDate_finish = null;
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        try {
                            mDate_begin = sdf.parse(timeBegin);
                            mDate_finish = sdf.parse(timeFinish);

                            //结束时间设为当天的23点59分59秒
                            Calendar c = Calendar.getInstance();
                            c.setTime(mDate_finish);
                            // A finish day D parses as D 00:00:00 and becomes D 23:59:59, so begin
                            // and finish on the same day D cover that whole day and pass the check
                            // below.
                            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
                            mDate_finish = c.getTime();

                            //开始时间要早于结束时间
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    // The keys must match those read by the activity's EventBus handler.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("qualityWallId", qualityWallId);
                    hashMap.put("isOverTime", isOverTime);
                    hashMap.put("timeBegin", mDate_begin);
                    hashMap.put("timeFinish", mDate_finish);
                    EventBusUtil.sendEvent(new EventBusBean<>(1016, hashMap));

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ResultCodeKey.QUALITY_WALL:
                // Falls back to 0 when the extra is absent.
                qualityWallId = data.getIntExtra("qualityWallId", 0);
                qualityWallName = data.getStringExtra("qualityWallName");

                mTextView_qualityWall.setText(qualityWallName);
                // The color marks a chosen value, and reset restores text_secondary.
                mTextView_qualityWall.setTextColor(getResources().getColor(R.color.colorSecondary));
                break;
            default:
                break;
        }
    }
}
