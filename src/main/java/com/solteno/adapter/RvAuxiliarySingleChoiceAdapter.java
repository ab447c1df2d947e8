/*
 * Single-select list of linked facilities. Each row shows just the facility name; the adapter
 * holds no checkbox or selection state of its own.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.AuxiliaryBean;

import java.util.List;

/**
 * @Description: 关联设施单选
 */
public class RvAuxiliarySingleChoiceAdapter extends BaseQuickAdapter<AuxiliaryBean, BaseViewHolder> {

    public RvAuxiliarySingleChoiceAdapter(int layoutResId, List<AuxiliaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuxiliaryBean item) {
        helper.setText(R.id.tv_auxiliaryName, item.getFacilityName());
    }
}
