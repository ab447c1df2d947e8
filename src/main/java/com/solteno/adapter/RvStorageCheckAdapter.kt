/*
 * Binds each StorageProductBean to a row of item_rv_storage_check for the stock-check list, with
 * drag support from DraggableModule. BaseQuickAdapter calls convert for each bound row. It picks
 * the frame from isCheck, and the status text, color and badge from inventoryStatus. It picks the
 * type icon from entryType, then writes everything in one chained set of holder calls. Each row
 * view is set on every bind, so a recycled row keeps nothing from its previous item.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageProductBean

class RvStorageCheckAdapter(data: MutableList<StorageProductBean>?) :
    BaseQuickAdapter<StorageProductBean, BaseViewHolder>(R.layout.item_rv_storage_check, data), DraggableModule {
    override fun convert(holder: BaseViewHolder, item: StorageProductBean) {
        // Both branches set the frame, so a recycled holder never keeps the previous item's
        // highlight.
        if (item.isCheck) {
            holder.setBackgroundResource(R.id.item_bg_product, R.drawable.shape_blue_line_4)
        } else {
            holder.setBackgroundResource(R.id.item_bg_product, R.drawable.shape_gray_line_4)
        }
        val logType = context.resources.getStringArray(R.array.storageType)
        val backgroundColor: Int
        val stateString: String
        val stateRes: Int
        // Only status 1 counts as checked; null or any other value takes the second label, the
        // blue badge and the accent color.
        if (item.inventoryStatus == 1) {
            stateString = "已盘点"
            backgroundColor = R.drawable.square_line_green_12
            stateRes = R.color.text_green
        } else {
            stateString = "未盘点"
            backgroundColor = R.drawable.square_line_blue_12
            stateRes = R.color.colorAccent
        }
        item.trayNumber?.toInt() ?: 0
        item.boxNumber?.toInt() ?: 0
        // A null entryType becomes -1, which falls to the else branch along with any value outside
        // 0 to 2, and shows the same icon as 0.
        val type = item.entryType ?: -1
        val typeRes: Int = when (type) {
            0 -> {
                R.mipmap.ic_product_head
            }

            1 -> {
                R.mipmap.ic_product_pieces
            }

            2 -> {
                R.mipmap.ic_product_tray
            }

            else -> {
                R.mipmap.ic_product_head
            }
        }
        // Remaining stock is entered minus delivered, floored at zero: enterNumber 5 and
        // deliverNumber 8 give -3, which is shown as 0.
        var boxNumber = (item.enterNumber ?: 0) - (item.deliverNumber ?: 0)
        if (boxNumber <= 0) {
            boxNumber = 0
        }
        // A null entryLogType defaults to index 6 in the storageType array. createTime and
        // inventoryTime are cut to their first 16 characters, so a non-null value shorter than
        // that throws. The inventory block is hidden unless inventoryStatus is 1.
        holder.setBackgroundResource(R.id.item_iv_type, typeRes)
            .setText(R.id.item_logType, logType[item.entryLogType ?: 6])
            .setText(R.id.item_barcode, item.relevanceBarcode ?: "无")
            .setText(R.id.item_time, item.createTime?.substring(0, 16))
            .setText(R.id.item_productNo, item.productNo ?: "无".toString())
            .setText(R.id.item_state, stateString)
            .setTextColorRes(R.id.item_state, stateRes)
            .setBackgroundResource(R.id.item_state, backgroundColor)
            .setText(R.id.item_boxNum, boxNumber.toString())
            .setText(R.id.item_name, item.createUserName)
            .setGone(R.id.ll_inventory, item.inventoryStatus != 1)
            .setText(R.id.item_inventory_user, item.inventoryUser)
            .setText(R.id.item_inventory_time, item.inventoryTime?.substring(0, 16))
    }
}
