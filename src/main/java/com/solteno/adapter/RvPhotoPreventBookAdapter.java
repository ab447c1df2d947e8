/*
 * Feeds the pictures of a PreventBean.instructor record to a RecyclerView; RvPreventBookAdapter
 * creates one of these for each record it binds and lays the cells out in a four-column grid.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventBean;

import java.util.List;

public class RvPhotoPreventBookAdapter extends BaseQuickAdapter<PreventBean.instructor.imgList, BaseViewHolder> {

    public RvPhotoPreventBookAdapter(int layoutResId, @Nullable List<PreventBean.instructor.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.instructor.imgList item) {
        // Glide replaces any pending request on this ImageView, so the reused cell shows this
        // entry's picture.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
