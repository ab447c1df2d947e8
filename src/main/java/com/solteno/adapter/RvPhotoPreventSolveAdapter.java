/*
 * Shows the image entries of a PreventBean.logList record in a RecyclerView, each cell loading its
 * entry's URL through Glide.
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

public class RvPhotoPreventSolveAdapter extends BaseQuickAdapter<PreventBean.logList.imgList, BaseViewHolder> {

    public RvPhotoPreventSolveAdapter(int layoutResId, @Nullable List<PreventBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventBean.logList.imgList item) {
        // Called per bound cell; the layout must provide iv_photo as an ImageView, and Glide
        // cancels any older load on it first.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
