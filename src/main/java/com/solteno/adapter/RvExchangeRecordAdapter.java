/*
 * Binds each exchange record of a paged list to its row view, with the list library calling
 * convert once per visible row, often on a recycled holder. convert formats the record number,
 * cuts the creation timestamp into a date and a minute-precision time, and maps status to a label,
 * colour and outline. It also parses the same timestamp to show a weekday name. Implementing
 * LoadMoreModule turns on the library's load-more support, so further pages can be appended.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ExchangeRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RvExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean.list, BaseViewHolder> implements LoadMoreModule {

    public RvExchangeRecordAdapter(int layoutResId, List<ExchangeRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordBean.list item) {
        // Both arrays are indexed straight from item fields, so status and class type must lie
        // inside their lengths.
        String[] status = getContext().getResources().getStringArray(R.array.exchangeState);
        String[] className = getContext().getResources().getStringArray(R.array.className);
        // Zero-pads the id to eight digits, e.g. id 42 becomes HO00000042.
        helper.setText(R.id.tv_no, String.format("HO%08d", item.getId()));
        // The first 10 characters are the yyyy-MM-dd part, and the later cut of 16 also keeps
        // hours and minutes, so createTime must be at least 16 characters long.
        helper.setText(R.id.tv_classTime, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_class, className[item.getClassType()]);
        helper.setText(R.id.tv_fromPerson, item.getCreateUserName());
        // Both branches set the text because holders are reused, so a recycled row would otherwise
        // keep the previous record's recipient.
        if (item.getRecipientUserName() != null) {
            helper.setText(R.id.tv_toPerson, item.getRecipientUserName());
        } else {
            helper.setText(R.id.tv_toPerson, "无");
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, status[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, status[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 2:
                helper.setText(R.id.tv_state, status[2]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
        // parse reads only the leading yyyy-MM-dd and ignores whatever follows it in the
        // timestamp.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(item.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value picks its Chinese
        // weekday name.
        String week = "";
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "星期天";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week = "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week = "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week = "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week = "星期五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week = "星期六";
        }
        helper.setText(R.id.tv_classWeek, week);
    }
}
