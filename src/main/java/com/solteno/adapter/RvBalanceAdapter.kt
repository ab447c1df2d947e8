/*
 * Binds each BalanceBean into a list row showing a number built from the id, device and product
 * fields, creator data and a status label. When operationTime is present, its seven time
 * components are summed into st, shown in minutes and seconds. That sum is also split into three
 * percentage shares covering all of it. The status code picks the label from the balanceState
 * array and, for codes 0 to 5, its text color and border drawable.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.BalanceBean

class RvBalanceAdapter(layoutResId: Int, data: MutableList<BalanceBean>) :
    BaseQuickAdapter<BalanceBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Every value is recomputed on each bind, and every text view in the row is set on every call,
     * so a reused holder shows no stale text.
     */
    override fun convert(holder: BaseViewHolder, item: BalanceBean) {
        val strings = context.resources.getStringArray(R.array.balanceState)
        // Zero-pads the id to eight digits after the LB prefix; for example, id 42 gives
        // LB00000042.
        val no = String.format("LB%08d", item.id)
        val device: String? = item.deviceName
        val product: String? = item.productName
        val productNo: String? = item.productNo
        // Keeps the first 16 characters of createTime, which must be non-null and at least that
        // long, else this throws.
        val createTime: String = item.createTime!!.substring(0, 16)
        val createPerson: String? = item.createUserName
        val department: String? = item.createUserBranch
        var st: Float
        var incrementRate: Float
        var needRate: Float
        var unNeedRate: Float
        if (null != item.operationTime) {
            val appreciationOperationTime: Float = item.operationTime!!.appreciationOperationTime
            val carryTime: Float = item.operationTime!!.carryTime
            val detectionTime: Float = item.operationTime!!.detectionTime
            val recordTime: Float = item.operationTime!!.recordTime
            val walkTime: Float = item.operationTime!!.walkTime
            val waitTime: Float = item.operationTime!!.waitTime
            val reworkTime: Float = item.operationTime!!.reworkTime
            // Each of the seven components falls into exactly one of the three rate groups below.
            // So when st is above 0, the three rates add up to 100 apart from float rounding.
            st = (appreciationOperationTime + carryTime + detectionTime + recordTime + walkTime + waitTime + reworkTime)
            // st is in minutes; shown as whole minutes and seconds
            val totalTime = (60 * st).toInt()
            // The fraction of a second is truncated. For example, st 2.5 gives 150 and shows
            // 2'30''; st 0.75 gives 45 and shows 45'' with no minute part; st 1.999 gives 119 and
            // shows 1'59''.
            val minute = totalTime / 60
            val second = totalTime % 60
            if (minute > 0) {
                holder.setText(R.id.tv_st, "$minute'$second''")
            } else {
                holder.setText(R.id.tv_st, "$second''")
            }
            // When every time is 0, st is 0 and the three rates are set to 0.
            // Example: appreciation 3, carry 1, walk 1, all others 0. Then st is 5 and
            // the rates are 60, 20 and 20.
            incrementRate = if (st == 0f) 0f else appreciationOperationTime / st * 100
            needRate = if (st == 0f) 0f else (carryTime + detectionTime + recordTime) / st * 100
            unNeedRate = if (st == 0f) 0f else (walkTime + waitTime + reworkTime) / st * 100
            // For each of the three rates, exactly 100 prints without a decimal as 100%, and any
            // other value prints with one decimal, so 60 becomes 60.0%. A rate reaches exactly 100
            // when its group holds the whole of st, such as when only appreciationOperationTime is
            // non-zero.
            if (incrementRate == 100f) {
                val string: String = String.format("%.0f", incrementRate)
                holder.setText(R.id.tv_incrementRate, "$string%")
            } else {
                val string: String = String.format("%.1f", incrementRate)
                holder.setText(R.id.tv_incrementRate, "$string%")
            }
            if (needRate == 100f) {
                val string: String = String.format("%.0f", needRate)
                holder.setText(R.id.tv_needRate, "$string%")
            } else {
                val string: String = String.format("%.1f", needRate)
                holder.setText(R.id.tv_needRate, "$string%")
            }
            if (unNeedRate == 100f) {
                val string: String = String.format("%.0f", unNeedRate)
                holder.setText(R.id.tv_unNeedRate, "$string%")
            } else {
                val string: String = String.format("%.1f", unNeedRate)
                holder.setText(R.id.tv_unNeedRate, "$string%")
            }
        } else {
            // Without operationTime, tv_st and the three rates are shown as zero.
            holder.setText(R.id.tv_st, "0''")
            holder.setText(R.id.tv_incrementRate, "0%")
            holder.setText(R.id.tv_needRate, "0%")
            holder.setText(R.id.tv_unNeedRate, "0%")
        }
        val status = item.status

        holder.setText(R.id.tv_no, no)
        holder.setText(R.id.tv_device, device)
        holder.setText(R.id.tv_product, product)
        holder.setText(R.id.tv_productNo, productNo)
        holder.setText(R.id.tv_createTime, createTime)
        holder.setText(R.id.tv_createPerson, createPerson)
        holder.setText(R.id.tv_department, department)
        // status must be non-null and a valid index into balanceState, else this throws.
        holder.setText(R.id.tv_state, strings[status!!])

        // Codes 0, 2 and 3 share one style. Codes 1, 4 and 5 share the green border but differ in
        // text color. Any other code matches no branch, so tv_state keeps the color and background
        // the reused holder had.
        when (item.status) {
            0 -> {
                holder.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(context, R.color.colorSecondary)
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.orange))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
            2, 3 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.colorSecondary))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            4, 5 -> {
                holder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.text_green))
                holder.setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
    }
}
