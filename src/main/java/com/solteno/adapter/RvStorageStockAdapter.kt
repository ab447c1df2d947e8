/*
 * Binds each StorageProductBean to a row of item_rv_storage_stock in a draggable stock list.
 * convert derives a log-type tag, a type icon with its unit word, and the remaining quantity. It
 * then sets all row views in one chain, including a top marker driven by isTop.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageProductBean

class RvStorageStockAdapter(data: MutableList<StorageProductBean>?) :
    BaseQuickAdapter<StorageProductBean, BaseViewHolder>(R.layout.item_rv_storage_stock, data), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: StorageProductBean) {
        // Only log types 2 and 3 get a tag; any other value leaves the text empty, and the setGone
        // call below hides the tag view.
        val entryLogType = when(item.entryLogType){
            2 -> "盘点"
            3 -> "退货"
            else -> ""
        }
        item.trayNumber?.toInt()?:0
        item.boxNumber?.toInt()?:0
        // A null entryType becomes -1 and lands in the else branch, which reuses the icon for 0
        // but sets the unit word to 无.
        val type = item.entryType?:-1
        var typeRes = 0
        var entryType = ""
        when (type) {
            0 -> {
                typeRes = R.mipmap.ic_product_head
                entryType = "件"
            }
            1 -> {
                typeRes = R.mipmap.ic_product_pieces
                entryType = "箱"
            }
            2 -> {
                typeRes = R.mipmap.ic_product_tray
                entryType = "托"
            }
            else -> {
                typeRes = R.mipmap.ic_product_head
                entryType = "无"
            }
        }
        // Unlike the check list, this difference is not floored: 5 entered and 8 delivered show
        // -3.
        val boxNumber = (item.enterNumber?:0) - (item.deliverNumber?:0)
        // The visibility of item_logType and item_top is set on every bind, so recycled rows don't
        // carry over the previous item's state. item_tray shows the unit word followed by a slash,
        // ahead of the count.
        holder.setBackgroundResource(R.id.item_iv_type,typeRes)
            .setGone(R.id.item_logType, entryLogType.isEmpty())
            .setText(R.id.item_logType, entryLogType)
            .setText(R.id.item_barcode, item.relevanceBarcode?:"无")
            .setText(R.id.item_time, item.createTime?:"无".toString())
            .setText(R.id.item_productNo, item.productNo?:"无".toString())
            .setText(R.id.item_productName, item.productName?:"无".toString())
            .setText(R.id.item_tray, "$entryType/")
            .setText(R.id.item_boxNum, boxNumber.toString())
            .setText(R.id.item_name, item.createUserName)
            .setVisible(R.id.item_top, item.isTop)
    }
}
