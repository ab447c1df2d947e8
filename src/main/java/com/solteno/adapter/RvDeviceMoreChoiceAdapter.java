/*
 * Shows devices with one check box each for multi-select, and as a load-more adapter accepts
 * further pages appended to the same list.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

/**
 * @Description: 设备多选
 */
public class RvDeviceMoreChoiceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> implements LoadMoreModule {

    public RvDeviceMoreChoiceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
        // The tick comes from the item's choice flag on every bind, so toggling a device means
        // changing that flag and refreshing its row.
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb_device);
        checkBox.setChecked(item.isChoice());
    }
}
