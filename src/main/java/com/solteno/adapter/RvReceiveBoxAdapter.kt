/*
 * Shows one row per delivery box, with the box code and its total quantity, and inside each row a
 * nested list of the box's part entries drawn by RvReceivePartAdapter with the box column hidden.
 * A box is labelled confirmed only when every one of its part entries has status 1 or 2. A click
 * on a nested part is passed to the listener set through setOnClickListener, with null ids sent as
 * -1. The status field, set by setState, decides whether the state label is shown.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeliverPartBoxBean

class RvReceiveBoxAdapter(data: MutableList<DeliverPartBoxBean>?): BaseQuickAdapter<DeliverPartBoxBean, BaseViewHolder>(R.layout.item_rv_receive_box, data) {

    /**
     * This only stores the value and does not refresh the list, so rows already bound keep their
     * old label visibility until they are bound again.
     */
    fun setState(state: Int){
        status = state
    }

    /**
     * Only the value 1 shows tv_state; null or any other value hides it.
     */
    var status: Int? = null

    override fun convert(holder: BaseViewHolder, item: DeliverPartBoxBean) {
        holder.setText(R.id.item_box_code, item.code ?: "手动输入")
            .setText(R.id.item_quantity, "(箱内总数:${item.productQuantity ?: 0})")
            .setGone(R.id.tv_state, !(status != null && status == 1))
        if(item.list != null){
            // Counts entries with status 1 or 2. For example, statuses 1, 2 and 0 give count 2,
            // which is not equal to size 3, so the row is unconfirmed. An empty list gives 0 == 0,
            // so it is confirmed.
            var count = 0
            for (i in item.list!!.indices) {
                val state = item.list!![i].status
                if ((state != null && state == 1) || (state != null && state == 2)) {
                    count++
                }
            }
            if(count == item.list!!.size){
                holder.setText(R.id.tv_state, "已确认")
            }else{
                holder.setText(R.id.tv_state, "未确认")
            }

            // A new layout manager and nested adapter are built on every bind, so a recycled
            // holder always shows the current box's parts.
            val manager = LinearLayoutManager(context)
            val recyclerView = holder.getView<RecyclerView>(R.id.rv_product_sn)
            recyclerView.layoutManager = manager
            val mAdapter = RvReceivePartAdapter(item.list,false)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener(){
                    adapter,view, position ->
                val id = mAdapter.data[position].id
                // The quantity falls back to planQuantity and then to 0.
                val quantity = mAdapter.data[position].quantity ?: mAdapter.data[position].planQuantity ?: 0
                val productSn = mAdapter.data[position].productSn
                val orderId = mAdapter.data[position].orderProductId
                onItemClickListen?.onItemClick(id ?: -1, orderId ?: -1, quantity, productSn ?: "")
            }
        }else{
            holder.setText(R.id.tv_state, "")
            // Clearing the adapter stops a recycled row from still showing an earlier box's parts.
            holder.getView<RecyclerView>(R.id.rv_product_sn).adapter = null
        }
    }

    /**
     * While this is null, clicks on nested parts are ignored.
     */
    private var onItemClickListen: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(id: Int,orderId: Int,quantity: Int, productSerial: String)
    }

    fun setOnClickListener(listener: OnItemClickListener?) {
        this.onItemClickListen = listener
    }
}
