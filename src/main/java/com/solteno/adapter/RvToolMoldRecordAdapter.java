/*
 * Binds tool and mold history records into rows for a list that can page in more data through the
 * library's load-more module. Rows follow the plain tool and mold list with two differences. The
 * fault type view is always marked selected. A missing deadline shows a red "no plan" text instead
 * of a fallback date.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ToolMoldRecordBean;

import java.util.List;

public class RvToolMoldRecordAdapter extends BaseQuickAdapter<ToolMoldRecordBean.list, BaseViewHolder> implements LoadMoreModule {

    public RvToolMoldRecordAdapter(int layoutResId, @Nullable List<ToolMoldRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolMoldRecordBean.list item) {
        @SuppressLint("ResourceType") String[] state = getContext().getResources().getStringArray(R.array.state);
        // Same id format as the plain tool and mold list, so id 7 becomes TM00000007.
        helper.setText(R.id.tv_no, String.format("TM%08d", item.getId()));
        helper.setText(R.id.tv_device, item.getRelevanceName());
        if (item.getFaultType() != null) {
            helper.setText(R.id.tv_type, item.getFaultType());
        } else {
            helper.setText(R.id.tv_type, "无类型");
        }
        // Placed outside the if, so the selected state also applies when the "no type" text is
        // shown.
        helper.getView(R.id.tv_type).setSelected(true);
        helper.setText(R.id.tv_chargePerson, item.getRecipientUserName());
        // Both branches set the text colour, so a reused row never keeps the other branch's
        // colour; a present deadline is cut to its first 10 characters.
        if (item.getDeadline() != null) {
            helper.setText(R.id.tv_expectTime, item.getDeadline().substring(0, 10));
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.colorSecondary));
        } else {
            helper.setText(R.id.tv_expectTime, "无计划");
            helper.setTextColor(R.id.tv_expectTime, getContext().getResources().getColor(R.color.text_red));
        }
        // First 16 characters of the creation time, minute precision for a yyyy-MM-dd HH:mm:ss
        // value.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        // Shown only for isTimeout equal to 1, hidden for every other value.
        helper.setGone(R.id.tv_overTime, !(item.getIsTimeout() == 1));
        // Only statuses 0 and 1 are styled, using the first two entries of the state array.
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
