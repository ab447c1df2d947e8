/*
 * Binds device parts to single-choice rows, writing just the facility name for each one; convert
 * sets no selection mark, so this code draws every row alike.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceChildBean;

import java.util.List;

/**
 * @Description: 设备部件单选
 */
public class RvDeviceChildSingleChoiceAdapter extends BaseQuickAdapter<DeviceChildBean, BaseViewHolder> {

    public RvDeviceChildSingleChoiceAdapter(int layoutResId, List<DeviceChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceChildBean item) {
        helper.setText(R.id.tv_deviceChildName, item.getFacilityName());
    }
}
