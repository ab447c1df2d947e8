/*
 * Loads each image url of a suggestion's procedure entry into iv_photo with Glide.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SuggestBean;

import java.util.List;

/**
 * The item type is nested two levels inside SuggestBean; the list passed in is held by
 * BaseQuickAdapter.
 */
public class RvPhotoDescribeSuggestAdapter extends BaseQuickAdapter<SuggestBean.procedureList.imgList,BaseViewHolder> {
    public RvPhotoDescribeSuggestAdapter(int layoutResId, List<SuggestBean.procedureList.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Each bind starts a fresh Glide load, which replaces any request still pending on the
     * recycled ImageView.
     */
    @Override
    protected void convert(BaseViewHolder holder, SuggestBean.procedureList.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
