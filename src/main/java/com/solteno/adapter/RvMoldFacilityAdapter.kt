/*
 * Shows one facility name per row, using a layout chosen by the caller.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MouldFacilityListBean

class RvMoldFacilityAdapter(layoutResId: Int, data: MutableList<MouldFacilityListBean>?) : BaseQuickAdapter<MouldFacilityListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MouldFacilityListBean) {
        // When a device name exists, the text is "device - facility", e.g. "P1 - S2". Otherwise it
        // is the facility name alone, or empty when that is null too.
        val faList:String = if (item.deviceName != null) {
            "${item.deviceName ?: ""} - ${item.facilityName ?: ""}"
        } else {
            item.facilityName?:""
        }
        holder.setText(R.id.tv_name, faList)
    }
}
