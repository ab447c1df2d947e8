/*
 * Renders each approval record as a card that turns its template type and status codes into a
 * label, text color and outlined background, then fills a nested task list inside the card. Each
 * card builds its own task adapter, and agree or refuse taps in that inner list travel out through
 * the single listener held by this adapter. The listener receives the tapped task's id, the chosen
 * action and the card's own status, and taps are ignored while no listener is set.
 */
package com.solteno.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ExamineBean

class RvDeviationExamineAdapter(data: MutableList<ExamineBean>?) : BaseQuickAdapter<ExamineBean, BaseViewHolder>(R.layout.item_rv_examine, data){
    override fun convert(holder: BaseViewHolder, item: ExamineBean) {
        // Only templateType 0 and 1 have their own labels; any other value shows the unknown
        // label.
        val type1 = when(item.templateType){
            0 -> "偏差申请审批"
            1 -> "偏差关闭审批"
            else -> "未知"
        }

        //状态（0：进行中，1：已通过，2：已拒绝，3：已取消）
        val status1 = item.status
        // These defaults cover status 0 and any unlisted code: both keep the accent color and blue
        // outline, and only 0 also changes the label.
        var type2 = "未知"
        var style = R.color.colorAccent
        var status3 = R.drawable.square_line_blue_12
        when(status1){
            0 -> type2 = "进行中"
            1-> {
                type2 = "已通过"
                style = R.color.text_green
                status3 = R.drawable.square_line_green_12
            }
            2-> {
                type2 = "已拒绝"
                style = R.color.text_red
                status3 = R.drawable.square_line_red_12
            }
            3 -> {
                type2 = "已取消"
                style = R.color.text_secondary
                status3 = R.drawable.square_line_gray_12
            }
        }


        // Label, color and background are set on every bind, so a recycled card never keeps the
        // previous record's styling.
        holder.setText(R.id.item_template_type,type1)
            .setText(R.id.item_status,type2)
            .setTextColorRes(R.id.item_status,style)
            .setBackgroundResource(R.id.item_status,status3)

        // A new layout manager and inner adapter are made on every bind, so the task list is
        // rebuilt from item.taskList each time the card is bound.
        val manager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rv_task).apply {
            layoutManager = manager
        }
        // A null taskList gives an empty inner list with no rows.
        val taskList = item.taskList?.toMutableList() ?: ArrayList()
        val adapter = RvDeviationExamineTaskAdapter(taskList).apply {
            addChildClickViewIds(R.id.item_audit_agree,R.id.item_audit_refuse)
            // Example: tapping refuse in the third task row gives position 2 and state 2, so the
            // listener gets taskList[2].id, 2 and the card's status.
            setOnItemChildClickListener { adapter, view, position ->
                val state = when(view.id){
                    R.id.item_audit_agree -> 1
                    R.id.item_audit_refuse -> 2
                    else -> 0
                }
                if (onItemPlayClick != null){
                    onItemPlayClick!!.onItemClick(item.taskList[position].id,state,status1)
                }
            }
        }
        holder.getView<RecyclerView>(R.id.rv_task).adapter = adapter

    }

    /**
     * One listener serves every card in the list.
     */
    var onItemPlayClick : OnPlayClickListener? = null
    fun setOnPlayClickListener(onItemPlayClick: OnPlayClickListener?){
        this.onItemPlayClick = onItemPlayClick

    }
    interface OnPlayClickListener{

        /**
         * state is 1 for agree, 2 for refuse and 0 for any other child view; taskStatus is the
         * parent card's status code.
         */
        fun onItemClick(id:Int,state:Int,taskStatus:Int)

    }
}
