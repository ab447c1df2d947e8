/*
 * Binds trace devices to single-choice rows showing just the device name. Load-more support lets
 * further pages of trace devices be appended to the same list.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.TraceDeviceBean;

import java.util.List;

/**
 * @Description: 设备单选
 */
public class RvDeviceTraceSingleChoiceAdapter extends BaseQuickAdapter<TraceDeviceBean, BaseViewHolder> implements LoadMoreModule {

    public RvDeviceTraceSingleChoiceAdapter(int layoutResId, List<TraceDeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TraceDeviceBean item) {
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
    }
}
