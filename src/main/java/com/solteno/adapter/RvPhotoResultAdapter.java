/*
 * Turns a ResultBean image list into RecyclerView cells; convert loads the picture at each entry's
 * URL into the cell's iv_photo.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ResultBean;

import java.util.List;

/**
 * 故障处理内容内的图片列表
 */
public class RvPhotoResultAdapter extends BaseQuickAdapter<ResultBean.imgList, BaseViewHolder> {

    public RvPhotoResultAdapter(int layoutResId, @Nullable List<ResultBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResultBean.imgList item) {
        // Glide works asynchronously and ties the request to the ImageView, so rebinding a
        // recycled cell supersedes its earlier load.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
