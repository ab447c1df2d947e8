/*
 * Binds KpiBean rows into a KPI list. The value is formatted according to its chart type, followed
 * by the remark, creation time, author, branch and a trend icon. Each row also holds a nested
 * four-column grid of attachment images. Tapping an image opens PreviewActivity with that image's
 * url.
 */
package com.solteno.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.KpiBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

/**
 * KPI通用列表适配器
 */
class RvApiAdapter(layoutResId: Int, data: MutableList<KpiBean>) :
    BaseQuickAdapter<KpiBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Types not listed in the when below set no text on tv_kpi.
     */
    override fun convert(holder: BaseViewHolder, item: KpiBean) {
        //根据图表类型不同显示不同的单位
        when (item.type) {
            //表示百分数
            0, 1, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 ->
            holder.setText(R.id.tv_kpi, "${item.kpiValue}%")
            //表示分钟
            2, 3, 4 -> holder.setText(R.id.tv_kpi, "${item.kpiValue}min")
            //数字
            9 -> holder.setText(R.id.tv_kpi, item.kpiValue.toString())
            //格式 x分x秒
            21 -> {
                // Type 21 holds minutes with a fraction; multiplying by 60 and truncating gives
                // whole seconds, so 2.5 becomes 150, then m = 2 and sec = 30, shown as 2分30秒.
                val min = (item.kpiValue!! * 60).toInt()
                val m = min / 60
                val sec = min % 60
                // When m is not positive the minutes part is written as a literal 0, so 0.75 gives
                // 45 seconds and shows 0分45秒.
                if (m>0){
                    holder.setText(R.id.tv_kpi, "${m}分${sec}秒")
                }else{
                    holder.setText(R.id.tv_kpi, "0分${sec}秒")
                }
            }
        }
        if (item.remark != null) {
            // The remark is wrapped in double quotes; a null remark shows a fixed placeholder
            // instead.
            holder.setText(R.id.tv_remark, String.format("\"%s\"", item.remark))
        } else {
            holder.setText(R.id.tv_remark, "未填更新原因")
        }
        if (item.createTime != null) {
            // Keeps the first 16 characters, such as the date, hours and minutes of a yyyy-MM-dd
            // HH:mm:ss string, so createTime must be at least 16 characters long.
            holder.setText(R.id.tv_time, item.createTime!!.substring(0, 16))
        } else {
            holder.setText(R.id.tv_time, "")
        }

        holder.setText(R.id.tv_createPerson, item.createUserName)
        holder.setText(R.id.tv_department, item.createUserBranch)
        //显示趋势图标
        when (item.trend) {
            // Trend 0 hides the icon; values outside 0 to 3 leave its visibility and image
            // unchanged.
            0 -> holder.setGone(R.id.iv_trend, true)
            1 -> {
                holder.setGone(R.id.iv_trend, false)
                holder.setImageResource(R.id.iv_trend, R.mipmap.ic_rise)
            }
            2 -> {
                holder.setGone(R.id.iv_trend, false)
                holder.setImageResource(R.id.iv_trend, R.mipmap.ic_decline)
            }
            3 -> {
                holder.setGone(R.id.iv_trend, false)
                holder.setImageResource(R.id.iv_trend, R.mipmap.ic_keep)
            }
        }

        //显示附件
        val manager = GridLayoutManager(context, 4)
        // A new grid layout manager and a new photo adapter are attached on every bind, replacing
        // those of the reused row.
        val photoRv = holder.getView<RecyclerView>(R.id.rv)
        photoRv.layoutManager = manager
        // 图片预览
        val photoAdapter = RvPhotoKpiAdapter(R.layout.item_rv_photo_url, item.imgList)
        photoRv.adapter = photoAdapter
        // 单张图片预览逻辑
        photoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // position indexes the same imgList given to the nested adapter, so the url matches
            // the tapped thumbnail.
            intent.putExtra("url", item.imgList!![position].url)
            intent.setClass(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
