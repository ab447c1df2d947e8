/*
 * Binds each spot-audit standard row and writes what the user enters straight back into that row's
 * SpotAuditStandardBean. convert turns the type and limit fields into a label and a standard text,
 * and shows the result radio group, the value and remark fields, and two photo grids. For
 * quantitative items, every parsed value goes through extracted, which compares it to the limits
 * and sets auditResult, the text colour and the checked button. On each rebind, the TextWatchers
 * kept in the EditText tags are detached before new text is set. Photo delete taps are passed to
 * the listener given to setOnPhotoClickListener.
 */
package com.solteno.adapter

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.SpotAuditStandardBean
import com.solteno.bean.UpPhotoBean
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

/**
 * One row per standard: auditResult, auditValue, remark and standardId on the shared beans are
 * changed in place as the user edits.
 */
class RvSpotTaskStandardAddAdapter(
    data: MutableList<SpotAuditStandardBean>?,
    myLeadersName: String?
) : BaseQuickAdapter<SpotAuditStandardBean, BaseViewHolder>(
    R.layout.item_rv_spot_task_standard,
    data
) {
    /**
     * Read on every bind and shown in quotes in tv_my_leaders; null shows as empty quotes.
     */
    var myLeadersName: String? = myLeadersName
    /**
     * Stays null until setOnPhotoClickListener is called; while null, delete taps on photos do
     * nothing.
     */
    private var onItemPhotoClick: OnPhotoClickListener? = null
    /**
     * The listeners are replaced on every call, so each one captures the current item and holder,
     * not those of a recycled row.
     */
    override fun convert(holder: BaseViewHolder, item: SpotAuditStandardBean) {
        // Copies id into standardId on every bind, so the two always match once the row has been
        // shown.
        item.standardId = item.id

        var standard = ""
        var type = ""
        // A null or unknown type matches neither branch, so type and standard stay empty and
        // cb_unOk and cb_correct keep their earlier visibility.
        when (item.type ?: -1) {
            0 -> {
                type = "定性"
                standard = item.description ?: "合格"
                // Qualitative items show the unqualified and correction buttons, because the user
                // picks the result by hand.
                holder.setGone(R.id.cb_unOk, false).setGone(
                    R.id.cb_correct,
                    false
                )
            }
            1 -> {
                // Quantitative items hide these buttons; their result comes from extracted when a
                // value is typed.
                holder.setGone(R.id.cb_unOk, true).setGone(R.id.cb_correct, true)
                type = item.name ?: "定量"
                val upperLimit = item.upperLimit
                val lowerLimit = item.lowerLimit
                //1:大于，2:小于，3:大于等于，4:小于等于
                var conditionLower = ""
                var conditionUpper = ""
                //比较符1 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
                when (item.comparisonTypeLower ?: -1) {
                    0 -> conditionLower = "="
                    1 -> conditionLower = ">"
                    2 -> conditionLower = "<"
                    3 -> conditionLower = "≥"
                    4 -> conditionLower = "≤"
                }
                //比较符2 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
                when (item.comparisonTypeUpper ?: -1) {
                    0 -> conditionUpper = "="
                    1 -> conditionUpper = ">"
                    2 -> conditionUpper = "<"
                    3 -> conditionUpper = "≥"
                    4 -> conditionUpper = "≤"
                }
                // Example: lower 1.0 with code 3, upper 5.0 with code 4, unit mm gives "≥1.0 &
                // ≤5.0(mm)"; only lower 2.0 with code 1 gives ">2.0(mm)". An unknown code leaves
                // its symbol empty.
                standard =
                    if (lowerLimit == null && upperLimit != null) "$conditionUpper$upperLimit(${item.unit})" else if (lowerLimit != null && upperLimit == null) "$conditionLower$lowerLimit(${item.unit})" else "$conditionLower$lowerLimit & $conditionUpper$upperLimit(${item.unit})"
            }
        }
        // cb_ok is hidden for type 1 and et_num for type 0, so each type shows only its own input.
        // ll_isPhotograph shows only when isPhotograph is exactly 1, and the minimum photo count
        // defaults to 1.
        holder.setText(R.id.tv_type, type)
            .setText(R.id.tv_standard, standard)
            .setText(R.id.tv_way, item.checkMethod)
            .setGone(R.id.cb_ok, item.type == 1)
            .setGone(R.id.et_num, item.type == 0)
            .setText(R.id.tv_task_person, item.recipientName)
            .setText(R.id.tv_my_leaders, "'${myLeadersName ?: ""}' ")
            .setText(R.id.tv_leaders_superior, "' ${item.leadersUser ?: ""}'")
            .setGone(
                R.id.ll_isPhotograph,
                if (item.isPhotograph == null || item.isPhotograph != 1) true else false
            )
            .setText(R.id.tv_min, "该项目必须上传图片,图片不得少于 ${item.minImgQuantity ?: 1} 张")
        val layoutManager = GridLayoutManager(
            context, 4
        )
        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = layoutManager
        // A null imgList is replaced by a new empty list for the grid only; the bean is not
        // changed.
        val imgList = item.imgList ?: mutableListOf()
        val adapter = RvPhotoAdapter(R.layout.item_rv_photo_url, imgList)
        rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // imgList is read again at tap time with safe calls, so a null list sends a null url.
            intent.putExtra("url", item.imgList?.get(position)?.url)
            intent.setClass(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }

        val rg_result = holder.getView<RadioGroup>(R.id.rg_result)
        val gb_ok = holder.getView<RadioButton>(R.id.cb_ok)
        val gb_unOk = holder.getView<RadioButton>(R.id.cb_unOk)
        val gb_correct = holder.getView<RadioButton>(R.id.cb_correct)
        val type1 = item.type
        // Codes written to auditResult: 0 qualified, 1 unqualified, 2 correction, 3 suitable. The
        // listener is attached before the default selection below. When that selection changes the
        // checked button, this listener runs too, rewrites the same code and applies that option's
        // visibility.
        rg_result.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.cb_correct -> {
                    item.auditResult = 2
                    //整改
                    holder.setGone(R.id.ll_task_person, false).setGone(R.id.tv_tips, true)
                        .setGone(R.id.cb_unOk, false)
                        .setGone(
                            R.id.cb_correct,
                            false
                        )
                }
                R.id.cb_ok -> {
                    item.auditResult = 0
                    //合格
                    holder.setGone(R.id.ll_task_person, true).setGone(R.id.tv_tips, true)
                    // For quantitative items, cb_unOk and cb_correct stay hidden even though
                    // extracted may check cb_unOk.
                    if (type1 == 1) {
                        holder.setGone(R.id.cb_unOk, true)
                            .setGone(
                                R.id.cb_correct,
                                true
                            )
                    } else {
                        holder.setGone(
                            R.id.cb_unOk,
                            false
                        )
                            .setGone(R.id.cb_correct, false)
                    }
                }
                R.id.cb_suitable -> {
                    item.auditResult = 3
                    holder.setGone(R.id.ll_task_person, true).setGone(R.id.tv_tips, true)
                        .setGone(R.id.cb_unOk, false)
                        .setGone(
                            R.id.cb_correct,
                            false
                        )
                }
                // Only the unqualified choice shows both the task person and tv_tips.
                R.id.cb_unOk -> {
                    item.auditResult = 1
                    //不合格
                    holder.setGone(R.id.ll_task_person, false).setGone(R.id.tv_tips, false)
                        .setGone(R.id.cb_unOk, false)
                        .setGone(
                            R.id.cb_correct,
                            false
                        )
                }
            }
        }

        //给rg_result设置默认值
        when (item.auditResult ?: 0) {
            // A null auditResult counts as 0, so an unset item shows as qualified. Values outside
            // 0 to 3 leave the group as the recycled view had it.
            0 -> {
                gb_ok.isChecked = true
            }
            1 -> {
                gb_unOk.isChecked = true
            }
            2 -> {
                gb_correct.isChecked = true
            }
            3 -> {
                holder.getView<RadioButton>(R.id.cb_suitable).isChecked = true
            }
        }
        val et_num = holder.getView<EditText>(R.id.et_num)
        // Detaches the watcher from the previous bind before setText. Otherwise the old watcher
        // would write this row's value into the previous item and re-judge it.
        if (et_num.tag is TextWatcher) {
            val tag = et_num.tag
            et_num.removeTextChangedListener(tag as TextWatcher?)
        }
        // The new watcher is added only after this setText, so showing the stored value does not
        // re-run the limit check.
        et_num.setText(item.auditValue)
        val watcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The trim drops spaces and control characters (every char up to ' '), so
                // whitespace-only input counts as empty.
                val content = editable.toString().trim { it <= ' ' }
                if (content.isNotEmpty()) {
                    // For "." the test string is "0..", which has length 3, so this branch returns
                    // and auditValue is left unchanged.
                    if (content!!.trim { it <= ' ' } == ".") {
                        if (("0." + content.trim { it <= ' ' }).length > 3) {
                            try {
                                item.auditValue = content.trim()
                            } catch (e: Exception) {
                                return
                            }
                        } else {
                            return
                        }
                    } else if (content.trim { it <= ' ' } == "-") {
                        if (content.trim { it <= ' ' }.length > 2) {
                            try {
                                item.auditValue = content.trim()
                            } catch (e: Exception) {
                                return
                            }
                        } else {
                            return
                        }
                    } else {
                        //修改值
                        try {
                            // The trimmed text is stored before it is parsed; a non-numeric result
                            // is cleared just below.
                            item.auditValue = content.trim()
                        } catch (e: Exception) {
                            return
                        }
                    }
                    //判断数值是否符合标准
                    val num = content.trim().toFloatOrNull()
                    if (num == null) {
                        // A partial number such as "-." is not stored.
                        item.auditValue = null
                        return
                    }
                    // Judges the number against the bean's limits and codes; extracted sets
                    // auditResult, the text colour and the checked button.
                    extracted(
                        num,
                        item.lowerLimit,
                        item.upperLimit,
                        item.comparisonTypeLower,
                        item.comparisonTypeUpper,
                        et_num,
                        gb_ok,
                        gb_unOk,
                        gb_correct,
                        holder.getView(R.id.cb_suitable),
                        item
                    )
                } else {
                    // Clearing the field removes the value but keeps the last auditResult and text
                    // colour.
                    item.auditValue = null
                }
            }
        }
        et_num.addTextChangedListener(watcher)
        // Kept in the tag so the next bind of this view can remove it.
        et_num.tag = watcher

        val et_describe = holder.getView<EditText>(R.id.et_describe)
        // Same detach-before-setText step as for et_num, so a recycled view never writes this
        // remark into another item.
        if (et_describe.tag is TextWatcher) {
            val tag = et_describe.tag
            et_describe.removeTextChangedListener(tag as TextWatcher?)
        }
        et_describe.setText(item.remark)
        val watcher2: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                val content = editable.toString().trim { it <= ' ' }
                // Empty input clears the remark in the bean.
                if (content.isNotEmpty()) {
                    item.remark = content
                } else {
                    item.remark = null
                }
            }
        }
        et_describe.addTextChangedListener(watcher2)
        et_describe.tag = watcher2
        // Only rows with a logImgList get the deletable photo grid.
        if (item.logImgList != null) {
            val layoutPhoto: GridLayoutManager =
                GridLayoutManager(
                    context, 4
                )
            val rvPhoto = holder.getView<RecyclerView>(R.id.rv_photo)
            rvPhoto.layoutManager = layoutPhoto
            val adapterPhoto = RvPhotoAdapter(R.layout.item_rv_photo, item.logImgList)
            rvPhoto.adapter = adapterPhoto
            // Registers iv_delete as a child click, so the child listener fires for delete taps.
            adapterPhoto.addChildClickViewIds(R.id.iv_delete)
            adapterPhoto.setOnItemChildClickListener { _, view, position ->
                //监听删除
                if (view.id == R.id.iv_delete) {
                    //删除照片
                    if (onItemPhotoClick != null) {
                        // Passes the photo adapter, the photo position, that photo's bean and the
                        // row's absoluteAdapterPosition. This adapter does not remove the photo
                        // itself; the listener has to.
                        onItemPhotoClick!!.onItemClick(
                            adapterPhoto,
                            position,
                            item.logImgList!!.get(position),
                            holder.absoluteAdapterPosition
                        )
                    }
                }
            }
        } else {
            // Clears any adapter left on a recycled view, so photos from another row are not
            // shown.
            holder.getView<RecyclerView>(R.id.rv_photo).adapter = null
        }
    }

    /**
     * ok starts as null and ends as true, false or null; only true counts as a pass. A null
     * comparison code is treated as -1, meaning inclusive ≥ for the lower bound and ≤ for the
     * upper bound.
     */
    private fun extracted(
        num: Float,
        lowerLimit: Float?,
        upperLimit: Float?,
        comparisonTypeLower: Int?,
        comparisonTypeUpper: Int?,
        et_num: EditText,
        gb_ok: RadioButton,
        gb_unOk: RadioButton,
        gb_correct: RadioButton,
        gb_suitable: RadioButton,
        item: SpotAuditStandardBean
    ) {
        // With neither limit set, none of the branches runs and ok stays null, which is judged
        // unqualified.
        var ok: Boolean? = null
        //判断是否
        if (lowerLimit != null && upperLimit != null) {
            //比较符1 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
            val ok1 = when (comparisonTypeLower ?: -1) {
                // The value ok gets here is overwritten by the ok1 && ok2 line below.
                0 -> {
                    ok = num.compareTo(lowerLimit) == 0
                    ok!!
                }
                1 -> num.compareTo(lowerLimit) > 0;
                // Lower bound codes 2, 4 and unknown codes fall to false, so the pair check fails.
                3, -1 -> num.compareTo(lowerLimit) >= 0
                else -> false
            }
            //比较符2 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
            val ok2 = when (comparisonTypeUpper ?: -1) {
                0 -> {
                    ok = num.compareTo(upperLimit) == 0
                    ok!!
                }
                2 -> num.compareTo(upperLimit) < 0;
                4, -1 -> num.compareTo(upperLimit) <= 0
                else -> false
            }
            // Example: lower 1 with code 3, upper 5 with code 4. A value of 5 gives true && true,
            // so it passes; 5.5 fails the upper check and gives false.
            ok = ok1 && ok2
        } else if (lowerLimit != null) {
            //比较符1 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
            ok = when (comparisonTypeLower ?: -1) {
                0 -> {
                    num.compareTo(lowerLimit) == 0
                }
                1 -> num.compareTo(lowerLimit) > 0
                2 -> null
                3, -1 -> num.compareTo(lowerLimit) >= 0
                4 -> null
                else -> null
            }
        } else if (upperLimit != null) {
            //比较符2 0:等于;1：大于；2：小于 3 大于等于 4小于等于（包含，不包含）
            ok = when (comparisonTypeUpper ?: -1) {
                0 -> {
                    num.compareTo(upperLimit) == 0
                }
                1 -> null
                2 -> num.compareTo(upperLimit) < 0
                4, -1 -> num.compareTo(upperLimit) <= 0
                3 -> null
                else -> null
            }
        }

        // Both false and null give result 1, red text and cb_unOk checked. Changing the checked
        // button also runs the group listener from convert, which stores the same code.
        if (ok == true) {
            item.auditResult = 0
            et_num.setTextColor(ContextCompat.getColor(context, R.color.text_green))
            gb_ok.isChecked = true
        } else {
            item.auditResult = 1
            et_num.setTextColor(ContextCompat.getColor(context, R.color.text_red))
            gb_unOk.isChecked = true
        }
    }

    /**
     * Passing null turns photo deletion off for every row.
     */
    fun setOnPhotoClickListener(onItemPhotoClick: OnPhotoClickListener?) {
        this.onItemPhotoClick = onItemPhotoClick
    }

    /**
     * Gets delete taps from a row's photo grid, with the photo adapter and the photo's position
     * and bean. It also gets itemPosition, the row's absoluteAdapterPosition.
     */
    interface OnPhotoClickListener {
        fun onItemClick(
            mAdapter: RvPhotoAdapter,
            position: Int,
            upPhotoBean: UpPhotoBean,
            itemPosition: Int
        )
    }
}
