/*
 * Displays the pictures of FourMBean.logList image entries in a RecyclerView; convert runs for
 * each bound cell and hands the entry's URL to Glide.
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

public class RvPhotoFourMPlanCheckAdapter extends BaseQuickAdapter<FourMBean.logList.imgList, BaseViewHolder> {

    public RvPhotoFourMPlanCheckAdapter(int layoutResId, @Nullable List<FourMBean.logList.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FourMBean.logList.imgList item) {
        // Glide fetches and decodes off the main thread, then sets the result on iv_photo,
        // replacing any load still pending there.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
