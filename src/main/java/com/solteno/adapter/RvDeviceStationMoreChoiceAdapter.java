/*
 * Binds stations for multi-select: number, name, a tag line built from three 0/1 flags, and a
 * check box set from the item's choice flag.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.StationBean;

import java.util.List;

/**
 * @Description: 设备工位多选
 */
public class RvDeviceStationMoreChoiceAdapter extends BaseQuickAdapter<StationBean, BaseViewHolder> {

    public RvDeviceStationMoreChoiceAdapter(int layoutResId, List<StationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationBean item) {
        helper.setText(R.id.tv_stationNo, item.getStationNo());
        helper.setText(R.id.tv_stationName, item.getStationName());
        // With all three flags at 0, the tag shows a fixed caption instead of an empty list.
        if(item.getIsSr() == 0 && item.getIsCheck() == 0 && item.getIsFinalCheck() == 0) {
            helper.setText(R.id.tv_check, "(工位特性)");
        } else {
            // Each set flag adds its tag plus " / ", then the last two characters are cut: flags
            // 1, 0, 1 give "S/R / 终检 / " and then "S/R / 终检 ".
            String s = (item.getIsSr() == 1 ? "S/R / " : "")
                    + (item.getIsCheck() == 1 ? "检查 / " : "")
                    + (item.getIsFinalCheck() == 1 ? "终检 / " : "");
            helper.setText(R.id.tv_check, s.substring(0, s.length() - 2));
        }
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb);
        checkBox.setChecked(item.getChoice());
    }
}
