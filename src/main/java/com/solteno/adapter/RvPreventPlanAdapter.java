/*
 * Binds each prevention-plan item to a row by loading the image at its URL into the row's iv_photo
 * view with Glide; the layout passed to the constructor must contain that view.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.PreventPlanBean;

import java.util.List;

public class RvPreventPlanAdapter extends BaseQuickAdapter<PreventPlanBean, BaseViewHolder> {
    public RvPreventPlanAdapter(int layoutResId, @Nullable List<PreventPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PreventPlanBean item) {
        // The cast fails at bind time if iv_photo is not an ImageView.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
