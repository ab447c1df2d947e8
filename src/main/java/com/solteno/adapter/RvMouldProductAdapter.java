/*
 * Binds a product row of a mould: the product name, its part number, the pieces per mould, and a
 * switch that reflects whether the product is counted.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvMouldProductAdapter extends BaseQuickAdapter<ProductBean, BaseViewHolder> {

    public RvMouldProductAdapter(int layoutResId,@Nullable List<ProductBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ProductBean data) {
        helper.setText(R.id.tv_productName,data.getProductName());
        helper.setText(R.id.tv_productNumber, "零件号：" + data.getProductNo());
        // A product count of 2 is displayed as 一模2件.
        helper.setText(R.id.tv_num, "一模" + data.getProductNum() + "件");
        Integer isCount = data.getIsCount();
        SwitchCompat sw = helper.getView(R.id.sc_isCount);
        // Any non-zero flag turns the switch on. A null flag throws when it is unboxed for the
        // comparison.
        sw.setChecked(isCount!=0);
    }
}
