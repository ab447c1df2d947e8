/*
 * Binds each TrainBean post to a row showing its author, time, optional remark and a four-column
 * grid of photos. convert shows the delete icon by comparing createUid with the uid read through
 * SpUtil. It then builds a nested RvPhotoTrainSupplementAdapter over imgList, and a click on a
 * photo opens PreviewActivity with that image's url.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TrainBean
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class RvSupplementAdapter(layoutResId: Int, data: MutableList<TrainBean>) :
    BaseQuickAdapter<TrainBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: TrainBean) {
        // The delete icon is shown only when createUid equals the stored uid, read with 0 as the
        // default. Both branches set visibility, so recycled rows stay in step with their item.
        if (item.createUid == SpUtil.getSP("uid", 0)) {
            holder.setGone(R.id.iv_delete, false)
        } else {
            holder.setGone(R.id.iv_delete, true)
        }
        // Both branches set the remark's visibility, so a recycled row never shows a stale
        // description.
        if (item.remark!=null){
            holder.setText(R.id.tv_describe,item.remark)
            holder.setGone(R.id.tv_describe,false)
        } else {
            holder.setGone(R.id.tv_describe,true)
        }
        // createTime is asserted non-null and must hold at least 16 characters, otherwise this
        // line throws.
        val date: String = item.createTime!!.substring(0, 16)
        holder.setText(R.id.tv_createTime,date)
        holder.setText(R.id.tv_createPerson, item.createUserName+ " / " +item.createUserBranch)
        // A new layout manager and photo adapter are created on every bind, replacing those left
        // on the recycled view.
        val layoutManager = GridLayoutManager(context, 4)
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = layoutManager
        // A null imgList gives an empty grid.
        val imgCodes: ArrayList<TrainBean.ImgList> = item.imgList ?: arrayListOf()
        val adapter = RvPhotoTrainSupplementAdapter(R.layout.item_rv_photo_url, imgCodes)
        rv.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // position is looked up in item.imgList, the same list the nested adapter shows, so
            // the url belongs to the tapped photo.
            intent.putExtra("url", item.imgList?.get(position)?.url)
            intent.setClass(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
