/*
 * Binds one processing entry of an unqualified item per row and nests a four-column RecyclerView
 * of that entry's photos inside it. Each bind creates a new GridLayoutManager and a new
 * RvPhotoDisposalRecordAdapter over item.getImgList(). Tapping a photo starts PreviewActivity with
 * that photo's url passed in the "url" extra.
 */
package com.solteno.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

public class RvDisposalRecordAdapter extends BaseQuickAdapter<UnqualifiedBean.unqualifiedInfo.processingList, BaseViewHolder> {

    public RvDisposalRecordAdapter(int layoutResId, List<UnqualifiedBean.unqualifiedInfo.processingList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnqualifiedBean.unqualifiedInfo.processingList item) {
        // The delete icon is visible only when isCreatePerson() is true, and hidden otherwise.
        helper.setGone(R.id.iv_delete, !item.isCreatePerson());
        // The remark is wrapped in double quotes. String.format prints a null remark as the word
        // null inside the quotes.
        helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
        helper.setText(R.id.tv_createTime, item.getCreateTime().substring(0, 16));
        // The creator's name and branch are joined with " / " into a single label.
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + item.getCreateUserBranch());

        // 设置照片九宫格
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // A new layout manager and adapter are attached on every bind, replacing whatever the
        // recycled row held, so the grid always shows the current item's photos.
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(layoutManager);
        RvPhotoDisposalRecordAdapter adapter = new RvPhotoDisposalRecordAdapter(R.layout.item_rv_photo_url, item.getImgList());
        rv.setAdapter(adapter);
        //为item的每张照片绑定点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent();
            // The lambda captures the item from this bind, so position indexes the same image list
            // the nested adapter was built from.
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
