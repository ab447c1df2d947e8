/*
 * Binds tooling-mould items: the mould name, the per-mould piece count wrapped as 一模N件, and the
 * tv_isCount tag, which is shown only when isCount equals 1 and hidden for any other value.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import java.util.List;

public class RvProductMouldAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {
    public RvProductMouldAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_productName, item.getToolingMoldName());
        helper.setText(R.id.tv_num, "一模" + item.getProductNum() + "件");
        helper.setGone(R.id.tv_isCount, item.getIsCount() != 1);
    }
}
