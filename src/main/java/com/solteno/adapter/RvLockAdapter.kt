/*
 * Lists LockListBean items as checkable rows in the shared item_exception_type layout, each
 * labelled by its lock number.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.LockListBean

class RvLockAdapter(data: MutableList<LockListBean>?) :
    BaseQuickAdapter<LockListBean, BaseViewHolder>(R.layout.item_exception_type, data) {

    override fun convert(holder: BaseViewHolder, item: LockListBean) {
        // A null number shows 无, so the label is not left empty.
        holder.setText(R.id.item_type, item.no ?: "无")
        holder.getView<CheckBox>(R.id.item_type).isChecked = item.isCheck
    }
}
