/*
 * Lists suppliers, one row per SupplierBean showing only supplierName in tv_name. The constructor
 * takes the row layout and the initial list, which may be null.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SupplierBean;

import java.util.List;

/**
 * @Description: 供应商列表
 */
public class RvSupplierAdapter extends BaseQuickAdapter<SupplierBean, BaseViewHolder> {

    public RvSupplierAdapter(int layoutResId, @Nullable List<SupplierBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierBean item) {
        helper.setText(R.id.tv_name, item.getSupplierName());
    }
}
