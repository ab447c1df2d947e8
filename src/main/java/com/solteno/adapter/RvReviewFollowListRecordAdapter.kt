/*
 * Renders one follow-up audit result per row. The result code picks an icon and a label. A failing
 * result also shows a rectification-plan tag and, when a task status is present, a colored task
 * badge. The optional area, device and station names are joined into one pipe-separated line. Each
 * bind also builds a nested four-column grid of the item's images, and tapping an image opens
 * PreviewActivity with that image's url.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.ReviewBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class RvReviewFollowListRecordAdapter(layoutId: Int, data: MutableList<ReviewBean.AuditResultList>) :
    BaseQuickAdapter<ReviewBean.AuditResultList, BaseViewHolder>(layoutId, data) {
    override fun convert(holder: BaseViewHolder, item: ReviewBean.AuditResultList) {

        // Codes 0, 2 and 3 hide both the unOkType tag and the task-status badge; only code 1 can
        // make them visible.
        when (item.auditResult) {
            0 -> {
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_ok)
                holder.setText(R.id.tv_result, "合格")
                holder.setGone(R.id.tv_unOkType, true)
                holder.setGone(R.id.tv_taskStatus, true)
            }
            1 -> {
                holder.setText(R.id.tv_result, "不合格")
                holder.setGone(R.id.tv_unOkType, false)
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_un_ok)
                holder.setText(R.id.tv_unOkType, "有整改计划")
                // Task status 0, 1 and 2 each set the text, text color and matching outlined
                // background in one chained call; a null task status hides the badge.
                if (item.taskStatus != null) {
                    holder.setGone(R.id.tv_taskStatus, false)
                    when (item.taskStatus) {
                        0 -> {
                            holder.setText(R.id.tv_taskStatus, "进行中")
                                .setTextColor(R.id.tv_taskStatus,
                                    context.resources.getColor(R.color.colorSecondary))
                                .setBackgroundResource(R.id.tv_taskStatus,
                                    R.drawable.square_line_blue_12)
                        }
                        1 -> {
                            holder.setText(R.id.tv_taskStatus, "已完成")
                                .setTextColor(R.id.tv_taskStatus,
                                    context.resources.getColor(R.color.text_green))
                                .setBackgroundResource(R.id.tv_taskStatus,
                                    R.drawable.square_line_green_12)
                        }
                        2 -> {
                            holder.setText(R.id.tv_taskStatus, "已删除")
                                .setTextColor(R.id.tv_taskStatus,
                                    context.resources.getColor(R.color.text_red))
                                .setBackgroundResource(R.id.tv_taskStatus,
                                    R.drawable.square_line_red_12)
                        }
                        else -> {
                        }
                    }
                }else{
                    holder.setGone(R.id.tv_taskStatus, true)
                }
            }
            2 -> {
                holder.setGone(R.id.tv_unOkType, true)
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_no)
                holder.setText(R.id.tv_result, "不适用")
                holder.setGone(R.id.tv_taskStatus, true)
            }
            3 -> {
                holder.setGone(R.id.tv_unOkType, true)
                holder.setBackgroundResource(R.id.iv_state, R.mipmap.ic_correct)
                holder.setText(R.id.tv_result, "立即纠正")
                holder.setGone(R.id.tv_taskStatus, true)
            }
            else -> {
            }
        }
        //展示名称
        val areaName = item.areaName
        val deviceName = item.deviceName
        val stationName = item.stationName

        var buff = ""

        // Each present name is appended with a trailing pipe. Area A, device B and station C give
        // "A | B | C |", and cutting at the last " |" leaves "A | B | C". Area A alone gives "A
        // |", which becomes "A". With no names the text is empty.
        areaName?.let {
            buff += "$it |"
        }
        deviceName?.let {
            buff += " $it |"
        }
        stationName?.let {
            buff += " $it |"
        }

        if (buff.isNotEmpty()) {
            val indexOf = buff.lastIndexOf(" |")
            if (indexOf != -1) {
                buff = buff.substring(0, indexOf)
            }
        }

        holder.setText(R.id.tv_name, buff)


        // The recipient row is shown or hidden on every bind and its name is cleared when absent,
        // so a recycled row does not carry over the previous item's recipient.
        if (item.recipientUserName == null) {
            holder.setGone(R.id.tv_recipient, true).setText(R.id.tv_recipientName, "")
        } else {
            holder.setGone(R.id.tv_recipient, false)
                .setText(R.id.tv_recipientName, item.recipientUserName)
        }

        // Keeps the first 16 characters, so createTime must be non-null and at least that long.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 16)) //不要秒
        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)

        val remark = item.remark
        if (remark != null) {
            holder.setGone(R.id.tv_remark, false)
            holder.setText(R.id.tv_remark, item.remark)
        } else {
            holder.setGone(R.id.tv_remark, true)
        }

        //初始化日志图片列表
        val gridLayoutManager = GridLayoutManager(context, 4)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = gridLayoutManager
        // The grid adapter gets a copy of imgList, or an empty list when imgList is null. The
        // click handler reads the url from item.imgList at the same position, which matches
        // because the copy keeps the original order.
        val data = item.imgList?.toMutableList() ?: ArrayList()
        val adapter = RvPhotoReviewFollowListRecordAdapter(R.layout.item_rv_photo_url, data)
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Intent()
            //文件图片路径
            bundle.putExtra("url", item.imgList?.get(position)?.url)
            bundle.setClass(context, PreviewActivity::class.java)
            context.startActivity(bundle)

        }

    }


}
