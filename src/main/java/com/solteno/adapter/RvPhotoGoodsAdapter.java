/*
 * Turns a GoodsBean image list into RecyclerView cells, each showing the picture at its entry's
 * URL through Glide in convert.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.GoodsBean;

import java.util.List;

/**
 * 备件入库
 */
public class RvPhotoGoodsAdapter extends BaseQuickAdapter<GoodsBean.imgList, BaseViewHolder> {

    public RvPhotoGoodsAdapter(int layoutResId, @Nullable List<GoodsBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean.imgList item) {
        // Runs for every cell bound or rebound; the layout must define iv_photo as an ImageView
        // for the cast to hold.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
