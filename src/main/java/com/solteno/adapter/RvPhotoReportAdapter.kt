/*
 * Displays images attached to a problem report, loading each ReportBean.ImgList url into the row's
 * iv_photo through Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReportBean

/**
 *  问题上报图片
 */
class RvPhotoReportAdapter(layoutResId: Int, data: MutableList<ReportBean.ImgList>) :
    BaseQuickAdapter<ReportBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ReportBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
