/*
 * Fills each row of the add-type list with the item's event type name as text and its src value as
 * the image resource id, so every item must carry a valid drawable id.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceAddTypeItemBean;

import java.util.List;

/**
 * @Description: 添加记录
 */
public class RvDeviceAddTypeAdapter extends BaseQuickAdapter<DeviceAddTypeItemBean, BaseViewHolder> {

    public RvDeviceAddTypeAdapter(int layoutResId, List<DeviceAddTypeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAddTypeItemBean item) {
        helper.setText(R.id.tv_deviceAddType, item.getEventTypeName());
        helper.setImageResource(R.id.iv_deviceAddType, item.getSrc());
    }
}
