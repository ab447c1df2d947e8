/*
 * Fills each row of a time-period choice list with the item's cycle name. Only that one text view
 * is bound.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.TableTimeItemBean;

import java.util.List;

public class RvTableTimeChoiceAdapter extends BaseQuickAdapter<TableTimeItemBean, BaseViewHolder> {
    public RvTableTimeChoiceAdapter(int layoutResId, List<TableTimeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableTimeItemBean item) {
        helper.setText(R.id.tv_timeName,item.getTimeCycleName());
    }
}
