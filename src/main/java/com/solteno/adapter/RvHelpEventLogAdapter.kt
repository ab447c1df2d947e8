/*
 * Binds one help-request event log row: it fills the creator, date, time and quoted info, resets
 * the optional rows, and lets the status branch relabel and reveal what that status uses. The
 * divider colour depends on whether the row is last in the data list. A non-null image list gets a
 * four-column grid whose taps open a preview screen with that image's url. Because holders are
 * recycled, every bind must reset anything an earlier item could have left behind.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.HelpTimeDataBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class RvHelpEventLogAdapter(layoutResId: Int, data: MutableList<HelpTimeDataBean.EventLogList>) :
    BaseQuickAdapter<HelpTimeDataBean.EventLogList, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: HelpTimeDataBean.EventLogList) {
        // createTime must be non-null and at least 16 characters long, or these substrings throw.
        // Characters 0–9 fill tv_date and 10–15 fill tv_time, so a "yyyy-MM-dd HH:mm:ss" value
        // gives a time with a leading space. The tv_person and tv_info values set here are
        // defaults that some branches below overwrite.
        holder.setText(R.id.tv_person, item.createUserName)
            .setText(R.id.tv_date, item.createTime!!.substring(0, 10))
            .setText(R.id.tv_time, item.createTime!!.substring(10, 16))
            .setText(
                R.id.tv_info, if ((item.info != null && item.info!!.isNotEmpty())) String.format(
                    "\"%s\"",
                    item.info
                ) else "\"无信息\""
            )
        /*最后一条的底部分隔线用白色*/
        if (holder.absoluteAdapterPosition == data.size - 1) {
            // Both branches set the colour because a recycled holder that was once the last row
            // would otherwise keep the white divider.
            holder.setBackgroundResource(R.id.view_bottom, R.color.white)
        } else {
            holder.setBackgroundResource(R.id.view_bottom, R.color.segmentation_line_dark)
        }
        /*status：-1.发起找帮手 0.求助提交 1.报告提交 2.1级警报 3.2级警报 4.3级警报 5.求助应答 6.取消求助 7.求助完成  8.确认到达 9-15.更高级警报 16.问题解决*/
        holder.setGone(R.id.ll_fixPerson, true)
            .setText(R.id.tv_fixPersonTitle, "求助对象：")
            .setGone(R.id.ll_describe, true)
            .setGone(R.id.iv_phone, true)
        // The hide calls above run before every branch, so no row shown for an earlier status
        // survives; each branch then unhides only the rows its status uses.
        when (item.status) {
            -1 -> {
                holder.setText(R.id.tv_eventState, "找帮手")
                    .setText(R.id.tv_personTitle, "发起人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_helper)
                    .setText(R.id.tv_fixPerson, item.logText)
                    .setGone(R.id.ll_fixPerson, false)
                    .setGone(R.id.ll_describe, false)
            }
            0 -> {
                holder.setGone(R.id.iv_phone, false)
                    .setText(R.id.tv_eventState, "发起求助")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_help)
                    .setText(R.id.tv_fixPerson, item.logText)
                    .setText(R.id.tv_personTitle, "发起人：")
                    .setGone(R.id.ll_fixPerson, false)
                    .setGone(R.id.ll_describe, false)
            }
            1 -> {
                // Reuses the fixPerson row to show faultType, with its title changed from the
                // default set above.
                holder.setText(R.id.tv_eventState, "填写报告")
                    .setText(R.id.tv_personTitle, "填写人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_work_summary)
                    .setText(R.id.tv_fixPersonTitle, "报告类型：")
                    .setText(
                        R.id.tv_fixPerson,
                        item.faultType
                    )
                    .setGone(R.id.ll_fixPerson, false)
                    .setGone(R.id.ll_describe, false)
            }
            2 -> {
                // Alarm rows replace the creator name in tv_person with logText, or with "无" when
                // logText is null.
                holder.setText(R.id.tv_eventState, "1级警报")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_level_one)
                    .setText(R.id.tv_personTitle, "接收人：")
                    .setText(R.id.tv_person, item.logText ?: "无")
            }
            3 -> {
                holder.setText(R.id.tv_eventState, "2级警报")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_level_two)
                    .setText(R.id.tv_personTitle, "接收人：")
                    .setText(R.id.tv_person, item.logText ?: "无")
            }
            4 -> {
                holder.setText(R.id.tv_eventState, "3级警报")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_level_three)
                    .setText(R.id.tv_personTitle, "接收人：")
                    .setText(R.id.tv_person, item.logText ?: "无")
            }
            5 -> {
                holder.setText(R.id.tv_eventState, "求助应答")
                    .setText(R.id.tv_personTitle, "应答人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_answer)
            }
            6 -> {
                holder.setText(R.id.tv_eventState, "求助取消")
                    .setText(R.id.tv_personTitle, "取消人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_refuse)
            }
            7 -> {
                holder.setText(R.id.tv_eventState, "求助完成")
                    .setText(R.id.tv_personTitle, "确认人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_agree)
            }
            8 -> {
                holder.setText(R.id.tv_eventState, "确认到达")
                    .setText(R.id.tv_personTitle, "确认人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_help_arrive)
            }
            9, 10, 11, 12, 13, 14, 15 -> {
                // The level is status minus 5, so 9 shows level 4 and 15 shows level 10, all with
                // the level-three icon.
                holder.setText(R.id.tv_eventState, (item.status - 5).toString() + "级警报")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_level_three)
                    .setText(R.id.tv_personTitle, "接收人：")
                    .setText(R.id.tv_person, item.logText ?: "无")
            }
            16 -> {
                // Replaces the quoted info text set at the top with the quoted logText.
                holder.setText(R.id.tv_eventState, "问题解决")
                    .setText(R.id.tv_personTitle, "负责人：")
                    .setImageResource(R.id.iv_step, R.mipmap.ic_help_end)
                    .setGone(R.id.ll_describe, false)
                    .setText(R.id.tv_info, String.format("\"%s\"", item.logText ?: "无"))
            }
        }
        /*加载图片*/
        if (item.imgList != null) {
            holder.setGone(R.id.rv, false)
            // A new layout manager and photo adapter are built on every bind, over a copy of
            // imgList; a non-null empty list still shows an empty grid.
            val layoutManager =
                GridLayoutManager(context, 4)
            val rv: RecyclerView = holder.getView(R.id.rv)
            rv.layoutManager = layoutManager
            val adapter =
                RvPhotoHelpAdapter(
                    R.layout.item_rv_photo_url,
                    item.imgList!!.toMutableList()
                )
            rv.adapter = adapter
            // The listener reads item.imgList at tap time and indexes it by the position tapped in
            // the copied list.
            adapter.setOnItemClickListener { adapter1, view1, position ->
                val intent = Intent()
                intent.putExtra("url", item.imgList!![position].url)
                intent.setClass(context, PreviewActivity::class.java)
                context.startActivity(intent)
            }
        } else {
            // Hiding the grid for a null list keeps a recycled holder from showing another item's
            // photos.
            holder.setGone(R.id.rv, true)
        }
    }
}
