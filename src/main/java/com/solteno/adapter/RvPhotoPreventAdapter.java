/*
 * Lists PreventBean image entries in a RecyclerView, one picture per cell, each loaded by convert
 * from the entry's URL.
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

public class RvPhotoPreventAdapter extends BaseQuickAdapter<PreventBean.imgList, BaseViewHolder> {

    /**
     * layoutResId is inflated for each created holder and must contain an ImageView with id
     * iv_photo for convert's cast.
     */
    public RvPhotoPreventAdapter(int layoutResId, @Nullable List<PreventBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
