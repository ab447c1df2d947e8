/*
 * Binds each relevance entry's commonRelevanceName into the device name view; a row shows nothing
 * else.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ContainerBean

/**
 * 设备关联项适配器
 */
class RvDeviceRelevanceAdapter(data: MutableList<ContainerBean.RelevanceBean>?) : BaseQuickAdapter<ContainerBean.RelevanceBean,BaseViewHolder>(R.layout.item_rv_device_relevance,data){

    override fun convert(holder: BaseViewHolder, item: ContainerBean.RelevanceBean) {
        holder.setText(R.id.tv_device_name, item.commonRelevanceName)
    }

}
