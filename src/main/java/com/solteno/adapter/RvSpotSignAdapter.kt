/*
 * Binds one signature record. It maps relevanceType to a signer label, shows the creation date and
 * the creator with department, and loads the first signature image through Glide when one exists.
 */
package com.solteno.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotListBean
import com.solteno.tool.util.timeUtil.TimeFormatUtil

class RvSpotSignAdapter(
    data: MutableList<SpotListBean>?
) : BaseQuickAdapter<SpotListBean, BaseViewHolder>(R.layout.item_rv_sopt_sign, data) {
    override fun convert(holder: BaseViewHolder, item: SpotListBean) {
        /*
        初始化数据
         */
        //签名类型   4 检查人 5 班组长 6 质量 7 实验室 8 工艺 9 安全 10 设备 38 发货
        val mRemark = when (item.relevanceType) {
            // Unlisted types fall back to an unknown label rather than leaving the view blank.
            4 -> "检查人签名："
            5 -> "班组长签名："
            6 -> "质量签名："
            7 -> "实验室签名："
            8 -> "工艺签名："
            9 -> "安全签名："
            10 -> "设备签名："
            38 -> "发货签字"
            else -> "未知"
        }
        val department = item.createUserBranch ?: "无部门"
        // The creator line joins name and department with a slash. A null department shows a
        // no-department placeholder.
        holder.setText(R.id.item_remark, mRemark)
            .setText(
                R.id.item_create_time,
                TimeFormatUtil.dateChange(item.createTime, "yyyy-MM-dd")
            )
            .setText(
                R.id.item_create_person,
                item.createUserName + " / " + department
            )

        val picList = item.imgList
        // Only index 0 is loaded; a missing or empty imgList hides the image.
        if (!picList.isNullOrEmpty()) {
            // The view is made visible before Glide loads the image by URL into it.
            holder.setGone(R.id.item_sign_img, false)
            Glide.with(context).load(picList[0].url).into(holder.getView<ImageView>(R.id.item_sign_img))
        } else {
            holder.setGone(R.id.item_sign_img, true)
        }
    }
}
