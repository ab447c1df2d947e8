/*
 * Binds stock-movement log rows, each showing the operation and use-type labels, the quantity with
 * a sign, and the creator and approver lines. The operation and use-type codes index two
 * string-array resources directly, so the arrays' order must follow the codes.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsBean;

import java.util.List;

public class RvGoodsOperateAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public RvGoodsOperateAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean item) {
        // Both arrays are read again on each bind.
        String[] goodsLogType = getContext().getResources().getStringArray(R.array.goodsLogType);
        String[] goodsType = getContext().getResources().getStringArray(R.array.goodsType);

        helper.setText(R.id.tv_operate,goodsLogType[item.getLogType()]);
        helper.setText(R.id.tv_type,goodsType[item.getUseType()]);
        // Use types 0, 1, 2, 3, 7 and 8 are shown as additions, with "+" and the secondary colour.
        // Types 4, 5 and 6 are shown as removals, with "-" and red. Any other type leaves the
        // quantity view as it was.
        switch (item.getUseType()){
            case 0:
            case 3:
            case 1:
            case 2:
            case 7:
            case 8:
                helper.setText(R.id.tv_num,"+"+item.getStorageNumber());
                helper.setTextColor(R.id.tv_num,getContext().getResources().getColor(R.color.colorSecondary));
                break;
            case 4:
            case 5:
            case 6:
                helper.setText(R.id.tv_num,"-"+item.getStorageNumber());
                helper.setTextColor(R.id.tv_num,getContext().getResources().getColor(R.color.text_red));
                break;
        }
        // The creator line is the name, a slash, and the creation time cut to its first ten
        // characters.
        helper.setText(R.id.tv_createPerson,item.getCreateUserName()+"/"+item.getCreateTime().substring(0,10));
        // The approver line stays empty until an audit time exists. Both the creation and audit
        // times keep their first ten characters.
        helper.setText(R.id.tv_approvePerson,item.getAuditTime() == null ? "" : item.getApproverUserName()+"/"+item.getAuditTime().substring(0,10));
    }
}
