/*
 * Shows locally picked photos by loading each LocalMedia's available path with Glide into
 * iv_photo. The adapter attaches no listeners of its own, so any row or child-view clicks must be
 * wired up outside this class.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.solteno.R;

import java.util.List;

/**
 * 本地选择的照片，显示在iv_photo；iv_delete的删除由页面处理
 */
public class RvPhotoLocalAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public RvPhotoLocalAdapter(int layoutResId, List<LocalMedia> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalMedia item) {
        Glide.with(getContext()).load(item.getAvailablePath()).into((ImageView) holder.getView(R.id.iv_photo));
    }
}
