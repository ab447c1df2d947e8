/*
 * Shows one container per row with its linked materials and devices. Each bind walks the
 * container's relevance entries once and sorts their names into a device line and a material line
 * by type. Names within each line are joined with a full-width comma.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ContainerBean

class RvMaterialContainerAdapter(data: MutableList<ContainerBean>?) : BaseQuickAdapter<ContainerBean, BaseViewHolder>(R.layout.item_rv_material_container, data) {
    override fun convert(holder: BaseViewHolder, item: ContainerBean) {
        var materialParams=""
        var deviceParams =""
        // With a null or empty relevance list, both lines stay empty strings.
        if (item.relevanceList != null && item.relevanceList.isNotEmpty()) {
            val materialBuilder=StringBuilder()
            val deviceBuilder=StringBuilder()
            for (index in item.relevanceList.indices){
                item.relevanceList[index].apply {
                    // Type 0 entries go to the device line and type 5 entries to the material
                    // line; all other types are skipped. A missing name still adds "无", so [0 "A",
                    // 5 "M", 0 null] gives devices "A，无" and material "M".
                    if(this.relevanceType == 0){
                        val deviceName = this.commonRelevanceName ?: "无"
                        // The separator is added before every name except the first, so no
                        // trailing comma is left.
                        if (deviceBuilder.isNotEmpty()) {
                            deviceBuilder.append("，")
                        }
                        deviceBuilder.append(deviceName)
                    }else if(this.relevanceType==5){
                        val materialName= this.commonRelevanceName ?: "无"
                        if (materialBuilder.isNotEmpty()) {
                            materialBuilder.append("，")
                        }
                        materialBuilder.append(materialName)
                    }
                }
            }
            deviceParams=deviceBuilder.toString()
            materialParams=materialBuilder.toString()
        }
        holder.setText(R.id.item_container, item.containerName?:"无")
                .setText(R.id.item_material,materialParams)
                .setText(R.id.item_device,deviceParams)
    }
}
