/*
 * Shows the images attached to a FourMBean.logList record, one RecyclerView cell per entry, each
 * loaded from its URL by convert.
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

public class RvPhotoFourMBreakpointAAdapter extends BaseQuickAdapter<FourMBean.logList.imgList, BaseViewHolder> {

    /**
     * layoutResId must provide an ImageView with id iv_photo, because convert casts that view
     * before loading into it.
     */
    public RvPhotoFourMBreakpointAAdapter(int layoutResId, @Nullable List<FourMBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMBean.logList.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
