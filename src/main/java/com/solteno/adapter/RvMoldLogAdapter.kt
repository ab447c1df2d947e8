/*
 * Lists mould life log entries in a load-more list. Each row shows the recorded count, a label for
 * how the entry was made, the creation time as received, and the creator with their department.
 */
package com.solteno.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.MouldLogBean

/*模具寿命记录列表*/
class RvMoldLogAdapter(data: MutableList<MouldLogBean>?) : BaseQuickAdapter<MouldLogBean, BaseViewHolder>(R.layout.item_mold_log, data), LoadMoreModule {
    private var isDelete = false
    override fun convert(holder: BaseViewHolder, item: MouldLogBean) {
        val lifeFrequency = item.lifeFrequency ?: 0 //使用寿命
        // Codes 0 to 4 map to fixed labels; null or any other code shows "其他".
        val logType = when (item.logType) {
            0 -> {
                "手工记录"
            }
            1 -> {
                "数据导入"
            }
            2 -> {
                "班末总结"
            }
            3 -> {
                "自动获取"
            }
            4->{
                "上机次数"
            }
            else -> {
                "其他"
            }
        }
        // The creation time is shown as received, without reformatting.
        val createTime = item.createTime ?: "无投产时间"
        val createUserName = item.createUserName ?: "无"
        val createUserBranch = item.createUserBranch ?: "无部门"
        holder.setText(R.id.item_life_frequency, lifeFrequency.toString())
                .setText(R.id.item_log_type, logType)
                .setText(R.id.item_create_time, createTime)
                .setText(R.id.item_create_person, "$createUserName / $createUserBranch")
    }

    fun isShowDelete(isDelete: Boolean) {
        this.isDelete = isDelete
    }
}
