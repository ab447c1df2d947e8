/*
 * Binds each box to a row from the fixed item_rv_box layout, showing its code and name, with 无 for
 * either one that is null. LoadMoreModule lets the adapter take part in paging.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.BoxListBean

class RvBoxAdapter(data: MutableList<BoxListBean>?) :
    BaseQuickAdapter<BoxListBean, BaseViewHolder>(R.layout.item_rv_box, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BoxListBean) {
        holder.setText(R.id.item_code, item.code ?: "无")
            .setText(R.id.item_name, item.name ?: "无")
    }
}
