/*
 * Shows one row per plan node: the node's branch followed by a full-width colon, and beside it the
 * node's change-proof text.
 */
package com.solteno.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PlanNodesListBean;

import java.util.List;

public class RvFourMPlanDesAdapter extends BaseQuickAdapter<PlanNodesListBean, BaseViewHolder> {
    public RvFourMPlanDesAdapter(int layoutResId, @Nullable List<PlanNodesListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PlanNodesListBean s) {
        // Both cells depend only on whether branch is null. A null branch gives two fixed
        // placeholder texts. A non-null branch always shows getChangeProof(), whatever it returns.
        String branch = s.getBranch() != null? s.getBranch()+"：":"无部门:";
        String content = s.getBranch() != null? s.getChangeProof():"无方案";
        helper.setText(R.id.tv_branch,branch)
                .setText(R.id.tv_content,content);
    }
}
