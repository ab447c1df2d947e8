/*
 * Binds processing-result records, each showing an optional quoted remark, the creation time, the
 * author and branch, a delete icon and a nested four-column photo grid. Each bind builds a new
 * GridLayoutManager and RvPhotoResultAdapter for the row's image list. Tapping a photo opens
 * PreviewActivity with that image's url in the "url" extra.
 */
package com.solteno.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ResultBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * 处理结果记录数据填充
 */
public class RvResultAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {
    public RvResultAdapter(int layoutResId, @Nullable List<ResultBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ResultBean item) {
        if (item.getRemark() != null) {
            // setGone(false) shows the view, and the remark is wrapped in double quotes, so ok
            // reads "ok".
            helper.setGone(R.id.tv_describe, false);
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        } else {
            helper.setGone(R.id.tv_describe, true);
        }
        // Only the first 16 characters of createTime are shown, so the string must be at least 16
        // characters long.
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());
        // The delete icon is visible only when isReceivePerson is true.
        if (item.isReceivePerson()) {
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
        }
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv);
        recyclerView.setLayoutManager(manager);
        RvPhotoResultAdapter adapter = new RvPhotoResultAdapter(R.layout.item_rv_photo_url, item.getImgList());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
