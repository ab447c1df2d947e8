/*
 * Binds each cycle-time entry to a row as its worker count followed by 人, and its needed time
 * followed by the unit, separated by a space.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductCtItemBean;

import java.util.List;

public class RvProductCtSingleChoiceAdapter extends BaseQuickAdapter<ProductCtItemBean, BaseViewHolder> {
    public RvProductCtSingleChoiceAdapter(int layoutResId, @Nullable List<ProductCtItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductCtItemBean item) {
        helper.setText(R.id.tv_ctPerson, item.getWorkersNumber() + " 人");
        helper.setText(R.id.tv_ctTime, item.getProductNeededTime() + " " + item.getUnit());
    }
}
