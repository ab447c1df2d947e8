/*
 * Drives a form for recording and submitting the result of one spot-check task, and can step
 * through a list of task ids handed in by the caller. Each task is loaded through
 * GetDataPresenter, whose answer arrives in vDataForResult. The form is then filled with the
 * qualitative or quantitative standard, and a numeric entry is classified against its limits.
 * Photos are uploaded through SubmitPresenter as they are taken, and the result is submitted with
 * them. An abnormal result needs a reviewer and a second submit that uses the id returned by the
 * first. The shared fields spotTaskResult, isOK, reviewPersonId and mUpPhotoList carry the state
 * between the click handlers, presenter callbacks and activity results.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotAddPage

import android.app.AlertDialog
import android.content.Context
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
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
import java.util.ArrayList

/**
 * 点检审核 - 结果审核页面
 */

class SpotTaskAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView {
    private lateinit var deviceName: String // 表设备名称
    /**
     * Sent with the add submit; the info and log requests also use it.
     */
    private var spotId = 0  // 表计划ID
    private var spotVersionId = 0  // 点检版本ID
    /**
     * Id of the task on screen; stepping through taskIdList replaces it before the next info
     * request.
     */
    private var spotTaskId = 0 // 表点检ID
    /**
     * Set only by the numeric watcher. It is null while the number field is empty, and editNum
     * reads it to pick the visible options.
     */
    private var isOK: Boolean? = null // 点检结果是否正常
    /**
     * Null until a person is picked; spotConfirm refuses an abnormal result while it is still
     * null.
     */
    private var reviewPersonId: Int? = null // 审核人Id
    /**
     * Read from the intent with 0 as the default and passed unchanged to the follow-up taskAdd
     * submit.
     */
    private var relevanceId: Int? = null
    private var relevanceType: Int? = null
    /**
     * Id parsed from the add response when the result is abnormal, then sent with the taskAdd
     * submit; each info load resets it to 0.
     */
    private var reviewLogId = 0
    private lateinit var binding: ActivitySpotTaskAddBinding
    /**
     * Photos already uploaded to the server, each holding the id and url returned by the upload
     * call; deleting and uploading both change this list and then only notify mPhotoAdapter.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList() // 上传图片
    /**
     * Shows the reference images that come with the task; tapping one opens the preview.
     */
    private lateinit var mAdapter: RvPhotoSpotTaskAdapter
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Uses the same codes as showCheck: 0 normal, 1 abnormal, 2 repairable, 3 not applicable.
     */
    private var spotTaskResult = 0 // 点检结果 0 正常 1异常
    private var describe: String? = null // 结果描述
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Filled from the task's check method and sent with the taskAdd submit.
     */
    private var why: String? = ""
    /**
     * 0 is a qualitative check using checkboxes; 1 is a quantitative check using the number field
     * and limits.
     */
    private var checkType: Int? = null // 点检内容类型
    private var spotCheckId: Int? = null
    /**
     * Limits of a quantitative check; either may be null, which picks the one-sided branches in
     * the watcher.
     */
    private var upperLimit: Float? = null
    private var lowerLimit: Float? = null
    /**
     * Comparison codes for the limits: 0 '=', 1 '>', 2 '<', 3 '≥', 4 '≤', and -1 when the server
     * sends none.
     */
    private var typeUpper = -1
    private var typeLower = -1
    /**
     * Value parsed from the number field; null when the field is empty.
     */
    private var num: Float? = null
    private var myLeadersName: String? = null // 我的上级名字
    /**
     * Filled from the reviewer picker result and shown by showLeader after the user's own leader.
     */
    private var leadersSuperior: String? = null // 上级的上级
    /**
     * Department value of the picked reviewer, sent with both submits.
     */
    private var branchValue: String? = null // 部门值
    /**
     * Photos needed before submit when photos are required; defaults to 0 if the server sends
     * none.
     */
    private var minImgQuantity = 0  // 最少上传张数
    /**
     * Index of the current task in taskIdList, or -1 when the screen was opened for a single task.
     */
    private var position = -1
    /**
     * Ordered task ids; read from the intent only when a position was given.
     */
    private var taskIdList = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "点检审核"
        setSupportActionBar(binding.toolbar)
        // Name of the user's own leader, kept in preferences; showLeader displays it.
        myLeadersName = SpUtil.getSP("leaderName", null)
        val intent: Intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        // The caller must supply deviceName, or the !! throws on start.
        deviceName = intent.getStringExtra("deviceName")!!
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        spotTaskResult = intent.getIntExtra("spotTaskResult", 0)
        spotCheckId = intent.getIntExtra("spotCheckId", -1)
        position = intent.getIntExtra("position", -1)
        if (position != -1) {
            // Needs the list whenever a position is passed, because the next buttons index into
            // it.
            taskIdList = intent.getIntegerArrayListExtra("taskIdList")!!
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
        binding.tvDevice.text = deviceName
        initAdapter()
        // The info request resets the whole form, including spotTaskResult, before it fetches the
        // task.
        onRequest("info")
        // Reads the result from the intent again because onRequest just set it back to 0, so the
        // caller's initial result is what is shown.
        spotTaskResult = intent.getIntExtra("spotTaskResult", 0)
        showCheck(spotTaskResult)
    }

