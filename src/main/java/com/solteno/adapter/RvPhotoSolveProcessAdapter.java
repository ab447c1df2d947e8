/*
 * Presents the image entries of a SolveProcessBean in a RecyclerView, where each cell's iv_photo
 * receives the picture fetched from the entry's URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SolveProcessBean;

import java.util.List;

/**
 * 故障处理内容内的图片列表
 */
public class RvPhotoSolveProcessAdapter extends BaseQuickAdapter<SolveProcessBean.imgList, BaseViewHolder> {

    public RvPhotoSolveProcessAdapter(int layoutResId, @Nullable List<SolveProcessBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SolveProcessBean.imgList item) {
        // Runs for each bound or rebound cell; Glide drops any request still pending on the same
        // ImageView before starting this one.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
