/*
 * Binds a mould row for single selection with the same fields as the plain mould list: the name, a
 * status icon set as the icon view's background, and the responsible person or fixed fallback
 * text. No selection mark is drawn in this method.
 */
package com.solteno.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.MouldBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class RvMouldSingleChoiceAdapter extends BaseQuickAdapter<MouldBean, BaseViewHolder> implements LoadMoreModule {

    public RvMouldSingleChoiceAdapter(int layoutResId,@Nullable List<MouldBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MouldBean mouldBean) {
        helper.setText(R.id.tv_name, mouldBean.getMoldName());
        // Statuses 0, 2, 3 and 4 have icons. Any other status clears the icon here.
        switch (mouldBean.getStatus()) {
            case 0://完好
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.ic_batch);
                break;
            case 2://备用
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.ic_spare);
                break;
            case 3://报废
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.ic_scrap);
                break;
            case 4://停用
                helper.setBackgroundResource(R.id.iv_state, R.mipmap.ic_unuse);
                break;
            default:
                // Resource id 0 removes the background, so status 1 or an unknown value shows no
                // icon left over from a reused row.
                helper.setBackgroundResource(R.id.iv_state, 0);
                break;
        }
        // A null responsible name falls back to fixed text after the same label prefix.
        if (mouldBean.getPrincipalUserName()!=null){
            helper.setText(R.id.tv_person, "负责人：" + mouldBean.getPrincipalUserName());
        }else{
            helper.setText(R.id.tv_person, "负责人：无" );
        }
    }
}
