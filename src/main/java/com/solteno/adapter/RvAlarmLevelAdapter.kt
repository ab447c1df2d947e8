/*
 * Binds alarm-level rows, with paging through LoadMoreModule. For each AlarmLevelListBean, convert
 * sets an icon, a level name taken from the mAlarmLevel string array, an interval in minutes, the
 * recipients and a finish line.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AlarmLevelListBean
import com.solteno.tool.util.timeUtil.TimeUnitUtil

class RvAlarmLevelAdapter(data: MutableList<AlarmLevelListBean>) :
    BaseQuickAdapter<AlarmLevelListBean, BaseViewHolder>(
        R.layout.item_alarm_level,
        data
    ), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AlarmLevelListBean) {
        val levelArray = context.resources.getStringArray(R.array.mAlarmLevel)
        // Level n reads array entry n-1, so level 2 gives index 1. A null level reads index 10, so
        // the array must be long enough for both cases.
        val levelName = levelArray[(item.alarmLevel ?: 11) - 1]
        val resId = when (item.alarmLevel) {
            1 -> R.mipmap.ic_level_one
            2 -> R.mipmap.ic_level_two
            else -> R.mipmap.ic_level_three
        }
        val finishType = if (item.finishType == 1) "手动" else "自动"
        // A null status counts as 0, which hides tv_state and shows tv_submit; any other status
        // does the reverse.
        val isState = (item.status ?: 0) == 0

        holder.setImageResource(R.id.iv_title, resId)
            .setText(R.id.tv_title, levelName)
            .setText(R.id.tv_duration, (item.intervalTime ?: 0).toString() + "min")
            .setText(R.id.tv_person, "接收人:" + (item.userNames ?: "无"))
            .setGone(R.id.tv_state, isState)
            .setGone(R.id.tv_submit, !isState)
            .setGone(R.id.tv_type, item.finishTime.isNullOrEmpty())
            .setText(
                R.id.tv_type,
                TimeUnitUtil.subTimeSixteen(item.finishTime) + "(" + finishType + ")"
            )

    }
}
