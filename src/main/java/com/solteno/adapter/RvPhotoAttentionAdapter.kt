/*
 * Lists attention-note images, loading each AttentionBean.ImgList url into the row's iv_photo view
 * through Glide.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AttentionBean

/**
 * 注意事项照片
 */
class RvPhotoAttentionAdapter(layoutResId: Int, data: MutableList<AttentionBean.ImgList>) :
    BaseQuickAdapter<AttentionBean.ImgList, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: AttentionBean.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
