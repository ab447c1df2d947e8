/*
 * Shows the images of a SuggestBean.procedureList record in a RecyclerView, loading each cell's
 * picture from the matching entry's URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SuggestBean;

import java.util.List;

public class RvPhotoSuggestAdapter extends BaseQuickAdapter<SuggestBean.procedureList.imgList, BaseViewHolder> {

    public RvPhotoSuggestAdapter(int layoutResId, @Nullable List<SuggestBean.procedureList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SuggestBean.procedureList.imgList item) {
        // The layout passed to the constructor must hold an ImageView with id iv_photo; Glide
        // fills it off the main thread.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
