/*
 * Builds and shows modal wheel-picker dialogs that write the user's pick back into a given
 * TextView as formatted text. Each method builds a new picker, stores it in pvTime or pvOptions,
 * and shows it at once. The shared custom layout's finish or confirm button calls returnData,
 * which runs the builder's select callback, and then dismisses the dialog. The time methods differ
 * in which wheels are shown, the text pattern, where the starting value comes from and which range
 * bounds apply. A parse failure is caught and printed before the picker is built, so no dialog
 * appears for unreadable input.
 */
package com.solteno.tool.util.timeUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.solteno.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerUtil {
    /**
     * Holds the most recently built time picker. The layout's click listeners read this field when
     * they are clicked, which is after build() has assigned it. Each call overwrites it, so only
     * the latest dialog is reachable through it.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    /**
     * Minute choices for the options picker: the initializer adds 40 values from 0 in steps of 5,
     * so index 0 holds 0, index 1 holds 5 and index 39 holds 195.
     */
    private ArrayList<Integer> minute = new ArrayList<>();
    {
        // Starts one step below zero so that the first add, after adding 5, is 0.
        int min = -5;
        for (int i = 0; i < 40; i++) {
            min = min + 5;
            minute.add(min);
        }
    }

    /**
     * Reads the TextView's own text as HH:mm to set the starting wheel position. Only the hour and
     * minute wheels are shown, and the pick is written back in the same HH:mm pattern.
     */
    public void getTimePick(Context mContext, TextView mTextView_time) {
        try {
            Calendar c = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
            // Text that does not match HH:mm, including empty text, throws ParseException here,
            // before any picker exists.
            c.setTime(format.parse(mTextView_time.getText().toString()));

            pvTime = new TimePickerBuilder(mContext, (date, v) ->
                    mTextView_time.setText(String.format("%s", format.format(date))))
                    .setDate(c)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_finish.setOnClickListener(view -> {
                            // returnData fires the select callback given to the builder, which
                            // writes the chosen time; calling dismiss alone, as cancel does,
                            // closes the dialog without saving.
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY).isDialog(true)
                    .build();

            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one wheel built from the minute list. The callback uses only the first index, so
     * picking index 3 writes "15".
     */
    public void getTimePickOptions(Context context, TextView mTextView_options) {
        pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) ->
                mTextView_options.setText(String.format("%s", String.valueOf(minute.get(options1)))))
                .setLayoutRes(R.layout.layout_optionspicker, v -> {
                    TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                    tv_confirm.setOnClickListener(view -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    tv_cancel.setOnClickListener(view -> pvOptions.dismiss());
                })
                .setLabels("分钟", "", "")
                .setLineSpacingMultiplier(2.0f)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(Color.GRAY)
                .isDialog(true)
                .build();
        // Must run after build() because it fills the built view; with a single list, only the
        // first wheel and its label are used.
        pvOptions.setPicker(minute);
        pvOptions.show();
    }

    /**
     * Date-and-time variant using yyyy-MM-dd HH:mm. The placeholder "请选择" or an empty string keeps
     * the current moment as the start. Any other text that does not match the pattern throws
     * ParseException, and no dialog is shown.
     */
    public void getTimePick(Context mContext, TextView mTextView_time, String time) {
        try {
            Calendar c = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            if (!time.equals("请选择") && !time.isEmpty())
                c.setTime(format.parse(time));

            // The starting Calendar is also passed as the lower bound of the range, so nothing
            // earlier than the initial value can be picked.
            pvTime = new TimePickerBuilder(mContext, (date, v) ->
                    mTextView_time.setText(String.format("%s", format.format(date))))
                    .setDate(c)
                    .setRangDate(c, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_finish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setContentTextSize(15)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY).isDialog(true)
                    .build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Limits the wheels to ChoiceDate through ChoiceDateEnd. With "请选择" the picker starts at
     * ChoiceDate; any other string is parsed, so an empty string throws ParseException here,
     * unlike in the overload above.
     */
    public void getHourTimePick(Context mContext, TextView mTextView_time, String time, Date ChoiceDate, Date ChoiceDateEnd) {
        try {
            Calendar c = Calendar.getInstance();
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            if (!time.equals("请选择")) {
                c.setTime(format.parse(time));
            } else {
                c.setTime(ChoiceDate);
            }

            calendarStart.setTime(ChoiceDate);
            calendarEnd.setTime(ChoiceDateEnd);
            // Besides writing the text, a pick sets the TextView's color to colorSecondary.
            pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                mTextView_time.setText(String.format("%s", format.format(date)));
                mTextView_time.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
            })
                    .setDate(c)
                    .setRangDate(calendarStart, calendarEnd)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_finish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setContentTextSize(16)
                    .setType(new boolean[]{true, true, true, true, true, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY).isDialog(true)
                    .build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Date-only picker using yyyy-MM-dd. Two fixed placeholder strings and the empty string skip
     * parsing and start at today. No range is set, so any date can be picked.
     */
    public void getNoHourTimePick(Context mContext, TextView mTextView_time,String time) {
        try {
            Calendar calendar = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            if (!time.equals("请选择")&&!time.equals("请选择（必选）")&&!time.equals("")){
                calendar.setTime(dateFormat.parse(time));
            }

            pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                mTextView_time.setText(String.format("%s", dateFormat.format(date)));
                mTextView_time.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_finish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY).isDialog(true)
                    .build();
            pvTime.show();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //不能选当前时间之前的日期
    public void getDateTimePick(Context mContext, TextView mTextView_time) {
        // One Calendar taken now serves as both the initial position and the range start. Nothing
        // is parsed, and the catch takes any Exception rather than only ParseException.
        try {
            Calendar calendar = Calendar.getInstance();
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

            pvTime = new TimePickerBuilder(mContext, (date, v) -> {
                mTextView_time.setText(String.format("%s", dateFormat.format(date)));
                mTextView_time.setTextColor(mContext.getResources().getColor(R.color.colorSecondary));
            })
                    .setDate(calendar)
                    .setRangDate(calendar, null)
                    .setLayoutRes(R.layout.layout_timepick, v -> {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                        tv_finish.setOnClickListener(view -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                        tv_cancel.setOnClickListener(view -> pvTime.dismiss());
                    })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)
                    .build();
            pvTime.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
