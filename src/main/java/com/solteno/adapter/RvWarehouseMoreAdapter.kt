/*
 * Binds each StorageWarehouseBean into one item_rv_warehouse_more row, showing its name and a
 * checkbox ticked by isChoice.
 */
package com.solteno.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageWarehouseBean

class RvWarehouseMoreAdapter(
    mData: MutableList<StorageWarehouseBean>?
) : BaseQuickAdapter<StorageWarehouseBean, BaseViewHolder>(
    R.layout.item_rv_warehouse_more, mData
) {
    override fun convert(holder: BaseViewHolder, item: StorageWarehouseBean) {
        holder.setText(R.id.item_name, item.name)
        val cb = holder.getView<CheckBox>(R.id.cb)
        // Set on every bind so a recycled row shows this item's choice.
        cb.isChecked = item.isChoice
    }
}
