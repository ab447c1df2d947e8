/*
 * Binds each approval-log entry of an AttentionBean into one list row. The base adapter calls
 * convert for each row it shows. Titles and section visibility come from logType. Codes 1, 4, 7
 * and 10 fill the receiver field and show the ll_to and ll_operate sections, while the other
 * listed codes hide them. Codes 4 and 7 also show a deadline line. Separately from logType, the
 * isOperate flag decides whether the agree and refuse buttons or the state text appear.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AttentionBean

/**
 * Rows live in the list passed as data. The base adapter calls convert for each row it shows,
 * possibly on a holder reused from another row, so any view that convert does not set keeps its
 * earlier content.
 */
class RvAttentionOperateAdapter(layoutResId: Int, data: MutableList<AttentionBean.LogList>) :
    BaseQuickAdapter<AttentionBean.LogList, BaseViewHolder>(layoutResId, data) {
    /**
     * Reads the shared fields once, then the when sets the per-type texts and section visibility.
     * A logType outside 1 to 13 matches no branch, so titles, names and the three sections stay as
     * the reused holder last had them.
     */
    override fun convert(holder: BaseViewHolder, item: AttentionBean.LogList) {
        // Only logType 7 reads this array, using changeType as the position.
        val strings: Array<String> = context.resources.getStringArray(R.array.attentionMethod)
        val operate: Boolean = item.isOperate
        // createUserName must be non-null or the !! throws; createUserBranch may be null and then
        // falls back to a fixed placeholder text.
        val createPerson: String = item.createUserName!!
        val createDepartment: String = item.createUserBranch ?: "无部门"
        // Keeps the first 16 characters, so a value shaped yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd
        // HH:mm. createTime must be non-null and at least 16 characters long, else this throws.
        val createTime: String = item.createTime!!.substring(0, 16)
        val receivePerson: String? = item.approverUserName
        // A non-null auditDeadline is cut to its first 10 characters (the yyyy-MM-dd part) and
        // must be at least that long. A null one gives a fixed placeholder, so endTime is never
        // null here.
        var endTime: String? = item.auditDeadline?.substring(0, 10) ?: "无"
        when (item.logType) {
            // Pending request: the receiver and operate sections are filled and shown, and the
            // deadline section is hidden.
            1 -> {
                holder.setText(R.id.tv_title1, "申请新建")
                holder.setText(R.id.tv_title2, "申请新建")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_receivePerson, receivePerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, false)
                holder.setGone(R.id.ll_operate, false)
                holder.setGone(R.id.ll_endTime, true)
            }
            // Outcome entries like this one set only the two titles, creator, time and department,
            // and hide ll_to, ll_operate and ll_endTime.
            2 -> {
                holder.setText(R.id.tv_title1, "已通过新建")
                holder.setText(R.id.tv_title2, "已通过新建")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            3 -> {
                holder.setText(R.id.tv_title1, "已拒绝新建")
                holder.setText(R.id.tv_title2, "已拒绝新建")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            // Extension request: laid out like type 1, except that ll_endTime is shown with the
            // cut deadline after a label.
            4 -> {
                holder.setText(R.id.tv_title1, "申请延期")
                holder.setText(R.id.tv_title2, "申请延期")
                holder.setText(R.id.tv_endTimeTitle, "延期至：$endTime")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_receivePerson, receivePerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, false)
                holder.setGone(R.id.ll_operate, false)
                holder.setGone(R.id.ll_endTime, false)
            }
            5 -> {
                holder.setText(R.id.tv_title1, "已通过延期申请")
                holder.setText(R.id.tv_title2, "已通过延期申请")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            6 -> {
                holder.setText(R.id.tv_title1, "已拒绝延期申请")
                holder.setText(R.id.tv_title2, "已拒绝延期申请")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            // Conversion request: tv_title2 appends the attentionMethod entry at index changeType.
            // changeType must therefore be non-null and within the array's bounds, or this throws;
            // for example, changeType 2 picks the third entry.
            7 -> {
                holder.setText(R.id.tv_title1, "申请转换")
                holder.setText(R.id.tv_title2, "申请转换为 " + strings[item.changeType!!])
                holder.setText(R.id.tv_endTimeTitle, "截止日期：$endTime")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_receivePerson, receivePerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, false)
                holder.setGone(R.id.ll_operate, false)
                holder.setGone(R.id.ll_endTime, false)
            }
            8 -> {
                holder.setText(R.id.tv_title1, "已通过转换申请")
                holder.setText(R.id.tv_title2, "已通过转换申请")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            9 -> {
                holder.setText(R.id.tv_title1, "已拒绝转换申请")
                holder.setText(R.id.tv_title2, "已拒绝转换申请")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            // Termination request, laid out exactly like type 1.
            10 -> {
                holder.setText(R.id.tv_title1, "申请终止")
                holder.setText(R.id.tv_title2, "申请终止")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_receivePerson, receivePerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, false)
                holder.setGone(R.id.ll_operate, false)
                holder.setGone(R.id.ll_endTime, true)
            }
            11 -> {
                holder.setText(R.id.tv_title1, "已通过终止")
                holder.setText(R.id.tv_title2, "已通过终止")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            12 -> {
                holder.setText(R.id.tv_title1, "已拒绝终止")
                holder.setText(R.id.tv_title2, "已拒绝终止")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
            // The only type whose two titles differ; it is otherwise laid out like the other
            // outcome types.
            13 -> {
                holder.setText(R.id.tv_title1, "保持现状")
                holder.setText(R.id.tv_title2, "确认保持现状")
                holder.setText(R.id.tv_createPerson1, createPerson)
                holder.setText(R.id.tv_createTime, createTime)
                holder.setText(R.id.tv_createPerson2, createPerson)
                holder.setText(R.id.tv_createDepartment, createDepartment)
                holder.setGone(R.id.ll_to, true)
                holder.setGone(R.id.ll_operate, true)
                holder.setGone(R.id.ll_endTime, true)
            }
        }

        // Both branches set all three views, so a reused holder never keeps the previous row's
        // button state. True shows agree and refuse and hides tv_state; false does the reverse.
        if (operate) {
            holder.setGone(R.id.tv_state, true)
            holder.setGone(R.id.btn_agree, false)
            holder.setGone(R.id.btn_refuse, false)
        } else {
            holder.setGone(R.id.tv_state, false)
            holder.setGone(R.id.btn_agree, true)
            holder.setGone(R.id.btn_refuse, true)
        }
    }

}
