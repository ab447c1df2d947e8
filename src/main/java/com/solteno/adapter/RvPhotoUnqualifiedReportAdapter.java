/*
 * Turns the top-level UnqualifiedBean image list into RecyclerView cells, unlike
 * RvPhotoUnqualifiedAdapter, which takes the nested unqualifiedInfo entries.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedBean;

import java.util.List;

/**
 * 待处理不合格品
 */
public class RvPhotoUnqualifiedReportAdapter extends BaseQuickAdapter<UnqualifiedBean.imgList, BaseViewHolder> {

    public RvPhotoUnqualifiedReportAdapter(int layoutResId, @Nullable List<UnqualifiedBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnqualifiedBean.imgList item) {
        // Each bind loads the entry's URL into iv_photo; Glide cancels any earlier request on that
        // ImageView, so recycled cells show current pictures.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
