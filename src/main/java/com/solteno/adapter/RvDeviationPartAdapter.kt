/*
 * Shows each added part as its serial number plus an "X amount" line, with no click handling here.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeviationPartAddBean

class RvDeviationPartAdapter(data: MutableList<DeviationPartAddBean>?) :
    BaseQuickAdapter<DeviationPartAddBean,BaseViewHolder>(R.layout.item_rv_part_add,data){
    override fun convert(holder: BaseViewHolder, item: DeviationPartAddBean) {

        // Both texts are set on every bind, so recycled rows keep nothing from the previous part.
        holder.setText(R.id.tv_part_number,"序列号：${item.partSerialNumber}" )
            .setText(R.id.tv_part_amount,"X ${item.amount}")

    }
}
