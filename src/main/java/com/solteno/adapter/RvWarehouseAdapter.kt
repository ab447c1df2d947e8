/*
 * Warehouse list on the fixed item_rv_warehouse layout. Each row shows the warehouse name, and the
 * adapter keeps no selection state.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageWarehouseBean

/**
 * 仓库单选
 */
class RvWarehouseAdapter(
    mData: MutableList<StorageWarehouseBean>?
) : BaseQuickAdapter<StorageWarehouseBean, BaseViewHolder>(
    R.layout.item_rv_warehouse, mData
) {
    override fun convert(holder: BaseViewHolder, item: StorageWarehouseBean) {
        holder.setText(R.id.item_name, item.name)
    }
}
