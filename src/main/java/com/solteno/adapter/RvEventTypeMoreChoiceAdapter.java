/*
 * Binds each EventTypeItemBean to a row that shows its name and a CheckBox whose checked state is
 * copied from item.isChoice(). This supports choosing several event types.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.EventTypeItemBean;

import java.util.List;

public class RvEventTypeMoreChoiceAdapter extends BaseQuickAdapter<EventTypeItemBean, BaseViewHolder> {

    public RvEventTypeMoreChoiceAdapter(int layoutResId, List<EventTypeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EventTypeItemBean item) {
        helper.setText(R.id.tv_eventTypeName, item.getEventTypeName());
        CheckBox checkBox = helper.findView(R.id.cb);
        // The check state is reset from the bean on every bind, so a recycled row never keeps
        // another item's tick.
        checkBox.setChecked(item.isChoice());
    }
}
