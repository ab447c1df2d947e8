/*
 * Fills one list row per WasteBean with a padded record number, device names, fault type,
 * responsible and creating users, dates, an overdue marker and a colored status badge. The
 * optional fields set view visibility in both branches, because BaseQuickAdapter reuses row
 * holders and a row could otherwise keep the previous item's state.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.WasteBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RvWasteAdapter extends BaseQuickAdapter<WasteBean, BaseViewHolder> {
    public RvWasteAdapter(int layoutResId, @Nullable List<WasteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WasteBean item) {
        String[] stateStr = getContext().getResources().getStringArray(R.array.state);
        // Pads the id to eight digits after a fixed prefix, so id 42 shows as 7W00000042.
        helper.setText(R.id.tv_no, String.format("7W%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        if (item.getFacilityName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            // Shows the second comma-separated part of the facility name, so the name must contain
            // at least one comma or the index 1 lookup throws.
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
        // Marks the type label as selected on every bind so that any selected-state styling in the
        // layout applies.
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // Falls back to the default deadline when no deadline is set; in both cases only the first
        // 10 characters are shown.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, item.getDefaultDeadline().substring(0, 10));
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // The overdue label is hidden unless isTimeout is exactly 1.
        helper.setGone(R.id.tv_overTime, item.isTimeout().intValue() != 1);

        // Only statuses 0 and 1 restyle the badge, taking their labels from the state string
        // array; any other status leaves the badge's text, color and background as the holder last
        // had them.
        switch (item.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, stateStr[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, stateStr[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }


    }

}
