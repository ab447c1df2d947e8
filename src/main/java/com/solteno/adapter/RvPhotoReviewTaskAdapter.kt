/*
 * Displays review task images, loading each ReviewTaskBean.ImgList url into the row's iv_photo
 * through Glide; the layout comes from the caller.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewTaskBean

/**
 * 复查任务图片适配器
 */
class RvPhotoReviewTaskAdapter(layoutResId: Int, data: MutableList<ReviewTaskBean.ImgList>) :
    BaseQuickAdapter<ReviewTaskBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewTaskBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
