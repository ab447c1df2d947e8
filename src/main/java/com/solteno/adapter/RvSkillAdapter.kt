package com.solteno.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SkillBean

/**
 * 技能适配器
 */
class RvSkillAdapter(layoutResId: Int, data: MutableList<SkillBean>) :
    BaseQuickAdapter<SkillBean, BaseViewHolder>(layoutResId, data), LoadMoreModule, UpFetchModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SkillBean) {
        // The unit suffix stays empty unless the row is a named qualification.
        var unitSuffix = ""
        // A non-null qualificationName switches the row to the skill section and hides the person
        // section. A missing number is shown as 无编号.
        if (item.qualificationName != null) {
            holder.setGone(R.id.ll_person, true)
            holder.setGone(R.id.ll_skill, false)
            holder.setText(R.id.tv_skillName, item.qualificationName)
            holder.setText(R.id.tv_no, item.no ?: "无编号")
            unitSuffix = "人"
        }

        // Each non-null level count is shown with the suffix, for example firstLevel 3 becomes
        // "3人" for a qualification row and "3" otherwise. Null levels leave the view's text
        // untouched.
        item.firstLevel?.let { holder.setText(R.id.tv_level1, "$it$unitSuffix") }
        item.secondLevel?.let { holder.setText(R.id.tv_level2, "$it$unitSuffix") }
        item.threeLevel?.let { holder.setText(R.id.tv_level3, "$it$unitSuffix") }
        item.fourLevel?.let { holder.setText(R.id.tv_level4, "$it$unitSuffix") }

    }
}
