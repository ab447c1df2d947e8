/*
 * Lists mould storage movements in a load-more list. Each bind picks an outbound or inbound label
 * with its colour and outline. It then fills the mould name, storehouse, location, formatted
 * creation time and creator, using empty strings for nulls.
 */
package com.solteno.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MouldLogBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

/*仓位变动记录*/
class RvMoldStorageAdapter(data: MutableList<MouldLogBean>?) : BaseQuickAdapter<MouldLogBean, BaseViewHolder>(R.layout.item_mold_storage, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MouldLogBean) {
        holder.getView<TextView>(R.id.item_mould_name).isSelected = true
        //状态
        val typeState: String
        val colorChoose: Int
        val bgRes: Int
        // Only logType 2 is outbound; null and every other value show as inbound in the blue
        // style.
        if (item.logType == 2) {
            typeState = "出库"
            colorChoose = R.color.orange
            bgRes = R.drawable.square_line_yellow_12
        } else {
            typeState = "入库"
            colorChoose = R.color.colorSecondary
            bgRes = R.drawable.square_line_blue_12
        }
        //名称
        val lotNo = item.moldName ?: ""
        //仓库
        val itemId = item.storehouseName ?: ""
        //仓位
        val itemName = item.locationName ?: ""
        // The creation time is cut down to month, day, hours and minutes.
        holder.setText(R.id.item_mould_name, lotNo)
                .setText(R.id.tv_state, typeState)
                .setTextColorRes(R.id.tv_state, colorChoose)
                .setBackgroundResource(R.id.tv_state, bgRes)
                .setText(R.id.tv_storehouse, itemId)
                .setText(R.id.tv_location, itemName)
                .setText(R.id.tv_createTime, TimeFormatUtil.dateChange(item.createTime, "MM-dd HH:mm"))
                .setText(R.id.tv_createUserName, item.createUserName ?: "")
    }

}
