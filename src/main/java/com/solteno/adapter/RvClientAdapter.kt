/*
 * Binds each client to a row with its code, name and linked company, each falling back to 无 when
 * null.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ClientBean

class RvClientAdapter(data: MutableList<ClientBean>?, var from: Int) :
    BaseQuickAdapter<ClientBean, BaseViewHolder>(R.layout.item_rv_client, data) {
    override fun convert(holder: BaseViewHolder, item: ClientBean) {
        holder.setText(R.id.tv_clientCode, item.clientCode ?: "无")
            .setText(R.id.tv_clientName, item.clientName ?: "无")
            .setText(R.id.tv_companyName, "关联：${item.companyName ?: "无"}")
        // The checkbox is shown only when from is 1, checked from isChoice, with null treated as
        // unchecked. Any other value of from hides it.
        if (from == 1) {
            holder.setGone(R.id.cb,false)
            val cb = holder.getView<CheckBox>(R.id.cb)
            cb.isChecked = item.isChoice ?:false
        }else{
            holder.setGone(R.id.cb,true)
        }

    }
}
