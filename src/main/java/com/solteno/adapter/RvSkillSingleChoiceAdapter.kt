/*
 * Binds each SkillBean to a row that shows only its name in tv_name; binding sets no selection or
 * click state.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SkillBean

class RvSkillSingleChoiceAdapter(layoutResId: Int, data: MutableList<SkillBean>) :
    BaseQuickAdapter<SkillBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SkillBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
