/*
 * Binds one 4M change-point row per FourMBean when the list library calls convert for a visible
 * position. Three string arrays turn numeric status, change element and risk level into labels by
 * using the numbers as indexes. Status also picks the badge colour group, and risk level picks the
 * level text colour. Optional values such as station, point, element and receivers are shown,
 * blanked or replaced with fixed text when null. A comma-separated receiver list is shortened to
 * its first name plus a count.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMBean;

import java.util.List;

public class RvFourMAdapter extends BaseQuickAdapter<FourMBean, BaseViewHolder> {

    public RvFourMAdapter(int layoutResId, List<FourMBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourMBean item) {
        // Each array is indexed directly by an item field, so status, change element and risk
        // level must lie within the array lengths.
        String[] fourMState = getContext().getResources().getStringArray(R.array.fourMState);
        String[] fourMCodeChoice = getContext().getResources().getStringArray(R.array.fourMCodeChoice);
        String[] fourMLevel = getContext().getResources().getStringArray(R.array.fourMLevel);
        // Zero-pads the id to eight digits, e.g. id 9 becomes 4M00000009.
        helper.setText(R.id.tv_no, String.format("4M%08d", item.getId()));
        // Status must be a valid index into fourMState, or the lookup throws.
        helper.setText(R.id.tv_state, fourMState[item.getStatus()]);
        helper.setText(R.id.tv_device, item.getDeviceName());
        if (item.getStationName() != null) {
            helper.setGone(R.id.line, false);
            helper.setGone(R.id.tv_station, false);
            helper.setText(R.id.tv_station, item.getStationName());
        } else {
            helper.setGone(R.id.line, true);
            helper.setGone(R.id.tv_station, true);
        }
        // A null change element leaves the code type blank and skips the array lookup, which would
        // fail on unboxing null.
        if (item.getChangeElement() != null) {
            helper.setText(R.id.tv_codeType, fourMCodeChoice[item.getChangeElement()]);
        } else {
            helper.setText(R.id.tv_codeType, "");
        }
        // One name is shown as is, and several are shortened, e.g. "A,B,C" shows A...(3人).
        if (item.getReceiverUserName() != null) {
            String[] chargeNames = item.getReceiverUserName().split(",");
            if (chargeNames.length == 1) {
                helper.setText(R.id.tv_inspector, chargeNames[0]);
            } else {
                helper.setText(R.id.tv_inspector, chargeNames[0] + "...(" + chargeNames.length + "人)");
            }
        } else {
            helper.setText(R.id.tv_inspector, "暂无");
        }
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName());
        helper.setText(R.id.tv_department, item.getCreateUserBranch());
        if (item.getChangePoint() != null) {
            helper.setText(R.id.tv_point, item.getChangePoint());
        } else {
            helper.setText(R.id.tv_point, "");
        }
        // Selecting the point view lets a marquee-ellipsized TextView scroll its text.
        helper.getView(R.id.tv_point).setSelected(true);
        // Levels 0, 1 and 2 map to secondary, orange and red text, and a null level blanks the
        // field without touching the colour.
        if (item.getRiskLevel() != null) {
            helper.setText(R.id.tv_level, fourMLevel[item.getRiskLevel()]);
            switch (item.getRiskLevel()) {
                case 0:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.colorSecondary));
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.orange));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.text_red));
                    break;
            }
        } else {
            helper.setText(R.id.tv_level, "");
        }
        // Statuses share badge styles in pairs: 1 and 7 orange/yellow, 4 and 5 blue, 2 and 6
        // green, 0 and 3 red.
        switch (item.getStatus()) {
            case 1:
            case 7:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12);
                break;
            case 4:
            case 5:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12);
                break;
            case 2:
            case 6:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12);
                break;
            case 0:
            case 3:
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12);
                break;
        }
    }
}
