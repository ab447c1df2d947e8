/*
 * Shows each ExceptionBean as a checkable row in which the type name is the CheckBox text.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ExceptionBean

class RvExceptionAdapter(data: MutableList<ExceptionBean>?) :
    BaseQuickAdapter<ExceptionBean, BaseViewHolder>(R.layout.item_exception_type, data) {

    override fun convert(holder: BaseViewHolder, item: ExceptionBean) {
        holder.setText(R.id.item_type, item.typeName)
        // The checked state is set on every bind, so a recycled row shows this item's state rather
        // than the last one's.
        holder.getView<CheckBox>(R.id.item_type).isChecked = item.isCheck
    }
}
