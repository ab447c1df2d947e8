/*
 * Lists LockCardListBean entries as checkable rows in the shared layout, each labelled with the
 * RFID number and the user name.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.LockCardListBean

class RvLockCardAdapter(data: MutableList<LockCardListBean>?) :
    BaseQuickAdapter<LockCardListBean, BaseViewHolder>(R.layout.item_exception_type, data) {

    override fun convert(holder: BaseViewHolder, item: LockCardListBean) {
        // The two values are joined with a single space.
        holder.setText(R.id.item_type, item.rfidNo +" " +item.username)
        holder.getView<CheckBox>(R.id.item_type).isChecked = item.isCheck
    }
}
