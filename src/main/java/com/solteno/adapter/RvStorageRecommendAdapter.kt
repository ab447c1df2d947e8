/*
 * Binds each StorageRecommendBean slot to a row of item_rv_storage, showing a styled location
 * title and its current and maximum stock. convert joins the warehouse, the rack and, when id is
 * present, the name with dashes. It records where each part sits in kindMap and passes the text
 * and those ranges to SpannableUtil.changeString.
 */
package com.solteno.adapter

import android.text.SpannableString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.StorageRecommendBean
import com.solteno.tool.util.SpannableUtil

class RvStorageRecommendAdapter(data: MutableList<StorageRecommendBean>?) :
    BaseQuickAdapter<StorageRecommendBean,BaseViewHolder>(R.layout.item_rv_storage, data) {
    override fun convert(holder: BaseViewHolder, item: StorageRecommendBean) {
        val kindMap: HashMap<Int, Int> = HashMap()
        val title: SpannableString
        val warehouseName = item.warehouseName?:"无"
        val rackName = item.rackName?:"无"
        val name = item.name?:"无"
        // kindMap keys are the start offsets and its values the end offsets of each part, skipping
        // the dashes. Warehouse A1, rack R and name 03 give A1-R-03 with ranges 0 to 2, 3 to 4 and
        // 5 to 7. Null parts are replaced by 无 first, so each counts as one character.
        if (item.id == null){
            kindMap[0] = warehouseName.length
            kindMap[warehouseName.length+1] = warehouseName.length + 1+rackName.length
            title = SpannableUtil.changeString(context,"$warehouseName-$rackName",46,kindMap)
        }else {
            kindMap[0] = warehouseName.length
            kindMap[warehouseName.length+1] = warehouseName.length + 1+rackName.length
            kindMap[warehouseName.length+rackName.length+2] = warehouseName.length + rackName.length + 2 +name.length
            title = SpannableUtil.changeString(context,"$warehouseName-$rackName-$name",46,kindMap)
        }
        holder.setText(R.id.item_stock, title)
            .setText(R.id.item_stock_reserve, (item.currentNumber?:"0").toString())
            .setText(R.id.item_stock_max, " / "+(item.maxNumber?:"0"))
    }
}
