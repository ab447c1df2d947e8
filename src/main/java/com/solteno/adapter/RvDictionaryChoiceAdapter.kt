/*
 * Binds dictionary entries into a caller-supplied layout, which must contain the name text and
 * checkbox ids. The checkbox mirrors isChoice and is hidden for the entry whose name is "全体部门".
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DictionaryBean

class RvDictionaryChoiceAdapter(layoutResId: Int, data: MutableList<DictionaryBean>)
    : BaseQuickAdapter<DictionaryBean,BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: DictionaryBean) {
        holder.setText(R.id.tv_dictionaryName,item.dicName)
        holder.getView<CheckBox>(R.id.cb_dictionary).isChecked = item.isChoice
        // Both branches set visibility, so a recycled row that was hidden gets its checkbox back;
        // setVisible(false) makes the checkbox invisible but keeps its space.
        if (item.dicName == "全体部门"){
            holder.setVisible(R.id.cb_dictionary,false)
        }else{
            holder.setVisible(R.id.cb_dictionary,true)
        }
    }
}
