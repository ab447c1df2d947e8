/*
 * Binds one PreventBean per RecyclerView row as a summary card: a zero-padded MR number, the first
 * and optional second device name, level, people, date, a scrolling remark and a coloured status
 * label. Level and status are used directly as indexes into string-array resources, and the device
 * views toggled for one item are set back for the next so a recycled row keeps no stale child
 * name.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventBean;

import java.util.List;

public class RvPreventAdapter extends BaseQuickAdapter<PreventBean, BaseViewHolder> {

    public RvPreventAdapter(int layoutResId, @Nullable List<PreventBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean item) {
        // Both arrays are read on every bind; status and maintenance level index into them, so
        // each value must lie within its array's length.
        String[] stateArray = getContext().getResources().getStringArray(R.array.preventState);
        String[] levelArray = getContext().getResources().getStringArray(R.array.preventLevel);
        //编号
        helper.setText(R.id.tv_no, String.format("MR%08d", item.getId()));
        //设备名称
        String[] deviceNames = item.getDeviceName().split(",");
        // The device name may hold two names joined by a comma: "Lathe,Spindle" shows Lathe here
        // and Spindle in tv_deviceChild; parts after the second are ignored, and "Lathe," yields
        // one part because split drops trailing empty strings.
        helper.setText(R.id.tv_device, deviceNames[0]);
        if (deviceNames.length > 1) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_deviceChild, false);
            helper.setText(R.id.tv_deviceChild, deviceNames[1]);
        } else {
            // Hiding both views again is needed because the holder may be reused from a row that
            // showed a child device.
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_deviceChild, true);
        }
        //计划等级
        helper.setText(R.id.tv_type, levelArray[item.getMaintenanceLevel()]);
        //负责人
        helper.setText(R.id.tv_chargePerson, item.getPrincipalUserName());
        //创建时间
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 10));
        //创建人
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        //创建人部门
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        //描述
        helper.setText(R.id.tv_describe, item.getRemark());
        //描述文字可以滚动
        helper.getView(R.id.tv_describe).setSelected(true);
        //状态
        helper.setText(R.id.tv_state, stateArray[item.getStatus()]);
        // Colours follow the status: 0 gets colorSecondary with the blue drawable, 1 and 2 green,
        // 4 red, 5 orange text on the yellow drawable; statuses with no case, such as 3, set
        // neither colour nor background here.
        switch (item.getStatus()) {
            case 0:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 1:
            case 2:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
            case 4:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                break;
            case 5:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
        }
    }
}
