/*
 * Displays SafetyBean image entries in a RecyclerView, one cell per entry, with convert passing
 * each entry's URL to Glide.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.SafetyBean;

import java.util.List;

/**
 * 设备安全措施执行记录内的图片列表
 */
public class RvPhotoSafetyAdapter extends BaseQuickAdapter<SafetyBean.imgList, BaseViewHolder> {

    public RvPhotoSafetyAdapter(int layoutResId, @Nullable List<SafetyBean.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafetyBean.imgList item) {
        // The constructor's layout must include an ImageView with id iv_photo, since the looked-up
        // view is cast before loading.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
