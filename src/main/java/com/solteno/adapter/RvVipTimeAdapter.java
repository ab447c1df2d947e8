/*
 * Binds each VipTimeItemBean to a list row that shows its module name and a shortened deadline.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.VipTimeItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RvVipTimeAdapter extends BaseQuickAdapter<VipTimeItemBean, BaseViewHolder> {
    public RvVipTimeAdapter(int layoutResId, @Nullable List<VipTimeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipTimeItemBean item) {
        helper.setText(R.id.tv_title, item.getModuleName());
        // Keeps the first 16 characters of the deadline; a shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.getDeadline().substring(0, 16));
    }

}
