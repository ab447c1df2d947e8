/*
 * Binds each container to a row from the fixed item_rv_container_single_choice layout, showing its
 * name, or 无 when the name is null.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ContainerBean

class RvContainerSingleChoiceAdapter(data: MutableList<ContainerBean>?) :
    BaseQuickAdapter<ContainerBean, BaseViewHolder>(R.layout.item_rv_container_single_choice, data) {
    override fun convert(holder: BaseViewHolder, item: ContainerBean) {
        holder.setText(R.id.tv_containerName, item.containerName ?: "无")
    }
}
