/*
 * Lists trainings by name, with null names shown as empty text. A binding button's label and fill
 * follow isBinding: 1 shows "解除绑定" with the red fill drawable. A value of 0, null or anything else
 * shows "未绑定" with the blue one.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainListBean

class RvTrainListAdapter(
    data: MutableList<TrainListBean>?
) : BaseQuickAdapter<TrainListBean, BaseViewHolder>(
    R.layout.item_transport_list,
    data
) {
    override fun convert(holder: BaseViewHolder, item: TrainListBean) {
        holder.setText(R.id.item_trainName, item.trainName ?: "")
        if ((item.isBinding ?: 0) == 1)
            holder.setText(R.id.item_btn_unbound, "解除绑定")
                .setBackgroundResource(R.id.item_btn_unbound, R.drawable.square_fill_red_50)
        else holder.setText(R.id.item_btn_unbound, "未绑定")
            .setBackgroundResource(R.id.item_btn_unbound, R.drawable.square_fill_blue_50)
    }
}
