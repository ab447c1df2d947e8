/*
 * Binds home grid entries: each row gets a name, an icon resource and an optional count badge
 * whose text, colour and visibility come from num.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PageBean

class RvHomeAdapter(layoutResId: Int, data: MutableList<PageBean>) :
    BaseQuickAdapter<PageBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PageBean) {
        holder.setText(R.id.tv_rv_home_item, item.name)
            .setImageResource(R.id.iv_rv_home_item, item.src!!)
        // When num is null, no badge call is made. A value of 0 shows a green "正常", -1 hides the
        // badge, and any other value shows a red "x" plus the number, so 3 gives "x3". src must be
        // non-null or the bind throws.
        if (item.num != null) {
            if (item.num == 0) {
                holder.setGone(R.id.tv_num, false)
                    .setText(R.id.tv_num, "正常")
                    .setTextColor(
                        R.id.tv_num,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
            } else if (item.num == -1) {
                holder.setGone(R.id.tv_num, true)
            } else {
                holder.setGone(R.id.tv_num, false)
                    .setText(R.id.tv_num, "x" + item.num)
                    .setTextColor(R.id.tv_num, ContextCompat.getColor(context, R.color.text_red))
            }
        }
    }
}
