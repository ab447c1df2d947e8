/*
 * Binds mould log records into rows of item_mold_storage_count, showing name, storehouse,
 * location, creator and a short creation time, with a checkbox mirroring each record's isCheck
 * flag; LoadMoreModule adds paging.
 */
package com.solteno.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MouldLogBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvMoldStorageCountAdapter(data: MutableList<MouldLogBean>?) :
    BaseQuickAdapter<MouldLogBean, BaseViewHolder>(R.layout.item_mold_storage_count, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MouldLogBean) {
        holder.getView<View>(R.id.item_mould_name).isSelected = true
        // Null text fields become empty strings, so a recycled row never keeps the previous
        // record's text.
        holder.setText(R.id.item_mould_name, item.moldName ?: "")
            .setText(R.id.tv_storehouse, item.storehouseName ?: "")
            .setText(
                R.id.tv_location,
                item.locationName ?: ""
            )
            .setText(R.id.tv_createTime, TimeFormatUtil.dateChange(item.createTime, "MM-dd HH:mm"))
            .setText(
                R.id.tv_createUserName,
                item.createUserName ?: ""
            )
        // Set on every bind, so the checkbox shows only this record's isCheck value.
        holder.getView<CheckBox>(R.id.cb_mold).isChecked = item.isCheck
    }
}
