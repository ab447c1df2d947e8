/*
 * Binds devices to status rows: name, an optional event time, a state label, and a title icon and
 * label colour chosen from the status code. The label text follows the same code rules as the
 * single-choice state list. Codes in the help range also pick an icon by alarm level.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

/**
 * @Description: 设备状态
 */
public class RvDeviceStateAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public RvDeviceStateAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        String[] stringArray = getContext().getResources().getStringArray(R.array.helpTimeType);
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
        // With an event time, only its first sixteen characters are shown; without one, the time
        // view is hidden.
        if (item.getEventCreateTime() != null) {
            helper.setVisible(R.id.tv_eventTime, true);
            helper.setText(R.id.tv_eventTime, item.getEventCreateTime().substring(0, 16));
        } else {
            helper.setVisible(R.id.tv_eventTime, false);
        }
        // Codes -3 to -1 have fixed texts; other codes index the helpTimeType array, so code 4
        // shows entry 4.
        switch (item.getDeviceStatus()) {
            case -3:
                helper.setText(R.id.tv_deviceState, "设备报废");
                break;
            case -2:
                helper.setText(R.id.tv_deviceState, "设备闲置");
                break;
            case -1:
                helper.setText(R.id.tv_deviceState, "设备正常");
                break;
            default:
                helper.setText(R.id.tv_deviceState, stringArray[item.getDeviceStatus()]);
                break;
        }
        // Codes 0 to 3, 12 and 13 get a red label and the device head icon, which the alarm level
        // may then replace.
        if ((item.getDeviceStatus() <= 3 && item.getDeviceStatus() >= 0) || item.getDeviceStatus() == 12 || item.getDeviceStatus() == 13) {
            helper.setImageResource(R.id.iv_title, R.mipmap.ic_device_head);
            helper.setTextColor(R.id.tv_deviceState, getContext().getResources().getColor(R.color.text_red));
            // Alarm levels 1, 2 and 3 swap in the matching level icon; any other level keeps the
            // head icon set just above.
            switch (item.getLevelAlarm()) {
                case 1:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_one);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_two);
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_title, R.mipmap.ic_level_three);
                    break;
            }
        } else if (item.getDeviceStatus() <= 11 && item.getDeviceStatus() >= 4) {
            helper.setImageResource(R.id.iv_title, R.mipmap.ic_time);
            helper.setTextColor(R.id.tv_deviceState, getContext().getResources().getColor(R.color.colorSecondary));
        } else {
            // Normal, idle and scrapped lines: the row's own icon and a plain colour, in place of
            // what a recycled row showed for a call or timer.
            helper.setImageResource(R.id.iv_title, R.mipmap.ic_task_record);
            helper.setTextColor(R.id.tv_deviceState, getContext().getResources().getColor(R.color.text_secondary));
        }
    }
}
