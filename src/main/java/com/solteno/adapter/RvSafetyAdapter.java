/*
 * Binds safety records to list rows that show a zero-padded number, device and sub-device, fault
 * type, assignee, due date, creator details, an overtime tag and a colored status label. The
 * status text comes from the state string array, indexed by the record's status.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SafetyBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 安全数据源填充
 */
public class RvSafetyAdapter extends BaseQuickAdapter<SafetyBean, BaseViewHolder> {
    public RvSafetyAdapter(int layoutResId, @Nullable List<SafetyBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NotNull BaseViewHolder helper, SafetyBean item) {
        String[] stateList = getContext().getResources().getStringArray(R.array.state);
        // Ids are padded to eight digits, so id 42 becomes "SR00000042".
        helper.setText(R.id.tv_no, String.format("SR%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        if (item.getFacilityName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            //列表设备名称及子设备
            String[] deviceName = item.getFacilityName().split(",");
            // facilityName is split on commas and its second part is shown, so "A,B" displays "B";
            // the name needs at least one comma, or index 1 throws.
            helper.setText(R.id.tv_deviceChild, deviceName[1]);
        } else {
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_deviceChild, true);
        }
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // With no deadline the default deadline is used instead, and in both cases only the first
        // 10 characters are shown.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
        } else {
            helper.setText(R.id.tv_expectTime, item.getDefaultDeadline().substring(0, 10));
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // The overtime tag is shown only when isTimeout equals 1, and any other value hides it.
        if (item.getIsTimeout() == 1) {
            helper.setGone(R.id.tv_overTime, false);
        } else {
            helper.setGone(R.id.tv_overTime, true);
        }
        int surplus = item.getStatus();
        // Only statuses 0 and 1 are styled, blue for 0 and green for 1; for any other value the
        // state view is left as it was.
        switch (surplus) {
            case 0:
                helper.setText(R.id.tv_state, stateList[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, stateList[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
    }
}
