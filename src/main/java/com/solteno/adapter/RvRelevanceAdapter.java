/*
 * Lists relevance entries as a type label plus a count.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.RelevanceBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class RvRelevanceAdapter extends BaseQuickAdapter<RelevanceBean, BaseViewHolder> {
    public RvRelevanceAdapter(int layoutResId, @Nullable List<RelevanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, @NotNull RelevanceBean item) {
        // The label is looked up in the relevanceType string array using outRelevanceType as the
        // index, so that value must be a valid index into the array.
        helper.setText(R.id.tv_type, getContext().getResources().getStringArray(R.array.relevanceType)[item.getOutRelevanceType()]);
        // A count of 3 reads "x3".
        helper.setText(R.id.tv_num, "x" + item.getRelevanceNum());
    }
}
