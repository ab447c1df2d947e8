/*
 * Lists images belonging to problem review log entries, loading each
 * ReviewBean.AuditLogList.ImgList url into iv_photo with Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

/**
 * 问题复查记录图片
 */
class RvPhotoReviewListRecordAdapter(
    layoutResId: Int,
    data: MutableList<ReviewBean.AuditLogList.ImgList>
) :
    BaseQuickAdapter<ReviewBean.AuditLogList.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean.AuditLogList.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
