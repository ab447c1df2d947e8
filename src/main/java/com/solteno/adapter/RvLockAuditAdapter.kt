/*
 * Shows audit users from CommonExamineAuditBean as checkable rows in the shared CheckBox layout,
 * with isCheck driving the tick.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CommonExamineAuditBean

class RvLockAuditAdapter(data:MutableList<CommonExamineAuditBean>?):BaseQuickAdapter<CommonExamineAuditBean,BaseViewHolder>(R.layout.item_exception_type,data) {

    override fun convert(holder: BaseViewHolder, item: CommonExamineAuditBean) {
        // A missing auditUserName shows 无 instead of an empty label.
        holder.setText(R.id.item_type,item.auditUserName?:"无")
        holder.getView<CheckBox>(R.id.item_type).isChecked = item.isCheck
    }
}