    /**
     * Sets up two four-column grids: the task's reference images, and the user's own uploads,
     * which can be deleted.
     */
    private fun initAdapter() {

        val manager = GridLayoutManager(this, 4)
        binding.rv.layoutManager = manager
        mAdapter = RvPhotoSpotTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, i ->
            val intent2 = Intent()
            intent2.putExtra("url", (adapter.data[i] as UpPhotoBean).url)
            intent2.setClass(this@SpotTaskAddActivity, PreviewActivity::class.java)
            startActivity(intent2)
        }


        val manager1 = GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = manager1
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        // Binds the upload grid to mUpPhotoList, so later changes to that list only need a notify.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, i ->
            val intent2 = Intent()
            intent2.putExtra("url", (adapter.data[i] as UpPhotoBean).url)
            intent2.setClass(this@SpotTaskAddActivity, PreviewActivity::class.java)
            startActivity(intent2)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // The delete icon asks for confirmation and then removes the photo at that index from the
        // local list only; no server call is made.
        mPhotoAdapter.setOnItemChildClickListener { _, _, i ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    mUpPhotoList.removeAt(i)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { di, _ ->
                    di.dismiss()
                }
            builder.show()

        }
    }

    /**
     * Sends one of the request types. Each answer comes back through vDataForResult or
     * vSubmitForResult with the same type string, which picks how it is handled.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                // Clears the reviewer, result, number, description and photos so that nothing from
                // the previous task is carried into the next one.
                reviewPersonId = null
                branchValue = null
                binding.tvTaskPerson.text = ""
                spotTaskResult = 0
                showCheck(spotTaskResult)
                num = null
                binding.etNum.setText("")
                describe = ""
                binding.etDescribe.setText("")
                mUpPhotoList.clear()
                mPhotoAdapter.setList(mUpPhotoList)
                // The cast throws if spotCheckId is null; onCreate always sets it, with -1 as the
                // default.
                pGetData.passSpotTaskForData(spotTaskId, spotId, spotCheckId as Int)
            }
            "taskAdd" -> {
                // Follow-up submit for an abnormal result. It links the reviewer, related record
                // and description to the record whose id came back from the add call.
                pSubmit.passSpotTaskNoAddForSubmit(
                    reviewLogId, null, reviewPersonId, branchValue, relevanceId, relevanceType,
                    null, why, describe, mUpPhotoList as ArrayList<UpPhotoBean>?
                )
            }
            "add" -> {
                // Main submit of the result code, the measured number, the description and the
                // uploaded photos.
                pSubmit.passSpotTaskAddForSubmit(
                    spotId,
                    spotVersionId,
                    spotTaskId,
                    reviewPersonId,
                    branchValue,
                    spotTaskResult,
                    num,
                    describe,
                    null,
                    mUpPhotoList as ArrayList<UpPhotoBean>?
                )
            }
            "logInfo" ->
                pGetData.passSpotTaskLogForInfo(spotTaskId, spotId, spotCheckId as Int)
        }
    }


    /**
     * Set from the task info; only the value 0 turns on the photo checks in spotConfirm.
     */
    private var isPhoto: Int = 0 // 0 必拍

    /**
     * Handles the info response. It fills the form, chooses the qualitative or quantitative layout
     * and, when in list mode, shows an earlier audit result.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, SpotAuditBean::class.java)
                // Throws if the server leaves isPhotograph out.
                isPhoto = bean.isPhotograph!!
                binding.tvTitle.text = bean.checkContent
                why = bean.checkMethod
                binding.tvWay.text = bean.checkMethod
                mAdapter.setNewInstance(bean.imgList?.toMutableList())
                checkType = bean.checkType
                binding.tvTip.text = bean.remark ?: "暂无内容"
                minImgQuantity = bean.minImgQuantity ?: 0

                reviewLogId = 0

                // Next is offered only in list mode and only when the task is not the last one, so
                // advancing by one stays inside taskIdList.
                if (position != -1 && position != taskIdList.size - 1) {
                    binding.btnNext.visibility = View.VISIBLE
                } else {
                    binding.btnNext.visibility = View.GONE
                }

                if (checkType == 0) {
                    binding.tvType.text = "定性"
                    binding.tvStandard.text = bean.checkStandard ?: "合格"
                    binding.llType.visibility = View.VISIBLE
                    binding.rlNum.visibility = View.GONE
                } else if (checkType == 1) {

                    upperLimit = bean.upperLimit
                    lowerLimit = bean.lowerLimit
                    typeLower = bean.comparisonTypeLower ?: -1
                    typeUpper = bean.comparisonTypeUpper ?: -1
                    // Turns comparison codes into symbols; unknown or missing codes give an empty
                    // prefix.
                    val strLower = when (typeLower) {
                        0 -> "="
                        1 -> ">"
                        2 -> "<"
                        3 -> "≥"
                        4 -> "≤"
                        else -> ""
                    }
                    val strUpper = when (typeUpper) {
                        0 -> "="
                        1 -> ">"
                        2 -> "<"
                        3 -> "≥"
                        4 -> "≤"
                        else -> ""
                    }
                    binding.tvType.text = "定量"

                    // Example: lower 10 with code 3, upper 20 with code 4 and unit mm gives "≥10.0
                    // & ≤20.0(mm)"; with only the upper limit it gives "≤20.0(mm)".
                    val ss = when {
                        lowerLimit == null && upperLimit != null ->
                            "$strUpper$upperLimit(${bean.unit})"
                        lowerLimit != null && upperLimit == null ->
                            "$strLower$lowerLimit(${bean.unit})"
                        else ->
                            "$strLower$lowerLimit & $strUpper$upperLimit(${bean.unit})"
                    }
                    binding.tvStandard.text = ss
                    binding.rlNum.visibility = View.VISIBLE
                    binding.llType.visibility = View.GONE
                    // Attaches the watcher that classifies each number typed against the limits
                    // read above.
                    edtNumLister()
                }
                // In list mode, a task that already has an audit result opens a summary dialog
                // before the user can edit it again.
                if (position != -1 && bean.auditResult != null) {
                    spotDialog(bean, bean.auditResult!!)
                }
            }
        }
    }

    /**
     * Summary of an audit already recorded. It reuses the type and standard text just set on the
     * form, so it must run after the layout fields are filled.
     */
    private fun spotDialog(mSpotAuditBean: SpotAuditBean, auditResult: Int) {
        val dialogView = View.inflate(this, R.layout.layout_dialog_spot_task, null)
        val tv_device = dialogView.findViewById<TextView>(R.id.tv_device)
        val tv_type = dialogView.findViewById<TextView>(R.id.tv_type)
        val tv_standard = dialogView.findViewById<TextView>(R.id.tv_standard)
        val tv_title = dialogView.findViewById<TextView>(R.id.tv_title)
        val tv_way = dialogView.findViewById<TextView>(R.id.tv_way)
        val tv_result = dialogView.findViewById<TextView>(R.id.tv_result)
        val tv_num = dialogView.findViewById<TextView>(R.id.tv_num)
        tv_device.text = deviceName
        tv_type.text = binding.tvType.text
        tv_standard.text = binding.tvStandard.text
        tv_title.text = mSpotAuditBean.checkContent
        tv_way.text = mSpotAuditBean.checkMethod
        val stateArray = resources.getStringArray(R.array.spotTaskState)

        // Indexes the string array directly with the server value, so auditResult is expected to
        // lie between 0 and 3, matching the colour cases below.
        tv_result.text = stateArray[auditResult]
        if (mSpotAuditBean.auditValue != null) {
            tv_num.visibility = View.VISIBLE
            tv_num.text = "${mSpotAuditBean.auditValue}(${mSpotAuditBean.unit})"
        } else {
            tv_num.visibility = View.GONE
        }
        when (auditResult) {
            0 -> {
                tv_result.background = ContextCompat.getDrawable(this, R.color.text_green)
                tv_num.background = ContextCompat.getDrawable(this, R.color.text_green)
            }
            1 -> {
                tv_result.background = ContextCompat.getDrawable(this, R.color.text_red)
                tv_num.background = ContextCompat.getDrawable(this, R.color.text_red)
            }
            2 -> {
                tv_result.background = ContextCompat.getDrawable(this, R.color.orange)
                tv_num.background = ContextCompat.getDrawable(this, R.color.orange)
            }
            3 -> {
                tv_result.background = ContextCompat.getDrawable(this, R.color.text_auxiliary)
                tv_num.background = ContextCompat.getDrawable(this, R.color.text_auxiliary)
            }
        }

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setView(dialogView)
            .setNeutralButton("返回") { dialog, _ ->
                dialog.dismiss()
                // Return closes the whole screen, not just the dialog.
                finish()
            }
            .setNegativeButton("重新点检") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("下一项") { dialog, _ ->
                isNext = true
                // Next moves to the following task id and reloads it; past the end of the list it
                // closes the screen instead.
                position += 1
                if (position < taskIdList.size) {
                    spotTaskId = taskIdList[position]
                    onRequest("info")
                } else {
                    dialog?.dismiss()
                    finish()
                }
            }
        builder.create()
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Tells the submit callbacks to load the next task rather than finish; the confirm and next
     * buttons set it before each submit.
     */
    private var isNext = false

    /**
     * Re-evaluates isOK on every edit and then calls editNum so the colour and options follow the
     * number.
     */
    private fun edtNumLister() {
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val valueText = s.toString()
                if (valueText.isNotEmpty()) {
                    // A lone "." or "-" returns before parsing, so num and isOK keep their
                    // previous values and editNum is not called.
                    if (valueText == ".") {
                        if (("0." + valueText).length > 3) {
                            try {
                                num = valueText.trim { it <= ' ' }.toFloat()
                            } catch (e: Exception) {
                                return
                            }
                        } else {
                            return
                        }
                    } else if (valueText == "-") {
                        if (valueText.length > 2) {
                            try {
                                num = valueText.trim { it <= ' ' }.toFloat()
                            } catch (e: Exception) {
                                return
                            }
                        } else {
                            return
                        }
                    } else {
                        // Text that does not parse leaves num and isOK unchanged and skips
                        // editNum.
                        try {
                            num = valueText.trim { it <= ' ' }.toFloat()
                        } catch (e: Exception) {
                            return
                        }
                    }
                    // Both limits must pass. Codes 2 or 4 on the lower side, or 1 or 3 on the
                    // upper side, leave that flag false, so the entry is marked abnormal. Example:
                    // limits ≥10 and ≤20; 15 gives isOK true, 25 gives false.
                    if (lowerLimit != null && upperLimit != null) { // 有上下限
                        var isLower = false // 满足下限
                        var isUpper = false // 满足上限
                        when (typeLower) {
                            -1 ->  // 默认≥
                                isLower = num!!.compareTo(lowerLimit!!) >= 0
                            0 ->  // =
                                isLower = num!!.compareTo(lowerLimit!!) == 0
                            1 ->  // >
                                isLower = num!!.compareTo(lowerLimit!!) > 0
                            2 -> {
                            }
                            3 ->  // ≥
                                isLower = num!!.compareTo(lowerLimit!!) >= 0
                            4 -> {
                            }
                        }
                        when (typeUpper) {
                            -1 ->  // 默认≤
                                isUpper = num!!.compareTo(upperLimit!!) <= 0
                            0 ->  // =
                                isUpper = num!!.compareTo(upperLimit!!) == 0
                            1 -> {
                            }
                            2 ->  // <
                                isUpper = num!!.compareTo(upperLimit!!) < 0
                            3 -> {
                            }
                            4 ->  // ≤
                                isUpper = num!!.compareTo(upperLimit!!) <= 0
                        }
                        // Same as isLower && isUpper.
                        isOK = !(!isLower || !isUpper)

                    } else if (lowerLimit != null) { // 仅有下限
                        when (typeLower) {
                            0 ->  // =
                                isOK = num!!.compareTo(lowerLimit!!) == 0
                            1 ->  // >
                                isOK = num!!.compareTo(lowerLimit!!) > 0
                            -1, 3 ->  // ≥  默认为>=
                                isOK = num!!.compareTo(lowerLimit!!) >= 0
                        }
                    } else if (upperLimit != null) { // 仅有上限
                        when (typeUpper) {
                            0 ->  // =
                                isOK = num!!.compareTo(upperLimit!!) == 0
                            2 ->  // <
                                isOK = num!!.compareTo(upperLimit!!) < 0
                            -1, 4 ->  // ≤  默认为<=
                                isOK = num!!.compareTo(upperLimit!!) <= 0
                        }
                    }
                } else {
                    // An empty field resets the value and the classification, which brings back
                    // the neutral layout.
                    num = null
                    isOK = null
                }
                editNum()
            }
        })
    }

    /**
     * Applies isOK to the quantitative layout. Null shows only the not-applicable box; true turns
     * the text green and sets result 0; false turns it red, preselects abnormal, asks for a
     * reviewer and sets result 1.
     */
    private fun editNum() {
        if (isOK == null) {
            binding.cbUnNoNum.visibility = View.GONE
            binding.cbCorrectNum.visibility = View.GONE
            binding.cbSuitableNum.visibility = View.VISIBLE
            binding.llTaskPerson.visibility = View.GONE
            binding.tvTips.visibility = View.GONE
        } else {
            if (isOK == true) {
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
    }

    /**
     * Handles submit and upload responses; a null type is ignored.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        if (type == null) return
        when (type) {
            "upload" -> {
                // Clears the picture selector's cache files once the server has the photos.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val list: List<UpPhotoBean> = gson.fromJson(
                    jsonStr,
                    object :
                        TypeToken<List<UpPhotoBean?>?>() {}.type
                )
                // Copies only id and url from each uploaded photo and adds them to the shown list.
                for (i in list.indices) {
                    val bean = UpPhotoBean()
                    bean.id = list[i].id
                    bean.url = list[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "add" -> if (spotTaskResult != 1) {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                if (isNext) {
                    position += 1
                    spotTaskId = taskIdList[position]
                    onRequest("info")
                } else {
                    finish()
                }
            } else {
                val gson = GsonBuilder().create()
                // An abnormal result needs the created record's id, which the follow-up taskAdd
                // submit sends; the !! throws if the response has no id.
                reviewLogId = gson.fromJson(jsonStr, ReviewBean::class.java).id!!
                onRequest("taskAdd")

            }
            "taskAdd" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                if (isNext) {
                    position += 1
                    spotTaskId = taskIdList[position]
                    onRequest("info")
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * 点击事件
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
            // Abnormal for a quantitative check: the reviewer row shows, and the asterisk hint
            // marks the reviewer as required.
            R.id.cb_unNoNum -> {
                binding.cbUnNoNum.isChecked = true
                binding.cbCorrectNum.isChecked = false
                binding.cbSuitableNum.isChecked = false
                showLeader()
                binding.llTaskPerson.visibility = View.VISIBLE
                binding.tvTaskPerson.hint = "请选择*"
                spotTaskResult = 1
            }
            // Checking repairable sets result 2 with an optional reviewer; unchecking it falls
            // back to abnormal with a required reviewer.
            R.id.cb_correctNum -> if (binding.cbCorrectNum.isChecked) {
                binding.cbUnNoNum.isChecked = false
                binding.cbCorrectNum.isChecked = true
                binding.cbSuitableNum.isChecked = false
                binding.tvTips.visibility = View.GONE
                binding.llTaskPerson.visibility = View.VISIBLE
                binding.tvTaskPerson.hint = "请选择"
                spotTaskResult = 2
            } else {
                binding.cbUnNoNum.isChecked = true
                binding.cbCorrectNum.isChecked = false
                binding.cbSuitableNum.isChecked = false
                showLeader()
                binding.llTaskPerson.visibility = View.VISIBLE
                binding.tvTaskPerson.hint = "请选择*"
                spotTaskResult = 1
            }
            // Checking not applicable sets result 3 and hides the reviewer. Unchecking sets result
            // 0, then editNum recomputes from isOK, which may set 1 again for an out-of-range
            // number.
            R.id.cb_suitableNum -> if (binding.cbSuitableNum.isChecked) {
                binding.cbCorrectNum.isChecked = false
                binding.cbSuitableNum.isChecked = true
                binding.tvTips.visibility = View.GONE
                binding.llTaskPerson.visibility = View.GONE
                spotTaskResult = 3
            } else {
                spotTaskResult = 0
                editNum()
            }
            R.id.iv_camera -> {
                // The camera opens only while at most three photos are uploaded.
                if (mUpPhotoList.size > 3) {
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                    return
                }
                ImageActivityUtil.Camera(this)
            }


            R.id.btn_confirm -> {
                isNext = false
                spotConfirm()
            }
            R.id.btn_next -> {
                isNext = true
                spotConfirm()
            }
            // The picker is started with request code 0; its answer is recognised by result code
            // in onActivityResult.
            R.id.tv_task_person -> {
                startActivityForResult(
                    Intent(
                        this,
                        PersonSingleChoiceActivity::class.java
                    ), 0
                )

            }
            else -> {}
        }
    }


    /**
     * 状态切换框
     *
     * @param type 结果状态 0-合格；1-异常；2-可修复；3-不适用
     */
    private fun showCheck(type: Int) {
        // Syncs the four qualitative checkboxes with the code and shows the reviewer row for
        // abnormal (required) and repairable (optional); codes outside 0 to 3 change nothing.
        when (type) {
            0 -> {
                binding.cbOk.isChecked = true
                binding.cbUnOk.isChecked = false
                binding.cbCorrect.isChecked = false
                binding.cbSuitable.isChecked = false
                binding.tvTips.visibility = View.GONE
                binding.llTaskPerson.visibility = View.GONE
            }
            1 -> {
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = true
                binding.cbCorrect.isChecked = false
                binding.cbSuitable.isChecked = false
                showLeader()
                binding.llTaskPerson.visibility = View.VISIBLE
                binding.tvTaskPerson.hint = "请选择*"
            }
            2 -> {
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = false
                binding.cbCorrect.isChecked = true
                binding.cbSuitable.isChecked = false
                binding.tvTips.visibility = View.GONE
                binding.llTaskPerson.visibility = View.VISIBLE
                binding.tvTaskPerson.hint = "请选择"
            }
            3 -> {
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = false
                binding.cbCorrect.isChecked = false
                binding.cbSuitable.isChecked = true
                binding.tvTips.visibility = View.GONE
                binding.llTaskPerson.visibility = View.GONE
            }
        }


    }

    /**
     * Validates the form in order and submits only if every check passes; the whole body runs only
     * when ClickUtil.isFastClick() returns true.
     */
    private fun spotConfirm() {
        if (ClickUtil.isFastClick()) {
            describe = binding.etDescribe.text.toString().trim { it <= ' ' }
            if (checkType != null && checkType == 1) {
                // A quantitative check needs a number unless it is marked not applicable.
                if (binding.etNum.text.toString().trim { it <= ' ' }.isEmpty() && spotTaskResult != 3) {
                    Toast.makeText(this, "请填写点检结果", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            if (spotTaskResult == 1 && reviewPersonId == null) {
                Toast.makeText(this, "请选择审核人", Toast.LENGTH_SHORT).show()
                return
            }

            // When photos are required, at least one is needed, and then at least minImgQuantity.
            // Example: a minimum of 3 with two uploaded photos blocks the submit.
            if (isPhoto == 0) {
                if (mUpPhotoList.isEmpty()) {
                    Toast.makeText(this, "请上传图片", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            if (isPhoto == 0 && mUpPhotoList.size < minImgQuantity) {
                Toast.makeText(this, "图片上传数量不得少于 $minImgQuantity 张", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            onRequest("add")
        }
    }



    /**
     * 显示上级所需内容
     */
    private fun showLeader() {
        // Shows the leader chain tip only when at least one of the two names is known.
        if (leadersSuperior.isNullOrEmpty() &&
            myLeadersName.isNullOrEmpty()) {
            binding.tvTips.visibility = View.GONE
            return
        }
        binding.tvTips.visibility = View.VISIBLE
        if (myLeadersName == null) {
            myLeadersName = ""
        }
        binding.tvMyLeaders.text = myLeadersName
        if (leadersSuperior == null) {
            leadersSuperior = ""
        }
        // 两者都有时用顿号分隔，只改显示文字，避免重复调用时叠加分隔符
        val superiorText = if (!myLeadersName.isNullOrEmpty() &&
            !leadersSuperior.isNullOrEmpty()) {
            "、$leadersSuperior"
        } else {
            leadersSuperior
        }
        binding.tvLeadersSuperior.text = superiorText
    }

    /**
     * 回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code first: a RESULT_OK result is then checked for the photo
        // request, while the person picker is matched by its own result code.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val files = PictureSelector.obtainSelectorList(data)
                    val fileList: MutableList<File> = ArrayList()
                    for (i in files.indices) {
                        // Prefers the compressed file and falls back to the original path when
                        // there is no compressed one.
                        val path =
                            if (files[i].compressPath.isNullOrEmpty()) files[i].realPath
                            else files[i].compressPath
                        fileList.add(File(path))
                    }
                    // Uploads right away; the returned ids and urls are added to the list in the
                    // upload branch of vSubmitForResult.
                    pSubmit.passPhotoForSubmit(fileList)
                }
            }
            ResultCodeKey.PERSON_RESULT -> {
                // Throws if the picker returns this code without data; a missing uid becomes 0.
                reviewPersonId = data!!.getIntExtra("uid", 0)
                val userName = data.getStringExtra("userName")
                val departmentName = data.getStringExtra("departmentName")
                branchValue = data.getStringExtra("departmentValue")
                leadersSuperior = data.getStringExtra("leadersUser")
                binding.tvTaskPerson.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
                // Shows "name / department", with a placeholder when the department is missing.
                if (departmentName == null) {
                    binding.tvTaskPerson.text =
                        String.format("%s / %s", userName, "无部门")
                } else {
                    binding.tvTaskPerson.text =
                        String.format("%s / %s", userName, departmentName)
                }
                // Refreshes the tip so the picked person's superior appears after the user's own
                // leader.
                showLeader()
            }
        }
    }


    /**
     * Presenter error callback; the request type is ignored and only the message is shown.
     */
    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Presenter progress callbacks; every request type uses the same dialog.
     */
    override fun showProgress(type: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the screen without saving.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
