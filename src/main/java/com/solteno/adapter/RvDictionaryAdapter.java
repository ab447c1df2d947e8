/*
 * Fills each dictionary-lookup row with the entry's dictionary name; it is a single-text binding
 * with no selection, paging or shared state.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DictionaryBean;

import java.util.List;

/**
 * @Description: 查询字典适配器
 */
public class RvDictionaryAdapter extends BaseQuickAdapter<DictionaryBean, BaseViewHolder> {

    public RvDictionaryAdapter(int layoutResId, List<DictionaryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictionaryBean item) {
        helper.setText(R.id.tv_dictionaryName, item.getDicName());
    }
}
