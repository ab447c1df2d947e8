/*
 * Binds each ExchangeCodeBean to a row, copying its incidents number and incidents level strings
 * into two text views with no formatting or lookup.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ExchangeCodeBean;

import java.util.List;

public class RvExchangeCodeAdapter extends BaseQuickAdapter<ExchangeCodeBean, BaseViewHolder> {

    public RvExchangeCodeAdapter(int layoutResId, List<ExchangeCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeCodeBean item) {
        helper.setText(R.id.tv_no, item.getIncidentsNo());
        helper.setText(R.id.tv_name, item.getIncidentsLevel());
    }
}
