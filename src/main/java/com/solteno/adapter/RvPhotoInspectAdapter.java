/*
 * Renders an InspectBean image list in a RecyclerView; each cell's iv_photo receives the picture
 * at the matching entry's URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.InspectBean;

import java.util.List;

/**
 * 设备巡检
 */
public class RvPhotoInspectAdapter extends BaseQuickAdapter<InspectBean.imgList, BaseViewHolder> {

    public RvPhotoInspectAdapter(int layoutResId, @Nullable List<InspectBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, InspectBean.imgList item) {
        // The base adapter calls this with the holder of the inflated layout; that layout must
        // provide an ImageView with id iv_photo.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
