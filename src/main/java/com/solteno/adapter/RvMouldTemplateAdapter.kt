/*
 * Editable template form. Each row labels one column and edits its columnContent. A TextWatcher
 * writes every change back into that bean, so the data list itself holds the entered values.
 */
package com.solteno.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CommonTemplateBean

/**
 * 模板信息填写适配器：输入内容写回 columnContent，提交时直接取 data
 */
class RvMouldTemplateAdapter(layoutResId: Int, data: MutableList<CommonTemplateBean>?) :
    BaseQuickAdapter<CommonTemplateBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CommonTemplateBean) {
        holder.setText(R.id.item_template_name, "${item.columnName ?: ""}：")
        val editText = holder.getView<EditText>(R.id.et_columnContent)
        // 复用的行先去掉上一条的监听，否则会写到别的数据上
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // Runs after the old watcher is removed and before the new one is added. If a row reused
        // from item A kept A's watcher, this setText of item B's content would overwrite
        // A.columnContent with it.
        editText.setText(item.columnContent ?: "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.columnContent = s.toString()
            }
        }
        editText.addTextChangedListener(watcher)
        // The tag holds this row's watcher, so the next bind of the same view can find and remove
        // it.
        editText.tag = watcher
    }
}
