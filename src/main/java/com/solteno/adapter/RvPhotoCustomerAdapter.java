/*
 * Loads each customer image's url into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.CustomerBean;

import java.util.List;

/**
 * Keeps no fields; the CustomerBean.imgList entries passed to the constructor are stored and
 * indexed by BaseQuickAdapter.
 */
public class RvPhotoCustomerAdapter extends BaseQuickAdapter<CustomerBean.imgList,BaseViewHolder> {
    public RvPhotoCustomerAdapter(int layoutResId, List<CustomerBean.imgList> data) {
        super(layoutResId, data);
    }

    /**
     * Starting a new Glide load on the reused ImageView cancels the one left from the cell's
     * earlier item.
     */
    @Override
    protected void convert(BaseViewHolder holder, CustomerBean.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
