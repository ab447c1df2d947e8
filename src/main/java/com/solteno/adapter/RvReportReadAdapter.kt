/*
 * Lists the users tied to a report by showing each entry's createUserName in tv_name. The layout
 * is supplied by the caller.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReportBean

class RvReportReadAdapter(layoutResId: Int, data: MutableList<ReportBean.UserList>) :
    BaseQuickAdapter<ReportBean.UserList, BaseViewHolder>(layoutResId, data ) {//布局文件，数据集合
    override fun convert(holder: BaseViewHolder, item: ReportBean.UserList) {
        holder.setText(R.id.tv_name, item.createUserName)
    }
}
