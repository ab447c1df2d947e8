/*
 * Binds each EventTypeItemBean to a row that shows only its event type name, with no selection
 * state drawn.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.EventTypeItemBean;

import java.util.List;

public class RvEventTypeSingleChoiceAdapter extends BaseQuickAdapter<EventTypeItemBean, BaseViewHolder> {

    public RvEventTypeSingleChoiceAdapter(int layoutResId, List<EventTypeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventTypeItemBean item) {
        helper.setText(R.id.tv_eventTypeName, item.getEventTypeName());
    }
}
