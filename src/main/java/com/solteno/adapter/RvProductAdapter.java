/*
 * Paged product list. Rows show the product name and part number, and LoadMoreModule switches on
 * the base adapter's load-more support for appending further pages.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import java.util.List;

/**
 * 产品列表（分页加载）
 */
public class RvProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> implements LoadMoreModule {
    public RvProductAdapter(int layoutResId, @Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductBean item) {
        helper.setText(R.id.tv_productName, item.getProductName());
        // The part number follows a fixed label prefix; a null number is concatenated as the text
        // "null".
        helper.setText(R.id.tv_productNumber, "零件号：" + item.getProductNo());
    }
}
