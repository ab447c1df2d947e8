/*
 * Fills one fault-report row per FaultBean each time the list library calls convert for a visible
 * position. Text fields come straight from the item, and an optional sub-device label is shown or
 * hidden. A missing fault type falls back to fixed text, and a missing deadline falls back to the
 * default deadline. Status 0 or 1 picks the label, colour and outline.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FaultBean;

import java.util.List;

public class RvFaultAdapter extends BaseQuickAdapter<FaultBean, BaseViewHolder> {

    public RvFaultAdapter(int layoutResId, List<FaultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaultBean item) {
        String[] status = getContext().getResources().getStringArray(R.array.state);
        // Zero-pads the id to eight digits, e.g. id 7 becomes AB00000007.
        helper.setText(R.id.tv_no, String.format("AB%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        // Only the second comma-separated part is shown, e.g. "A,B,C" shows B, and a name with no
        // comma has no element 1 and throws. Visibility is set in both branches because a recycled
        // row keeps its previous state.
        if (item.getFacilityName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            helper.setText(R.id.tv_deviceChild, item.getFacilityName().split(",")[1]);
        } else {
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_deviceChild, true);
        }
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        // Selecting the view lets a TextView scroll its text if the layout gives it marquee
        // ellipsizing.
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // Whichever deadline is used must hold at least 10 characters for the date cut.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, item.getDefaultDeadline().substring(0, 10));
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // The overdue tag is shown only when isTimeout is exactly 1, and any other value hides it.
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
        }
    }
}
