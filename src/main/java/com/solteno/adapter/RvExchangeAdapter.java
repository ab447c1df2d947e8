/*
 * Binds each ExchangeBean handover entry to a row. convert builds an HO-prefixed number, looks up
 * the class type and status labels in string arrays, and styles the status by its code. It then
 * parses the creation time as a date to show a weekday label. A missing recipient shows a
 * placeholder instead of a blank.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ExchangeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RvExchangeAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> {

    public RvExchangeAdapter(int layoutResId, List<ExchangeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeBean item) {
        String[] exchangeState = getContext().getResources().getStringArray(R.array.exchangeState);
        String[] className = getContext().getResources().getStringArray(R.array.className);

        // The id is zero-padded to eight digits, so id 7 becomes HO00000007.
        helper.setText(R.id.tv_no, String.format("HO%08d", item.getId()));
        helper.setText(R.id.tv_classTime, item.getCreateTime().substring(0, 10));
        // classType indexes the className array directly, so it must lie within that array's
        // bounds.
        helper.setText(R.id.tv_class, className[item.getClassType()]);
        helper.setText(R.id.tv_fromPerson, item.getCreateUserName());
        if (item.getRecipientUserName() != null) {
            helper.setText(R.id.tv_toPerson, item.getRecipientUserName());
        } else {
            helper.setText(R.id.tv_toPerson, "无");
        }
        // The same creation time is used twice: its first 10 characters give the class date above,
        // and its first 16 give this timestamp.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());

        // Each of the statuses 0, 1 and 2 sets both the label from exchangeState and its colour:
        // orange, blue or green. Any other status leaves tv_state untouched.
        switch (item.getStatus()) {
            case 0: helper.setText(R.id.tv_state, exchangeState[0]);
            helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.orange));
            helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
            break;
            case 1: helper.setText(R.id.tv_state, exchangeState[1]);
            helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.colorSecondary));
            helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
            break;
            case 2: helper.setText(R.id.tv_state, exchangeState[2]);
            helper.setTextColor(R.id.tv_state,
                    getContext().getResources().getColor(R.color.text_green));
            helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
            break;
        }

        // parse reads only a leading yyyy-MM-dd prefix and ignores any text after it, so a full
        // timestamp parses to midnight of its date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the exception is only printed and the calendar keeps the current time
        // from getInstance(), so the row shows today's weekday.
        try {
            calendar.setTime(df.parse(item.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK always returns a value from 1 for Sunday to 7 for Saturday. Each of these
        // values maps to one label, so one of the checks below always replaces the empty default.
        String dayWeek = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            dayWeek = "星期天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            dayWeek = "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            dayWeek = "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            dayWeek = "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            dayWeek = "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            dayWeek = "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            dayWeek = "星期六";
        }
        helper.setText(R.id.tv_classWeek, dayWeek);
    }
}
