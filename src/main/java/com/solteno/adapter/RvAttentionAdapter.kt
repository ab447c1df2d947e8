/*
 * Binds AttentionBean rows for a device watch list, turning numeric type and status codes into
 * text from string-array resources. Each bind fills the number, method, device, optional station,
 * description, creation and deadline dates, author and branch. It then colours the status badge by
 * status code. Rows with status 5 also show a review label, chosen by comparing lastTime with
 * reviewTime.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.AttentionBean
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 设备关注列表适配器
 */
class RvAttentionAdapter(layoutResId: Int, data: MutableList<AttentionBean>) :
    BaseQuickAdapter<AttentionBean, BaseViewHolder>(layoutResId, data) {
    /**
     * The id is zero-padded to eight digits after QF, so id 42 shows QF00000042.
     */
    override fun convert(holder: BaseViewHolder, item: AttentionBean) {
        //将状态转换为对应文字
        val stateArray = context.resources.getStringArray(R.array.attentionState)
        // type and status are used directly as indexes into these arrays, so both must be non-null
        // and within the arrays' bounds.
        val methodArray = context.resources.getStringArray(R.array.attentionMethod)
        //显示编号
        holder.setText(R.id.tv_no, String.format("QF%08d", item.id))
        //显示方式类型
        holder.setText(R.id.tv_method, methodArray[item.type!!])
        //显示设备名
        holder.setText(R.id.tv_device, item.deviceName)
        //如果工位存在则显示
        if (item.stationName != null) {
            // The separator line and the station text are shown or hidden together, so a row
            // without a station shows no separator.
            holder.setGone(R.id.line, false)
            holder.setGone(R.id.tv_station, false)
            holder.setText(R.id.tv_station, item.stationName)
        } else {
            holder.setGone(R.id.line, true)
            holder.setGone(R.id.tv_station, true)
        }
        //描述
        holder.setText(R.id.tv_describe, item.remark)
        //创建日
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0, 10))
        //完成日
        if (item.deadline != null) {
            holder.setGone(R.id.tv_endTime, false)
            // Only the first 10 characters, the yyyy-MM-dd date part, are kept after " to ";
            // createTime above is cut the same way and must be non-null.
            holder.setText(R.id.tv_endTime, " to ${item.deadline!!.substring(0, 10)}")
        } else {
            holder.setGone(R.id.tv_endTime, true)
        }
        //创建人
        holder.setText(R.id.tv_createPerson, item.createUserName)
        //创建人部门
        holder.setText(R.id.tv_department, item.createUserBranch)
        //根据状态不同显示不同的文字颜色
        holder.setText(R.id.tv_state, stateArray[item.status!!])
        // Sets the review label's visibility on every bind, before the status branch, so a reused
        // row that last showed status 5 hides it.
        holder.setGone(R.id.tv_check, item.status != 5)
        // Badge colours: 0 red with a red frame, 1 to 4 orange with a yellow frame, 5 secondary
        // with a blue frame, 6 green with a green frame; any other code keeps the reused row's
        // previous styling.
        when (item.status) {
            0 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_red))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
            1, 2, 3, 4 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(
                        context,
                        R.color.orange
                    )
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_yellow_12)
            }
            // Only this status shows tv_check; it is hidden for other statuses.
            5 -> {
                //显示是否评审
                holder.setGone(R.id.tv_check, false)
                val reviewed = item.lastTime
                val needReviewed = item.reviewTime
                // Both time strings must match this pattern, or parse throws a ParseException.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                if (reviewed != null && needReviewed != null) {
                    // Counts as reviewed only when lastTime is not later than reviewTime, so equal
                    // times count as reviewed; a missing value on either side goes to the
                    // unreviewed branch below.
                    if(format.parse(reviewed)>format.parse(needReviewed))
                    {
                        holder.setText(R.id.tv_check, "未评审")
                        holder.setTextColor(
                            R.id.tv_check,
                            ContextCompat.getColor(context, R.color.text_red)
                        )
                    } else{
                        holder.setText(R.id.tv_check, "已评审")
                        holder.setTextColor(
                            R.id.tv_check,
                            ContextCompat.getColor(context, R.color.text_green)
                        )
                    }
                } else{
                    holder.setText(R.id.tv_check, "未评审")
                    holder.setTextColor(
                        R.id.tv_check,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                }

                // The status 5 badge styling is applied after the review label and does not depend
                // on its result.
                holder.setTextColor(
                    R.id.tv_state, ContextCompat.getColor(
                        context, R.color.colorSecondary
                    )
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            6 -> {
                holder.setTextColor(
                    R.id.tv_state, ContextCompat.getColor(
                        context, R.color.text_green
                    )
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
