/*
 * Binds each ReasonCodeChoiceBean to a single-choice row, with BaseQuickAdapter inflating
 * layoutResId and calling convert for every visible item.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ReasonCodeChoiceBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 故障代码选择（单选）数据源填充
 */
public class RvReasonCodeChoiceAdapter extends BaseQuickAdapter<ReasonCodeChoiceBean, BaseViewHolder> {
    public RvReasonCodeChoiceAdapter(int layoutResId, @Nullable List<ReasonCodeChoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReasonCodeChoiceBean item) {
        // Only the code is written, and the row keeps no selection state, so nothing bound here
        // shows which code is chosen.
        helper.setText(R.id.tv_code, item.getCode());
    }
}
