/*
 * Shows spot-check task photos held as UpPhotoBean items, loading each url into iv_photo with
 * Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.UpPhotoBean

/**
 * 点检任务照片适配器
 */
class RvPhotoSpotTaskAdapter(layoutResId: Int, data: MutableList<UpPhotoBean>) :
    BaseQuickAdapter<UpPhotoBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: UpPhotoBean) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
