/*
 * Fills each row of a type choice list with the item's type name. That single text view is the
 * only thing set per item.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.TableTypeItemBean;

import java.util.List;

public class RvTableTypeChoiceAdapter extends BaseQuickAdapter<TableTypeItemBean, BaseViewHolder> {
    public RvTableTypeChoiceAdapter(int layoutResId, List<TableTypeItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableTypeItemBean item) {
        helper.setText(R.id.tv_typeName,item.getTypeName());
    }



}
