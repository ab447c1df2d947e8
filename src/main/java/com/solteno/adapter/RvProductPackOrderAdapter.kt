/*
 * Renders ProductPackBean rows with a checkbox, code and linked quantity, and LoadMoreModule adds
 * paged loading.
 */
package com.solteno.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ProductPackBean

class RvProductPackOrderAdapter(data: MutableList<ProductPackBean>?) :
    BaseQuickAdapter<ProductPackBean, BaseViewHolder>(R.layout.item_rv_order_more_choice, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProductPackBean) {
        // A null isCheck means unchecked, and setting it on every bind keeps recycled rows from
        // showing a stale tick.
        holder.getView<CheckBox>(R.id.item_check).isChecked = item.isCheck == true
        // A null quantity shows as 0.
        holder.setText(R.id.item_code, item.code ?: "无")
            .setText(R.id.item_quantity, "关联物料：${item.quantity ?: 0}")
    }
}
