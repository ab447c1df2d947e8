/*
 * Binds each StorageRecommendBean location to a row of item_rv_storage_location. convert builds
 * the title from rackName alone or from rackName and name, and sets the count badge from
 * inventoryStatus. It also sets the direction icon from directionType, plus a quantity line whose
 * unit word comes from the entryType string array.
 */
package com.solteno.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageRecommendBean

class RvStorageLocationAdapter(data: MutableList<StorageRecommendBean>?) :
    BaseQuickAdapter<StorageRecommendBean,BaseViewHolder>(R.layout.item_rv_storage_location,data) {
    override fun convert(holder: BaseViewHolder, item: StorageRecommendBean) {
        // With a null id only rackName is shown; otherwise rackName and name are joined with a
        // dash, as in R1-03. A null part prints as the text null, because Kotlin's toString and
        // string concatenation render null that way.
        @SuppressLint("SetTextI18n") val itemName = if (item.id == null){
            item.rackName.toString()
        }else {
            item.rackName+ "-" + item.name
        }
        var stateString:String
        var color: Int
        var backgroundColor:Int
        // Only inventoryStatus 1 gets the first label and green badge; null and every other value
        // share the second label.
        when(item.inventoryStatus){
            1 -> {
                stateString = "已盘点"
                color = R.color.text_green
                backgroundColor = R.drawable.square_line_green_12
            }
            else -> {
                stateString = "未盘点"
                color = R.color.colorAccent
                backgroundColor = R.drawable.square_line_blue_12
            }
        }
        // directionType 1 selects ic_fifo; every other value, null included, selects ic_filo.
        when(item.directionType){
            1 -> holder.setBackgroundResource(R.id.iv_direction_type, R.mipmap.ic_fifo)
            else -> holder.setBackgroundResource(R.id.iv_direction_type, R.mipmap.ic_filo)
        }
        val entryType = context.resources.getStringArray(R.array.entryType)
        // A missing pack or entryType picks the unit at index 0. With currentNumber 3, entryType 1
        // and reserveNumber 10, the line reads 3, then the unit at index 1, then (共10件).
        var type = item.pack?.entryType
        type = type ?: 0
        holder.setText(R.id.item_name, itemName)
            .setText(R.id.tv_warehouse_name,item.warehouseName)
            .setText(R.id.item_number, "${item.currentNumber ?:0} ${entryType[type]}" + "(共${item.reserveNumber ?:0}件)")
            .setText(R.id.item_state, stateString)
            .setTextColorRes(R.id.item_state,color)
            .setBackgroundResource(R.id.item_state,backgroundColor)
    }
}
