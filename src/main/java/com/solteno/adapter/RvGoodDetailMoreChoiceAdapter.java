/*
 * Binds stock batch rows that carry a checkbox for multi-select. Each row shows a batch code built
 * from the creation time, the expiration date, the unit price and the supplier. The checkbox only
 * mirrors isChoice() from the bean. This adapter never writes the flag back, so the bean's flag
 * must be updated and the row rebound for the checkbox to change.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsDetailBean;

import java.util.List;

public class RvGoodDetailMoreChoiceAdapter extends BaseQuickAdapter<GoodsDetailBean.list, BaseViewHolder> implements LoadMoreModule, UpFetchModule {
    public RvGoodDetailMoreChoiceAdapter(int layoutResId, @Nullable List<GoodsDetailBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailBean.list data) {
        String createTime = data.getCreateTime();
        String expirationDate = data.getExpirationDate();
        Float price = data.getPrice();
        String supplierName = data.getSupplierName();

        // The batch code is "B" plus the first ten characters with hyphens removed, so
        // "yyyy-MM-dd..." becomes "ByyyyMMdd".
        helper.setText(R.id.tv_id, "B"+createTime.substring(0,10).replace("-",""));
        if (expirationDate != null){
            helper.setText(R.id.tv_time, expirationDate.substring(0,10));
        }else {
            helper.setText(R.id.tv_time, "");
        }
        if (price != null){
            // The price gets two decimals and a "/1" suffix, so 3.5 becomes "3.50/1". A null price
            // shows a fixed placeholder followed by "/1".
            helper.setText(R.id.tv_price, String.format("%.2f/1",price));
        }else {
            helper.setText(R.id.tv_price, "无/1");
        }
        if (supplierName != null){
            helper.setText(R.id.tv_supplier, supplierName);
        }else {
            helper.setText(R.id.tv_supplier, "");
        }

        // The checkbox is set on every bind, so a recycled row cannot keep an old tick.
        CheckBox cb = helper.findView(R.id.cb);
        cb.setChecked(data.isChoice());
    }
}
