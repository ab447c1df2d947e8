/*
 * Renders pending person invitations and applications: an avatar text built from the name, contact
 * details, a remark and a coloured state label, with control buttons shown only for rows awaiting
 * review.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.PersonApproveBean

/**
 * 人员审核
 */
class RvPersonApproveAdapter(layoutResId: Int, data: MutableList<PersonApproveBean>) :
    BaseQuickAdapter<PersonApproveBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: PersonApproveBean) {
        //名字长度不少于2时显示最后两个字符
        var result = item.acceptUserName
        // acceptUserName must be non-null here; the !! throws otherwise. For "ABCD" the avatar
        // shows "CD", while a one-character name is shown whole.
        val length = result!!.length
        if (length >= 2) {
            result = result.substring(length - 2)
        }
        holder.setText(R.id.tv_head, result)
        holder.setText(R.id.tv_personName, item.acceptUserName)
        holder.setText(R.id.tv_mobile, item.acceptUserMobile)
        holder.setText(R.id.tv_remark, "备注信息：" + (item.remark ?: "无"))
        // type sets the initial label and colour; types other than 0 and 1 leave them unchanged.
        when (item.type) {
            //类型 0邀请 1申请
            0 -> {
                holder.setText(R.id.tv_state, "已邀请")
                holder.setBackgroundColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
            }
            1 -> {
                holder.setText(R.id.tv_state, "已申请")
                holder.setBackgroundColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange))
            }
        }
        //状态 0等审核 2已拒绝
        when (item.status) {
            0 -> {
                holder.setGone(R.id.ll_control, false)
            }
            2 -> {
                holder.setGone(R.id.ll_control, true)
                holder.setText(R.id.tv_state, "已拒绝")
                holder.setBackgroundColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_red))
            }
        }
    }
}
