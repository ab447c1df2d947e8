/*
 * Puts each OtherProcessBean image entry into its own RecyclerView cell, where convert loads the
 * entry's URL through Glide into iv_photo.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.OtherProcessBean;

import java.util.List;

/**
 * 故障处理内容内的图片列表
 */
public class RvPhotoOtherProcessAdapter extends BaseQuickAdapter<OtherProcessBean.imgList, BaseViewHolder> {

    public RvPhotoOtherProcessAdapter(int layoutResId, @Nullable List<OtherProcessBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OtherProcessBean.imgList item) {
        // Loading happens asynchronously, and a new request on a recycled ImageView replaces the
        // old one, so a picture from the cell's earlier entry is not shown.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
