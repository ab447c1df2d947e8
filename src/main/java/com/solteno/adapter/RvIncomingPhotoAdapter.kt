/*
 * Shows uploaded photos by loading each item's url into its cell with Glide, and hides every
 * delete icon while status is 1.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.UpPhotoBean

class RvIncomingPhotoAdapter(data: MutableList<UpPhotoBean>?
) : BaseQuickAdapter<UpPhotoBean, BaseViewHolder>(R.layout.item_rv_photo, data) {
    /**
     * Null by default, so delete icons show until setState(1) is called.
     */
    var status: Int? = null

    /**
     * 设置状态，为1时隐藏删除按钮
     * @param state
     */
    fun setState(state: Int) {
        // This only stores the value; rows already bound keep their delete icon until they are
        // bound again.
        status = state
    }

    override fun convert(holder: BaseViewHolder, item: UpPhotoBean) {
        Glide.with(context).load(item.url).into(holder.getView<ImageView>(R.id.iv_photo))
        if (status == 1) {
            holder.setGone(R.id.iv_delete, true)
        } else {
            holder.setGone(R.id.iv_delete, false)
        }
    }
}
