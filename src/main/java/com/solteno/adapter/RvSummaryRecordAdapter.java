/*
 * Binds each production-summary record to a row in a paged list. LoadMoreModule lets the base
 * adapter append further pages to the same data. The row shows a "PR" number, device, shift
 * window, and OEE and pass-rate percentages. It also shows yield, creator name and branch, the
 * shift letter, and the weekday of the creation date.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SummaryRecordBean;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RvSummaryRecordAdapter extends BaseQuickAdapter<SummaryRecordBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvSummaryRecordAdapter(int layoutResId, List<SummaryRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryRecordBean.list item) {
        String dateS = item.getClassStartTime();
        String dateE = item.getClassEndTime();
        // The id is zero-padded to eight digits, so 123 becomes "PR00000123". %d requires getId to
        // return an integer type.
        helper.setText(R.id.tv_no,String.format("PR%08d",item.getId()));
        helper.setText(R.id.tv_device,item.getDeviceName());
        // The start keeps the date plus hours:minutes and the end keeps only hours:minutes. Both
        // strings must be at least 16 characters.
        helper.setText(R.id.tv_classTime,dateS.substring(0,16)+"-"+ dateE.substring(11,16));
        DecimalFormat df = new DecimalFormat("#0.#");
        // "#0.#" with FLOOR keeps at most one decimal and truncates instead of rounding. For
        // example, 0.8567 becomes 85.67 and prints "85.6%", and 1.0 prints "100%".
        df.setRoundingMode(RoundingMode.FLOOR);
        String oee = String.format("%s%%",df.format(item.getPercentOeeTime() * 100f));
        String qualified = String.format("%s%%",df.format(item.getSumPercentPass() * 100f));
        helper.setText(R.id.tv_oee,oee);
        helper.setText(R.id.tv_qualified,qualified);
        helper.setText(R.id.tv_yield,String.valueOf(item.getSumYieldNum()));
        helper.setText(R.id.tv_createTime,item.getCreateTime().substring(0,16));
        helper.setText(R.id.tv_createPerson,item.getCreateUserName());
        helper.setText(R.id.tv_department,item.getCreateUserBranch());

        //班次转换
        switch (item.getClassType()){
            case 0:
                helper.setText(R.id.tv_class,"A班");
                break;
            case 1:
                helper.setText(R.id.tv_class,"B班");
                break;
            case 2:
                helper.setText(R.id.tv_class,"C班");
                break;
            default:
                break;
        }

        // The pattern only covers "yyyy-MM-dd", and parse stops after the date, so a trailing time
        // is ignored. If parsing throws, the stack trace is printed and calendar keeps the current
        // time. The weekday shown is then today's.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf1.parse(item.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String week = "";
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Exactly one of these checks matches,
        // so week is never left empty.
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
        helper.setText(R.id.tv_week,week);
    }
}
