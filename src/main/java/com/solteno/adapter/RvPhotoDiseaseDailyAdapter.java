/*
 * Loads each disease record image's url into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.DiseaseBean;

import java.util.List;

/**
 * Keeps no state; DiseaseBean.imgList entries come through the constructor and are held by
 * BaseQuickAdapter.
 */
public class RvPhotoDiseaseDailyAdapter extends BaseQuickAdapter<DiseaseBean.imgList,BaseViewHolder> {
    public RvPhotoDiseaseDailyAdapter(int layoutResId, List<DiseaseBean.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Glide's new request replaces any earlier one on the reused ImageView, so old images do not
     * linger.
     */
    @Override
    protected void convert(BaseViewHolder holder, DiseaseBean.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
