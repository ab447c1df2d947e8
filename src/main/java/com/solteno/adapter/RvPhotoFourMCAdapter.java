/*
 * Fills a RecyclerView with the pictures from a list of FourMBean.logList.imgList entries, loading
 * each cell's image from the entry's URL in convert.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.FourMBean;

import java.util.List;

public class RvPhotoFourMCAdapter extends BaseQuickAdapter<FourMBean.logList.imgList, BaseViewHolder> {

    public RvPhotoFourMCAdapter(int layoutResId, @Nullable List<FourMBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMBean.logList.imgList item) {
        // The lookup by iv_photo is cast to ImageView, so the layout given to the constructor must
        // define that view with that type.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
