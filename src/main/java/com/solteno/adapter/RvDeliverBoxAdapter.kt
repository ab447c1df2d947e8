/*
 * Binds DeliverPartBoxBean boxes, each showing its code, standard package amount and summed part
 * quantity. It nests a vertical list of the box's parts through RvDeliverPartAdapter. The state
 * given at construction hides the scan, quantity-entry and delete controls when it equals 3. That
 * state is also passed to each nested adapter.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverPartBoxBean

class RvDeliverBoxAdapter(data: MutableList<DeliverPartBoxBean>?, var state: Int) :
    BaseQuickAdapter<DeliverPartBoxBean, BaseViewHolder>(R.layout.item_rv_deliver_box, data) {
    override fun convert(holder: BaseViewHolder, item: DeliverPartBoxBean) {
        // Null quantities count as 0, so parts with 5, null and 3 give 8. A null list leaves
        // totalProduct null, which is then shown as 0.
        var totalProduct = item.list?.map { it.quantity?: 0 }?.sum()
        holder.setText(R.id.item_box_code, if (item.code != null) item.code else "手动输入")
            .setText(R.id.item_package_num, "(标包量：${if (item.packageAmount != null) item.packageAmount else 0})")
            .setText(R.id.item_num, (if (totalProduct != null) totalProduct else 0).toString())
            .setGone(R.id.item_scan, state == 3)
            .setGone(R.id.item_et_num, state == 3)
            .setGone(R.id.item_delete, state == 3)

        // A fresh layout manager and nested adapter are built on every bind, so a recycled holder
        // shows this box's parts rather than the previous item's.
        val manager: LinearLayoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rv_product_sn).apply {
            layoutManager = manager
            adapter = RvDeliverPartAdapter(item.list, state, 1)
        }
    }
}
