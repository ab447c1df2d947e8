/*
 * Filter panel for QualityWallRecordActivity: the user picks a person, one or more states and a
 * date range, then confirms or resets. Person and state come back from choice activities through
 * onActivityResult, told apart by result code; dates are written into their TextViews by
 * TimePickerUtil and read back as text on confirm. The placeholder text 请选择 marks an unset field,
 * so reset restores it and confirm compares against it. Confirm checks the range and posts a map
 * of personId, state ids and the begin and finish dates as an event with code 1016.
 */
package com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallRecordPage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solteno.R;
import com.solteno.bean.EventBusBean;
import com.solteno.bean.StateItemBean;
import com.solteno.tool.key.ResultCodeKey;
import com.solteno.tool.util.EventBusUtil;
import com.solteno.tool.util.timeUtil.TimePickerUtil;
import com.solteno.view.choicePage.PersonSingleChoiceActivity;
import com.solteno.view.choicePage.QualityWallStateMoreChoiceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class QualityWallRecordChoiceFragment extends Fragment implements View.OnClickListener {

    private TextView mTextView_person, mTextView_state, mTextView_timeBegin, mTextView_timeFinish, mTextView_reset, mTextView_confirm;

    /**
     * Label texts for the chosen person, state summary and dates; the event carries only personId,
     * mStateIdList and the two parsed dates.
     */
    private String person, stateName, timeBegin, timeFinish;

    /**
     * Null until a person is picked, and null again after reset.
     */
    private Integer personId;

    /**
     * Parsed range; both dates are null when none are chosen.
     */
    private Date mDate_begin, mDate_finish;

    private TimePickerUtil mTimePicker = new TimePickerUtil();

    //已选择的状态列表数据
    private ArrayList<StateItemBean> mStateChoiceItemList = new ArrayList<>();

    /**
     * State ids taken from mStateChoiceItemList in its order; this list object itself goes into
     * the event map.
     */
    private ArrayList<Integer> mStateIdList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_quality_wall_record_choice, container, false);

        mTextView_person = (TextView) view.findViewById(R.id.tv_person);
        mTextView_state = (TextView) view.findViewById(R.id.tv_state);
        mTextView_timeBegin = (TextView) view.findViewById(R.id.tv_timeBegin);
        mTextView_timeFinish = (TextView) view.findViewById(R.id.tv_timeFinish);
        mTextView_reset = (TextView) view.findViewById(R.id.tv_reset);
        mTextView_confirm = (TextView) view.findViewById(R.id.tv_confirm);

        mTextView_person.setOnClickListener(this);
        mTextView_state.setOnClickListener(this);
        mTextView_timeBegin.setOnClickListener(this);
        mTextView_timeFinish.setOnClickListener(this);
        mTextView_reset.setOnClickListener(this);
        mTextView_confirm.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_person:
                Intent intent = new Intent();
                intent.setClass(getActivity(), PersonSingleChoiceActivity.class);
                // Both choice screens use request code 0, so onActivityResult tells them apart by
                // result code instead.
                startActivityForResult(intent, 0);
                break;

            case R.id.tv_state:
                Intent intent2 = new Intent();
                // The current selection is passed along, so the state screen receives what is
                // already chosen.
                intent2.putParcelableArrayListExtra("state_choice_list", mStateChoiceItemList);
                intent2.setClass(getActivity(), QualityWallStateMoreChoiceActivity.class);
                startActivityForResult(intent2, 0);
                break;

            // The picker gets the TextView and its current text; confirm later reads the chosen
            // date back from that TextView.
            case R.id.tv_timeBegin:
                //获取文本内容
                timeBegin = mTextView_timeBegin.getText().toString();

                //日期选择器
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeBegin, timeBegin);
                break;

            case R.id.tv_timeFinish:
                //获取文本内容
                timeFinish = mTextView_timeFinish.getText().toString();

                //日期选择器
                mTimePicker.getNoHourTimePick(getContext(), mTextView_timeFinish, timeFinish);
                break;

            case R.id.tv_reset:
                //清空选择框
                mTextView_person.setText("请选择");
                mTextView_state.setText("请选择");
                mTextView_timeBegin.setText("请选择");
                mTextView_timeFinish.setText("请选择");

                // Reset clears the stored choices as well as the labels but sends no event, so the
                // activity keeps its last filter until the next confirm. The two dates are not
                // cleared here because confirm recomputes them from the reset labels.
                personId = null;
                //清空状态列表数据
                mStateChoiceItemList.clear();
                //清空已选状态id
                mStateIdList.clear();

                //设置选择文本状态
                mTextView_person.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_state.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeBegin.setTextColor(getResources().getColor(R.color.text_secondary));
                mTextView_timeFinish.setTextColor(getResources().getColor(R.color.text_secondary));

                break;

            case R.id.tv_confirm:
                //获取文本内容
                timeBegin = mTextView_timeBegin.getText().toString();
                // If only one of the two dates is set, a toast asks for the other and nothing is
                // sent.
                timeFinish = mTextView_timeFinish.getText().toString();

                //如果两个未同时选择
                //生成提示信息
                if (!timeBegin.equals("请选择") && timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                } else if (timeBegin.equals("请选择") && !timeFinish.equals("请选择")) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                } else {

                    //同时已选择两者或两者全未选择
                    //生成时间数据
                    if (timeBegin.equals("请选择")) {
                        // With no range chosen, both dates go out as null.
                        mDate_begin = null;
                        mDate_finish = null;
                    } else {
                        //生成日期格式
                        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        // Both texts are parsed as yyyy-MM-dd, so the picker's text has to match
                        // that format.
                        try {
                            //利用日期格式生成Date对象
                            mDate_begin = mSimpleDateFormat.parse(timeBegin);
                            // The finish date is then moved to 23:59:59 of its day so the whole
                            // last day counts. If the same day is picked for both, begin is that
                            // day at 00:00:00 and finish is 23:59:59, so the range passes the
                            // check below.
                            mDate_finish = mSimpleDateFormat.parse(timeFinish);

                            //调用Calendar，将结束时间修改为该天理论最晚时间
                            Calendar mCalendar = Calendar.getInstance();
                            //将时间添加进mCalendar
                            mCalendar.setTime(mDate_finish);
                            //将时间修改为该天23:59:59
                            mCalendar.set(mCalendar.get(Calendar.YEAR),
                                    mCalendar.get(Calendar.MONTH),
                                    mCalendar.get(Calendar.DATE),
                                    23, 59, 59);
                            //修改后结束时间载入
                            mDate_finish = mCalendar.getTime();

                            //判断时间范围是否正确
                            if (mDate_begin.getTime() > mDate_finish.getTime()) {
                                // If begin is after finish, a toast is shown and the method
                                // returns before any event is sent.
                                Toast.makeText(getContext(), "时间范围错误，请重新选择", Toast.LENGTH_SHORT).show();
                                return;
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                    // personId may be null and mStateIdList empty. QualityWallRecordActivity
                    // copies the list on receipt because this same object is cleared on reset and
                    // on a new state choice.
                    HashMap<String, Object> map = new HashMap<>();
                    //插入用户id
                    map.put("personId", personId);
                    //插入状态id
                    map.put("mStateIdList", mStateIdList);
                    //插入起始时间信息、终止时间信息
                    map.put("timeBegin", mDate_begin);
                    map.put("timeFinish", mDate_finish);
                    //发送总线信息
                    EventBusUtil.sendEvent(new EventBusBean<HashMap<String, Object>>(1016, map));
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only these two result codes are handled, and any other result leaves the fields
        // unchanged. The person id is read from uid with a default of 0.
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            //设置用户id
            personId = intent.getIntExtra("uid", 0);

            //设置用户名称
            person = intent.getStringExtra("userName");
            mTextView_person.setText(person);

            // Chosen fields switch to colorSecondary; reset and an empty state choice return them
            // to text_secondary.
            mTextView_person.setTextColor(getResources().getColor(R.color.colorSecondary));

        } else if (resultCode == ResultCodeKey.STATE_RESULT) {

            //接收状态信息
            mStateChoiceItemList = intent.getParcelableArrayListExtra("state_choice_list");
            //清空状态id列表
            mStateIdList.clear();

            //判断已选状态信息数量
            switch (mStateChoiceItemList.size()) {
                //未选择
                case 0:
                    // With nothing chosen, the label goes back to the placeholder and secondary
                    // colour, as after reset, and mStateIdList stays empty because it was cleared
                    // above.
                    mTextView_state.setText("请选择");
                    mTextView_state.setTextColor(getResources().getColor(R.color.text_secondary));
                    break;
                //选择一个
                case 1:
                    //设置状态名称文本
                    stateName = mStateChoiceItemList.get(0).getStateName();
                    mTextView_state.setText(stateName);

                    mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));

                    //提取状态id
                    mStateIdList.add(mStateChoiceItemList.get(0).getState());

                    break;
                //选择两个及以上
                default:
                    //设置状态名称文本
                    stateName = mStateChoiceItemList.get(0).getStateName() + "等，" + mStateChoiceItemList.size() + "个状态";
                    // Example: with three states returned, the label shows the first state's name
                    // followed by 等，3个状态, and the loop below puts all three ids in mStateIdList.
                    mTextView_state.setText(stateName);

                    mTextView_state.setTextColor(getResources().getColor(R.color.colorSecondary));

                    //提取状态id
                    for (int i = 0; i < mStateChoiceItemList.size(); i++) {
                        // The ids keep the order of the returned list.
                        mStateIdList.add(mStateChoiceItemList.get(i).getState());
                    }
                    break;
            }
        }
    }
}
