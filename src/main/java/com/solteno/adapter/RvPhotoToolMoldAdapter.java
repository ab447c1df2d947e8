/*
 * Binds a ToolMoldBean image list to RecyclerView cells, each showing the picture at its entry's
 * URL.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.ToolMoldBean;

import java.util.List;

public class RvPhotoToolMoldAdapter extends BaseQuickAdapter<ToolMoldBean.imgList, BaseViewHolder> {

    public RvPhotoToolMoldAdapter(int layoutResId, @Nullable List<ToolMoldBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolMoldBean.imgList item) {
        // Glide replaces any load still pending on this recycled ImageView, so the cell ends up
        // with this entry's picture and not a previous one.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
