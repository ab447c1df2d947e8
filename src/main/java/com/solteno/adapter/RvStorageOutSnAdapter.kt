/*
 * Lists scanned outbound serial numbers, showing each string as-is in tv_part_number on the fixed
 * item_rv_storage_out_sn layout.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R

/**
 * 出库扫描的序列号列表
 */
class RvStorageOutSnAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_storage_out_sn, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_part_number, item)
    }
}
