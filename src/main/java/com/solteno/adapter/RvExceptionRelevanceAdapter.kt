/*
 * Uses the same CheckBox row as the exception-type list, but for RelevanceList entries, with
 * relevanceName as the CheckBox text.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ExceptionBean

class RvExceptionRelevanceAdapter(data: MutableList<ExceptionBean.RelevanceList>?) :
    BaseQuickAdapter<ExceptionBean.RelevanceList, BaseViewHolder>(R.layout.item_exception_type, data) {

    override fun convert(holder: BaseViewHolder, item: ExceptionBean.RelevanceList) {
        holder.setText(R.id.item_type, item.relevanceName)
        // Set on every bind, because the recycled CheckBox would otherwise keep the previous row's
        // tick.
        holder.getView<CheckBox>(R.id.item_type).isChecked = item.isCheck
    }
}
