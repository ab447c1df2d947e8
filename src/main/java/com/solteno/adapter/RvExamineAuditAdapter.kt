/*
 * Lists required audit steps, each marked with an asterisk. For each step it chooses between a
 * read-only auditor name and an editable field.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CommonExamineAuditBean

/**
 * 审核人员的适配器
 */
class RvExamineAuditAdapter(data: MutableList<CommonExamineAuditBean>?) :
    BaseQuickAdapter<CommonExamineAuditBean, BaseViewHolder>(R.layout.item_rv_examine_audit,data){
    override fun convert(holder: BaseViewHolder, item: CommonExamineAuditBean) {
        holder.setText(R.id.tv_audit_name,"* ${item.auditName}")
            .setGone(R.id.tv_audit_user,item.auditUserType ?: 0 == 0)
            .setText(R.id.tv_audit_user,item.auditUserName?:"无相关人员")
            .setGone(R.id.et_audit_user,!(item.auditUserType ?: 0 == 0))
            .setText(R.id.et_audit_user,item.auditUserName?:"")
    }
}
