/*
 * Loads each image url of an exchange log entry into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ExchangeBean;

import java.util.List;

/**
 * Keeps no fields; ExchangeBean.logList.imgList entries are supplied through the constructor and
 * held by BaseQuickAdapter.
 */
public class RvPhotoExchangeOtherAdapter extends BaseQuickAdapter<ExchangeBean.logList.imgList,BaseViewHolder> {
    public RvPhotoExchangeOtherAdapter(int layoutResId, List<ExchangeBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Each bind starts a new Glide request, replacing one still pending on the reused ImageView.
     */
    @Override
    protected void convert(BaseViewHolder holder, ExchangeBean.logList.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
