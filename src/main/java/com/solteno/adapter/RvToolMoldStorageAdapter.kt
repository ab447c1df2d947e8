/*
 * Shows one storage slot per row as a single "storehouse - location" line. Each part falls back to
 * "无" independently, so a null location with storehouse A gives "A - 无".
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ToolMoldLocationListBean

class RvToolMoldStorageAdapter(
    data: MutableList<ToolMoldLocationListBean>?
) : BaseQuickAdapter<ToolMoldLocationListBean, BaseViewHolder>(
    R.layout.item_rv_toolmold_storage,
    data
) {
    override fun convert(holder: BaseViewHolder, item: ToolMoldLocationListBean) {
        holder.setText(R.id.item_stock, "${item.storehouseName ?: "无"} - ${item.locationName ?: "无"}")
    }
}
