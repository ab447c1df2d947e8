/*
 * Renders person rows: avatar, name, mobile, branch, position, a privilege badge and status, rest
 * and "other" indicators. The caller supplies the layout; LoadMoreModule and UpFetchModule add
 * paging in both directions.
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

/**
 * 人员适配器
 */
class RvPersonAdapter(layoutResId: Int, data: MutableList<PersonBean.list>) :
    BaseQuickAdapter<PersonBean.list, BaseViewHolder>(layoutResId, data), LoadMoreModule, UpFetchModule {
    override fun convert(holder: BaseViewHolder, item: PersonBean.list) {
        if (item.portrait != null) {
            Glide.with(context).load(item.portrait).into(holder.getView<ImageView>(R.id.iv_realPic))
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so it
            // cannot overwrite the default head image set next.
            Glide.with(context).clear(holder.getView<ImageView>(R.id.iv_realPic))
            holder.setImageResource(R.id.iv_realPic, R.mipmap.ic_head)
        }
        holder.setText(R.id.tv_personName, item.userName)
        holder.setText(R.id.tv_personMobile, item.mobile)
        // Missing branch or position falls back to fixed Chinese placeholder text.
        holder.setText(R.id.tv_branch, item.branch ?: "无部门")
        holder.setText(R.id.tv_position, item.position ?: "无职位")
        // Privilege 0, 1 or 2 picks the badge; any other value leaves whatever badge the view last
        // showed.
        when (item.privilege) {
            0 -> {
                holder.setImageResource(R.id.iv_manager, R.mipmap.ic_white)
            }
            1 -> {
                holder.setImageResource(R.id.iv_manager, R.mipmap.bg_level_one)
            }
            2 -> {
                holder.setImageResource(R.id.iv_manager, R.mipmap.bg_level_two)
            }
        }
        // Only status 1 hides and status 4 shows the mission icon; other statuses leave it as it
        // was.
        when (item.status) {
            1 -> holder.setVisible(R.id.iv_personMission, false)
            4 -> holder.setVisible(R.id.iv_personMission, true)
        }

        //是否休息状态 0否 1是
        when (item.isRest) {
            0 -> holder.setVisible(R.id.iv_personRest, false)
            1 -> {
                holder.setVisible(R.id.iv_personRest, true)
            }
        }
        //other为true时显示，为false或null时隐藏
        item.other?.let {
            if (it) {
                holder.setGone(R.id.tv_other, false)
            } else {
                holder.setGone(R.id.tv_other, true)
            }
        } ?: holder.setGone(R.id.tv_other, true)
    }

}
