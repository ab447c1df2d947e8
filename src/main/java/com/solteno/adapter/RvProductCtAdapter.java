/*
 * Shows cycle-time entries in a list that may include an add tile: an item flagged isAdd shows
 * only iv_ctAdd, and any other shows rl_ct with its worker count and needed time followed by its
 * unit.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ProductCtItemBean;

import java.util.List;

public class RvProductCtAdapter extends BaseQuickAdapter<ProductCtItemBean, BaseViewHolder> {
    public RvProductCtAdapter(int layoutResId, @Nullable List<ProductCtItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductCtItemBean item) {
        // Both views are toggled in each branch so a recycled row never shows the add tile and an
        // entry together.
        if (item.isAdd()) {
            helper.setGone(R.id.rl_ct, true);
            helper.setGone(R.id.iv_ctAdd, false);
        } else {
            helper.setGone(R.id.rl_ct, false);
            helper.setGone(R.id.iv_ctAdd, true);
            helper.setText(R.id.tv_ctPerson, item.getWorkersNumber() + " 人");
            helper.setText(R.id.tv_ctTime, item.getProductNeededTime() + " " + item.getUnit());
        }
    }
}
