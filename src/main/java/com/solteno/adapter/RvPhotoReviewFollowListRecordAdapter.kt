/*
 * Displays images from problem review follow-up records, loading each
 * ReviewBean.AuditResultList.ImgList url into iv_photo with Glide, inside the layout given by the
 * caller.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

/**
 * 问题复查跟踪记录图片
 */
class RvPhotoReviewFollowListRecordAdapter(
    layoutResId: Int,
    data: MutableList<ReviewBean.AuditResultList.ImgList>
) :
    BaseQuickAdapter<ReviewBean.AuditResultList.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean.AuditResultList.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
