/*
 * Multi-select module list. Each row shows the module name and a checkbox that mirrors the bean's
 * isChoice flag.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ModuleBean;

import java.util.List;

/**
 * @Description: 模块多选
 */
public class RvModuleMoreChoiceAdapter extends BaseQuickAdapter<ModuleBean, BaseViewHolder> {

    public RvModuleMoreChoiceAdapter(int layoutResId, List<ModuleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModuleBean item) {
        helper.setText(R.id.tv_name, item.getName());
        CheckBox checkBox = (CheckBox) helper.findView(R.id.cb);
        // Set on every bind, so a recycled row always matches its own item's flag, never the
        // previous one's.
        checkBox.setChecked(item.isChoice());
    }
}
