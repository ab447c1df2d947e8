/*
 * Binds one mould per row in a load-more list showing its life figures. Each bind replaces nulls
 * with placeholder text or zero. It then marks the row overdue or normal from the usage rate and
 * picks a status icon.
 */
package com.solteno.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MouldBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

/*模具寿命列表*/
class RvMoldLifeAdapter(data: MutableList<MouldBean>?) : BaseQuickAdapter<MouldBean, BaseViewHolder>(R.layout.item_mold_life, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MouldBean) {
        holder.getView<TextView>(R.id.item_mould_name).isSelected = true
        //模具编号
        val assetsTag = item.assetsTag ?: "无编号"
        //模具名称
        val moldName = item.moldName ?: ""
        //设计寿命
        val lifeFrequency = item.lifeFrequency ?: 0
        //已用寿命
        val useLifeFrequency = item.useLifeFrequency ?: 0
        //投产时间
        val startTime = if (item.startTime != null) {
            // Only the date part of the start time is shown.
            TimeFormatUtil.dateChange(item.startTime, "yyyy-MM-dd")
        } else {
            "无投产时间"
        }
        //管理部门
        val manageBranch = item.manageBranch ?: "无部门"
        //使用率
        val useRate = item.useRate ?: 0.0f
        holder.setText(R.id.item_mould_name, moldName)
                .setText(R.id.tv_no, assetsTag)
                .setText(R.id.item_life_num, lifeFrequency.toString())
                .setText(R.id.item_use_num, useLifeFrequency.toString())
                .setText(R.id.item_start_time, startTime)
                .setText(R.id.item_manage_branch, manageBranch)
        // Only a rate strictly above 1 counts as overdue. Exactly 1.0, or a null rate read as 0,
        // shows the green normal tag. Both branches set text, colour and background, so a recycled
        // row never keeps the other style.
        if (useRate>1){
            holder.setText(R.id.tv_overTime,"超期")
                    .setTextColorRes(R.id.tv_overTime,R.color.text_red)
                    .setBackgroundResource(R.id.tv_overTime,R.drawable.square_line_red_12)
        }else{
            holder.setText(R.id.tv_overTime,"正常")
                    .setTextColorRes(R.id.tv_overTime, R.color.text_green)
                    .setBackgroundResource(R.id.tv_overTime, R.drawable.square_line_green_12)
        }
        // A null status is read as 0. Status 1 and any value outside 0, 2, 3 and 4 set background
        // resource 0, which also removes an icon left over from a recycled row.
        when (item.status?:0) {
            0 -> //批量生产
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_batch)
            2 -> //备用
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_spare)
            3 -> //报废
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_scrap)
            4 -> //未投产
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_unuse)
            else ->
                holder.setBackgroundResource(R.id.iv_state, 0)
        }
    }
}
