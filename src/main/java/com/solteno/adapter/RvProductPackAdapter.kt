/*
 * Binds packing-box rows for a load-more list: a display number built from the id, the box code
 * with a placeholder when null, the quantity, a shortened creation time and the creator name.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackBean
import com.solteno.tool.util.timeUtil.TimeUnitUtil

class RvProductPackAdapter(data: MutableList<ProductPackBean>?) :
    BaseQuickAdapter<ProductPackBean, BaseViewHolder>(R.layout.item_rv_product_pack, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductPackBean) {
        // Zero-pads the id to eight digits after PP, so id 42 becomes PP00000042; ids with more
        // than eight digits print in full.
        val no = String.format("PP%08d", item.id)

        holder.setText(R.id.item_no, no)
            .setText(R.id.tv_code, "箱码：" + (item.code ?: "无"))
            .setText(R.id.tv_num, item.quantity.toString())
            .setText(R.id.tvCreateTime, TimeUnitUtil.subTimeSixteen(item.createTime))
            .setText(R.id.tvCreatePerson, item.createUserName ?: "无")
    }
}
