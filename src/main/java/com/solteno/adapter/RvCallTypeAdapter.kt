/*
 * Grid of call types on the fixed item_call_type layout. Each cell shows only the type's name; the
 * numeric callType stays on the bean.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.CallTypeBean

/**
 * 呼叫类型（班长、维修、质量…）宫格
 */
class RvCallTypeAdapter(data: MutableList<CallTypeBean>?) :
    BaseQuickAdapter<CallTypeBean, BaseViewHolder>(R.layout.item_call_type, data) {
    override fun convert(holder: BaseViewHolder, item: CallTypeBean) {
        holder.setText(R.id.item_call_text, item.callTypeName)
    }
}
