/*
 * Binds each 4M record to a row in a paged list. A row holds a padded record number, device,
 * optional station, change element, receivers, creator details, change point, a coloured risk
 * level and a coloured status badge. Change element, risk level and status are integer codes used
 * directly as indexes into three string-array resources. The order of each array must therefore
 * match the codes. Nullable fields fall back to empty text or hidden views, so a recycled row does
 * not keep stale values.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMRecordBean;

import java.util.List;

/**
 * Implementing LoadMoreModule lets the library's load-more paging attach to this adapter.
 */
public class RvFourMRecordAdapter extends BaseQuickAdapter<FourMRecordBean.list, BaseViewHolder> implements LoadMoreModule {
    public RvFourMRecordAdapter(int layoutResId, @Nullable List<FourMRecordBean.list> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMRecordBean.list data) {
        // All three arrays are read from resources again on each bind.
        String[] fourMState = getContext().getResources().getStringArray(R.array.fourMState);
        String[] fourMCodeChoice = getContext().getResources().getStringArray(R.array.fourMCodeChoice);
        String[] fourMLevel = getContext().getResources().getStringArray(R.array.fourMLevel);
        // The id is zero-padded to eight digits after "4M", so id 123 becomes "4M00000123".
        helper.setText(R.id.tv_no, String.format("4M%08d", data.getId()));
        helper.setText(R.id.tv_device,data.getDeviceName());
        // The station text and its separator line are shown or hidden together.
        if (data.getStationName() != null){
            helper.setGone(R.id.line,false)
                    .setGone(R.id.tv_station,false)
                    .setText(R.id.tv_station,data.getStationName());
        } else {
            helper.setGone(R.id.line,true)
                    .setGone(R.id.tv_station,true);
        }
        if (data.getChangeElement() != null)
            helper.setText(R.id.tv_codeType, fourMCodeChoice[data.getChangeElement()]);
        else
            helper.setText(R.id.tv_codeType, "");
        // Receivers arrive as one comma-separated string. A single name is shown as it is. Several
        // names show the first one plus the total count, so "A,B,C" becomes "A...(3人)".
        if (data.getReceiverUserName() != null){
            String[] split = data.getReceiverUserName().split(",");
            if (split.length == 1){
                helper.setText(R.id.tv_inspector, split[0]);
            }else {
                helper.setText(R.id.tv_inspector, split[0]+"...("+split.length+"人)");
            }
        } else {
            helper.setText(R.id.tv_inspector, "");
        }
        helper.setText(R.id.tv_createTime, data.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, data.getCreateUserName());
        helper.setText(R.id.tv_department, data.getCreateUserBranch());
        if (data.getChangePoint() != null)
            helper.setText(R.id.tv_point, data.getChangePoint());
        else
            helper.setText(R.id.tv_point, "");
        // setSelected(true) puts the TextView in the state it needs for marquee scrolling, when
        // marquee is enabled for it.
        helper.getView(R.id.tv_point).setSelected(true);
        // The level text comes from the array for any code. Only codes 0, 1 and 2 pick a colour
        // (secondary, orange, red). Other codes keep whatever colour the view already has.
        if (data.getRiskLevel() != null){
            helper.setText(R.id.tv_level, fourMLevel[data.getRiskLevel()]);
            switch (data.getRiskLevel()){
                case 0:
                    helper.setTextColor(R.id.tv_level,getContext().getResources().getColor(R.color.colorSecondary));
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_level,getContext().getResources().getColor(R.color.orange));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_level,getContext().getResources().getColor(R.color.text_red));
                    break;
            }
        } else {
            helper.setText(R.id.tv_level, "");
        }

        // Each status from 0 to 7 sets a label, a text colour and a matching outlined background.
        // 0 and 3 use red. 1 and 7 use orange on yellow. 2, 4 and 5 use the secondary colour on
        // blue. 6 uses green.
        switch (data.getStatus()) {
            case 0:
                helper.setText(R.id.tv_state, fourMState[0]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_red_12);
                break;
            case 1:
                helper.setText(R.id.tv_state, fourMState[1]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_yellow_12);
                break;
            case 2:
                helper.setText(R.id.tv_state, fourMState[2]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_blue_12);
                break;
            case 3:
                helper.setText(R.id.tv_state, fourMState[3]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_red));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_red_12);
                break;
            case 4:
                helper.setText(R.id.tv_state, fourMState[4]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_blue_12);
                break;
            case 5:
                helper.setText(R.id.tv_state, fourMState[5]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.colorSecondary));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_blue_12);
                break;
            case 6:
                helper.setText(R.id.tv_state, fourMState[6]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_green_12);
                break;
            case 7:
                helper.setText(R.id.tv_state, fourMState[7]);
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.orange));
                helper.setBackgroundResource(R.id.tv_state,R.drawable.square_line_yellow_12);
                break;
        }
    }
}
