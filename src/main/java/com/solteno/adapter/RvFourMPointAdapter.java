/*
 * Shows each change-point code as a single text cell holding its change-point name. The adapter
 * keeps no state of its own.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMCodeBean;

import java.util.List;

public class RvFourMPointAdapter extends BaseQuickAdapter<FourMCodeBean, BaseViewHolder> {
    public RvFourMPointAdapter(int layoutResId, @Nullable List<FourMCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMCodeBean s) {
        // The value is set on every bind, so recycled rows never keep an older name.
        helper.setText(R.id.tv_name,s.getChangePoint());
    }
}
