/*
 * Binds a mould row for multi-selection: the name, a checkbox that reflects the mould's choice
 * flag, and the responsible person or fixed fallback text. No status icon is set in this row.
 */
package com.solteno.adapter;

import android.widget.CheckBox;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.MouldBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvMouldMoreChoiceAdapter extends BaseQuickAdapter<MouldBean, BaseViewHolder> implements LoadMoreModule {

    public RvMouldMoreChoiceAdapter(int layoutResId,@Nullable List<MouldBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MouldBean mouldBean) {
        helper.setText(R.id.tv_name, mouldBean.getMoldName());
        CheckBox mCheckBox = helper.findView(R.id.cb);
        // The checked state is reset from the item on every bind, so a reused row never keeps
        // another mould's tick.
        mCheckBox.setChecked(mouldBean.isChoice());
        // A null responsible name falls back to fixed text after the same label prefix.
        if (mouldBean.getPrincipalUserName()!=null){
            helper.setText(R.id.tv_person, "负责人：" + mouldBean.getPrincipalUserName());
        }else{
            helper.setText(R.id.tv_person, "负责人：无" );
        }
    }
}
