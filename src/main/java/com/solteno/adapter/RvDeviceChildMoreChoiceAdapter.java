/*
 * Shows device parts with one check box per row for picking several at once; the box is set from
 * the item's choice flag on every bind.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceChildBean;

import java.util.List;

/**
 * @Description: 设备部件
 */
public class RvDeviceChildMoreChoiceAdapter extends BaseQuickAdapter<DeviceChildBean, BaseViewHolder> {

    public RvDeviceChildMoreChoiceAdapter(int layoutResId, List<DeviceChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceChildBean item) {
        helper.setText(R.id.tv_deviceChildName, item.getFacilityName());
        // Setting the box from the item on each bind keeps recycled rows from showing another
        // part's tick.
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb_device);
        checkBox.setChecked(item.isChoice());
    }
}
