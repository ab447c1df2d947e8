/*
 * Loads each fault image's url into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FaultBean;

import java.util.List;

/**
 * Keeps no state; the FaultBean.imgList items come through the constructor and are held by
 * BaseQuickAdapter.
 */
public class RvPhotoFaultAdapter extends BaseQuickAdapter<FaultBean.imgList,BaseViewHolder> {
    public RvPhotoFaultAdapter(int layoutResId, List<FaultBean.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Glide's new request replaces any earlier one on the recycled ImageView, so each cell shows
     * its own image.
     */
    @Override
    protected void convert(BaseViewHolder holder, FaultBean.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
