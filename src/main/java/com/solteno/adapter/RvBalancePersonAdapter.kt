/*
 * Binds each selectable person to a row with an avatar and the user name. Glide loads the avatar
 * from portrait, and the default head icon is shown when portrait is null.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PersonChoiceItemBean

class RvBalancePersonAdapter(layoutResId: Int, data: MutableList<PersonChoiceItemBean>) :
    BaseQuickAdapter<PersonChoiceItemBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PersonChoiceItemBean) {
        if (item.portrait != null) {
            Glide.with(context)
                .load(item.portrait)
                .into(holder.getView<ImageView>(R.id.iv_realPic))
        } else {
            // Cancels any Glide load still bound to this recycled view, so it cannot later replace
            // the default icon.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_realPic))
            holder.setImageResource(R.id.iv_realPic, R.mipmap.ic_head)
        }
        holder.setText(R.id.tv_name, item.userName)
    }
}
