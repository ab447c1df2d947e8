/*
 * Binds each check-log entry to a row with a remark, a coloured status line, time and author, and
 * a nested photo grid. The delete icon shows only when isCreatePerson() is true. Each bind builds
 * a new inner RvPhotoFourMPlanCheckAdapter over the entry's image list, so a recycled row always
 * shows the current entry's photos. Tapping a photo starts PreviewActivity with that photo's URL
 * in the "url" extra.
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
import com.solteno.bean.FourMPlanCheckBean;
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity;

import java.util.List;

public class RvFourMPlanCheckAdapter extends BaseQuickAdapter<FourMPlanCheckBean, BaseViewHolder> {
    public RvFourMPlanCheckAdapter(int layoutResId, @Nullable List<FourMPlanCheckBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMPlanCheckBean data) {
        helper.setGone(R.id.iv_delete,!data.isCreatePerson());
        // A null remark hides the message view. Otherwise the view is shown with the raw remark,
        // which log types 1 and 2 then replace with a quoted copy.
        if (data.getRemark() == null){
            helper.setGone(R.id.tv_message,true);
        }else {
            helper.setGone(R.id.tv_message,false);
            helper.setText(R.id.tv_message,data.getRemark());
        }
        // Types 1 and 2 differ only in the label text and its colour (green for 1, red for 2). Any
        // other type skips the state, time and author views.
        switch (data.getLogType()){
            case 1:
                helper.setText(R.id.tv_state,"验证OK");
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_green));
                helper.setText(R.id.tv_message,String.format("\"%s\"",data.getRemark()));
                // Only the first 16 characters are kept, so a "yyyy-MM-dd HH:mm:ss" string loses
                // its seconds.
                helper.setText(R.id.tv_createTime,data.getCreateTime().substring(0,16));
                helper.setText(R.id.tv_createPerson,String.format("%s / %s",data.getCreateUserName(),data.getBranch()));
                break;
            case 2:
                helper.setText(R.id.tv_state,"验证NOK");
                helper.setTextColor(R.id.tv_state,getContext().getResources().getColor(R.color.text_red));
                helper.setText(R.id.tv_message,String.format("\"%s\"",data.getRemark()));
                helper.setText(R.id.tv_createTime,data.getCreateTime().substring(0,16));
                helper.setText(R.id.tv_createPerson,String.format("%s / %s",data.getCreateUserName(),data.getBranch()));
                break;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(gridLayoutManager);
        RvPhotoFourMPlanCheckAdapter rvFourMPlanCheckAdapter = new RvPhotoFourMPlanCheckAdapter(R.layout.item_rv_photo_url,data.getImgList());
        rv.setAdapter(rvFourMPlanCheckAdapter);
        // The click handler indexes the same list that was given to the inner adapter, so the
        // position maps straight to the tapped photo.
        rvFourMPlanCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("url",data.getImgList().get(position).getUrl());
            intent.setClass(getContext(), PreviewActivity.class);
            getContext().startActivity(intent);
        });
    }
}
