/*
 * Shows problem review images by loading each ReviewBean.ImgList url into the row's iv_photo view
 * through Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

/**
 * 问题复查图片
 */
class RvPhotoReviewListAdapter(layoutResId: Int, data: MutableList<ReviewBean.ImgList>) :
    BaseQuickAdapter<ReviewBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
