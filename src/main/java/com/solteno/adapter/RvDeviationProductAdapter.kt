/*
 * Lists deviation parts with fallback text for null fields. It hides every row's delete icon while
 * the adapter-wide status set through setState is 3 or 4.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.DeviationBean

class RvDeviationProductAdapter(data: MutableList<DeviationBean.DeviationParts>?) : BaseQuickAdapter<DeviationBean.DeviationParts,BaseViewHolder>(R.layout.item_rv_deviation_product,data){

    override fun convert(holder: BaseViewHolder, item: DeviationBean.DeviationParts) {
        holder.setText(R.id.tv_part_number,item.partNumber?:"无")
            .setText(R.id.tv_part_name,item.partName?:"无")
            .setText(R.id.tv_sequence_num,"序列号：${item.partSerialNumber?:"无"}")
            .setText(R.id.tv_part_amount,"数量：${item.amount?:"1"}")
            .setText(R.id.tv_create_time,item.createTime)
            .setText(R.id.tv_create_name,item.createUserName)

        // A null status or any value other than 3 or 4 keeps the icon visible; setState(3) hides
        // it, but only in rows bound after the call.
        holder.setGone(R.id.iv_delete,status == 3 || status == 4)
    }

    var status: Int? = null

    fun setState(state:Int){
        this.status = state
    }
}
