/*
 * Shows the pictures of an UnqualifiedBean.unqualifiedInfo record in a RecyclerView, each cell
 * loading its entry's URL into iv_photo through Glide.
 */
package com.solteno.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solteno.R;
import com.solteno.bean.UnqualifiedBean;

import java.util.List;

public class RvPhotoUnqualifiedAdapter extends BaseQuickAdapter<UnqualifiedBean.unqualifiedInfo.imgList, BaseViewHolder> {

    /**
     * layoutResId is inflated once per created holder and must define iv_photo as an ImageView,
     * because convert casts it.
     */
    public RvPhotoUnqualifiedAdapter(int layoutResId, @Nullable List<UnqualifiedBean.unqualifiedInfo.imgList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnqualifiedBean.unqualifiedInfo.imgList item) {
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
