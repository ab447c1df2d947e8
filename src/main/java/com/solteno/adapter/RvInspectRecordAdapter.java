/*
 * Binds one inspection record to each row of a paged list: a padded QC number, relevance and
 * product names, amount, type and check result from string-array resources, the responsible
 * person, the deadline or a no-plan marker, creation details, a timeout tag and a status badge.
 * LoadMoreModule lets the list load further pages of records.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.InspectRecordBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvInspectRecordAdapter extends BaseQuickAdapter<InspectRecordBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvInspectRecordAdapter(int layoutResId, @Nullable List<InspectRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, InspectRecordBean.list data) {
        String[] projectStates = getContext().getResources().getStringArray(R.array.state);
        String[] inspectTypes = getContext().getResources().getStringArray(R.array.inspectType);
        String[] solveChecks = getContext().getResources().getStringArray(R.array.solveCheck);
        // Id 123 is shown as QC00000123.
        helper.setText(R.id.tv_no, String.format("QC%08d", data.getId()));
        helper.setText(R.id.tv_device, data.getRelevanceName());
        helper.setText(R.id.tv_product, data.getProductName());
        helper.setText(R.id.tv_num, data.getAmount() + "件");
        // The textual fault type is parsed into an index, so "0" selects the first entry.
        // Non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_type, inspectTypes[Integer.parseInt(data.getFaultType())]);
        // A TextView scrolls a marquee only while it is selected, so the type text is marked as
        // selected on each bind.
        helper.getView(R.id.tv_type).setSelected(true);//设置跑马灯
        // The qualification value indexes the result text, and the switch below colors it orange,
        // green or red for 0, 1 or 2.
        helper.setText(R.id.tv_check, solveChecks[data.getIsQualified()]);
        switch (data.getIsQualified()) {
            case 0:
                helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.orange));
                break;
            case 1:
                helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.text_green));
                break;
            case 2:
                helper.setTextColor(R.id.tv_check, getContext().getResources().getColor(R.color.text_red));
                break;
        }
        helper.setText(R.id.tv_chargePerson, data.getRecipientUserName());
        if (data.getDeadline() != null) {//有计划
            // Only the first 10 characters of the deadline are kept.
            helper.setText(R.id.tv_expectTime, data.getDeadline().substring(0, 10));
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.colorSecondary));
        } else {//无计划
            helper.setText(R.id.tv_expectTime, "无计划");
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.text_red));
        }
        helper.setText(R.id.tv_createTime, data.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, data.getCreateUserName());
        helper.setText(R.id.tv_department, data.getCreateUserBranch());
        //超时状态
        helper.setGone(R.id.tv_overTime, data.getIsTimeout() != 1);
        // Only statuses 0 and 1 set the badge text and style; other values change nothing here.
        switch (data.getStatus()) {
            case 0://待处理
                helper.setText(R.id.tv_state, projectStates[0]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1://已完成
                helper.setText(R.id.tv_state, projectStates[1]);
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
        }
    }
}
