/*
 * Binds each VipRecordItemBean to one row of a BaseQuickAdapter list, filling the title, date and
 * module-name text views from the list given to the constructor.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.VipRecordItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RvVipRecordAdapter extends BaseQuickAdapter<VipRecordItemBean, BaseViewHolder> {
    public RvVipRecordAdapter(int layoutResId, @Nullable List<VipRecordItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, VipRecordItemBean item) {
        helper.setText(R.id.tv_title, item.getTypeName());
        // Shows only the first 10 characters of the creation time, so the string must be at least
        // that long or substring throws.
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 10));
        helper.setText(R.id.tv_model, item.getModuleNames());
    }

}
