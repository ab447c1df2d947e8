/*
 * Fills one tool-mold stock row with mold name, creation time, creator, identification code and
 * asset tag. Each of the last four shows "无" when null, while the mold name is passed through as
 * is. The adapter also implements DraggableModule for the library's drag support.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ToolMoldLocationListBean

class RvToolMoldStockAdapter(data: MutableList<ToolMoldLocationListBean>?) :
    BaseQuickAdapter<ToolMoldLocationListBean, BaseViewHolder>(
        R.layout.item_rv_toolmold_stock,
        data
    ),
    DraggableModule {

    override fun convert(holder: BaseViewHolder, item: ToolMoldLocationListBean) {
        holder.setText(R.id.item_moldName, item.moldName)
            .setText(R.id.item_time, item.createTime ?: "无")
            .setText(R.id.item_name, item.createUserName ?: "无")
            .setText(R.id.item_mold_code, item.identificationCode ?: "无")
            .setText(R.id.item_mold_tag, item.assetsTag ?: "无")
    }
}
