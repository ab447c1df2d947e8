/*
 * Shows UpPhotoBean items as a photo grid, loading each url into iv_photo with Glide; the caller's
 * layout must contain that view.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.UpPhotoBean

/**
 * 照片适配器
 */
class RvPhotoAdapter(layoutResId: Int, data: MutableList<UpPhotoBean>?) :
    BaseQuickAdapter<UpPhotoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: UpPhotoBean) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
