/*
 * Binds each device to a row with its name and a checkbox. The checkbox is set from the item's
 * choice flag on every bind, so a reused row always shows the current item's state.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DeviceBean;

import java.util.List;

public class RvTableDeviceChoiceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    public RvTableDeviceChoiceAdapter(int layoutResId, List<DeviceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {
        helper.setText(R.id.tv_deviceName,item.getDeviceName());
        CheckBox cb = (CheckBox) helper.findView(R.id.cb_device);
        // The checkbox only mirrors isChoice here. Changing the flag is left to whoever owns the
        // data list.
        cb.setChecked(item.isChoice());
    }

}
