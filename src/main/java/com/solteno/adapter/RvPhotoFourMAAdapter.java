/*
 * Loads each image url of a FourMBean log entry into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMBean;

import java.util.List;

/**
 * Keeps no state; FourMBean.logList.imgList entries arrive through the constructor and are held by
 * BaseQuickAdapter.
 */
public class RvPhotoFourMAAdapter extends BaseQuickAdapter<FourMBean.logList.imgList,BaseViewHolder> {
    public RvPhotoFourMAAdapter(int layoutResId, List<FourMBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Each bind starts a new Glide request, which replaces one still pending on the recycled
     * ImageView.
     */
    @Override
    protected void convert(BaseViewHolder holder, FourMBean.logList.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
