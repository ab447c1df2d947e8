/*
 * Binds each CustomizeTableBean into a row showing its name and unit. The caller passes in both
 * the row layout and the backing list.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CustomizeTableBean

class RvCustomizeTableAdapter(layoutResId: Int, data: MutableList<CustomizeTableBean>) :
    BaseQuickAdapter<CustomizeTableBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CustomizeTableBean) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_unit, item.unit)
    }
}
