/*
 * Binds each PreventBean.instructor record as a row with its quoted remark, time, creator and
 * department, and a nested four-column grid of its photos. Each bind builds a fresh
 * RvPhotoPreventBookAdapter over the record's image list and sends a tap on a photo to
 * PreviewActivity with that photo's URL as the "url" extra.
 */
package com.solteno.adapter;

import android.annotation.SuppressLint;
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

public class RvPreventBookAdapter extends BaseQuickAdapter<PreventBean.instructor, BaseViewHolder> {

    public RvPreventBookAdapter(int layoutResId, @Nullable List<PreventBean.instructor> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.instructor item) {
        //备注
        if (item.getRemark() != null) {
            // A non-null remark is wrapped in double quotes, so abc shows as "abc" and an empty
            // remark as two bare quotes; null hides the view.
            helper.setText(R.id.tv_describe, String.format("\"%s\"", item.getRemark()));
            helper.setGone(R.id.tv_describe, false);
        } else {
            helper.setGone(R.id.tv_describe, true);
        }
        //时间
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 16));
        //人名
        String department = "无部门";
        // A null branch falls back to the placeholder above, giving "userName / placeholder"
        // rather than the text null.
        if (item.getCreateUserBranch() != null) {
            department = item.getCreateUserBranch();
        }
        helper.setText(R.id.tv_createPerson, item.getCreateUserName() + " / " + department);
        //是否允许删除
        if (item.isCreatePerson()) {
            // This makes the delete icon visible only for entries where
            // isCreatePerson is true, and hides it otherwise.
            helper.setGone(R.id.iv_delete, false);
        } else {
            helper.setGone(R.id.iv_delete, true);
        }

        //布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        //设置布局管理器
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A new manager and adapter are set on every bind, replacing those left by the record this
        // recycled holder showed before; six photos lay out as a row of four and a row of two.
        recyclerView.setLayoutManager(gridLayoutManager);
        //设置适配器
        RvPhotoPreventBookAdapter adapter = new RvPhotoPreventBookAdapter(R.layout.item_rv_photo_url, item.getImgList());
        recyclerView.setAdapter(adapter);
        //设置点击事件
        adapter.setOnItemClickListener((adapter12, view, position) -> {
            //跳转到图片预览页
            Intent intent = new Intent();
            // position indexes the same list handed to the child adapter, so it picks the tapped
            // photo's URL.
            intent.putExtra("url", item.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
