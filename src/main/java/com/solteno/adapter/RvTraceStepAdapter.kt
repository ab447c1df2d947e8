/*
 * Shows the steps of a trace form as a list, one row per TraceStepBean, and writes what the user
 * types back into that bean. The adapter picks one of three layouts from the bean's item type.
 * convert fills in the labels and stored values, then attaches a TextWatcher to the row's editable
 * field. watch keeps each watcher in the field's tag, so every convert first removes the watcher a
 * recycled row still carries. For parameter, test and record rows, edtNumLister parses the typed
 * number, stores it and colours it green or red against the bean's limits, using two fields that
 * all rows share.
 */
package com.solteno.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solteno.R
import com.solteno.bean.TraceStepBean

class RvTraceStepAdapter(data: MutableList<TraceStepBean>?) :
    BaseMultiItemQuickAdapter<TraceStepBean, BaseViewHolder>(data) {
    /**
     * Last number parsed by any row's result watcher. It is one field for the whole adapter, so
     * rows overwrite each other's value.
     */
    private var num:Float? = null
    /**
     * Last in-range verdict, also shared by all rows. A row whose limits or symbols give no
     * verdict of its own is coloured by whatever this field already holds, and null counts as out
     * of range.
     */
    private var isOK:Boolean? = null

    /**
     * Maps each item type to a layout. Types 2 to 4 share the three-line parameter layout, types 1
     * and 5 to 7 share the two-line barcode layout, and type 0 has its own layout.
     */
    init {
        addItemType(0, R.layout.item_rv_trace_one)
        addItemType(1, R.layout.item_rv_trace_two)
        addItemType(2, R.layout.item_rv_trace_three)
        addItemType(3, R.layout.item_rv_trace_three)
        addItemType(4, R.layout.item_rv_trace_three)
        addItemType(5, R.layout.item_rv_trace_two)
        addItemType(6, R.layout.item_rv_trace_two)
        addItemType(7, R.layout.item_rv_trace_two)
    }

    override fun convert(holder: BaseViewHolder, item: TraceStepBean) {
        // A recycled row still holds the watcher of the item it showed before. It is dropped
        // before this item's values are set, so it writes nothing into that item.
        for (id in intArrayOf(R.id.item_tv_content, R.id.tv_trace_code, R.id.tv_trace_result)) {
            // getViewOrNull is used because a layout may lack some of these ids, and a missing
            // view is skipped.
            holder.getViewOrNull<EditText>(id)?.let { it.removeTextChangedListener(it.tag as? TextWatcher) }
        }
        // Symbol codes 0 to 4 map to =, >, <, ≥ and ≤. Any other code, or null, adds no sign, and
        // the upper limit below uses the same mapping.
        val lowS: String = when (item.lowSymbol) {
            0 -> "="
            1 -> ">"
            2 -> "<"
            3 -> "≥"
            4 -> "≤"
            else -> ""
        }

        var upS: String = when (item.upSymbol) {
            0 -> "="
            1 -> ">"
            2 -> "<"
            3 -> "≥"
            4 -> "≤"
            else -> ""
        }

        val lowValue: Float? = item.lowValue
        val upValue: Float? = item.upValue

        // Builds the standard text with the unit in brackets. With only a lower limit, lowSymbol
        // 3, lowValue 10.0 and unit V give ≥10.0(V). Only an upper limit uses the upper pair the
        // same way. Otherwise both are joined, as in ≥10.0 & ≤20.0(V).
        var twoTvStr: String = if (null != lowValue && null == upValue) {
            "$lowS$lowValue" + "(" + item.unit + ")"
        }else if (null != upValue && null == lowValue){
            "$upS$upValue" + "(" + item.unit + ")"
        } else {
            "$lowS$lowValue & $upS$upValue" + "(" + item.unit + ")"
        }

        // Each branch sets the labels for its type and shows the stored values, then attaches the
        // watcher that copies edits back into item. The text is set before the watcher is
        // attached, so filling the row does not itself write into the bean.
        when (item.itemType) {
            0 -> {
                val workNumber: Int? = item.isWorkNumber

                // The work number title and field are hidden when isWorkNumber is null or 0. This
                // field is not filled from the bean.
                holder.setGone(R.id.item_tv_title, (workNumber ?: 0) == 0)
                    .setGone(R.id.item_tv_content, (workNumber ?: 0) == 0)
                    .setText(R.id.item_tv_title, "工  单  号：")
                    .getView<EditText>(R.id.item_tv_content)
                    .watch(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Blank input is ignored, so clearing the field keeps the last non-blank
                        // work number in the bean.
                        override fun afterTextChanged(s: Editable?) {
                            val result = s.toString().trim()
                            if (result.isNotEmpty()) {
                                item.workNumber = result
                            }

                        }

                    })
            }
            1 -> {
                holder.setText(R.id.tv_title_no, "零件编号：")
                    .setText(R.id.tv_title_name, "零件名称：")
                    .setText(R.id.tv_title_code, "零件条码：")
                    .setText(R.id.tv_trace_no, item.partNumber)
                    .setText(R.id.tv_trace_name, item.partName)
                    .setText(R.id.tv_trace_code, item.partCoding ?: "")
                    .getView<EditText>(R.id.tv_trace_code)
                    .watch(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        // Same rule for the part barcode: the trimmed text replaces partCoding
                        // only when it is not blank.
                        override fun afterTextChanged(s: Editable?) {
                            val result = s.toString().trim()
                            if (result.isNotEmpty()) {
                                item.partCoding = result
                            }

                        }

                    })
            }
            // Parameter row. The result field shows the stored parameterCriterion, and
            // edtNumLister checks each entry against the limits shown beside it.
            2 -> {
                holder.setText(R.id.tv_title, "参数名称：")
                    .setText(R.id.tv_title_standard, "参数标准：")
                    .setText(R.id.tv_title_result, "参数结果：")
                    .setText(R.id.tv_trace_title, item.parameterName)
                    .setText(R.id.tv_trace_standard, "$twoTvStr")
                    .setText(R.id.tv_trace_result, item.parameterCriterion ?: "")
                edtNumLister(holder,item,
                    holder.getView(R.id.tv_trace_result),
                    item.lowSymbol,
                    item.lowValue,
                    item.upSymbol,
                    item.upValue)
            }
            // Test row, handled like type 2 but with different labels.
            3 -> {
                holder.setText(R.id.tv_title, "检测项目：")
                    .setText(R.id.tv_title_standard, "检测标准：")
                    .setText(R.id.tv_title_result, "检测结果：")
                    .setText(R.id.tv_trace_title, item.parameterName)
                    .setText(R.id.tv_trace_standard, twoTvStr)
                    .setText(R.id.tv_trace_result, item.parameterCriterion ?: "")
                edtNumLister(holder,item,
                    holder.getView(R.id.tv_trace_result),
                    item.lowSymbol,
                    item.lowValue,
                    item.upSymbol,
                    item.upValue)
            }
            // Record row, handled the same way again.
            4 -> {
                holder.setText(R.id.tv_title, "记录名称：")
                    .setText(R.id.tv_title_standard, "记录标准：")
                    .setText(R.id.tv_title_result, "记录结果：")
                    .setText(R.id.tv_trace_title, item.parameterName)
                    .setText(R.id.tv_trace_standard, twoTvStr)
                    .setText(R.id.tv_trace_result, item.parameterCriterion ?: "")
                edtNumLister(holder,item,
                    holder.getView(R.id.tv_trace_result),
                    item.lowSymbol,
                    item.lowValue,
                    item.upSymbol,
                    item.upValue)
            }
            // Mould row; the barcode is written into mouldNumber.
            5 -> {
                holder.setText(R.id.tv_title_no, "模具编号：")
                    .setText(R.id.tv_title_name, "模具名称：")
                    .setText(R.id.tv_title_code, "模具条码：")
                    .setText(R.id.tv_trace_no, item.partNumber)
                    .setText(R.id.tv_trace_name, item.partName)
                    .setText(R.id.tv_trace_code, item.mouldNumber ?: "")
                    .getView<EditText>(R.id.tv_trace_code)
                    .watch(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            val result = s.toString().trim()
                            if (result.isNotEmpty()) {
                                item.mouldNumber = result
                            }

                        }

                    })
            }
            // The fixture row also fills and writes mouldNumber, so types 5 and 6 share that bean
            // property.
            6 -> {
                holder.setText(R.id.tv_title_no, "夹具编号：")
                    .setText(R.id.tv_title_name, "夹具名称：")
                    .setText(R.id.tv_title_code, "夹具条码：")
                    .setText(R.id.tv_trace_no, item.partNumber)
                    .setText(R.id.tv_trace_name, item.partName)
                    .setText(R.id.tv_trace_code, item.mouldNumber ?: "")
                    .getView<EditText>(R.id.tv_trace_code)
                    .watch(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            val result = s.toString().trim()
                            if (result.isNotEmpty()) {
                                item.mouldNumber = result
                            }

                        }

                    })

            }
        }
    }

    // Parses the entered value and colours the result by whether it lies within the limits.
    private fun edtNumLister(
        holder: BaseViewHolder,
        item: TraceStepBean,
        editText: EditText,
        lowSymbol: Int?,
        lowValue: Float?,
        upSymbol: Int?,
        upValue: Float?,
    ) {
        // The watcher goes through watch, so it lands in the tag that convert clears and that the
        // call at the end reads back.
        editText.watch(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val result = s.toString().trim()
                if (result.isNotEmpty()) {
                    // A lone dot or minus sign leaves the field unparsed. "0.." has length 3 and
                    // "-" has length 1, so both branches return before any parse.
                    if (result == ".") {
                        val last = "0.$result"
                        if (last.length <= 3) return
                        try {
                            num = result.trim().toFloat()
                        } catch (e: Exception) {
                            return
                        }
                    } else if (result == "-") {
                        if (result.length <= 2) return
                        try {
                            num = result.trim().toFloat()
                        } catch (e: Exception) {
                            return
                        }
                    } else {
                        // Text that is not a float, such as 1.2.3, returns here and leaves the
                        // bean, num and the colour as they were.
                        try {
                            num = result.trim().toFloat()
                        } catch (e: Exception) {
                            return
                        }
                    }

                    // The bean gets the Float's own text, so an entry of 5 is stored as 5.0 and
                    // shows that way when the row is bound again.
                    item.parameterCriterion = num.toString()
                    // With both limits, each side must pass. For lowSymbol 3, lowValue 10,
                    // upSymbol 4 and upValue 20, an input of 15 gives 15 ≥ 10 and 15 ≤ 20, so the
                    // result is green. An input of 25 fails the upper check and turns red. A
                    // symbol of -1 counts as inclusive, and a symbol a side cannot use makes that
                    // side fail.
                    if (null != lowValue && null != upValue) {
                        val lowIsOK:Boolean = when (lowSymbol) {
                            0 -> num?.compareTo(lowValue) == 0
                            1 -> (num?.compareTo(lowValue))!! > 0
                            3, -1 -> (num?.compareTo(lowValue))!! >= 0
                            else -> false
                        }
                        val upIsOK:Boolean = when (upSymbol) {
                            0 -> num?.compareTo(upValue) == 0
                            2 -> (num?.compareTo(upValue))!! < 0
                            4, -1 -> (num?.compareTo(upValue))!! <= 0
                            else -> false
                        }
                        isOK = lowIsOK && upIsOK
                    } else if (null != lowValue) {
                        // Other symbol types keep the previous result
                        isOK = when (lowSymbol) {
                            0 -> num?.compareTo(lowValue) == 0
                            1 -> (num?.compareTo(lowValue))!! > 0
                            3, -1 -> (num?.compareTo(lowValue))!! >= 0
                            else -> isOK
                        }

                    }else if (null != upValue) {
                        // With only an upper limit, symbol 0 needs equality, 2 needs strictly
                        // below, and 4 or -1 allows equal or below.
                        isOK = when (upSymbol) {
                            0 -> num?.compareTo(upValue) == 0
                            2 -> (num?.compareTo(upValue))!! < 0
                            4, -1 -> (num?.compareTo(upValue))!! <= 0
                            else -> isOK
                        }
                    }

                    // Only a definite pass is green, and a null verdict shows red. When the bean
                    // has no limits at all, isOK is left untouched, so the colour follows the
                    // previous verdict.
                    if (isOK == true){
                        holder.setTextColor(R.id.tv_trace_result,
                            ContextCompat.getColor(context,R.color.text_green))
                    }else{
                        holder.setTextColor(R.id.tv_trace_result,
                            ContextCompat.getColor(context,R.color.text_red))
                    }

                }
            }

        })
        // Colours the value the row now shows by this item's own limits.
        (editText.tag as TextWatcher).afterTextChanged(editText.text)
    }

    // The watcher is kept in the field's tag, so convert can drop it when the row is recycled.
    private fun EditText.watch(watcher: TextWatcher) {
        // This replaces whatever the tag held before. convert reads it back with a safe cast, so a
        // tag that is not a watcher is skipped.
        tag = watcher
        addTextChangedListener(watcher)
    }

}
