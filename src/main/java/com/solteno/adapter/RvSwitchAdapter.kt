/*
 * Binds each SwitchBean membership to a row showing its company and status, plus the user details
 * and a default switch once the user has joined. convert branches on status 0, 1 and 2. Each
 * branch sets the person block's visibility, the status text and color, and the switch's
 * visibility.
 */
package com.solteno.adapter

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SwitchBean

class RvSwitchAdapter(layoutResId: Int, data: MutableList<SwitchBean>) :
    BaseQuickAdapter<SwitchBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SwitchBean) {
        holder.setText(R.id.tv_companyName, item.companyName)
        val swCompat =  holder.getView<SwitchCompat>(R.id.sc_isDefault)
        // Status values other than 0, 1 or 2 match no branch, so the row keeps whatever a
        // previously bound item set there.
        when(item.status){
            0 ->{
                // Status 0 and 2 hide the person block and the switch; only status 1 shows them.
                holder.setGone(R.id.ll_personData,true)
                holder.setText(R.id.tv_state,"申请中")
                holder.setTextColor(R.id.tv_state,ContextCompat.getColor(context,R.color.colorSecondary))
                swCompat.visibility = View.GONE
            }
            1 ->{
                holder.setGone(R.id.ll_personData,false)
                holder.setText(R.id.tv_userName, item.userName)
                // A null branch or position clears the view's
                // current text.
                holder.setText(R.id.tv_branch, item.branch ?: "")
                holder.setText(R.id.tv_position, item.position ?: "")
                holder.setText(R.id.tv_state,"已加入")
                holder.setTextColor(R.id.tv_state,ContextCompat.getColor(context,R.color.text_green))
                swCompat.visibility = View.VISIBLE
                // A null isDefaultFlag counts as 0, so the switch is on only for a non-zero flag.
                swCompat.isChecked = (item.isDefaultFlag?:0) != 0
            }
            2 ->{
                holder.setGone(R.id.ll_personData,true)
                holder.setText(R.id.tv_state,"已拒绝")
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context,R.color.text_red))
                swCompat.visibility = View.GONE
            }
        }
    }
}
