/*
 * Lists delivered products with their name, number and count. When a product has a template list,
 * the row also shows that list as a two-column nested grid through RvDeliverTemplateAdapter.
 * Missing text fields show "无" and a missing count shows 0.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverProductListBean

class RvReceiveProductAdapter(data: MutableList<DeliverProductListBean>?): BaseQuickAdapter<DeliverProductListBean, BaseViewHolder>(
    R.layout.item_rv_receive_product, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverProductListBean) {
        holder.setText(R.id.tv_product_name, item.productName ?: "无")
            .setText(R.id.item_product_no, item.productNo ?: "无")
            .setText(R.id.item_product_num, (item.productNum ?: "0").toString())
        // The grid is shown or hidden on every bind, so a recycled row never keeps the previous
        // item's visibility.
        if(item.commonTemplateList != null){
            holder.setGone(R.id.rv_template, false)
            val gridLayoutManager = GridLayoutManager(context, 2)
            val rvTemplate =  holder.getView<RecyclerView>(R.id.rv_template);
            rvTemplate.layoutManager = gridLayoutManager
            // The nested adapter gets a new mutable copy of the template list, not the item's own
            // list.
            val adapter = RvDeliverTemplateAdapter(item.commonTemplateList?.toMutableList())
            rvTemplate.adapter = adapter
        }else{
            holder.setGone(R.id.rv_template, true)
        }
    }
}
