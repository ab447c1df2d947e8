/*
 * Binds read-only stock batch rows in a paged list with load-more and up-fetch. Each row shows a
 * batch code from the creation time, the expiration date, the unit price and the supplier, with
 * empty text or a placeholder for nulls.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.UpFetchModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsDetailBean;

import java.util.List;

public class RvGoodsDetailAdapter extends BaseQuickAdapter<GoodsDetailBean.list, BaseViewHolder> implements LoadMoreModule, UpFetchModule {
    public RvGoodsDetailAdapter(int layoutResId, @Nullable List<GoodsDetailBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailBean.list data) {
        // The code is "B" plus the creation time's first ten characters with hyphens removed, so
        // "yyyy-MM-dd..." gives "ByyyyMMdd".
        String id = "B" + data.getCreateTime().substring(0, 10).replace("-", "");
        String expirationDate = data.getExpirationDate();
        Float price = data.getPrice();
        String supplierName = data.getSupplierName();

        helper.setText(R.id.tv_id, id);
        if (expirationDate != null){
            helper.setText(R.id.tv_time, expirationDate.substring(0,10));
        }else {
            helper.setText(R.id.tv_time, "");
        }
        if (price != null){
            // The price uses two decimals and a "/1" suffix, so 7 becomes "7.00/1".
            helper.setText(R.id.tv_price, String.format("%.2f/1",price));
        }else {
            helper.setText(R.id.tv_price, "无/1");
        }
        if (supplierName != null){
            helper.setText(R.id.tv_supplier, supplierName);
        }else {
            helper.setText(R.id.tv_supplier, "");
        }
    }
}
