/*
 * Binds the same row fields as RvCustomerAdapter, but for paged CustomerRecordBean.list items,
 * with LoadMoreModule enabling load-more. The one difference is the expected-date cell. When no
 * deadline is set, it shows a red placeholder rather than falling back to a default date.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.solteno.bean.CustomerRecordBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 客户质量记录列表（分页加载）
 */
public class RvCustomerRecordAdapter extends BaseQuickAdapter<CustomerRecordBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvCustomerRecordAdapter(int layoutResId, @Nullable List<CustomerRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CustomerRecordBean.list item) {
        String[] stateStr = getContext().getResources().getStringArray(R.array.state);
        // Writes CQ plus the id zero-padded to eight digits; for example, 7 becomes CQ00000007.
        helper.setText(R.id.tv_no, String.format("CQ%08d", item.getId()));
        helper.setText(R.id.tv_customer, item.getClientName());
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
            // Both branches set the color, because a recycled row would otherwise keep the red or
            // blue of its previous item.
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.colorSecondary));
        } else {
            helper.setText(R.id.tv_expectTime, "无计划");
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.text_red));
        }
        // Keeps the first 16 characters of createTime; the string must be at least that long or
        // substring throws.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // Hidden unless getIsTimeout() equals 1.
        helper.setGone(R.id.tv_overTime, item.getIsTimeout() != 1);
        // Status 0 picks stateStr[0] with blue styling, and status 1 picks stateStr[1] with green.
        // Other values leave tv_state untouched.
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
