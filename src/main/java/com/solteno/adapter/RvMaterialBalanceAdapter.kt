/*
 * Binds one material balance task per row in a list that supports load-more. Each bind maps the
 * task status to a label, an outline drawable and a text colour. It then fills the order number,
 * type, container, material, executor and creator fields, substituting placeholder text for nulls.
 * The creation time is formatted twice, once as a date and once with hours and minutes.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MaterialBalanceBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvMaterialBalanceAdapter(data: MutableList<MaterialBalanceBean>?) : BaseQuickAdapter<MaterialBalanceBean, BaseViewHolder>(R.layout.item_rv_material_balance, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MaterialBalanceBean) {
        val stateArray= context.resources.getStringArray(R.array.balanceTaskState)

        // A null status becomes 5. That value falls through to the red branch below and also
        // indexes the state string array at position 5.
        val status = item.status?:5

        val statusBg:Int
        val colorParams:Int
        // Statuses 0 to 3 each get their own drawable and colour pair; any other value, negative
        // or above 3, uses the red pair.
        when (status) {
            0 -> {
                statusBg = R.drawable.square_line_blue_12
                colorParams = R.color.colorAccent
            }
            1 -> {
                statusBg = R.drawable.square_line_yellow_12
                colorParams = R.color.orange

            }
            2 -> {
                statusBg = R.drawable.square_line_green_12
                colorParams = R.color.text_green
            }
            3 -> {
                statusBg = R.drawable.square_line_gray_12
                colorParams = R.color.text_secondary
            }

            else -> {
                //默认按逾期处理
                statusBg = R.drawable.square_line_red_12
                colorParams = R.color.text_red
            }
        }
        // The overtime tag shows only when isTimeout is exactly 1; null or any other value hides
        // it.
        holder.setGone(R.id.tv_overTime, item.isTimeout != 1)
        val typeParamsList= context.resources.getStringArray(R.array.matBalanceTaskType)
        // The id is zero-padded to eight digits after the prefix, so id 42 shows as RM00000042; a
        // null taskType picks the first type label.
        holder.setText(R.id.tv_order_no,String.format("RM%08d",item.id))
        .setText(R.id.tv_type, typeParamsList[item.taskType?:0])
        .setText(R.id.tv_state, stateArray[status])
        .setTextColorRes(R.id.tv_state, colorParams)
        .setBackgroundResource(R.id.tv_state, statusBg)
        .setText(R.id.tv_container_name, item.containerName?: "暂无")
        .setText(R.id.tv_material_name,item.materialName?: "暂无")
        .setText(R.id.tv_executor_name, item.executorUserName?: "无")
        .setText(R.id.tv_executor_time, TimeFormatUtil.dateChange(item.createTime,"yyyy-MM-dd"))
        .setText(R.id.tv_create_name, "${item.createUserName?: "无"}/${item.createUserBranch?:"无"}")
        .setText(R.id.tv_create_time, TimeFormatUtil.dateChange(item.createTime,"yyyy-MM-dd HH:mm"))
    }
}
