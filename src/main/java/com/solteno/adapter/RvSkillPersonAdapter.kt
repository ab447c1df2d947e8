/*
 * Binds PersonBean.list rows for a skill personnel list. Each bind shows the person block and
 * hides the skill block of the shared layout, loads the portrait with Glide, and fills in the
 * name, the position and four per-level counts. LoadMoreModule and UpFetchModule let the list
 * fetch further pages at its end and its start.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PersonBean

class RvSkillPersonAdapter(layoutResId: Int, data: MutableList<PersonBean.list>) :
    BaseQuickAdapter<PersonBean.list, BaseViewHolder>(layoutResId, data),
    LoadMoreModule, UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: PersonBean.list) {
        // Both visibilities are set on every bind, because the layout holds ll_person and ll_skill
        // together and this adapter's rows use only ll_person.
        holder.setGone(R.id.ll_person, false)
            .setGone(R.id.ll_skill, true)
        // If the portrait fails to load, ic_head is shown instead.
        Glide.with(context)
            .load(item.portrait)
            .error(R.mipmap.ic_head)
            .into(holder.getView<ImageView>(R.id.iv_realPic))
        holder.setText(R.id.tv_personName, item.userName)
            .setText(R.id.tv_position, item.position)
        // Each count gets a 个 suffix, so 3 shows as "3个". A null count clears the view's
        // text.
        holder.setText(R.id.tv_level1, item.firstLevel?.let { "${it}个" } ?: "")
        holder.setText(R.id.tv_level2, item.secondLevel?.let { "${it}个" } ?: "")
        holder.setText(R.id.tv_level3, item.threeLevel?.let { "${it}个" } ?: "")
        holder.setText(R.id.tv_level4, item.fourLevel?.let { "${it}个" } ?: "")
    }
}
