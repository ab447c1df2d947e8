/*
 * Binds unqualified reasons with a prefixed quantity and the reason text. The from value decides
 * whether each row shows a delete icon.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.UnqualifiedReasonBean

class RvIncomingUnqualifiedAdapter(data: MutableList<UnqualifiedReasonBean>?,var from:Int) :
    BaseQuickAdapter<UnqualifiedReasonBean, BaseViewHolder>(R.layout.item_rv_incoming_unqualified, data) {

    override fun convert(holder: BaseViewHolder, item: UnqualifiedReasonBean) {
        holder.setText(R.id.tv_num, "数量：${item.unqualifiedNumber ?: 0}")
            .setText(R.id.tv_cause, "${item.unqualifiedReasonText ?: "无"}")
            .setGone(R.id.iv_delete, from == 0)
    }

}
