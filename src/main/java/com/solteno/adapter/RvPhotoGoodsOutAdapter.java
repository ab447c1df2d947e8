/*
 * Presents GoodsBean image entries in a RecyclerView, one picture per cell, using the same layout
 * for every cell and loading each picture by URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsBean;

import java.util.List;

/**
 * 备件出库
 */
public class RvPhotoGoodsOutAdapter extends BaseQuickAdapter<GoodsBean.imgList, BaseViewHolder> {

    public RvPhotoGoodsOutAdapter(int layoutResId, @Nullable List<GoodsBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean.imgList item) {
        // Glide cancels any earlier request on this ImageView before starting, so rebinding a
        // recycled cell shows only the current entry.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
