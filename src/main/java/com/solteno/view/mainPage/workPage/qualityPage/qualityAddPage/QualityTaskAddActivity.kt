/*
 * Shows one quality-check item for a device, collects the inspector's verdict, measured value,
 * description and photos, and submits them, optionally stepping through a list of task ids.
 * onCreate reads the ids from the intent and calls onRequest("info"), which clears the form and
 * asks GetDataPresenter for the item. vDataForResult fills the view and, for quantitative items,
 * installs a text watcher that checks the typed number against the limits and sets spotTaskResult.
 * The confirm and next buttons run spotConfirm, which validates the form and sends "add";
 * vSubmitForResult then finishes, loads the next id, or for verdict 1 sends a second "taskAdd"
 * request with the returned log id. Chosen photos come back through onActivityResult and are
 * uploaded, and the returned ids and urls are appended to mUpPhotoList, which the photo grid shows
 * directly.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.GsonBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvPhotoSpotTaskAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReviewBean
import com.solteno.bean.SpotAuditBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySpotTaskAddBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

//质检任务
class QualityTaskAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView {
    /**
     * Backing list shared with mPhotoAdapter through setNewInstance, so adds and removes here
     * appear after notifyDataSetChanged; its contents go out with both the "add" and "taskAdd"
     * requests.
     */
    private val mUpPhotoList: ArrayList<UpPhotoBean> = ArrayList()
    private var spotId = 0
    private var spotVersionId = 0
    private var spotTaskId = 0

    /**
     * Becomes -1 when the extra is missing and is passed unchanged to both info requests.
     */
    private var spotCheckId: Int? = null

    /**
     * Reviewer id and department value chosen in PersonSingleChoiceActivity; both are cleared on
     * every item load.
     */
    private var reviewPersonId: Int? = null
    private var branchValue: String? = null

    /**
     * Current verdict from 0 to 3, matching cb_ok, cb_unOk, cb_correct and cb_suitable in
     * showCheck; 1 needs a reviewer in spotConfirm and triggers the follow-up "taskAdd" submit.
     */
    private var spotTaskResult = 0

    /**
     * Last value parsed from etNum; null while the field is empty or the item is qualitative.
     */
    private var num: Float? = null

    private var describe: String? = null
    /**
     * checkType 1 makes spotConfirm require a typed value; the limits are read by the etNum
     * watcher.
     */
    private var checkType: Int? = null
    private var upperLimit: Float? = null
    private var lowerLimit: Float? = null
    /**
     * Comparison codes from the item, -1 when absent; the watcher treats -1 as ≥ for the lower
     * limit and ≤ for the upper.
     */
    private var typeLower = -1
    private var typeUpper = -1
    /**
     * Outcome of the limit check: null with no number, true inside the limits, false outside;
     * editNum turns it into checkbox state.
     */
    private var isOK: Boolean? = null
    /**
     * Lower bound on the photo count, checked only when isPhoto is 0.
     */
    private var minImgQuantity = 0

    /**
     * isPhotograph of the loaded item; 0 makes spotConfirm demand at least one photo and at least
     * minImgQuantity of them.
     */
    private var isPhoto = 0

    /**
     * The user's own leader and the chosen reviewer's leader, both shown by showLeader.
     */
    private var myLeadersName: String? = null
    private var leadersSuperior: String? = null

    private lateinit var mAdapter: RvPhotoSpotTaskAdapter

    private lateinit var mPhotoAdapter: RvPhotoAdapter

    private val pGetData = GetDataPresenter(this)

    private val pSubmit = SubmitPresenter(this)

    private lateinit var binding: ActivitySpotTaskAddBinding

    /**
     * Holds checkMethod of the loaded item and is sent with the "taskAdd" request.
     */
    private var why: String? = ""

    private var deviceName: String? = null

    /**
     * Passed only with the "taskAdd" request; a missing extra gives 0.
     */
    private var relevanceId: Int? = null
    private var relevanceType: Int? = null

    /**
     * Log id returned by the "add" submit when the verdict is 1; reset to 0 on each item load.
     */
    private var reviewLogId = 0
    /**
     * Index into taskIdList, -1 when the screen was opened for a single task, in which case
     * taskIdList stays empty.
     */
    private var position = -1
    private var taskIdList = ArrayList<Int>()
    /**
     * Set by the next button or the dialog's next action so that a successful submit loads the
     * following id instead of finishing.
     */
    private var isNext = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(
            "质检审核"
        )
        setSupportActionBar(binding.toolbar)
        // Read from preferences once per screen; showLeader displays it when a failed verdict
        // needs a reviewer.
        myLeadersName = SpUtil.getSP(
            "leaderName",
            null
        )
        intent.run {
            spotId = getIntExtra("spotId", 0)
            spotTaskId = getIntExtra("spotTaskId", 0)
            spotVersionId = getIntExtra("spotVersionId", 0)
            // The !! makes a missing deviceName extra throw here, so callers must pass it.
            deviceName = getStringExtra("deviceName")!!
            relevanceId = getIntExtra("relevanceId", 0)
            relevanceType = getIntExtra("relevanceType", 0)
            spotTaskResult = getIntExtra("spotTaskResult", 0)
            spotCheckId = getIntExtra("spotCheckId", -1)
            position = getIntExtra("position", -1)
            // taskIdList is read only when a position was given, and must then be present or the
            // !! throws.
            if (position != -1) {
                taskIdList = getIntegerArrayListExtra("taskIdList")!!
            }
        }
        if (spotTaskResult == 1) {
            showCheck(spotTaskResult)
        }

        binding.cbOk.setOnClickListener(this)
        binding.cbUnOk.setOnClickListener(this)
        binding.cbCorrect.setOnClickListener(this)
        binding.cbSuitable.setOnClickListener(this)
        binding.cbUnNoNum.setOnClickListener(this)
        binding.cbCorrectNum.setOnClickListener(this)
        binding.cbSuitableNum.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.tvTaskPerson.setOnClickListener(this)


        binding.tvDevice.text = this.deviceName
        initAdapter()
        // Must run after initAdapter, because the "info" branch calls mPhotoAdapter.setList.
        onRequest("info")
        spotTaskResult = intent.getIntExtra("spotTaskResult", 0)
        if (spotTaskResult == 1) {
            showCheck(spotTaskResult)
        }
    }


    private fun initAdapter() {
        // Read-only grid of the item's reference images, four per row; tapping one opens
        // PreviewActivity with its url.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rv.layoutManager = gridLayoutManager
        mAdapter =
            RvPhotoSpotTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }

        // Grid of the user's uploaded photos, bound to mUpPhotoList itself rather than to a copy.
        val gridLayoutManager1 = GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = gridLayoutManager1
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        // The delete icon asks for confirmation, then removes the photo at that index from
        // mUpPhotoList and redraws the grid.
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }


    /**
     * Dispatches on a type string: "add" submits the verdict, "info" resets the form and loads the
     * item, "logInfo" loads the item's log, "taskAdd" sends the follow-up for a failed verdict;
     * vDataForResult and vSubmitForResult switch on these same strings.
     */
    private fun onRequest(type: String) {
        when (type) {
            "add" -> {
                // Sends the current verdict, parsed number, description and photo list; reviewer
                // and department are null unless a person was chosen.
                pSubmit.passQualityTaskAddForSubmit(
                    spotId,
                    spotVersionId,
                    spotTaskId,
                    reviewPersonId,
                    branchValue,
                    spotTaskResult, num, describe, null, mUpPhotoList
                )
            }
            "info" -> {
                // Everything a previous item could have set is cleared before the next one loads,
                // so stepping through a list carries no verdict, value, reviewer or photos over.
                reviewPersonId = null
                branchValue = null
                binding.tvTaskPerson.text = ""
                spotTaskResult = 0
                showCheck(0)
                num = null
                binding.etNum.setText("")
                describe = ""
                binding.etDescribe.setText("")
                mUpPhotoList.clear()
                mPhotoAdapter.setList(mUpPhotoList)
                pGetData.passQualityTaskForData(spotTaskId, spotId, spotCheckId)
            }
            "logInfo" -> {
                pGetData.passQualityTaskLogForInfo(spotTaskId, spotId, spotCheckId)
            }
            "taskAdd" -> {
                // Uses reviewLogId from the "add" response, so it only runs from vSubmitForResult
                // after a successful "add" with verdict 1.
                pSubmit.passQualityTaskNoAddForSubmit(
                    reviewLogId,
                    null,
                    reviewPersonId,
                    branchValue,
                    relevanceId,
                    relevanceType,
                    null,
                    why, describe, mUpPhotoList
                )
            }
        }
    }


    /**
     * Only "info" responses are handled; any other type is ignored.
     */
    override fun vDataForResult(jsonStr: String, type: String?) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val mSpotAuditBean = gson.fromJson(jsonStr, SpotAuditBean::class.java)
            // The !! means a response without isPhotograph throws.
            isPhoto = mSpotAuditBean.isPhotograph!!
            binding.tvTitle.text = mSpotAuditBean.checkContent
            why = mSpotAuditBean.checkMethod
            binding.tvWay.text = mSpotAuditBean.checkMethod
            // The reference images are replaced with a copy of the item's list; a null list passes
            // null to the adapter.
            mAdapter.setNewInstance(mSpotAuditBean.imgList?.toMutableList())
            checkType = mSpotAuditBean.checkType
            val remark = mSpotAuditBean.remark
            binding.tvTip.text = remark ?: "暂无内容"
            minImgQuantity = mSpotAuditBean.minImgQuantity ?: 0

            // Cleared so a new item never reuses the previous item's log id.
            reviewLogId = 0
            // The next button shows only in list mode and when this is not the last id; with 3 ids
            // it shows at position 1 and hides at position 2.
            if (position != -1 && position != taskIdList.size - 1) {
                binding.btnNext.visibility = View.VISIBLE
            } else {
                binding.btnNext.visibility = View.GONE
            }
            // 0 shows the qualitative checkboxes and 1 the number field; any other value changes
            // neither section.
            when (mSpotAuditBean.checkType) {
                0 -> {
                    binding.tvType.text = "定性"
                    binding.tvStandard.text = mSpotAuditBean.checkStandard ?: "合格"
                    binding.llType.visibility = View.VISIBLE
                    binding.rlNum.visibility = View.GONE
                }
                1 -> {//0 =    1 >    2 <    3 >=     4 <=
                    // Stored for the watcher that edtNumLister installs; a missing code becomes -1
                    // and maps to an empty symbol below.
                    upperLimit = mSpotAuditBean.upperLimit
                    lowerLimit = mSpotAuditBean.lowerLimit
                    typeLower = mSpotAuditBean.comparisonTypeLower ?: -1
                    typeUpper = mSpotAuditBean.comparisonTypeUpper ?: -1
                    val lStr = when (typeLower) {
                        0 -> {
                            "="
                        }
                        1 -> {
                            ">"
                        }
                        3 -> {
                            "≥"
                        }
                        2 -> {
                            "<"
                        }
                        4 -> {
                            "≤"
                        }
                        else -> {
                            ""
                        }
                    }
                    val uStr = when (typeUpper) {
                        0 -> {
                            "="
                        }
                        1 -> {
                            ">"
                        }
                        3 -> {
                            "≥"
                        }
                        2 -> {
                            "<"
                        }
                        4 -> {
                            "≤"
                        }
                        else -> {
                            ""
                        }
                    }
                    binding.tvType.text = "定量"
                    // 下限为空
                    val str: String = if (lowerLimit == null && upperLimit != null) {
                        uStr + "" + upperLimit.toString() + "(" + mSpotAuditBean.unit + ")"
                    } else if (lowerLimit != null && upperLimit == null) {
                        lStr + "" + lowerLimit.toString() + "(" + mSpotAuditBean.unit + ")"
                    } else if (lowerLimit == null && upperLimit == null) {
                        mSpotAuditBean.checkStandard ?: ""
                    } else {//区间
                        lStr + "" + lowerLimit.toString() + " & " + uStr + "" + upperLimit.toString() + "(" + mSpotAuditBean.unit + ")"
                    }
                    binding.tvStandard.text = str
                    binding.rlNum.visibility = View.VISIBLE
                    binding.llType.visibility = View.GONE
                    // Installs the watcher that turns every edit of etNum into isOK and
                    // spotTaskResult.
                    edtNumLister()
                }
            }
            // In list mode an item that already has an auditResult opens the summary dialog
            // straight away.
            if (position != -1) {
                // 已有审核结果时直接弹框
                if (mSpotAuditBean.auditResult != null) {
                    spotDialog(mSpotAuditBean, mSpotAuditBean.auditResult!!)
                }
            }

        }

    }

    /**
     * Read-only summary of an existing result with three actions: back closes the activity,
     * re-inspect only dismisses so the form can be filled again, next advances position and loads
     * the next id, or finishes when none remain.
     */
    private fun spotDialog(mSpotAuditBean: SpotAuditBean, auditResult: Int) {

        val view = View.inflate(this, R.layout.layout_dialog_spot_task, null)
        val device = view.findViewById<TextView>(R.id.tv_device)
        val type = view.findViewById<TextView>(R.id.tv_type)
        val standard = view.findViewById<TextView>(R.id.tv_standard)
        val title = view.findViewById<TextView>(R.id.tv_title)
        val way = view.findViewById<TextView>(R.id.tv_way)
        val result = view.findViewById<TextView>(R.id.tv_result)
        val num = view.findViewById<TextView>(R.id.tv_num)
        device.text = this.deviceName
        type.text = binding.tvType.text
        // Copies the type and standard already set on the main view, so it must run after
        // vDataForResult has filled them.
        standard.text = binding.tvStandard.text
        title.text = mSpotAuditBean.checkContent
        way.text = mSpotAuditBean.checkMethod
        val resources = this.resources
        val spotTaskState = resources.getStringArray(R.array.spotTaskState)
        // auditResult indexes the spotTaskState string array directly and must be within its size.
        result.text = spotTaskState[auditResult]
        if (mSpotAuditBean.auditValue != null) {
            num.visibility = View.VISIBLE
            num.text = mSpotAuditBean.auditValue.toString() + "(" + mSpotAuditBean.unit + ")"
        } else {
            num.visibility = View.GONE
        }
        // Colors result and value by code 0 to 3; other codes keep the layout's default
        // background.
        when (auditResult) {
            0 -> {
                result.background = ContextCompat.getDrawable(this, R.color.text_green)
                num.background = ContextCompat.getDrawable(this, R.color.text_green)
            }
            1 -> {
                result.background = ContextCompat.getDrawable(this, R.color.text_red)
                num.background = ContextCompat.getDrawable(this, R.color.text_red)
            }
            2 -> {
                result.background = ContextCompat.getDrawable(this, R.color.orange)
                num.background = ContextCompat.getDrawable(this, R.color.orange)
            }
            3 -> {
                result.background = ContextCompat.getDrawable(this, R.color.text_auxiliary)
                num.background = ContextCompat.getDrawable(this, R.color.text_auxiliary)
            }
        }
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(view)
            .setNeutralButton("返回") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setNegativeButton("重新点检") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("下一项") { d, _ ->
                isNext = true
                // With 3 ids at position 2 this becomes 3, which is not below the size, so the
                // activity finishes.
                position++
                if (position < taskIdList.size) {
                    spotTaskId = taskIdList[position]
                    onRequest("info")
                } else {
                    d?.dismiss()
                    finish()
                }
            }
        builder.create()
        // Not cancelable, so the user has to pick one of the three buttons.
        builder.setCancelable(false)
        builder.show()
    }

    private fun edtNumLister() {
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Parses the text into num, compares it with the stored limits by typeLower and
            // typeUpper, stores the verdict in isOK, then calls editNum; an unparsable value
            // returns early and leaves num and isOK as they were.
            override fun afterTextChanged(s: Editable) {
                var str = s.toString()
                if (str.isEmpty()) {
                    num = null
                    isOK = null
                } else {
                    // A lone "." or "-" is too short to parse and returns without changes, so the
                    // previous num and isOK remain.
                    if (str == ".") {
                        "0$str".run {
                            if (length > 3) {
                                try {
                                    num = str.trim().toFloat()
                                } catch (e: Exception) {
                                    return
                                }
                            } else {
                                return
                            }
                        }
                    } else if (str == "-") {
                        str.run {
                            if (length > 2) {
                                try {
                                    num = str.trim().toFloat()
                                } catch (e: Exception) {
                                    return
                                }
                            } else {
                                return
                            }
                        }
                    } else {
                        try {
                            num = str.trim().toFloat()
                        } catch (e: Exception) {
                            return
                        }
                    }
                    // Non-null here because every path reaching this line has just assigned num.
                    val n = num !!
                    val lo = lowerLimit
                    val up = upperLimit
                    // With both limits both tests must pass; lower 5 with code 1 and upper 10 with
                    // code 4 fail 5, pass 7 and 10, and fail 10.1.
                    if (lo != null && up != null) {
                        var a = false
                        var b = false
                        // A code not listed here leaves its flag false, so the value fails.
                        when (typeLower) {
                            1 -> {//>
                                a = n.compareTo(lo) > 0
                            }
                            0 -> {//=
                                a = n.compareTo(lo) == 0
                            }
                            -1, 3 -> {//>=
                                a = n.compareTo(lo) >= 0
                            }
                        }
                        when (typeUpper) {
                            0 ->//=
                                b = n.compareTo(up) == 0
                            2 ->//<
                                b = n.compareTo(up) < 0
                            -1, 4 ->//<=
                                b = n.compareTo(up) <= 0
                        }
                        isOK = if (a) {// 下限满足
                            b // 判断上限情况
                        } else {
                            false
                        }
                    }
                    else if (lo != null) {
                        // With a single limit, a code not listed leaves isOK at its value from the
                        // previous edit.
                        when (typeLower) {
                            1 -> {//>
                                isOK = n.compareTo(lo) > 0
                            }
                            0 -> {//=
                                isOK = n.compareTo(lo) == 0
                            }
                            -1, 3 -> {//>=
                                isOK = n.compareTo(lo) >= 0
                            }
                        }
                    } else if (up != null) {
                        // When neither limit is set, no branch runs and isOK keeps its previous
                        // value.
                        when (typeUpper) {
                            0 -> {//=
                                isOK = n.compareTo(up) == 0
                            }
                            2 -> {//<
                                isOK = n.compareTo(up) < 0
                            }
                            -1, 4 -> {//<=
                                isOK = n.compareTo(up) <= 0
                            }
                        }
                    }
                }
                editNum()
            }
        })
    }

    /**
     * Maps isOK onto the quantitative checkboxes: null or true show only the suitable box and hide
     * the reviewer row, false shows the failed and corrected boxes with failed preselected; true
     * sets verdict 0, false sets 1, null leaves it unchanged.
     */
    private fun editNum() {

        //isOK  非空 true/false
        if (isOK == null) {
            binding.cbUnNoNum.visibility = View.GONE
            binding.cbCorrectNum.visibility = View.GONE
            binding.cbSuitableNum.visibility = View.VISIBLE

            binding.llTaskPerson.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
        } else if (isOK == true) {
            binding.etNum.setTextColor(ContextCompat.getColor(this, R.color.text_green))
            binding.cbUnNoNum.visibility = View.GONE
            binding.cbCorrectNum.visibility = View.GONE
            binding.cbSuitableNum.visibility = View.VISIBLE

            binding.llTaskPerson.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
            spotTaskResult = 0
        } else {
            binding.etNum.setTextColor(ContextCompat.getColor(this, R.color.text_red))
            binding.cbUnNoNum.visibility = View.VISIBLE
            binding.cbCorrectNum.visibility = View.VISIBLE
            binding.cbSuitableNum.visibility = View.GONE
            binding.llTaskPerson.visibility = View.VISIBLE
            showLeader()
            binding.cbUnNoNum.isChecked = true
            binding.cbCorrectNum.isChecked = false
            binding.cbSuitableNum.isChecked = false
            spotTaskResult = 1
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String?) {
        when (type) {
            "add" -> {
                // Any verdict other than 1 completes with this request; for 1 the response id
                // becomes reviewLogId and "taskAdd" is sent, whose own success branch then
                // finishes or advances.
                if (spotTaskResult != 1) {
                    Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                    // Advances to the next id in taskIdList and reloads the form; otherwise the
                    // activity closes.
                    if (isNext) {
                        position++
                        spotTaskId = taskIdList[position]
                        onRequest("info")
                    } else {
                        finish()
                    }
                } else {
                    val gson = GsonBuilder().create()
                    reviewLogId = gson.fromJson(jsonStr, ReviewBean::class.java).id!!
                    onRequest("taskAdd")
                }

            }
            "upload" -> {
                // Clears the picker's cache directory, then appends each returned id and url to
                // mUpPhotoList so the grid shows server copies.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val list = gson.fromJson<List<UpPhotoBean>>(
                    jsonStr, UpPhotoListTypeToken().type
                )
                val size = list.size
                for (i in 0 until size) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = list[i].id
                    upPhotoBean.url = list[i].url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "taskAdd" ->{
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                if (isNext) {
                    position++
                    spotTaskId = taskIdList[position]
                    onRequest("info")
                } else {
                    finish()
                }

            }
        }
    }

    /**
     * Checkbox clicks set spotTaskResult and redraw; the Num boxes are the quantitative
     * counterparts and keep exactly one of failed or corrected checked, or fall back to the
     * computed result.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_ok -> {
                spotTaskResult = 0
                showCheck(spotTaskResult)
            }
            R.id.cb_unOk -> {
                spotTaskResult = 1
                showCheck(spotTaskResult)
            }
            R.id.cb_correct -> {
                spotTaskResult = 2
                showCheck(spotTaskResult)
            }
            R.id.cb_suitable -> {
                spotTaskResult = 3
                showCheck(spotTaskResult)
            }

            R.id.cb_unNoNum -> {
                binding.cbUnNoNum.isChecked = true
                binding.cbCorrectNum.isChecked = false
                binding.cbSuitableNum.isChecked = false
                true.run {
                    showLeader()
                    binding.llTaskPerson.visibility = View.VISIBLE
                    binding.tvTaskPerson.hint = "请选择*"
                }
                spotTaskResult = 1
            }
            R.id.cb_correctNum -> {
                // A CheckBox toggles before its click listener runs, so checked means the user
                // chose corrected (2) and unchecked reverts to failed (1).
                if (binding.cbCorrectNum.isChecked) {
                    false.run {
                        binding.cbUnNoNum.isChecked = false
                        binding.cbCorrectNum.isChecked = true
                        binding.cbSuitableNum.isChecked = false
                        binding.tvTips.visibility = View.GONE
                        binding.llTaskPerson.visibility = View.VISIBLE
                        binding.tvTaskPerson.hint = "请选择"
                    }
                    spotTaskResult = 2
                } else {
                    true.run {
                        binding.cbUnNoNum.isChecked = true
                        binding.cbCorrectNum.isChecked = false
                        binding.cbSuitableNum.isChecked = false
                        showLeader()
                        binding.llTaskPerson.visibility = View.VISIBLE
                        binding.tvTaskPerson.hint = "请选择*"
                    }
                    spotTaskResult = 1
                }
            }
            R.id.cb_suitableNum -> {
                // Unchecking suitable recomputes from isOK through editNum, restoring 0 or 1 for a
                // typed value, or keeping 0 when isOK is null.
                if (binding.cbSuitableNum.isChecked) {
                    false.run {
                        binding.cbCorrectNum.isChecked = false
                        binding.cbSuitableNum.isChecked = true
                        binding.tvTips.visibility = View.GONE
                        binding.llTaskPerson.visibility = View.GONE
                    }
                    spotTaskResult = 3
                } else {
                    spotTaskResult = 0
                    editNum()
                }
            }

            R.id.iv_camera -> {
                // The camera opens only while the list holds 3 or fewer photos.
                if (mUpPhotoList.size > 3) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                } else {
                    ImageActivityUtil.Camera(this)
                }
            }

            // The chosen person comes back through onActivityResult with
            // ResultCodeKey.PERSON_RESULT.
            R.id.tv_task_person -> {
                startActivityForResult(
                    Intent(this, PersonSingleChoiceActivity::class.java),
                    0
                )
            }

            // Both buttons validate and submit the same way; only isNext differs, deciding what
            // follows a successful submit.
            R.id.btn_confirm -> {
                isNext = false
                spotConfirm()
            }

            R.id.btn_next -> {
                isNext = true
                spotConfirm()
            }
        }
    }

    /**
     * Checks exactly the box for the given verdict among the four qualitative ones; 1 also shows
     * the leader tips and marks the reviewer as required, 2 shows the reviewer row as optional, 0
     * and 3 hide it, and other values change nothing.
     */
    private fun showCheck(spotTaskResult: Int) {
        when (spotTaskResult) {
            0 -> {
                true.run {
                    binding.cbOk.isChecked = this
                    binding.cbUnOk.isChecked = false
                    binding.cbCorrect.isChecked = false
                    binding.cbSuitable.isChecked = false
                    binding.tvTips.visibility = View.GONE
                    binding.llTaskPerson.visibility = View.GONE
                }
            }
            1 -> {
                false.run {
                    binding.cbOk.isChecked = this
                    binding.cbUnOk.isChecked = true
                    binding.cbCorrect.isChecked = false
                    binding.cbSuitable.isChecked = false

                    true.run {
                        showLeader()
                        binding.llTaskPerson.visibility = View.VISIBLE
                        binding.tvTaskPerson.hint = "请选择*"
                    }
                }
            }
            2 -> {
                false.run {
                    binding.cbOk.isChecked = false
                    binding.cbUnOk.isChecked = false
                    binding.cbCorrect.isChecked = true
                    binding.cbSuitable.isChecked = false
                    binding.tvTips.visibility = View.GONE

                    true.run {
                        binding.llTaskPerson.visibility = View.VISIBLE
                        binding.tvTaskPerson.hint = "请选择"
                    }
                }
            }
            3 -> {
                false.run {
                    binding.cbOk.isChecked = false
                    binding.cbUnOk.isChecked = false
                    binding.cbCorrect.isChecked = false
                    binding.cbSuitable.isChecked = true
                    binding.tvTips.visibility = View.GONE
                    binding.llTaskPerson.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 确认
     */
    private fun spotConfirm() {
        // Runs only when ClickUtil.isFastClick returns true; the checks stop at the first failing
        // rule and "add" is sent only when all pass.
        if (ClickUtil.isFastClick()) {
            describe = binding.etDescribe.text.toString().trim()
            if (checkType == 1) {
                val s = binding.etNum.text.toString().trim()
                // A quantitative item needs a typed value unless the verdict is 3.
                if (s.isEmpty() && spotTaskResult != 3) {
                    Toast.makeText(this, "请填写点检结果", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            if (spotTaskResult == 1) {
                if (reviewPersonId == null) {
                    Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            if (isPhoto == 0) {
                if (mUpPhotoList.isEmpty()) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show()
                    return
                }
                // With minImgQuantity 3 and two photos this stops with a message; a quantity of 0
                // or 1 is already covered by the empty check.
                if (mUpPhotoList.size < minImgQuantity) {
                    Toast.makeText(
                        this,
                        "图片上传数量不得少于 " + minImgQuantity + " 张",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            onRequest("add")
        }
    }

    /**
     * Shows the user's leader and the reviewer's leader in the tips row, hiding it when both are
     * empty; names A and B show as A and 、B, and with no own leader only B.
     */
    private fun showLeader() {
        if (leadersSuperior.isNullOrEmpty()) {
            if (myLeadersName.isNullOrEmpty()) {
                binding.tvTips.visibility = View.GONE
                return
            }
        }
        binding.tvTips.visibility = View.VISIBLE

        // Null names become empty strings so the text views never show null.
        if (myLeadersName == null) {
            myLeadersName = ""
        }
        binding.tvMyLeaders.text = myLeadersName

        if (leadersSuperior == null) {
            leadersSuperior = ""
        }
        // 顿号只加在显示文本上，避免重复调用时叠加
        val superiorText =
            if (myLeadersName.isNullOrEmpty() || leadersSuperior.isNullOrEmpty()) leadersSuperior.toString() else "、$leadersSuperior"
        binding.tvLeadersSuperior.text = superiorText
    }


    /**
     * Branches on resultCode: RESULT_OK with the picker's request code uploads the chosen files,
     * and PERSON_RESULT stores the chosen reviewer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // CHOOSE_REQUEST is the picker's request code. The compressed file is preferred, and
            // the original path is used when compression gave none.
            RESULT_OK -> if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val fileList: ArrayList<File> = ArrayList()
                val selectList = PictureSelector.obtainSelectorList(data)
                for (i in selectList.indices) {
                    //应先判断是否压缩成功
                    val localMedia = selectList[i].compressPath
                    val path =
                        if (localMedia.isNullOrEmpty()) selectList[i].realPath else selectList[i].compressPath
                    val file = File(path)
                    fileList.add(file)
                }
                // The upload answers through vSubmitForResult with type "upload".
                pSubmit.passPhotoForSubmit(
                    fileList
                )
            }
            // The !! requires the chooser to return data; a missing uid becomes 0, which
            // spotConfirm still counts as chosen.
            ResultCodeKey.PERSON_RESULT -> {
                //选择人ID
                reviewPersonId = data!!.getIntExtra("uid", 0)
                //真实姓名
                val userName = data.getStringExtra("userName")
                //部门名
                val departmentName = data.getStringExtra("departmentName")

                //部门值
                branchValue = data.getStringExtra("departmentValue")

                //领导人
                leadersSuperior = data.getStringExtra("leadersUser")

                binding.tvTaskPerson.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
                // A reviewer without a department is labelled with the fixed text instead.
                if (departmentName == null) {
                    binding.tvTaskPerson.text = String.format("%s / %s", userName, "无部门")
                } else {
                    binding.tvTaskPerson.text =
                        String.format("%s / %s", userName, departmentName)
                }
                // Refreshes the tips so the chosen reviewer's leader appears next to the user's
                // own.
                showLeader()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes the activity without submitting.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
