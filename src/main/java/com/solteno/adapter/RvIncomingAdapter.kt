/*
 * Binds incoming-inspection order rows in a load-more list. The item's status picks the checked or
 * pending label and style, and also decides whose name and branch are shown. The quantities feed a
 * computed pass rate. The check-type label comes from a string-array resource indexed by
 * productCheckType, and times are formatted through TimeFormatUtil.
 */
package com.solteno.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.IncomingBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvIncomingAdapter(data: MutableList<IncomingBean>?) : BaseQuickAdapter<IncomingBean, BaseViewHolder>(
    R.layout.item_rv_incoming, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IncomingBean) {
        val time = TimeFormatUtil()
        // A TextView with marquee ellipsizing needs to be selected before it scrolls its text.
        holder.getView<View>(R.id.tv_box_code).isSelected = true
        holder.getView<View>(R.id.item_product_no).isSelected = true
        val typeName: String
        var checkType = ""
        val type = context.resources.getStringArray(R.array.checkType)
        // productCheckType indexes R.array.checkType directly, so it must lie within that array's
        // bounds.
        typeName = type[item.productCheckType]
        // Despite its name, checkType holds a person's name: the end user when status is 1,
        // otherwise the creator, with "无" for null.
        checkType =
            if (item.status == 1) item.endUserName ?: "无" else item.createUserName ?: "无"
        val department =
            if (item.status == 1) item.endUserBranch ?: "无" else item.createUserBranch ?: "无"
        val checkState: String
        val checkBack: Int
        val checkText: Int
        // Any status other than 1 is treated as pending.
        if (item.status == 1) {
            checkState = "已检验"
            checkBack = R.drawable.square_line_green_12
            checkText = R.color.text_green
        } else {
            checkState = "待检验"
            checkBack = R.drawable.square_line_blue_12
            checkText = R.color.colorAccent
        }
        //箱号
        var boxCode: String = item.deliverBoxCode ?: "无"
        // Both a null and an empty box code show as "无".
        if (boxCode.isEmpty()) boxCode = "无"
        //合格率
        val ratio = item.qualifiNumber
        val noNumber = item.unqualifiedNumber?.toInt()
        // The pass rate is qualified over qualified plus unqualified, times 100, truncated: 45 and
        // 5 give 90%. With 0 and 0, the result is 0/0 = NaN, which toInt turns into 0%.
        val passRate = (ratio.toFloat() / (ratio + (noNumber
            ?: "0".toInt())) * 100).toInt()
        // The ll_check row is visible only for checked rows, where status is 1.
        holder.setText(R.id.item_no, item.orderNo ?: "无")
            .setText(R.id.item_check, checkState)
            .setBackgroundResource(R.id.item_check, checkBack)
            .setTextColorRes(R.id.item_check, checkText)
            .setText(R.id.item_product_no, (item.productNo ?: "无") + "（" + typeName + "）")
            .setText(R.id.item_product, item.productName ?: "无")
            .setText(R.id.item_num, item.checkNumber.toString() + "")
            .setText(R.id.tv_wait_time, time.getTime(item.waitingTime))
            .setGone(R.id.ll_check, item.status != 1)
            .setText(R.id.item_qualified_num, ratio.toString() + "")
            .setText(R.id.tv_unqualified_num, (noNumber ?: 0).toInt().toString() + "")
            .setText(R.id.tv_pass_rate, "$passRate%")
            .setText(R.id.tv_box_code, boxCode)
            .setText(
                R.id.item_createTime,
                TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd HH:mm")
            )
            .setText(R.id.item_createPerson, checkType)
            .setText(R.id.item_department, department)
    }
}
