/*
 * Binds FourMBean.logList image entries to RecyclerView cells; the base adapter inflates one
 * layout per cell and convert puts the entry's picture into it.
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

public class RvPhotoFourMBreakpointCAdapter extends BaseQuickAdapter<FourMBean.logList.imgList, BaseViewHolder> {

    public RvPhotoFourMBreakpointCAdapter(int layoutResId, @Nullable List<FourMBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMBean.logList.imgList item) {
        // Each rebind hands Glide the same ImageView, so the previous load for that recycled cell
        // is cancelled before this one starts.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
