/*
 * Shows a list of image URLs, loading each string directly with Glide into iv_photo. The row
 * layout is passed in through the constructor.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R

/**
 * 偏差详情中各段落的图片，数据为图片url
 */
class RvPhotoDeviationAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
