/*
 * Binds each SkillBean in a skill change log to one row: creation time, creator and department
 * text, two level icons, a colored state tag and a reason text. Both icons come from one grid of
 * mipmaps, indexed by qualificationIconType on one axis and by level on the other, so the drawable
 * name reads ic_skill_level{iconType}_{level}. iv_level1 is driven by currentLevel and iv_level2
 * by targetLevel. The tag text comes from the skillLogType string array by logType, and the reason
 * from skillLogReason by degradationReasons. BaseQuickAdapter calls convert for each row it binds,
 * and both arrays are read again on every call.
 */
package com.solteno.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SkillBean

/**
 * layoutResId is the row layout and must contain every view id that convert sets; data becomes
 * BaseQuickAdapter's item list.
 */
class RvSkillLogAdapter(layoutResId: Int, data: MutableList<SkillBean>) :
    BaseQuickAdapter<SkillBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: SkillBean) {
        // Both arrays are indexed by raw integers from the item, so their order must match those
        // codes: skillLogType needs at least three entries for logType 0 to 2, and skillLogReason
        // needs an entry at every degradationReasons value that can arrive.
        val logType = context.resources.getStringArray(R.array.skillLogType)
        val logReason = context.resources.getStringArray(R.array.skillLogReason)
        // substring(0,16) keeps the first 16 characters, so a value shaped yyyy-MM-dd HH:mm:ss
        // shows as yyyy-MM-dd HH:mm; createTime must be non-null and at least 16 characters long,
        // or this line throws.
        holder.setText(R.id.tv_createTime, item.createTime!!.substring(0,16))
            .setText(R.id.tv_createPerson, item.createUserName)
            .setText(R.id.tv_department, item.createUserBranch)
        // The level picks the suffix and the icon type picks the infix: currentLevel 2 with
        // qualificationIconType 1 shows ic_skill_level1_2. A currentLevel outside 0 to 4, or an
        // icon type that is null or outside 0 to 3, sets no image on iv_level1.
        when (item.currentLevel) {
            0 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level0_0)
                        1 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level1_0)
                        2 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level2_0)
                        3 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level3_0)
                    }
                }
            }
            1 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level0_1)
                        1 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level1_1)
                        2 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level2_1)
                        3 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level3_1)
                    }
                }
            }
            2 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level0_2)
                        1 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level1_2)
                        2 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level2_2)
                        3 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level3_2)
                    }
                }
            }
            3 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level0_3)
                        1 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level1_3)
                        2 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level2_3)
                        3 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level3_3)
                    }
                }
            }
            4 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level0_4)
                        1 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level1_4)
                        2 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level2_4)
                        3 -> holder.setImageResource(R.id.iv_level1, R.mipmap.ic_skill_level3_4)
                    }
                }
            }
        }
        // Uses the same grid for iv_level2. Unlike currentLevel, any targetLevel other than 0 to 4
        // falls to the else branch and shows the level-0 icon of the current icon type, so
        // targetLevel 7 with icon type 3 gives ic_skill_level3_0.
        when (item.targetLevel) {
            0 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_0)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_0)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_0)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_0)
                    }
                }
            }
            1 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_1)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_1)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_1)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_1)
                    }
                }
            }
            2 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_2)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_2)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_2)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_2)
                    }
                }
            }
            3 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_3)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_3)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_3)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_3)
                    }
                }
            }
            4 -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_4)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_4)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_4)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_4)
                    }
                }
            }
            else -> {
                item.qualificationIconType?.let {
                    when (it) {
                        0 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level0_0)
                        1 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level1_0)
                        2 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level2_0)
                        3 -> holder.setImageResource(R.id.iv_level2, R.mipmap.ic_skill_level3_0)
                    }
                }
            }
        }
        // Each logType pairs a text with its own color and outline: 0 uses colorSecondary with the
        // blue outline, 1 uses text_red with the red one, and 2 uses text_green with the green
        // one. Any other value leaves tv_state as it was.
        when (item.logType) {
            0 -> {
                holder.setText(R.id.tv_state, logType[0])
                    .setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.colorSecondary)
                    )
                    .setBackgroundResource(R.id.tv_state, R.drawable.square_line_blue_12)
            }
            1 -> {
                holder.setText(R.id.tv_state, logType[1])
                    .setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_red)
                    )
                    .setBackgroundResource(R.id.tv_state, R.drawable.square_line_red_12)
            }
            2 -> {
                holder.setText(R.id.tv_state, logType[2])
                    .setTextColor(
                        R.id.tv_state,
                        ContextCompat.getColor(context, R.color.text_green)
                    )
                    .setBackgroundResource(R.id.tv_state, R.drawable.square_line_green_12)
            }
        }
        // Only a non-null degradationReasons sets tv_reason. The value indexes skillLogReason
        // directly, so a number past the array's end throws ArrayIndexOutOfBoundsException.
        item.degradationReasons?.let { holder.setText(R.id.tv_reason, logReason[it]) }
    }
}
