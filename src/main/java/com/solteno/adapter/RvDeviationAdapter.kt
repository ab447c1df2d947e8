/*
 * Binds DeviationBean items into deviation cards. Each card shows a DE-prefixed id, source and
 * state labels taken from string-array resources, and a product or process type. It also shows a
 * yes-or-no security-feature flag, the joined device names, and the creator with their branch.
 * LoadMoreModule enables load-more paging.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeviationBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvDeviationAdapter(data: MutableList<DeviationBean>?) :
    BaseQuickAdapter<DeviationBean, BaseViewHolder>(R.layout.item_rv_deviation, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DeviationBean) {
        // The source array is read from resources on every bind. deviationSource indexes it, with
        // null read as index 0, and an index past the end of the array throws.
        val resourceArray = context.resources.getStringArray(R.array.deviationSource)
        // Only types 0 and 1 have labels; every other value shows 未知.
        val deviationStr = when (item.deviationType) {
            0 -> "产品"
            1 -> "工艺"
            else -> "未知"
        }
        val featureStr = if(item.securityFeature == 1) "是" else "否"
        val stateArray = context.resources.getStringArray(R.array.deviationState)
        // A null status defaults to 5. That keeps the blue style below and reads index 5 of
        // deviationState, so that array must hold at least six entries.
        var stateCode = item.status ?: 5
        var stateBg = R.drawable.square_line_blue_12
        var stateTextColor = R.color.colorAccent
        // States 1 and 3 share yellow and orange, and 2 and 4 share green. States 0, 5 and any
        // others keep the blue defaults.
        when(stateCode){
            0 -> {}
            1 -> { stateBg = R.drawable.square_line_yellow_12
                    stateTextColor = R.color.orange}
            2 -> { stateBg = R.drawable.square_line_green_12
                    stateTextColor = R.color.text_green}
            3 -> { stateBg = R.drawable.square_line_yellow_12
                    stateTextColor = R.color.orange}
            4 -> { stateBg = R.drawable.square_line_green_12
                    stateTextColor = R.color.text_green}
        }
        // Device names are joined with a bar separator, so devices A, null and B give A | 无 | B. A
        // null or empty list leaves 无.
        var deviceStr = item.deviceEntities.isNullOrEmpty()
        var deviceResult: String = "无"
        if (!deviceStr) {
            val sb = StringBuilder()
            for (i in 0 until item.deviceEntities!!.size){
                val deviceName = item.deviceEntities!![i].deviceName ?: "无"
                if (i > 0) {
                    sb.append(" | ")
                }
                sb.append(deviceName)
            }
            deviceResult = sb.toString()
        }
        // The id is zero-padded to eight digits, so 7 becomes DE00000007.
        var id = String.format("DE%08d", item.id)
        holder.setText(R.id.tv_order_no, id)
            .setText(R.id.tv_type, resourceArray[item.deviationSource ?: 0])
            .setText(R.id.tv_device, deviceResult)
            .setText(R.id.tv_deviationType, deviationStr)
            .setText(R.id.tv_securityFeature, featureStr)
            .setText(R.id.item_state, stateArray[item.status ?: 5])
            .setTextColorRes(R.id.item_state, stateTextColor)
            .setBackgroundResource(R.id.item_state, stateBg)
            .setText(R.id.item_create_name, (item.createUserName ?: "无") + "/" + (item.createUserBranch ?: "无"))
            .setText(R.id.item_create_time, TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd HH:mm"))

    }
}
