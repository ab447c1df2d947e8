/*
 * Binds each device item to a list row, showing its name and a state icon. As a load-more adapter
 * it lets the list append further pages of devices to the same data.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

/**
 * @Description: 设备
 */
public class RvDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> implements LoadMoreModule {

    public RvDeviceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
        // Only status -2 gets the unused icon; every other value, such as -3 or 5, shows the
        // in-use icon.
        if(item.getDeviceStatus() != -2) {
            helper.setImageResource(R.id.iv_deviceState, R.mipmap.ic_use);
        } else {
            helper.setImageResource(R.id.iv_deviceState, R.mipmap.ic_unuse);
        }
    }
}
