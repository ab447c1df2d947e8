/*
 * Binds exception-management rows with paging. convert maps the numeric status to a label, a text
 * colour and an outline drawable, builds a padded number from the id, then fills in the type,
 * timeout flag, relevance value, people and two shortened time strings. The when block assigns all
 * three vals in every branch, so a new status needs a branch that sets all three.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ExceptionManageListBean
import com.solteno.tool.util.timeUtil.TimeUnitUtil

class RvExceptionManageAdapter(data: MutableList<ExceptionManageListBean>?) :
    BaseQuickAdapter<ExceptionManageListBean, BaseViewHolder>(
        R.layout.item_rv_exception_manage,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExceptionManageListBean) {
        //状态变量：0=进行中，1=已完成，2=已取消
        val statusStr: String
        val textColor: Int
        val backRes: Int
        // Statuses 0, 1 and 2 each get their own label and colour; any other value, null included,
        // falls to the else branch with an orange tag.
        when (item.status) {
            0 -> {
                statusStr = "进行中"
                textColor = R.color.colorAccent
                backRes = R.drawable.square_line_blue_12
            }
            1 -> {
                statusStr = "已完成"
                textColor = R.color.text_green
                backRes = R.drawable.square_line_green_12
            }
            2 -> {
                statusStr = "已取消"
                textColor = R.color.text_secondary
                backRes = R.drawable.square_line_gray_12
            }
            else -> {
                statusStr = "未知"
                textColor = R.color.orange
                backRes = R.drawable.square_line_yellow_12
            }
        }
        //获取前缀编号
        val no = String.format("EM%08d", item.id)
        //超时
        holder.setText(R.id.tv_no, no)
            .setText(R.id.tv_type, item.firstExceptionTypeName + " | " + item.secondExceptionTypeName)
            .setGone(R.id.tv_overTime, item.isTimeout == 0)//0是正常
            .setText(R.id.tv_state,statusStr)
            .setTextColorRes(R.id.tv_state,textColor)
            .setBackgroundResource(R.id.tv_state,backRes)
            .setText(R.id.tv_problem,item.relevanceValue)
            .setText(R.id.tv_chargePerson,item.recipientUserName)
            .setText(R.id.tv_expectTime,TimeUnitUtil.subTimeTen(item.defaultDeadline))
            .setText(R.id.tv_createTime,TimeUnitUtil.subTimeSixteen(item.createTime))
            .setText(R.id.tv_createPerson,item.createUserName)


        //处理文字滚动
        holder.getView<View>(R.id.tv_type).isSelected = true
        holder.getView<View>(R.id.tv_chargePerson).isSelected = true

    }
}
