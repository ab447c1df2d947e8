/*
 * Binds CustomizeTableBean records into rows showing the reported value, the target, the report
 * time, the creation time, the creator and the creator's branch, plus a delete icon that depends
 * on the item's isCreate flag.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CustomizeTableBean

class RvCustomizeTableRecordAdapter(layoutResId: Int, data: MutableList<CustomizeTableBean>) :
    BaseQuickAdapter<CustomizeTableBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: CustomizeTableBean) {
        // reportTime must have at least 11 characters, and createTime must be non-null with at
        // least 16, or the substring and !! calls throw during binding.
        holder.setText(R.id.tv_actual, item.reportValue.toString())
            .setText(R.id.tv_target, item.reportKpi.toString())
            .setText(R.id.tv_time, item.reportTime.substring(0, 11))
            .setText(R.id.tv_createTime, item.createTime!!.substring(0, 16))
            .setText(R.id.tv_createPerson, item.createUserName)
            .setText(R.id.tv_department, item.createUserBranch)
        // setGone with false makes the icon visible, so only records flagged isCreate show the
        // delete control.
        if (item.isCreate) {
            holder.setGone(R.id.iv_delete, false)
        } else {
            holder.setGone(R.id.iv_delete, true)
        }
    }
}
