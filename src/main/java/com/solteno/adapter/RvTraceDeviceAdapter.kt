/*
 * Lists trace terminals by name, using "无" for a null name. The binding marker shows only when
 * isBinding is non-zero; a null isBinding counts as 0 and hides it.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TraceDeviceBean

class RvTraceDeviceAdapter(data: MutableList<TraceDeviceBean>?) :
    BaseQuickAdapter<TraceDeviceBean, BaseViewHolder>(R.layout.item_rv_trace_device, data) {

    override fun convert(holder: BaseViewHolder, item: TraceDeviceBean) {
        holder.setText(R.id.tv_trace_device, item.terminalName ?: "无")
            .setGone(R.id.tv_trace_binding, (item.isBinding ?: 0) == 0)
    }
}
