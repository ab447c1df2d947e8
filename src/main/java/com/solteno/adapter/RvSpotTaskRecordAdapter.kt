/*
 * Binds one spot-check record in a list that supports loading more pages through LoadMoreModule.
 * Each row shows a result label and colour, the measured value, the recipient, a linked task's
 * status, the creation time, the creator, the branch and a remark. A four-column photo grid sits
 * below, and tapping a photo opens PreviewActivity with that photo's url.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotListBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class RvSpotTaskRecordAdapter(layoutResId: Int, data: MutableList<SpotListBean>) :
    BaseQuickAdapter<SpotListBean, BaseViewHolder>(layoutResId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SpotListBean) {

        // A null result reads index 4, so the string array needs at least five entries; codes 0 to
        // 3 also set colours, and other codes keep the recycled colours.
        val stateArray = context.resources.getStringArray(R.array.spotTaskState)
        //状态
        holder.setText(R.id.tv_result, stateArray[item.auditResult ?: 4])
        when (item.auditResult) {
            0 -> {
                holder.setBackgroundColor(
                    R.id.tv_result, ContextCompat.getColor(context, R.color.text_green)
                )
                holder.setBackgroundColor(
                    R.id.tv_num, ContextCompat.getColor(context, R.color.text_green)
                )

            }
            1 -> {
                holder.setBackgroundColor(
                    R.id.tv_result, ContextCompat.getColor(context, R.color.text_red)
                )
                holder.setBackgroundColor(
                    R.id.tv_num, ContextCompat.getColor(context, R.color.text_red)
                )
            }
            2 -> {
                holder.setBackgroundColor(
                    R.id.tv_result, ContextCompat.getColor(context, R.color.orange)
                )
                holder.setBackgroundColor(
                    R.id.tv_num, ContextCompat.getColor(context, R.color.orange)
                )
            }
            3 -> {
                holder.setBackgroundColor(
                    R.id.tv_result, ContextCompat.getColor(context, R.color.text_auxiliary)
                )
                holder.setBackgroundColor(
                    R.id.tv_num, ContextCompat.getColor(context, R.color.text_auxiliary)
                )
            }
        }
        //检测值
        if (item.auditValue != null) {
            holder.setGone(R.id.tv_num, false)
            // A missing unit leaves empty parentheses, so a value of 12 shows as "12()".
            holder.setText(R.id.tv_num, "${item.auditValue}(${item.unit ?: ""})")
        } else {
            holder.setGone(R.id.tv_num, true)
        }
        //接收人
        if (item.recipientUserName != null) {
            holder.setGone(R.id.ll_recipient, false)
            holder.setText(R.id.tv_recipientName, item.recipientUserName.toString())
        } else {
            holder.setGone(R.id.ll_recipient, true)
        }
        //任务id
        if (item.taskId != null) {
            holder.setGone(R.id.tv_relevance, false)
            when (item.taskStatus) {
                0 -> {
                    holder.setText(R.id.tv_relevance, "任务进行中")
                    holder.setBackgroundColor(
                        R.id.tv_relevance,
                        ContextCompat.getColor(context, R.color.colorSecondary)
                    )
                }
                1 -> {
                    holder.setText(R.id.tv_relevance, "任务已完成")
                    holder.setBackgroundColor(
                        R.id.tv_relevance,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
                }
                2 -> {
                    holder.setText(R.id.tv_relevance, "任务已删除")
                    holder.setBackgroundColor(
                        R.id.tv_relevance,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                }
            }
        } else {
            holder.setGone(R.id.tv_relevance, true)
        }

        //日期
        val date = item.createTime!!.substring(0, 16)
        holder.setText(R.id.tv_createTime, date)
        //created人
        holder.setText(R.id.tv_createPerson, item.createUserName)
        //部门
        holder.setText(R.id.tv_department, item.createUserBranch)
        //备注
        if (item.remark != null) {
            holder.setGone(R.id.tv_remark, false)
            holder.setText(R.id.tv_remark, item.remark)
        } else {
            holder.setGone(R.id.tv_remark, true)
        }
        //图片
        val manage = GridLayoutManager(context, 4)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = manage
        // A null image list becomes an empty grid, and a new adapter is built on every bind.
        val adapter = RvPhotoSpotTaskRecordAdapter(
            R.layout.item_rv_photo_url,
            item.imgList?.toMutableList() ?: arrayListOf(),
        )
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The tapped index is looked up in item.imgList, and the activity starts from the
            // adapter's context.
            intent.putExtra("url", item.imgList?.get(i)?.url)
            intent.setClass(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
