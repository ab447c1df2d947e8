/*
 * Binds each StorageInventoryBean task to a row of item_rv_storage_inventory, with paging from
 * LoadMoreModule. convert maps status to a label, text color and badge, and formats id into a task
 * number. It then fills the warehouse, creation time and creator fields in one chain.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageInventoryBean

class RvStorageInventoryAdapter(data: MutableList<StorageInventoryBean>?) :
    BaseQuickAdapter<StorageInventoryBean,BaseViewHolder>(R.layout.item_rv_storage_inventory,data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StorageInventoryBean) {
        var stateString:String
        var color: Int
        var backgroundColor:Int
        // Status 2 and 1 each have their own label; null or any other value gets the third label,
        // with the same color and badge as 1.
        when (item.status) {
            2 -> {
                stateString = "已完成"
                color = R.color.text_green
                backgroundColor = R.drawable.square_line_green_12
            }
            1 -> {
                stateString = "进行中"
                color = R.color.colorSecondary
                backgroundColor = R.drawable.square_line_blue_12
            }
            else -> {
                stateString = "未开始"
                color = R.color.colorSecondary
                backgroundColor = R.drawable.square_line_blue_12
            }
        }
        // Zero-pads id to eight digits after the SC prefix: id 42 gives SC00000042. The width is a
        // minimum, so longer ids print in full.
        val no = String.format("SC%08d",item.id)
        holder.setText(R.id.item_no,no)
            .setText(R.id.item_state,stateString)
            .setTextColorRes(R.id.item_state,color)
            .setBackgroundResource(R.id.item_state,backgroundColor)
            .setText(R.id.item_warehouse_name,item.warehouseName?:"无")
            .setText(R.id.item_create_time,item.createTime?.substring(0,16))
            .setText(R.id.item_create_name,(item.createUserName?:"无")+" / "+(item.createUserBranch?:"无"))
    }
}
