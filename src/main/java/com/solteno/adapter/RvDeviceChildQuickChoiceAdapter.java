/*
 * Lists device parts for quick choice by binding only each part's facility name into its row text;
 * the adapter keeps no selection state of its own and draws no check mark.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceChildBean;

import java.util.List;

/**
 * @Description: 设备部件
 */
public class RvDeviceChildQuickChoiceAdapter extends BaseQuickAdapter<DeviceChildBean, BaseViewHolder> {

    public RvDeviceChildQuickChoiceAdapter(int layoutResId, List<DeviceChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceChildBean item) {
        helper.setText(R.id.tv_deviceChildName, item.getFacilityName());
    }
}
