/*
 * Binds one confirmation record with its remark, creation time and creator, plus a nested
 * four-column grid of its photos. Tapping a photo opens PreviewActivity with that photo's URL.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotListBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.util.ArrayList

class RvSpotSureAdapter(data: MutableList<SpotListBean>?) :
    BaseQuickAdapter<SpotListBean, BaseViewHolder>(R.layout.item_rv_sopt_sure, data) {

    override fun convert(holder: BaseViewHolder, item: SpotListBean) {
        /*
        初始化数据
         */
        val mRemark = item.remark ?: "暂无"
        val department = item.createUserBranch ?: "无部门"
        holder.setText(R.id.item_remark, mRemark)
            .setText(R.id.item_create_time, item.createTime)
            .setText(R.id.item_create_person, item.createUserName + " / " + department)

        /*
        配置图片适配器
         */
        val manager = GridLayoutManager(context, 4)
        // A new grid manager and photo adapter are attached on every bind, replacing whatever a
        // recycled holder had.
        val view = holder.getView<RecyclerView>(R.id.rv)
        view.layoutManager = manager
        // The photo list is a mutable copy of imgList, or an empty list when imgList is null.
        val picList = item.imgList?.toMutableList() ?: ArrayList()
        val mPictureAdapter =
            RvPhotoSpotTaskRecordAdapter(R.layout.item_rv_photo_url, picList)
        view.adapter = mPictureAdapter

        mPictureAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // position indexes item.imgList, which lines up with the copied list shown in the
            // grid. The URL is passed under the extra key url.
            val url = item.imgList?.get(position)?.url
            intent.putExtra("url", url)
            intent.setClass(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
