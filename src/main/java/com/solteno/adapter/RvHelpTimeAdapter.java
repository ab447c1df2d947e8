/*
 * Binds one work event to each row: type and status text from string-array resources, the device
 * and optional sub-device, a number with a PT or BD prefix, an icon and an elapsed-time text.
 * Event types above 3, other than 12 and 13, get the PT prefix and the time icon. The rest are
 * treated as alarms, with a BD prefix and an icon chosen by alarm level. The elapsed time is first
 * taken from the item's own use time and is then replaced by a value measured from the creation
 * time; the status decides the badge color.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.WorkConductItemBean;
import com.solteno.tool.util.timeUtil.TimeFormatUtil;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RvHelpTimeAdapter extends BaseQuickAdapter<WorkConductItemBean.list, BaseViewHolder> implements LoadMoreModule {
    /**
     * One converter is kept per adapter and reused for every row's minute count.
     */
    private TimeFormatUtil mTimeConvert = new TimeFormatUtil();

    public RvHelpTimeAdapter(int layoutResId, @Nullable List<WorkConductItemBean.list> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WorkConductItemBean.list data) {
        String[] helpTimeTypes = getContext().getResources().getStringArray(R.array.helpTimeType);
        String[] helpTimeStates = getContext().getResources().getStringArray(R.array.helpTimeState);
        // The same string is parsed below with the yyyy-MM-dd HH:mm:ss pattern, so cutting it to
        // 16 characters drops the seconds.
        String createTime = data.getCreateTime().substring(0, 16);
        // Event type and status are used directly as array indexes and must fall within each
        // array.
        helper.setText(R.id.tv_type, helpTimeTypes[data.getEventType()]);
        helper.setText(R.id.tv_state, helpTimeStates[data.getStatus()]);

        helper.setText(R.id.tv_device, data.getDeviceName());
        // The divider and the sub-device text are shown only when a facility name exists.
        if (data.getFacilityName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            helper.setText(R.id.tv_deviceChild, data.getFacilityName());
        } else {
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_deviceChild, true);
        }

        // This text stays only when the timing block below does not overwrite it: on a parse
        // failure, or for status 1 or 7 with no end time.
        helper.setText(R.id.tv_useTime, mTimeConvert.getTime(data.getUseTime()));
        helper.setText(R.id.tv_createTime, createTime);
        helper.setText(R.id.tv_createPerson, data.getCreateUserName());
        helper.setText(R.id.tv_department, data.getCreateUserBranch());

        // Example: event type 5 gives PT and the time icon, while 2, 12 or 13 give BD and go
        // through the alarm-level switch.
        if (data.getEventType() > 3 && data.getEventType() != 12 && data.getEventType() != 13) {
            helper.setText(R.id.tv_no, String.format("PT%08d", data.getRelevanceId()));
            helper.setImageResource(R.id.iv_title, R.mipmap.ic_time);
        } else {//报警
            helper.setText(R.id.tv_no, String.format("BD%08d", data.getRelevanceId()));
            helper.setImageResource(R.id.iv_title, R.mipmap.ic_help);
            // Levels 1 to 3 replace the help icon just set; any other level keeps it.
            switch (data.getLevelAlarm()) {
                case 1:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_one);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_two);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                    break;
            }
        }

        try {
            //设置日期格式
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            Date recordDate = df.parse(data.getCreateTime());//获取记录创建时间
            //状态为1或7时计算从创建时间到结束时间的间隔时长，否则计算至当前时间的间隔时长
            if (data.getStatus() != 1 && data.getStatus() != 7) {
                // A record created at 10:00:00 and viewed at 11:30:45 gives 5445 seconds, and
                // integer division turns that into 90 minutes for the converter. Partial minutes
                // are dropped.
                long diff = (curDate.getTime() - recordDate.getTime()) / 1000;//差值为秒
                long minute = diff / 60;
                helper.setText(R.id.tv_useTime, mTimeConvert.getTime((int) minute));
            } else {
                if (data.getEndTime() != null) {
                    Date endDate = df.parse(data.getEndTime());//获取记录结束时间
                    long diff = (endDate.getTime() - recordDate.getTime()) / 1000;//差值为秒
                    long minute = diff / 60;
                    helper.setText(R.id.tv_useTime, mTimeConvert.getTime((int) minute));
                }
            }
        } catch (ParseException e) {
            // A parse failure is only printed, which leaves the earlier use-time text in place.
            e.printStackTrace();
        }

        // Only statuses 0, 1, 5, 7 and 8 get a color and outline here; 5 and 8 share the blue
        // style of status 0.
        switch (data.getStatus()) {
            case 0:
                // For alarm event types, status 0 replaces the array text with a fixed label.
                // Other types keep the array text.
                if (data.getEventType() <= 3 || data.getEventType() == 12 || data.getEventType() == 13) {//报警
                    helper.setText(R.id.tv_state, "未应答");
                }
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
            case 7:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 5:
            case 8:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
        }
    }
}
