/*
 * Binds stock-out request rows with an order number, use type, quantity, part, location, creator
 * details and a coloured status badge. The use-type and status codes index the goodsType and
 * goodsLogState arrays, so the arrays' order must match the codes.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsBean;

import java.util.List;

public class RvGoodsOutAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public RvGoodsOutAdapter(int layoutResId, @Nullable List<GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean data) {
        String[] goodsLogState = getContext().getResources().getStringArray(R.array.goodsLogState);
        String[] goodsType = getContext().getResources().getStringArray(R.array.goodsType);
        // The id is padded to eight digits after "SA", so 42 becomes "SA00000042".
        helper.setText(R.id.tv_no, String.format("SA%08d", data.getId()));
        // When the use type is null the type text is not set at all. The view then keeps whatever
        // it showed before.
        if (data.getUseType() != null)
        helper.setText(R.id.tv_type,goodsType[data.getUseType()]);
        // The quantity and unit are joined with no separator, so 3 and "个" become "3个".
        helper.setText(R.id.tv_num,data.getStorageNumber()+data.getUnit());
        helper.setText(R.id.tv_name, data.getSparePartName())
        .setText(R.id.tv_modelType, data.getModelType());
        // The location text and its separator line are shown or hidden together.
        if (data.getWarehousing() != null){
            helper.setGone(R.id.line,false);
            helper.setText(R.id.tv_location, data.getWarehousing());
        }else {
            helper.setGone(R.id.line,true);
            helper.setText(R.id.tv_location, "");
        }
        helper.setText(R.id.tv_createTime,data.getCreateTime().substring(0,16));
        helper.setText(R.id.tv_createPerson,data.getCreateUserName());
        helper.setText(R.id.tv_department,data.getCreateUserBranch());

        helper.setText(R.id.tv_state,goodsLogState[data.getStatus()]);
        // Status 0 uses orange on yellow, 1 uses green and 2 uses red. Any other status keeps the
        // label but leaves the colour and background unchanged.
        switch (data.getStatus()){
            case 0:
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_yellow_12);
                break;
            case 1:
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_green_12);
                break;
            case 2:
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_red_12);
                break;
        }
    }
}
