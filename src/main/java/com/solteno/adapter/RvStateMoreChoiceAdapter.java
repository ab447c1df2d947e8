/*
 * Binds each StateItemBean to a row that shows its state name and a checkbox whose checked state
 * comes from isChoice.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.StateItemBean;

import java.util.List;

public class RvStateMoreChoiceAdapter extends BaseQuickAdapter<StateItemBean, BaseViewHolder> {

    public RvStateMoreChoiceAdapter(int layoutResId, List<StateItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StateItemBean item) {
        helper.setText(R.id.tv_stateName, item.getStateName());
        CheckBox cb = helper.findView(R.id.cb);
        // This is set on every bind, so a recycled row never keeps the check mark of the item it
        // showed before.
        cb.setChecked(item.isChoice());
    }
}
