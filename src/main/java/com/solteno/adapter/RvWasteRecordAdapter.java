/*
 * Binds paged WasteRecordBean.list entries into rows that show record number, devices, fault type,
 * people, dates, an overdue marker and a status badge. Implementing LoadMoreModule lets
 * BaseQuickAdapter attach its load-more footer so that further pages can be appended to the same
 * list. A record without a deadline shows a red placeholder instead of a due date.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.WasteRecordBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RvWasteRecordAdapter extends BaseQuickAdapter<WasteRecordBean.list, BaseViewHolder> implements LoadMoreModule {

    public RvWasteRecordAdapter(int layoutResId, @Nullable List<WasteRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WasteRecordBean.list item) {
        String[] stateStr = getContext().getResources().getStringArray(R.array.state);
        // The record number is the id padded to eight digits behind a fixed prefix, so id 305
        // becomes 7W00000305.
        helper.setText(R.id.tv_no, String.format("7W%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        if (item.getFacilityName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            // Takes the part after the first comma of the facility name, so the name needs at
            // least two comma-separated parts.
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
        // Sets the type label as selected on each bind so that selected-state styling in the
        // layout applies.
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());

        // The text color is set in both branches, because a reused row could otherwise keep the
        // red color from a record without a deadline.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.colorSecondary));
        } else {
            helper.setText(R.id.tv_expectTime, "无计划");
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.text_red));
        }

        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // The overdue label shows only when getIsTimeout() equals 1.
        helper.setGone(R.id.tv_overTime, item.getIsTimeout().intValue() != 1);

        // Statuses other than 0 and 1 leave the badge untouched, so it keeps whatever the holder
        // last displayed.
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
