/*
 * Binds devices for single choice with a state label. The status code picks both the label text
 * and its colour, and a normal device hides the label.
 */
package com.solteno.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

/**
 * @Description: 设备单选（含设备状态）
 */
public class RvDeviceSingleChoiceStateAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public RvDeviceSingleChoiceStateAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        // The help/time label array is read from resources on every bind; status codes from 0
        // upward are used directly as indexes into it.
        String[] stringArray = getContext().getResources().getStringArray(R.array.helpTimeType);
        helper.setText(R.id.tv_deviceName, item.getDeviceName());

        // Codes -3, -2 and -1 have fixed texts for scrapped, idle and normal; any other code, for
        // example 5, shows the array entry at index 5.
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
        // Colour bands: 0 to 3, 12 and 13 use the help colour, 4 to 11 the time colour, and -3 or
        // -2 the abnormal colour; -1 gets no colour because its label is hidden below.
        if ((item.getDeviceStatus() <= 3 && item.getDeviceStatus() >= 0) || item.getDeviceStatus() == 12 || item.getDeviceStatus() == 13) {
            helper.setTextColor(R.id.tv_deviceState, ContextCompat.getColor(getContext(), R.color.device_state_help));
        } else if (item.getDeviceStatus() <= 11 && item.getDeviceStatus() >= 4) {
            helper.setTextColor(R.id.tv_deviceState, ContextCompat.getColor(getContext(), R.color.device_state_time));
        } else if (item.getDeviceStatus() <= -2 && item.getDeviceStatus() >= -3) {
            helper.setTextColor(R.id.tv_deviceState, ContextCompat.getColor(getContext(), R.color.device_state_abnormal));
        }
        if (item.getDeviceStatus() != -1) {
            helper.setVisible(R.id.tv_deviceState, true);
        } else {
            helper.setVisible(R.id.tv_deviceState, false);
        }
    }
}
