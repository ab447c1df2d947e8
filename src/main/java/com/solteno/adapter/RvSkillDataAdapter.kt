/*
 * Binds one skill record to a row that shows either a qualification, with its name and number, or
 * a person, with a portrait, name and position. It then fills in the current and target levels and
 * the key times. The row ends with a validity cell that compares the deadline with the current
 * time and shows either an expired label or the days remaining.
 */
package com.solteno.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SkillBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 技能库适配器
 */
class RvSkillDataAdapter(layoutResId: Int, data: MutableList<SkillBean>) :
    BaseQuickAdapter<SkillBean, BaseViewHolder>(layoutResId, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SkillBean) {
        // isPerson must be non-null or this throws. When it is true the skill section is shown and
        // the person section is hidden.
        if (item.isPerson!!) {
            holder.setGone(R.id.ll_person, true)
            holder.setGone(R.id.ll_skill, false)
            holder.setText(R.id.tv_skillName, item.qualificationName)
            holder.setText(R.id.tv_no, item.no)
        } else {
            holder.setGone(R.id.ll_person, false)
            holder.setGone(R.id.ll_skill, true)
            // Glide loads the portrait into the image view and falls back to ic_head if loading
            // fails.
            Glide.with(context).load(item.relevanceUserPortrait).error(R.mipmap.ic_head).into(holder.getView<ImageView>(R.id.iv_realPic))
            holder.setText(R.id.tv_personName, item.relevanceUserName)
            holder.setText(R.id.tv_position, item.relevanceUserPosition)
        }

        // Appends 级 to the level, for example level 2 shows as "2级".
        holder.setText(R.id.tv_level, "${item.qualificationLevel}级")
        item.targetLevel?.let { holder.setText(R.id.tv_trainLevel, "${it}级") }
        // Times keep only their first 16 characters, which requires strings at least that long.
        item.createTime?.let { holder.setText(R.id.tv_createTime, it.substring(0,16)) }
        item.targetTime?.let { holder.setText(R.id.tv_targetTime, it.substring(0,16)) }
        
        //获取有效期
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // Now is read once per bind, so both the expiry check and the day count use the same
        // instant.
        val curTime=Calendar.getInstance().time
        item.deadline?.let {
            try {
                // parse either returns a date or throws ParseException, which is handled below.
                val date= sdf.parse(it)!!
                if (date.time < curTime.time) { //失效
                    holder.setText(R.id.tv_valid, "失效")
                    holder.setTextColor(R.id.tv_valid, ContextCompat.getColor(context, R.color.text_red))
                }else{
                    // Integer division floors to whole days, so 36 hours left shows "1d" and
                    // anything under 24 hours shows "0d".
                    val day = (date.time - curTime.time) / (24 * 3600 * 1000)
                    holder.setText(R.id.tv_valid, "${day}d")
                    holder.setTextColor(R.id.tv_valid, ContextCompat.getColor(context, R.color.text_green))
                }
            } catch (e: ParseException) {
                // On a parse failure the trace is printed and tv_valid keeps whatever text it
                // already had.
                e.printStackTrace()
            }
        }
    }
}
