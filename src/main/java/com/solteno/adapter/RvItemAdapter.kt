/*
 * Shows a sectioned list in which header and normal rows come from the same ItemBean list. The
 * header layout goes to the superclass, and the normal layout is registered in init. Headers show
 * or hide sub-views by matching their exact title text. Normal rows show an icon, a title and a
 * remark, plus a deadline badge driven by the deadline and id, and a tip badge driven by isTip or
 * num.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ItemBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RvItemAdapter(
    layoutResId: Int,
    sectionHeadResId: Int,
    data: MutableList<ItemBean>
):BaseSectionQuickAdapter<ItemBean, BaseViewHolder>(sectionHeadResId, data) {

    init {
        // BaseSectionQuickAdapter only takes the header layout in its constructor, so the item
        // layout must be registered here before any row is bound.
        setNormalLayout(layoutResId)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ItemBean) {
        helper.setText(R.id.tv_name, item.title)
        // The first title shows ll_pc and hides the ad image. The second title hides both. Any
        // other title hides the whole ll_title block.
        if (item.title == "产线 . 设备 . 工装模具") {
            helper.setGone(R.id.ll_title, false)
            helper.setGone(R.id.iv_ad, false)
            helper.setGone(R.id.ll_pc, true)

        } else if (item.title == "工厂环境") {
            helper.setGone(R.id.ll_title, false)
            helper.setGone(R.id.iv_ad, false)
            helper.setGone(R.id.ll_pc, false)

        } else {
            helper.setGone(R.id.ll_title, true)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ItemBean) {
        // imageUrl is used as a drawable resource id, not a URL.
        item.imageUrl?.let { holder.setImageResource(R.id.iv_icon, it) }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_remark, item.remark)
        
        //时间判断  
        var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // The deadline must match yyyy-MM-dd HH:mm:ss, otherwise parse throws ParseException. The
        // badge shows only once the current time is after it, so a deadline of 2000-01-01 00:00:00
        // shows it.
        val deadline = item.deadline
        if (deadline != null) {
            val date = sdf.parse(deadline)
            if (Date(System.currentTimeMillis()).time > date.time)
                holder.setGone(R.id.iv_deadline, false)
            else
                holder.setGone(R.id.iv_deadline, true)
        } else if (item.id == null) {
            holder.setGone(R.id.iv_deadline, true)
        } else {
            holder.setGone(R.id.iv_deadline, false)
        }

        // The tip badge shows when isTip is set or num is above 0; a null or zero num hides it.
        if (item.isTip) {
            holder.setGone(R.id.iv_tip, false)
        } else {
            val count = item.num
            if (count != null && count > 0) {
                holder.setGone(R.id.iv_tip, false)
            } else {
                holder.setGone(R.id.iv_tip, true)
            }
        }
    }
}
