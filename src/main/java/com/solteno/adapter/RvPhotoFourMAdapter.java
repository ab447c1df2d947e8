/*
 * Shows each entry of a FourMBean image list as one RecyclerView cell, whose ImageView convert
 * fills from the entry's URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMBean;

import java.util.List;

public class RvPhotoFourMAdapter extends BaseQuickAdapter<FourMBean.imgList, BaseViewHolder> {

    public RvPhotoFourMAdapter(int layoutResId, @Nullable List<FourMBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMBean.imgList item) {
        // Glide loads asynchronously and replaces any request still pending on a recycled
        // ImageView, so an earlier entry's picture cannot arrive late in this cell.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
