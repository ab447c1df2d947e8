/*
 * Binds review rows with name, version (prefixed "V"), creation time, author and department. The
 * caller supplies the layout.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean

class RvReviewCheckSingleChoiceAdapter(layoutResId: Int, data: MutableList<ReviewBean>) :
    BaseQuickAdapter<ReviewBean, BaseViewHolder>(layoutResId, data) {//布局文件，数据集合
    override fun convert(holder: BaseViewHolder, item: ReviewBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_version, "V" + item.layeredProcessVersion)
        // createTime must be non-null and at least 16 characters long, or this throws.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0,16))
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)
    }
}
