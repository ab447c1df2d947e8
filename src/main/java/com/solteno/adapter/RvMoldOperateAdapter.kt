/*
 * Binds one mould operation record per row in a load-more list. Each bind derives a facility
 * label, a status label with its colours, and a duration. It then toggles the finish block, the
 * deplane views and the exception tag. These depend on the finish time, a stored preference flag
 * and the exception field.
 */
package com.solteno.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvMoldOperateAdapter(data: MutableList<ToolMoldOperateBean.ToolMoldOperateList>?) : BaseQuickAdapter<ToolMoldOperateBean.ToolMoldOperateList, BaseViewHolder>(R.layout.item_mold_operate, data), LoadMoreModule {

    private val mTimeConvert: TimeFormatUtil = TimeFormatUtil()
    override fun convert(holder: BaseViewHolder, item: ToolMoldOperateBean.ToolMoldOperateList) {
        // Reads the boolean preference "tipWorkOperate", which is false when absent, on every
        // bind; it only decides whether tv_deplane may show.
        val sp = SpUtil.getSP("tipWorkOperate", false)
        holder.getView<TextView>(R.id.item_mould_name).isSelected = true
        //设施名称
        val facilityName = if (item.isDeviceFacility == 0) (item.deviceName ?: "") + " | " + (item.facilityName ?: "") else item.facilityName
        //工作状态
        var stateName = ""
        //工作状态
        var colorParams = 0
        //工作状态
        var bgParams = 0
        // Status 1 is finished and 2 is deleted; null or any other value is treated as in
        // progress.
        when (item.status) {
            1 -> {
                stateName = "已完成"
                bgParams = R.drawable.square_line_green_12
                colorParams = R.color.text_green
            }
            2 -> {
                stateName = "已删除"
                bgParams = R.drawable.square_line_red_12
                colorParams = R.color.text_red
            }
            else -> {
                stateName = "进行中"
                bgParams = R.drawable.square_line_blue_12
                colorParams = R.color.colorSecondary
            }
        }

        //计算时间
        var mTimer = (System.currentTimeMillis() - TimeFormatUtil.strToDate(item.createTime, "yyyy-MM-dd HH:mm:ss").time) / 1000 / 60
        var useTime:String
        // A stored running time takes priority. The elapsed minutes are used only when it is null,
        // so such rows show a larger value on each rebind.
        if (item.runningTime !=null) {
            useTime = mTimeConvert.getTime(item.runningTime.toInt())
        }else{
            useTime = mTimeConvert.getTime(mTimer.toInt())
        }
        // The id is padded to eight digits, so 7 shows BH00000007. The finish block shows only
        // once finishTime is set. tv_deplane shows only while unfinished and the preference is
        // true. tv_except shows only when isExcepitonCreate is 1.
        holder.setText(R.id.tv_no, String.format("BH%08d",item.id))
                .setText(R.id.item_mould_name, item.moldName?: "")
                .setText(R.id.tv_facilityName, facilityName)
                .setText(R.id.tv_state, stateName)
                .setTextColorRes(R.id.tv_state, colorParams)
                .setBackgroundResource(R.id.tv_state, bgParams)
                .setText(R.id.tv_useTime, useTime)
                .setText(R.id.tv_createTime, TimeFormatUtil.dateChange(item.createTime, "MM-dd HH:mm"))
                .setText(R.id.tv_createPerson, item.createUserName?:"")
                .setText(R.id.tv_finishTime, TimeFormatUtil.dateChange(item.finishTime, "MM-dd HH:mm"))
                .setText(R.id.tv_finishUserName,item.finishUserName?:"")
                .setGone(R.id.ll_deplane, item.finishTime == null)
                .setGone(R.id.tv_deplane, !sp ||item.finishTime != null )
                .setGone(R.id.tv_except, (item.isExcepitonCreate?:0)!=1 )
    }

}
