/*
 * Loads each image url attached to a processing entry of an unqualified item into iv_photo with
 * Glide.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedBean;

import java.util.List;

/**
 * The item type sits three levels deep inside UnqualifiedBean; the list given to the constructor
 * is kept by BaseQuickAdapter.
 */
public class RvPhotoDisposalRecordAdapter extends BaseQuickAdapter<UnqualifiedBean.unqualifiedInfo.processingList.imgList, BaseViewHolder> {
    public RvPhotoDisposalRecordAdapter(int layoutResId, List<UnqualifiedBean.unqualifiedInfo.processingList.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * A new Glide load per bind replaces any request still pending on the recycled ImageView, so
     * each cell shows its own photo.
     */
    @Override
    protected void convert(BaseViewHolder holder, UnqualifiedBean.unqualifiedInfo.processingList.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
