/*
 * Loads each comment image's url into iv_photo with Glide, one image per cell.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.CommentBean;

import java.util.List;

/**
 * Keeps no state; the CommentBean.ImgList items come through the constructor and are held by
 * BaseQuickAdapter.
 */
public class RvPhotoCommentAdapter extends BaseQuickAdapter<CommentBean.ImgList,BaseViewHolder> {
    public RvPhotoCommentAdapter(int layoutResId, List<CommentBean.ImgList> data) {
        super(layoutResId, data);
    }

    /**
     * Glide replaces any request still pending on the recycled ImageView, so each cell shows its
     * own image.
     */
    @Override
    protected void convert(BaseViewHolder holder, CommentBean.ImgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
