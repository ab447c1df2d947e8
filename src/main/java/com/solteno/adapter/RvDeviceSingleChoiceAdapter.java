/*
 * Binds devices to single-choice rows showing only the device name. Load-more support lets later
 * pages be appended, and the adapter draws no selection mark itself.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

/**
 * @Description: 设备单选
 */
public class RvDeviceSingleChoiceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> implements LoadMoreModule {

    public RvDeviceSingleChoiceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
    }
}
