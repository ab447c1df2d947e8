/*
 * Renders one log entry of a prevention record per row: type label, remark, creator, auditor,
 * times and a status block, plus a nested four-column grid of the entry's photos. The status and
 * the item's receiver and creator flags decide which of the state label, delete icon and
 * agree/refuse buttons are visible. Tapping a photo opens PreviewActivity with that photo's URL
 * under the "url" extra.
 */
package com.solteno.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

public class RvPreventSolveAdapter extends BaseQuickAdapter<PreventBean.logList, BaseViewHolder> {

    public RvPreventSolveAdapter(int layoutResId, @Nullable List<PreventBean.logList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.logList item) {
        // The string array is indexed by logType, so logType must lie within the array's bounds or
        // the lookup throws.
        String[] titles = getContext().getResources().getStringArray(R.array.solvePreventTypeAdd);

        helper.setText(R.id.tv_type, titles[item.getLogType()]);

        // Each visibility toggle sets both branches because rows are reused, and a view hidden for
        // one item would otherwise stay hidden for the next; a non-null remark is shown wrapped in
        // double quotes.
        if (item.getRemark() != null) {
            helper.setGone(R.id.tv_describe, false);
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        } else {
            helper.setGone(R.id.tv_describe, true);
        }
        // Only the first 16 characters of createTime are shown, so it must be non-null and at
        // least that long or this line throws.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());
        helper.setText(R.id.tv_createPerson1, item.getCreateUserName());
        helper.setText(R.id.tv_receivePerson1, item.getAuditorUserName());
        helper.setText(R.id.tv_typeName, titles[item.getLogType()]);
        // A non-null endTime marks the entry finished and reveals the finish block with the
        // auditor and the cut-down end time.
        if (item.getEndTime() != null) {
            helper.setGone(R.id.ll_finish, false);
            helper.setText(R.id.tv_receivePerson, item.getAuditorUserName());
            helper.setText(R.id.tv_finishTime, item.getEndTime().substring(0, 16));
        } else {
            helper.setGone(R.id.ll_finish, true);
        }

        if (item.isTitleVisibility()) {
            helper.setGone(R.id.tv_type, false);
        } else {
            helper.setGone(R.id.tv_type, true);
        }

        // Status 0 starts with the orange 未反馈 label showing and all buttons hidden, then the
        // receiver flag swaps the label for the agree/refuse buttons and the creator flag reveals
        // the delete icon; both flags can hold at once. Statuses 1 and 2 only show a coloured
        // label, and any other value leaves these views as last bound.
        switch (item.getStatus()) {
            case 0:
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.iv_delete, true);
                helper.setGone(R.id.btn_agree, true);
                helper.setGone(R.id.btn_refuse, true);
                helper.setText(R.id.tv_state, "未反馈");
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.orange));
                if (item.isReceivePerson()) {
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.tv_state, true);
                    helper.setGone(R.id.btn_agree, false);
                    helper.setGone(R.id.btn_refuse, false);
                }
                if (item.isCreatePerson()) {
                    helper.setGone(R.id.iv_delete, false);
                }
                break;
            case 1:
                helper.setGone(R.id.iv_delete, true);
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.btn_agree, true);
                helper.setGone(R.id.btn_refuse, true);
                helper.setText(R.id.tv_state, "已同意");
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_green));
                break;
            case 2:
                helper.setGone(R.id.iv_delete, true);
                helper.setGone(R.id.tv_state, false);
                helper.setGone(R.id.btn_agree, true);
                helper.setGone(R.id.btn_refuse, true);
                helper.setText(R.id.tv_state, "已拒绝");
                helper.setTextColor(R.id.tv_state, getContext().getResources().getColor(R.color.text_red));
                break;
        }

        // A new grid manager and photo adapter are built on every bind, so the nested list always
        // shows this item's images.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        recyclerView.setLayoutManager(manager);
        RvPhotoPreventSolveAdapter adapter = new RvPhotoPreventSolveAdapter(R.layout.item_rv_photo_url, item.getImgList());
        recyclerView.setAdapter(adapter);

        // The listener captures this item, so position indexes into the same image list the nested
        // adapter displays.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
