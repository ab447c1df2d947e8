/*
 * Binds WasteBean.ImgList rows the same way: each convert call loads item.url into iv_photo of the
 * caller-chosen layout, so that layout must hold an ImageView with that id.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.WasteBean

class RvPhotoWasteAdapter(layoutResId: Int, data: MutableList<WasteBean.ImgList>) :
    BaseQuickAdapter<WasteBean.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: WasteBean.ImgList) {
        Glide.with(context)
            .load(item.url)
            .into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
