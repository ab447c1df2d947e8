/*
 * Renders template rows from CommonTemplateBean items, pairing each column name (as a label) with
 * its content; the row layout is supplied by the caller.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CommonTemplateBean

/**
 * 模具 填写信息模板适配器
 */
class RvMouldLiftTemplateAdapter(layoutResId: Int, data: MutableList<CommonTemplateBean>?) :
    BaseQuickAdapter<CommonTemplateBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CommonTemplateBean) {
        // A full-width colon is always appended, so a null columnName yields just "：".
        holder.setText(R.id.item_template_name, "${item.columnName ?: ""}：")
            .setText(R.id.et_columnContent, (item.columnContent ?: ""))
    }
}
