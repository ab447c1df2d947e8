/*
 * Binds a sectioned list of ItemBean rows. The library calls convertHeader for header rows and
 * convert for normal rows. Header rows use the layout passed to the superclass and normal rows use
 * the one registered in init. Which header parts appear depends on the exact title text, and rows
 * without an icon are hidden entirely.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ItemBean

/**
 * 带分组头的条目适配器
 */
class RvAdminItemAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<ItemBean>) :
    BaseSectionQuickAdapter<ItemBean, BaseViewHolder>(
        sectionHeadResId, data
    ) {
    /**
     * 设置普通条目的布局
     */
    init {
        // Registered at construction, before any binding, so normal rows inflate layoutResId while
        // header rows keep sectionHeadResId.
        setNormalLayout(layoutResId)
    }

    /**
     *重写方法为每个头赋值
     */
    override fun convertHeader(helper: BaseViewHolder, item: ItemBean) {
        helper.setText(R.id.tv_name, item.title)
        // Matching is on the whole title string, so any other text falls to the else branch;
        // setGone(id, true) hides a view and setGone(id, false) shows it.
        when (item.title) {
            //工厂环境同时显示PC和AD
            "工厂环境"-> {
                helper.setGone(R.id.ll_title, false)
                helper.setGone(R.id.iv_ad, false)
                helper.setGone(R.id.ll_pc, false)
            }
            //产线设备工装模具显示AD但不显示PC
            "产线 . 设备 . 工装模具"-> {
                helper.setGone(R.id.ll_title, false)
                helper.setGone(R.id.iv_ad, false)
                helper.setGone(R.id.ll_pc, true)
            }
            //其余分组隐藏标题栏
            else -> helper.setGone(R.id.ll_title,true)
        }
    }

    /**
     * 为每个项赋值
     */
    override fun convert(holder: BaseViewHolder, item: ItemBean) {

        //如果有icon
        if (item.imageUrl != null) {
            //图标为有icon的样式
            holder.itemView.visibility = View.VISIBLE
            //设置图标
            holder.setImageResource(R.id.iv_icon, item.imageUrl!!)
        } else {
            // With no icon the whole row is hidden, not just its image view.
            holder.itemView.visibility = View.GONE
        }
        //标题
        holder.setText(R.id.tv_title, item.title)
        //简介
        holder.setText(R.id.tv_remark, item.remark)
        //是否显示提示图标
        when {
            // The two branches cover both boolean values, so the tip icon's visibility is set
            // again on every bind of a reused row.
            item.isTip ->  holder.setGone(R.id.iv_tip, false)
            !item.isTip ->  holder.setGone(R.id.iv_tip, true)
        }
    }
}
