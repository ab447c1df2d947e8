/*
 * Binds one 4M plan entry per FourMCodeBean, showing its optional station type and colour-coded
 * risk level. When the entry has plan nodes, it fills a nested list through RvFourMPlanDesAdapter.
 * Otherwise it shows the single change-proof text. Station and level rows are hidden when their
 * values are null, and every view touched in one branch is reset in the other so recycled holders
 * show no stale content.
 */
package com.solteno.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMCodeBean;

import java.util.List;

public class RvFourMPlanAdapter extends BaseQuickAdapter<FourMCodeBean, BaseViewHolder> {

    public RvFourMPlanAdapter(int layoutResId, List<FourMCodeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FourMCodeBean item) {
        if (item.getStationType() != null) {
            // The array is read only when a station type exists, and the type must be a valid
            // index into it.
            String[] fourMStation = getContext().getResources().getStringArray(R.array.fourMStation);
            helper.setText(R.id.tv_station, fourMStation[item.getStationType()]);
            helper.setGone(R.id.ll_station, false);
        } else {
            helper.setGone(R.id.ll_station, true);
        }
        if (item.getRiskLevel() != null) {
            String[] fourMLevel = getContext().getResources().getStringArray(R.array.fourMLevel);
            helper.setText(R.id.tv_level, fourMLevel[item.getRiskLevel()]);
            helper.setGone(R.id.ll_level, false);
            // Risk 0, 1 and 2 colour the level text secondary, orange and red, and other values
            // keep the current colour.
            switch (item.getRiskLevel()) {
                case 0:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.colorSecondary));
                    break;
                case 1:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.orange));
                    break;
                case 2:
                    helper.setTextColor(R.id.tv_level, getContext().getResources().getColor(R.color.text_red));
                    break;
            }
        } else {
            helper.setGone(R.id.ll_level, true);
        }
        // A non-empty node list replaces the single proof text, so the name view is hidden.
        if (item.getChangePointPlanNodesEntities() != null && item.getChangePointPlanNodesEntities().size() > 0) {
            helper.setGone(R.id.tv_name, true);
            // A fresh layout manager and adapter are built on every bind, since the nested
            // RecyclerView is reused across items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            RecyclerView payTypeData = helper.getView(R.id.rv_proof);
            payTypeData.setLayoutManager(layoutManager);
            RvFourMPlanDesAdapter payTypeAdapter = new RvFourMPlanDesAdapter(R.layout.item_rv_plan_describe, item.getChangePointPlanNodesEntities());
            payTypeData.setAdapter(payTypeAdapter);
            // Hands each touch on the nested list to the row view, so the row still reacts when
            // the user touches inside it, and the row's return value decides whether the event is
            // consumed.
            payTypeData.setOnTouchListener((v, event) -> helper.itemView.onTouchEvent(event));
        } else {
            ((RecyclerView) helper.getView(R.id.rv_proof)).setAdapter(null);
            if (item.getChangeProof() != null) {
                helper.setText(R.id.tv_name, item.getChangeProof());
                helper.setGone(R.id.tv_name, false);
            } else {
                helper.setGone(R.id.tv_name, true);
            }
        }
    }
}
