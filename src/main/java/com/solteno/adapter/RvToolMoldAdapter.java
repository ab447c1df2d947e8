/*
 * Binds tool and mold records into list rows showing a padded record number, device, fault type,
 * responsible person, expected date, creation details, an overtime flag and a status badge. The
 * badge text is taken from the state string array and its colour and outline are set by status.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ToolMoldBean;

import java.util.List;

public class RvToolMoldAdapter extends BaseQuickAdapter<ToolMoldBean, BaseViewHolder> {

    public RvToolMoldAdapter(int layoutResId, @Nullable List<ToolMoldBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolMoldBean item) {
        @SuppressLint("ResourceType") String[] state = getContext().getResources().getStringArray(R.array.state);
        // Pads the id to eight digits after the TM prefix, so id 42 becomes TM00000042.
        helper.setText(R.id.tv_no, String.format("TM%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        // The selected state of tv_type is set only when a fault type exists; a null type shows
        // the fixed "no type" text.
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
            helper.getView(R.id.tv_type).setSelected(true);
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // Falls back to the default deadline when no deadline is set and keeps the first 10
        // characters, the date part of a yyyy-MM-dd value; either string must be at least 10
        // characters long.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, item.getDefaultDeadline().substring(0, 10));
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // Only an isTimeout of exactly 1 shows the overtime label; any other value hides it.
        helper.setGone(R.id.tv_overTime, !(item.getIsTimeout() == 1));
        // Statuses 0 and 1 index the state array directly and get a blue or green badge; other
        // statuses leave the badge unchanged.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, state[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, state[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
    }
}
