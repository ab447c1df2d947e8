/*
 * Displays the images attached to a help request, loading each
 * HelpTimeDataBean.TextInfoList.ImgList url into iv_photo with Glide in the caller's layout.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.HelpTimeDataBean

/**
 * 求助照片
 */
class RvPhotoHelpAdapter(layoutResId: Int, data: MutableList<HelpTimeDataBean.TextInfoList.ImgList>) :
    BaseQuickAdapter<HelpTimeDataBean.TextInfoList.ImgList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HelpTimeDataBean.TextInfoList.ImgList) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
