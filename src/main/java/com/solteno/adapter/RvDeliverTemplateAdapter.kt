/*
 * Binds a product's CommonTemplate entries into label and value cells; RvDeliverProductAdapter
 * uses these cells for its two-column template grid.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductListBean

class RvDeliverTemplateAdapter(data: MutableList<DeliverProductListBean.CommonTemplate>?) : BaseQuickAdapter<DeliverProductListBean.CommonTemplate, BaseViewHolder>(R.layout.item_rv_deliver_template, data){
    override fun convert(holder: BaseViewHolder, item: DeliverProductListBean.CommonTemplate) {
        // A null column name shows 无 followed by the colon, and null content shows 0.
        holder.setText(R.id.item_name, "${item.column_name ?: "无"}：")
            .setText(R.id.item_content, item.column_content ?: "0")
    }
}
