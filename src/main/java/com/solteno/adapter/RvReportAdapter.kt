/*
 * Binds report rows with their title, read count, content, author and creation time, and supports
 * paged loading through LoadMoreModule. The caller supplies the layout, which must contain every
 * view id used here.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReportBean

class RvReportAdapter(layoutResId: Int, data: MutableList<ReportBean.List>) :
    BaseQuickAdapter<ReportBean.List, BaseViewHolder>(layoutResId, data),LoadMoreModule  {//布局文件，数据集合
    override fun convert(holder: BaseViewHolder, item: ReportBean.List) {
        holder.setText(R.id.tv_title, item.title)
        // Without countNum the read count text is cleared.
        if(item.countNum!=null){
            holder.setText(R.id.tv_readNum,"${item.countNum}" + "人已读")
        } else {
            holder.setText(R.id.tv_readNum, "")
        }
        holder.setText(R.id.tv_data, item.content)
        holder.setText(R.id.tv_createPerson, item.createUserName)
        // createTime must be non-null and at least 16 characters long, or this throws. Only its
        // first 16 characters are shown.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0,16))
    }
}
