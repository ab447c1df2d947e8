/*
 * Multi-select list of linked facilities. Each row shows the facility name and a checkbox that
 * mirrors the item's isChoice flag.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.AuxiliaryBean;

import java.util.List;

/**
 * @Description: 关联设施多选
 */
public class RvAuxiliaryMoreChoiceAdapter extends BaseQuickAdapter<AuxiliaryBean, BaseViewHolder> {

    public RvAuxiliaryMoreChoiceAdapter(int layoutResId, List<AuxiliaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuxiliaryBean item) {
        helper.setText(R.id.tv_auxiliaryName, item.getFacilityName());
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb);
        // Set on every bind, checked or not, so a recycled row never keeps the previous item's
        // tick. The adapter only reads the flag and registers no listener on the box.
        checkBox.setChecked(item.isChoice());
    }
}
