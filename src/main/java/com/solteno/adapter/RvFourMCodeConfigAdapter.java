/*
 * Shows a 4M code configuration entry's title and name in each row the list library binds.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMCodeConfigBean;

import java.util.List;

public class RvFourMCodeConfigAdapter extends BaseQuickAdapter<FourMCodeConfigBean, BaseViewHolder> {

    public RvFourMCodeConfigAdapter(int layoutResId, List<FourMCodeConfigBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourMCodeConfigBean item) {
        // Both values are written on every bind, so a recycled row never keeps the previous
        // entry's text.
        helper.setText(R.id.tv_title, item.getCodeTitle());
        helper.setText(R.id.tv_name, item.getCodeName());
    }
}
