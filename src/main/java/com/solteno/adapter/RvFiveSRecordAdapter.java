/*
 * Binds each 5S record of a paged history list to its row, using the same rules as the 5S list
 * adapter for FiveSRecordBean.list items. The list library invokes convert per visible row, and
 * LoadMoreModule enables appending further pages. Optional station and type fall back to a hidden
 * label or fixed text, and the deadline falls back to the default. Status 0 or 1 styles the badge,
 * and anything else clears it.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FiveSRecordBean;

import java.util.List;

public class RvFiveSRecordAdapter extends BaseQuickAdapter<FiveSRecordBean.list, BaseViewHolder> implements LoadMoreModule {

    public RvFiveSRecordAdapter(int layoutResId, List<FiveSRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FiveSRecordBean.list item) {
        String[] status = getContext().getResources().getStringArray(R.array.state);
        // Eight-digit zero padding, e.g. id 1024 becomes 5S00001024.
        helper.setText(R.id.tv_no, String.format("5S%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        // Toggles the divider and station label as a pair, and both paths must run because holders
        // are recycled.
        if (item.getStationName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_station, false);
            helper.setText(R.id.tv_station, item.getStationName());
        } else {
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_station, true);
        }
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // Either deadline string needs at least 10 characters, since only its date part is shown.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, item.getDefaultDeadline().substring(0, 10));
        }
        // The first 16 characters cover date, hours and minutes.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // Visible only when isTimeout is 1.
        helper.setGone(R.id.tv_overTime, item.getIsTimeout() != 1);
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, status[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, status[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
            // Any status other than 0 or 1 gets an empty label and no background drawable.
            default:
                helper.setText(R.id.tv_state, "");
                helper.setBackgroundResource(R.id.tv_state, 0);
                break;
        }
    }
}
