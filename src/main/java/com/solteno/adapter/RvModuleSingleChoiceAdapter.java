/*
 * Lists modules for single selection. Each row shows only the module name, and the adapter holds
 * no selection state.
 */
package com.solteno.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ModuleBean;

import java.util.List;

/**
 * @Description: 权限关联的模块
 */
public class RvModuleSingleChoiceAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {

    public RvModuleSingleChoiceAdapter(int layoutResId, List<ModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
