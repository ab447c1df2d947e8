/*
 * Binds alarm upgrade rule entries into rows showing a remark, a creation date and the creator.
 * When an alarm type is present, a row also shows a block with three timing thresholds and an
 * optional count per level. The alarm type decides the unit: type 0 shows hours with one decimal,
 * and types 1 and 2 show whole minutes.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UpgradeBean;

import java.text.DecimalFormat;
import java.util.List;

public class RvUpgradeAdapter extends BaseQuickAdapter<UpgradeBean, BaseViewHolder> {

    public RvUpgradeAdapter(int layoutResId, @Nullable List<UpgradeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UpgradeBean item) {
        helper.setText(R.id.tv_title, item.getRemark());
        // Only the first 10 characters of the creation time are shown, the date part of a
        // yyyy-MM-dd value.
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        // A null alarm type hides the whole alarm block and skips the switch, which would
        // otherwise throw NullPointerException on unboxing.
        if (item.getAlarmType() != null) {
            helper.setGone(R.id.rl_alarm, false);
            switch (item.getAlarmType()) {
                case 0:
                    // Divides each time by 60 and formats it with one decimal, so 90 shows as 1.5h
                    // and 100 as 1.7h; the final time fills the three-level view and the first
                    // time fills the one-level view.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0");
                    String format1 = decimalFormat.format(item.getFinalAlarmTime() / 60f);
                    String format2 = decimalFormat.format(item.getSecondAlarmTime() / 60f);
                    String format3 = decimalFormat.format(item.getFirstAlarmTime() / 60f);
                    helper.setText(R.id.tv_threeLevel_time, format1 + "h");
                    helper.setText(R.id.tv_twoLevel_time, format2 + "h");
                    helper.setText(R.id.tv_oneLevel_time, format3 + "h");
                    break;
                case 1:
                case 2:
                    // The int cast drops any fractional part before the min suffix is added.
                    helper.setText(R.id.tv_threeLevel_time, ((int) item.getFinalAlarmTime()) + "min");
                    helper.setText(R.id.tv_twoLevel_time, ((int) item.getSecondAlarmTime()) + "min");
                    helper.setText(R.id.tv_oneLevel_time, ((int) item.getFirstAlarmTime()) + "min");
                    break;
            }
            // Each count row is shown only when its count is non-null, and the three checks are
            // independent of each other and of the alarm type.
            if (item.getFinalNum() != null) {
                helper.setText(R.id.tv_threeLevel_no, String.valueOf(item.getFinalNum()));
                helper.setGone(R.id.ll_threeLevel_no, false);
            } else {
                helper.setGone(R.id.ll_threeLevel_no, true);
            }
            if (item.getSecondNum() != null) {
                helper.setText(R.id.tv_twoLevel_no, String.valueOf(item.getSecondNum()));
                helper.setGone(R.id.ll_twoLevel_no, false);
            } else {
                helper.setGone(R.id.ll_twoLevel_no, true);
            }
            if (item.getFirstNum() != null) {
                helper.setText(R.id.tv_oneLevel_no, String.valueOf(item.getFirstNum()));
                helper.setGone(R.id.ll_oneLevel_no, false);
            } else {
                helper.setGone(R.id.ll_oneLevel_no, true);
            }
        } else {
            helper.setGone(R.id.rl_alarm, true);
        }
    }
}
