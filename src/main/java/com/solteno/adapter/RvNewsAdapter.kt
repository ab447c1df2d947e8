/*
 * Fills message rows with a title, content and a shortened start time; the caller supplies the
 * layout and LoadMoreModule adds paging.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.NewsItemBean

/**
 * 消息适配器
 */
class RvNewsAdapter(layoutResId: Int, data: MutableList<NewsItemBean.List>) :
    BaseQuickAdapter<NewsItemBean.List, BaseViewHolder>(layoutResId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NewsItemBean.List) {
        holder.setText(R.id.tv_titleName, item.title)
        holder.setText(R.id.tv_message, item.content)
        item.startTime?.let {
            // Only the first 16 characters are shown, so startTime must hold at least 16; a
            // 19-character value loses its last 3.
            val time = it.substring(0, 16)
            holder.setText(R.id.tv_time, time)
        }
    }
}
