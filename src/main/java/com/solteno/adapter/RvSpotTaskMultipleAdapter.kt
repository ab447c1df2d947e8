/*
 * Lists audit items that have several qualitative standards, using the same group-header rule as
 * RvSpotTaskAdapter. Each row's standards go in a nested list backed by RvSpotTaskStandardAdapter.
 * A tap on a standard row reports isChild false with its stored result, and a tap on one of its
 * four result buttons reports isChild true with the chosen code. Both reach the single listener
 * held in onItemResultClick, which is read when the click happens, so it can be set before or
 * after binding.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotAuditBean

class RvSpotTaskMultipleAdapter(data: MutableList<SpotAuditBean>?) :
    BaseQuickAdapter<SpotAuditBean, BaseViewHolder>(R.layout.item_rv_spot_list_multiple, data) {

    private var onItemResultClick: OnResultClickListener? = null

    fun setOnResultClickListener(onItemResultClick: OnResultClickListener?) {
        this.onItemResultClick = onItemResultClick
    }

    override fun convert(holder: BaseViewHolder, item: SpotAuditBean) {
        //内容
        holder.setText(R.id.tv_title, item.checkContent)
        //分组
        val position = holder.adapterPosition
        val auditType = item.auditType ?: "无"
        if (position == 0) {
            holder.setGone(R.id.tv_audit_type, false).setText(R.id.tv_audit_type, auditType)
        } else {
            val lastAuditType = item.auditType
            //上一项的分组名称
            if (lastAuditType == data[position - 1].auditType) {
                holder.setGone(R.id.tv_audit_type, true)
            } else {
                holder.setGone(R.id.tv_audit_type, false).setText(R.id.tv_audit_type, auditType)
            }
        }
        //多定性的子项
        val standardList = item.standardList
        if (!standardList.isNullOrEmpty()) {
            val manage = LinearLayoutManager(context)
            val rv = holder.getView<RecyclerView>(R.id.rv)
            rv.layoutManager = manage
            // The nested adapter gets a copy, while the click handlers index item.standardList, so
            // the two must keep the same order.
            val adapter = RvSpotTaskStandardAdapter(standardList.toMutableList())
            rv.adapter = adapter
            // A row tap passes the standard's current stored result rather than a newly chosen
            // one.
            adapter.setOnItemClickListener { _, _, i ->
                if (onItemResultClick != null) {
                    onItemResultClick?.onItemClick(
                        isChild = false,
                        auditId = item.id,
                        auditResult = item.standardList[i].auditResult,
                        standardId = item.standardList[i].id
                    )
                }
            }
            adapter.addChildClickViewIds(R.id.ll_ok, R.id.ll_unOk, R.id.ll_agree, R.id.ll_suitable)
            adapter.setOnItemChildClickListener { _, view, i ->
                val subId = item.standardList[i].id
                // The four registered buttons map to result codes 0 to 3, the same codes that
                // colour results elsewhere; any other view id would give null.
                val resultCode = when (view.id) {
                    R.id.ll_ok -> 0
                    R.id.ll_unOk -> 1
                    R.id.ll_agree -> 2
                    R.id.ll_suitable -> 3
                    else -> null
                }
                if (onItemResultClick != null) {
                    onItemResultClick?.onItemClick(
                        isChild = true,
                        auditId = item.id,
                        auditResult = resultCode,
                        standardId = subId
                    )
                }
            }
        } else {
            // Rows without standards detach the nested adapter, so a recycled row does not show
            // the previous item's standards.
            holder.getView<RecyclerView>(R.id.rv).adapter = null
        }
    }

    /**
     * auditId is the parent item's id, and standardId is the tapped standard's id.
     */
    public interface OnResultClickListener {
        fun onItemClick(
            isChild: Boolean,
            auditId: Int?,
            auditResult: Int?,
            standardId: Int?
        )
    }

}
