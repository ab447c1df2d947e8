/*
 * Binds purchasable function modules, each showing a price, a module name, an optional unit label
 * and a highlighted style when chosen.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FunctionItemBean;

import java.util.List;

public class RvFunctionAdapter extends BaseQuickAdapter<FunctionItemBean, BaseViewHolder> {
    public RvFunctionAdapter(int layoutResId, @Nullable List<FunctionItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FunctionItemBean item) {
        // The cast drops the fraction instead of rounding, so 99.9 is shown as "99元".
        helper.setText(R.id.tv_money,(int)item.getPrice()+"元");
        helper.setText(R.id.tv_name,item.getModule());
        // Only the item whose id equals 8 shows the extra unit label. Every other id hides it.
        if (item.getId() == 8){
            helper.setGone(R.id.tv_unit,false);
        }else {
            helper.setGone(R.id.tv_unit,true);
        }
        // The choice flag swaps both the price colour and the background image, so both always
        // agree with isChoice().
        if (item.isChoice()){
            helper.setTextColor(R.id.tv_money,getContext().getResources().getColor(R.color.colorSecondary));
            helper.setBackgroundResource(R.id.rl,R.mipmap.bg_function_click);
        }else {
            helper.setTextColor(R.id.tv_money,getContext().getResources().getColor(R.color.text_auxiliary));
            helper.setBackgroundResource(R.id.rl,R.mipmap.bg_function);
        }
    }
}
