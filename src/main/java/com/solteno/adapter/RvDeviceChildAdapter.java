/*
 * Binds device part items to list rows: the part name, a responsible-person line and an icon
 * chosen by importance level. Each row is built from its own item in convert, with no state shared
 * between rows.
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
public class RvDeviceChildAdapter extends BaseQuickAdapter<DeviceChildBean, BaseViewHolder> {

    public RvDeviceChildAdapter(int layoutResId, List<DeviceChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceChildBean item) {
        helper.setText(R.id.tv_deviceChildName, item.getFacilityName());
        // A null user name prints the same label followed by a fixed placeholder, so the row never
        // shows an empty person line.
        String userName = item.getUserName();
        if(userName != null) {
            helper.setText(R.id.tv_deviceChildPerson, "负责人：" + userName);
        } else {
            helper.setText(R.id.tv_deviceChildPerson, "负责人：无");
        }
        Integer importantLevel = item.getImportantLevel();
        // Levels 0, 1 and 2 pick the plain, important and crux icons; a null level falls back to
        // the plain icon, as level 0 does.
        if(importantLevel != null) {
            switch (importantLevel) {
                case 0:
                    helper.setImageResource(R.id.iv_deviceChild, R.mipmap.ic_auxiliary);
                    break;
                case 1:
                    helper.setImageResource(R.id.iv_deviceChild, R.mipmap.ic_auxiliary_important);
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_deviceChild, R.mipmap.ic_auxiliary_crux);
                    break;
            }
        } else {
            helper.setImageResource(R.id.iv_deviceChild, R.mipmap.ic_auxiliary);
        }
    }
}
