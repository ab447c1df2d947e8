/*
 * Shows KPI images by loading each KpiBean.ImgList url into iv_photo with Glide; the data list may
 * be null.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.KpiBean

/**
 * KPI照片适配器
 */
class RvPhotoKpiAdapter(layoutResId: Int, data: MutableList<KpiBean.ImgList>?) :
    BaseQuickAdapter<KpiBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: KpiBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
