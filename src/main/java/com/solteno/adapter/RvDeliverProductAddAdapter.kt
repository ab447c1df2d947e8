/*
 * Binds string maps into product rows, reading productName and productNum by key. The count gets
 * an x prefix, so productNum 3 shows x3, and a missing productNum key yields the text xnull.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R

class RvDeliverProductAddAdapter(data: MutableList<HashMap<String, String>>?) : BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_rv_deliver_product_add, data){
    override fun convert(holder: BaseViewHolder, item: HashMap<String, String>) {
        holder.setText(R.id.item_product_name, item.get("productName"))
            .setText(R.id.item_product_num, "x" + item.get("productNum"))
    }
}
