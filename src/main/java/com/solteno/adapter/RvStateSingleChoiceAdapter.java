/*
 * Binds each StateItemBean to a row that shows only its state name. No checkbox or choice state is
 * drawn, so the layout is the same whether or not the item is chosen.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.StateItemBean;

import java.util.List;

public class RvStateSingleChoiceAdapter extends BaseQuickAdapter<StateItemBean, BaseViewHolder> {

    public RvStateSingleChoiceAdapter(int layoutResId, List<StateItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StateItemBean item) {
        helper.setText(R.id.tv_stateName, item.getStateName());
    }
}
