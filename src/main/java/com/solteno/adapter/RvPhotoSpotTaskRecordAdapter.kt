/*
 * Displays photos from spot-check task records, loading each SpotListBean.ImgList url into the
 * row's iv_photo view through Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotListBean

/**
 *  点检任务记录照片适配器
 */
class RvPhotoSpotTaskRecordAdapter(layoutResId: Int, data: MutableList<SpotListBean.ImgList>) :
    BaseQuickAdapter<SpotListBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SpotListBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
