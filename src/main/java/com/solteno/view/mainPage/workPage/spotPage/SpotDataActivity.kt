/*
 * Displays one spot-check record loaded by spotId and lists its check items. It lets the current
 * user record item results, change the helper, reason or products, and close the check. onResume
 * requests the record ("info") and its comment list through GetDataPresenter, and the replies
 * arrive in vDataForResult. That method fills the header, sorts and counts the items, and decides
 * which actions are visible. Item buttons, dialogs and chooser results submit through
 * SubmitPresenter; vSubmitForResult reloads the record after "add" or "update" and finishes the
 * screen after "done". Fields such as spotTaskId, doneType, doneState, helpPersonId, codeValue and
 * productIdString are set just before onRequest reads them, so each submit depends on that order.
 */
package com.solteno.view.mainPage.workPage.spotPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotTaskAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.SpotBean
import com.solteno.bean.SpotListBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivitySpotDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.chartUtil.MPPieChartUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.ProductMoreChoiceActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.spotPage.signPage.SpotSignActivity
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotTaskAddActivity
import com.solteno.view.mainPage.workPage.spotPage.spotSurePage.SpotSureActivity
import java.io.Serializable

/**
 * 点检启动
 */
class SpotDataActivity : BaseActivity(), View.OnClickListener,
    IBaseSubmitView, IBaseDataView {
    /**
     * Both presenters take this activity as their view. Data replies arrive in vDataForResult and
     * submit replies in vSubmitForResult, each keyed by the same type string that onRequest
     * passes.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var binding: ActivitySpotDataBinding
    /**
     * Holds the product-choice sheet so that a later "info" reply can dismiss it before
     * productDialog shows a new one.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * The last product selection returned by ProductMoreChoiceActivity. It is sent back to that
     * chooser, so the chooser opens with the same items.
     */
    private var mProductItemList: ArrayList<ProductBean> = ArrayList()

    //当前执行人id
    private var reviewPersonId = 0

    //当前登录人id
    private var uidLogin = 0

    //点检详情id
    private var spotId = 0

    //点检计划id
    private var spotPlanId = 0

    //点检状态
    private var state = 0

    //点检启动Id
    private var spotVersionId = 0

    //点检任务id
    private var spotTaskId = 0

    //关联Id
    private var relevanceId = 0

    //关联Type
    private var relevanceType = 0

    //完成类型
    private var doneType = 0

    //完成状态
    private var doneState = 0

    //当前帮助人Id
    private var helpPersonId: Int? = null

    //扫物料编码
    private var codeValue: String? = null

    //产品id
    private var productIdString: String? = null

    //产品idList
    private var productIdList: ArrayList<Int> = ArrayList()

    //点检任务结果
    private var spotTaskResult = 0

    //是否有该权限
    private var isAuthority = false

    //是否是执行人
    private var isReviewPerson = false

    /**
     * Read from the launching intent with a default of -1, and passed unchanged together with
     * spotId on every "info" request.
     */
    private var inWork = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("生产启动详情")
        //必须在setSupportActionBar方法前引用，否则无效
        setSupportActionBar(binding.toolbar)
        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.llCancel.setOnClickListener(this)
        binding.llClose.setOnClickListener(this)
        binding.llHelper.setOnClickListener(this)
        binding.llCalendar.setOnClickListener(this)
        binding.llStatistics.setOnClickListener(this)
        binding.llSign.setOnClickListener(this)
        binding.llSure.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        // Missing extras fall back to spotId 0, isAuthority false, change true and inWork -1.
        spotId = intent.getIntExtra("spotId", 0)
        isAuthority = intent.getBooleanExtra("isAuthority", false)
        isChange = intent.getBooleanExtra("change", true)
        inWork = intent.getIntExtra("inWork", -1)
        // The login uid and the operate flag come from shared preferences. operate gates the
        // reason and helper controls here, and every editing path later.
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        // The reason row gets a click listener only when operate is true. A later "info" reply
        // with a non-zero state removes that listener again.
        if (operate) {
            binding.llReason.setOnClickListener(this)
            binding.ivReasonEd.visibility = View.VISIBLE
            binding.llHelper.visibility = View.VISIBLE
        }
        //设置滚动
        binding.tvPlan.isSelected = true
        // notDataView must exist before any "info" reply, because that reply can set it as the
        // adapter's empty view.
        initBaseView()
        //初始化rv
        initAdapter()
    }

    private lateinit var notDataView: View
    private fun initBaseView() {
        // Inflated against the RecyclerView's parent with attachToRoot false, so its layout params
        // resolve without adding the view. The adapter shows it when the item list is empty.
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_process,
            binding.rv.parent as ViewGroup, false)
    }

    /**
     * Copy of the tipWorkOperate preference. Together with isChange, it decides whether items and
     * the record can be edited.
     */
    private var operate = false
    /**
     * Taken from the "change" extra. When false, the screen is in history mode and every edit tap
     * only shows a toast.
     */
    private var isChange = true
    private lateinit var mAdapter: RvSpotTaskAdapter
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty. Items are set only in the "info" reply, after deviceName,
        // spotVersionId and spotCheckId have been assigned, so the click handlers below can read
        // those fields.
        mAdapter = RvSpotTaskAdapter(R.layout.item_rv_spot_list, ArrayList())
        binding.rv.adapter = mAdapter
        // On a row tap, an item with no auditResult opens SpotTaskAddActivity, but only when the
        // record is editable and in state 0; otherwise a toast explains why it cannot. An item
        // that already has a result always opens SpotTaskDataActivity, whatever the permissions.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            spotTaskId = mAdapter.data[position].id!!
            if (mAdapter.data[position].auditResult == null) {
                if (operate && isChange) {
                    if (state == 0) {
                        Intent().apply {
                            putExtra("spotId", spotId)
                            putExtra("spotTaskId", spotTaskId)
                            putExtra("spotVersionId", spotVersionId)
                            putExtra("deviceName", deviceName)
                            putExtra("relevanceId", relevanceId)
                            putExtra("relevanceType", relevanceType)
                            // position indexes the sorted list, and taskIdList holds the ids in
                            // that same order, so position is a valid index into taskIdList.
                            putExtra("taskIdList", taskIdList)
                            putExtra("position", position)
                            putExtra("spotCheckId", spotCheckId)
                            this.setClass(this@SpotDataActivity, SpotTaskAddActivity::class.java)
                            startActivity(this)
                        }
                    } else {
                        Toast.makeText(this, "任务已完成，无法操作", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "历史记录中,无法操作", Toast.LENGTH_SHORT).show()
                }
            } else {
                Intent().apply {
                    putExtra("spotId", spotId)
                    putExtra("spotTaskId", spotTaskId)
                    putExtra("spotVersionId", spotVersionId)
                    putExtra("deviceName", deviceName)
                    putExtra("relevanceId", relevanceId)
                    putExtra("relevanceType", relevanceType)
                    putExtra("spotCheckId", spotCheckId)
                    putExtra("status", state)
                    this.setClass(this@SpotDataActivity, SpotTaskDataActivity::class.java)
                    startActivity(this)
                }
            }
        }
        // Only these four row views report child clicks. Each one maps to an auditResult code that
        // the "info" handler counts: ll_ok 0, ll_unOk 1, ll_agree 2, ll_suitable 3.
        mAdapter.addChildClickViewIds(R.id.ll_ok, R.id.ll_unOk, R.id.ll_agree, R.id.ll_suitable)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            spotTaskId = mAdapter.data[position].id!!
            // A taskStatus of 0 blocks all four buttons with the same toast. Null or any other
            // value lets the action through.
            val taskStatus = mAdapter.data[position].taskStatus
            if (operate && isChange) {
                if (state == 0) {
                    // ll_ok, ll_agree and ll_suitable submit immediately with results 0, 2 and 3
                    // and no description or photos. ll_unOk instead opens the add screen with
                    // result 1.
                    when (view.id) {
                        R.id.ll_ok -> {
                            if (taskStatus == 0) {
                                Toast.makeText(this, "该点检项有整改任务，无法操作", Toast.LENGTH_SHORT).show()
                            } else {
                                spotTaskResult = 0
                                onRequest("add")
                            }
                        }
                        R.id.ll_unOk -> {
                            if (taskStatus == 0) {
                                Toast.makeText(this, "该点检项有整改任务，无法操作", Toast.LENGTH_SHORT).show()
                            } else {
                                Intent().apply {
                                    putExtra("spotId", spotId)
                                    putExtra("spotTaskId", spotTaskId)
                                    putExtra("spotVersionId", spotVersionId)
                                    putExtra("deviceName", deviceName)
                                    putExtra("relevanceId", relevanceId)
                                    putExtra("relevanceType", relevanceType)
                                    putExtra("spotCheckId", spotCheckId)
                                    putExtra("spotTaskResult", 1)
                                    this.setClass(this@SpotDataActivity, SpotTaskAddActivity::class.java)
                                    startActivity(this)
                                }
                            }
                        }
                        R.id.ll_agree -> {
                            if (taskStatus == 0) {
                                Toast.makeText(this, "该点检项有整改任务，无法操作", Toast.LENGTH_SHORT).show()
                            } else {
                                spotTaskResult = 2
                                onRequest("add")
                            }
                        }
                        R.id.ll_suitable -> {
                            if (taskStatus == 0) {
                                Toast.makeText(this, "该点检项有整改任务，无法操作", Toast.LENGTH_SHORT).show()
                            } else {
                                spotTaskResult = 3
                                onRequest("add")
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "任务已完成，无法操作", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(this, "历史记录中,无法操作", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Single dispatcher for every request. The type string comes back to vDataForResult,
     * vSubmitForResult and showErrorToast, so it must match the branches there.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                pGetData.passSpotForData(spotId, inWork)
            }
            "add" -> {
                // Sends the current spotTaskResult for spotTaskId, with the optional fields null
                // and an empty photo list. Callers must set both fields first.
                pSubmit.passSpotTaskAddForSubmit(
                    spotId, spotVersionId, spotTaskId, null, null,
                    spotTaskResult, null, null, null, ArrayList<UpPhotoBean>()
                )
            }
            "done" -> {
                // cancelDialog or closeDialog sets doneType and doneState right before this call.
                pSubmit.passSpotFinishForSubmit(spotId, doneType, doneState, null)
            }
            "update" -> {
                // Each caller sets one of helpPersonId, codeValue or productIdString. The
                // onActivityResult branches clear the other two before the update is sent.
                pSubmit.pasSpotUpdateForSubmit(spotId, helpPersonId, codeValue, productIdString)
            }
            "commentList" -> {
                // RELEVANCE_SPOT is the relevance type used for comments. CommentActivity receives
                // the same value.
                pGetData.passCommentForList(spotId, RelevanceKey.RELEVANCE_SPOT)
            }
        }
    }

    /**
     * Set to false only after a product choice returns, so the next onResume skips one reload. The
     * "update" reply reloads the record instead.
     */
    private var isData = true
    override fun onResume() {
        super.onResume()
        // onResume runs after onActivityResult, so this check sees the flag set there and then
        // resets it to true for later resumes.
        if (isData) {
            onRequest("info")
            onRequest("commentList")
        } else {
            isData = true
        }
    }

    /**
     * Filled from each "info" reply and passed as-is to SpotSureActivity and SpotSignActivity.
     */
    private var confirmList: List<SpotListBean> = ArrayList()
    private var signList: List<SpotListBean> = ArrayList()
    /**
     * Set when a confirmList entry was created by the logged-in user. It chooses between the 已确认
     * and 未确认 labels.
     */
    private var isSure = false

    //点检总数,ok
    private var all = 0
    /**
     * Per-result counts, rebuilt from the sorted item list on each "info" reply that has items.
     * statisticsDialog and the ll_cancel checks read them.
     */
    private var ok = 0
    private var unOk = 0
    private var agree = 0
    private var suitable = 0
    private var noSpot = 0

    /**
     * Defaults to -1 when the record has no spotCheckId, while spotVersionId gets 0 from the same
     * field. Both are forwarded to the item screens.
     */
    private var spotCheckId = 0
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "info" -> {
                val gson1 = GsonBuilder().create()
                // planId, status, relevanceType and executorUid are unwrapped with !!, so the
                // record must contain them.
                val bean = gson1.fromJson(jsonStr, SpotBean::class.java)
                spotPlanId = bean.planId!!
                spotCheckId = if (bean.spotCheckId != null) bean.spotCheckId!! else -1
                state = bean.status!!
                relevanceId = if (bean.relevanceId != null) bean.relevanceId!! else 0
                relevanceType = bean.relevanceType!!
                reviewPersonId = bean.executorUid!!
                val receivePerson = bean.executorUserName
                val receivePersonDept = bean.executorUserBranch
                val helpPerson = bean.helpUserName
                val relevanceName = bean.relevanceName
                val endTime = bean.endTime
                // deviceName is lateinit and is assigned only here. The item click intents read
                // it.
                deviceName = relevanceName!!
                val spotState = resources.getStringArray(R.array.spotState)
                val planFrequency = resources.getStringArray(R.array.reviewPlanFrequency)
                binding.tvPlan.text = if (bean.planName != null) bean.planName else "暂无名称"
                // spotId is zero-padded to eight digits; for example, 123 becomes EC00000123.
                binding.tvNo.text = String.format("EC%08d", spotId)
                // state indexes the spotState string array directly, so it must be within the
                // array's bounds. The when below styles only states 0, 1, 2 and 5.
                binding.tvState.text = spotState[state]
                binding.tvDevice.text = deviceName
                binding.tvReceivePerson.text = String.format("%s / %s", receivePerson, receivePersonDept)
                binding.tvReason.text = bean.spotCheckReason
                signList = if (bean.signList != null) bean.signList!! else ArrayList()
                var exPlanTime = "无计划时间"
                val typeId = bean.type
                val periodType = bean.periodType
                val periodInterval = bean.periodInterval
                spotVersionId = if (bean.spotCheckId != null) bean.spotCheckId!! else 0
                // A missing checkType falls back to index 7 of the spotType array.
                val type = if (bean.checkType != null) bean.checkType else 7
                val typeList = resources.getStringArray(R.array.spotType)
                binding.tvType.text = typeList[type!!]
                // The helper row appears only when helpUid is present. Its uid is then kept in
                // helpPersonId for the reviewer check further down.
                if (bean.helpUid == null) {
                    binding.llHelpPerson.visibility = View.GONE
                } else {
                    helpPersonId = bean.helpUid
                    binding.llHelpPerson.visibility = View.VISIBLE
                    binding.tvHelpPerson.text = helpPerson
                }
                val endType = resources.getStringArray(R.array.endType)
                // Sets the status colour and the end-reason row. Only state 2 can show llEnd, and
                // then only when endType is present; endType is used as an index into the endType
                // array.
                when (state) {
                    0 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                        binding.llEnd.visibility = View.GONE
                    }
                    1 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                        binding.llEnd.visibility = View.GONE
                    }
                    2 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_auxiliary))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_gray_12)
                        if (bean.endType != null) {
                            binding.llEnd.visibility = View.VISIBLE
                            binding.tvEndDesc.text = endType[bean.endType!!]
                        } else {
                            binding.llEnd.visibility = View.GONE
                        }
                    }
                    5 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.orange))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_yellow_12)
                        binding.llEnd.visibility = View.GONE
                    }
                }
                // For normal periods, planTime keeps its first 10 characters. When periodType is 5
                // it keeps characters 6 to 15. With no planTime, the text stays 无计划时间.
                if (bean.planTime != null) {
                    exPlanTime = if (periodType != 5) {
                        bean.planTime.substring(0, 10)
                    } else {
                        bean.planTime.substring(6, 16)
                    }
                }
                // Type 1 shows 临时. Otherwise periodType 5 shows 定时检查, and any other period builds
                // text such as 每2 + planFrequency[1] + 审检1次 for interval 2 and period 1. A null
                // interval or period is treated as 0.
                if (typeId != 1) {
                    if ((periodType != 5)) {
                        binding.tvFrequency.text = "每" + (if (periodInterval == null) 0 else periodInterval) + planFrequency[if (periodType == null) 0 else periodType] + "审检1次"
                    } else {
                        binding.tvFrequency.text = "定时检查"
                    }
                } else {
                    binding.tvFrequency.text = "临时"
                }
                binding.tvExpectTime.text = exPlanTime
                // The finish time shows the first 16 characters of endTime.
                if (endTime != null) {
                    binding.tvFinishTime.visibility = View.VISIBLE
                    binding.tvFinishTime.text = endTime.substring(0, 16)
                }
                // Any product sheet from an earlier reply is dismissed first, so a reload never
                // stacks a second sheet.
                mBottomSheetDialog?.dismiss()
                // specifiedProduct 0 leaves the choice open: an editable state-0 record shows the
                // product sheet with the stored ids, and any other record shows a label. Value 1
                // lists the product names, and 2 shows 未指定产品.
                when (bean.specifiedProduct) {
                    0 -> {
                        if (operate && isChange && state == 0) {
                            productIdList.clear()
                            if (bean.productIdList != null) {
                                // When present, the server's id list replaces the cleared one.
                                // productDialog then hands it to the chooser as the preselected
                                // ids.
                                productIdList = bean.productIdList!!
                            }
                            productDialog()
                        } else {
                            binding.tvProducts.text = "未选定是否指定产品"
                        }
                    }
                    1 -> {
                        val productList = bean.productList
                        var product = ""
                        if (productList != null) {
                            for (i in productList.indices) {
                                // Names are joined with " ,"; for example, products A and B give
                                // "A ,B". A null list leaves the text empty.
                                product = if (i == 0) productList[i].productName else product + " ," + productList[i].productName
                            }
                        }
                        binding.tvProducts.text = product
                    }
                    2 -> {
                        binding.tvProducts.text = "未指定产品"
                    }
                }
                // Items are loaded only once the product choice is decided (1 or 2). For 0, the
                // adapter keeps its current content.
                if (bean.specifiedProduct == 1 || bean.specifiedProduct == 2) {
                    // A null or empty audit list shows notDataView and clears the adapter. The
                    // counters are not touched in this branch.
                    if (bean.auditList == null || (bean.auditList != null && bean.auditList!!.isEmpty())) {
                        mAdapter.setEmptyView(notDataView)
                        mAdapter.setList(null)
                    } else {
                        // Items are sorted by auditTypeSort, then by auditSort, with null treated
                        // as 99. For example, (1,2), (null,1), (1,1) become (1,1), (1,2),
                        // (null,1).
                        val auditList = bean.auditList!!.sortedWith(
                            compareBy(
                                {
                                    if (it.auditTypeSort != null) it.auditTypeSort else 99
                                },
                                {
                                    if (it.auditSort != null) it.auditSort else 99
                                }
                            )
                        )
                        mAdapter.setList(auditList)
                        ok = 0
                        unOk = 0
                        agree = 0
                        suitable = 0
                        noSpot = 0
                        // Counting restarts from zero on each load. A result outside 0 to 3,
                        // including null, counts as unchecked (noSpot).
                        all = auditList.size
                        // taskIdList is rebuilt in the sorted order, so it lines up with adapter
                        // positions.
                        taskIdList.clear()
                        for (i in auditList.indices) {
                            when (auditList[i].auditResult) {
                                0 -> {
                                    ok++
                                }
                                1 -> {
                                    unOk++
                                }
                                2 -> {
                                    agree++
                                }
                                3 -> {
                                    suitable++
                                }
                                else -> {
                                    noSpot++
                                }
                            }
                            taskIdList.add(auditList[i].id!!)
                        }
                    }
                }
                // The reviewer, progress and confirm updates below run only when the screen is
                // editable. Otherwise those views keep their layout defaults.
                if (operate && isChange) {
                    // The executor or the helper counts as the reviewer. The flag is recomputed
                    // on each load.
                    isReviewPerson = uidLogin == reviewPersonId || uidLogin == helpPersonId
                    // In state 0, only the executor or the helper sees cancel and close. Any other
                    // state hides those buttons and the helper button, and turns off reason
                    // editing.
                    if (state == 0) {
                        if (isReviewPerson) {
                            binding.llCancel.visibility = View.VISIBLE
                            binding.llClose.visibility = View.VISIBLE
                        } else {
                            binding.llCancel.visibility = View.GONE
                            binding.llClose.visibility = View.GONE
                        }
                    } else {
                        binding.llCancel.visibility = View.GONE
                        binding.llClose.visibility = View.GONE
                        binding.llHelper.visibility = View.GONE
                        binding.llReason.setOnClickListener(null)
                        binding.ivReasonEd.visibility = View.GONE
                    }
                    // Progress shows checked items over the total; for example, 8 items with 3
                    // unchecked show 5 and /8. The cancel button turns gray while any item is
                    // unchecked.
                    binding.tvNum.text = (all - noSpot).toString()
                    binding.tvAllNum.text = "/$all"
                    if (noSpot > 0) {
                        binding.llCancel.setBackgroundResource(R.drawable.shape_fill_gray_12)
                    } else {
                        binding.llCancel.setBackgroundResource(R.drawable.square_fill_blue_12)
                    }
                    confirmList = if (bean.confirmList != null) bean.confirmList!! else ArrayList()
                    // The confirm button appears only when the screen was launched with
                    // isAuthority.
                    if (isAuthority) {
                        binding.llSure.visibility = View.VISIBLE
                        if (confirmList.size > 0) {
                            // One matching entry is enough to mark the record as confirmed.
                            for (i in confirmList.indices) {
                                if (confirmList[i].createUid == uidLogin) {
                                    isSure = true
                                }
                            }
                        } else {
                            isSure = false
                        }
                        if (isSure) {
                            binding.llSure.text = "已确认"
                            binding.llSure.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                            binding.llSure.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                        } else {
                            binding.llSure.text = "未确认"
                            binding.llSure.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                            binding.llSure.background = ContextCompat.getDrawable(this, R.drawable.square_line_red_12)
                        }
                    }
                }
                // The progress dialog is hidden here, after the "info" reply has been applied.
                hideProgressDialog()
            }
            "commentList" -> {
                val gson1 = GsonBuilder().create()
                // Comments are parsed only for their count. An empty list leaves the previous
                // count text in place.
                val t: List<CommentBean> = gson1.fromJson(
                    jsonStr, object : TypeToken<List<CommentBean>>() {
                    }.type
                )
                if (t.isNotEmpty()) {
                    binding.tvCommentNum.text = t.size.toString()
                }
            }
        }
    }

    /**
     * Item ids in display order. The list is rebuilt on every "info" reply and passed to
     * SpotTaskAddActivity together with the tapped position.
     */
    private val taskIdList = ArrayList<Int>()

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "done" -> {
                // A successful close posts an EventBusBean with code 1027 and "done" to
                // subscribers, then finishes this screen.
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                EventBusUtil.sendEvent(EventBusBean(1027, "done"))
                finish()
            }
            "add" -> {
                // A successful result or field change reloads the record, which recomputes the
                // counts and the visible actions.
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // iv_down and iv_up open and close the extra detail section, and only one of the two
            // arrows is visible at a time.
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }
            // After a confirmation, opens the reason-code chooser for type 45. The chosen code
            // comes back through onActivityResult as REASON_CODE_RESULT.
            R.id.ll_reason -> {
                val builder = android.app.AlertDialog.Builder(this)
                builder.setTitle("注意")
                    .setMessage("修改当前点检原因？")
                    .setPositiveButton("确定") { dialog, _ ->
                        Intent().apply {
                            putExtra("typeId", 45)
                            putExtra("typeName", getString(R.string.table_type45))
                            this.setClass(this@SpotDataActivity, ReasonCodeSingleChoiceActivity::class.java)
                            startActivityForResult(this, 0)
                        }
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            // The chosen person comes back as PERSON_RESULT and becomes the new helper.
            R.id.ll_helper -> {
                Intent().apply {
                    this.setClass(this@SpotDataActivity, PersonSingleChoiceActivity::class.java)
                    startActivityForResult(this, 0)
                }
            }
            // Closing requires every item to have a result. If any item failed, the user confirms
            // twice: once here and once in cancelDialog.
            R.id.ll_cancel -> {
                if (noSpot > 0) {
                    Toast.makeText(this, "当前生产启动有未点检不可关闭", Toast.LENGTH_SHORT).show()
                } else {
                    if (unOk > 0) {
                        AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("当前点检有不合格项，确认进入关闭流程？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { _, _ ->
                                cancelDialog()
                            }
                            .show()
                    } else {
                        cancelDialog()
                    }
                }
            }
            R.id.ll_close -> {
                closeDialog()
            }
            // The calendar is keyed by the plan id, not by this record.
            R.id.ll_calendar -> {
                Intent().apply {
                    putExtra("spotPlanId", spotPlanId)
                    this.setClass(this@SpotDataActivity, SpotCalendarActivity::class.java)
                    startActivity(this)
                }
            }
            R.id.ll_statistics -> {
                statisticsDialog()
            }
            // signList and confirmList are passed as Serializable, together with spotId and
            // spotVersionId.
            R.id.ll_sign -> {
                startActivity(
                    Intent(this, SpotSignActivity::class.java)
                        .putExtra("signList", signList as Serializable)
                        .putExtra("spotId", spotId)
                        .putExtra("spotVersionId", spotVersionId)
                )
            }
            R.id.ll_sure -> {
                startActivity(
                    Intent(this, SpotSureActivity::class.java)
                        .putExtra("confirmList", confirmList as Serializable)
                        .putExtra("spotId", spotId)
                        .putExtra("spotVersionId", spotVersionId)
                )
            }
            R.id.ll_comment -> {
                Intent().apply {
                    putExtra("relevanceId", spotId)
                    putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT)
                    this.setClass(this@SpotDataActivity, CommentActivity::class.java)
                    startActivity(this)
                }
            }
        }
    }

    /*
     *关闭生产启动确认框
     *
     */
    private fun cancelDialog() {
        // On confirm, sends doneType 6, with doneState 5 if any item failed and 1 otherwise. Both
        // fields are set before onRequest("done") reads them.
        AlertDialog.Builder(this)
            .setTitle("注意")
            .setMessage("确认关闭点检？")
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("确定") { di, _ ->
                if (unOk > 0) {
                    doneType = 6
                    doneState = 5
                    onRequest("done")
                    di.dismiss()
                } else {
                    doneType = 6
                    doneState = 1
                    onRequest("done")
                    di.dismiss()
                }
            }
            .show()
    }

    /**
     * Assigned only from relevanceName in the "info" reply. Reading it before that reply has
     * arrived throws.
     */
    private lateinit var deviceName: String
    /**
     * Every chooser uses request code 0, so the branches are selected by resultCode. Each branch
     * clears the other two update fields, so an update carries a single change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                // A missing uid extra gives 0.
                helpPersonId = data!!.getIntExtra("uid", 0)
                codeValue = null
                productIdString = null
                onRequest("update")
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                codeValue = data?.getStringExtra("codeValue")
                helpPersonId = null
                productIdString = null
                onRequest("update")
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                // Selected ids are joined with commas; for example, ids 3 and 7 give "3,7". An
                // empty selection skips the loop and leaves productIdString unchanged. The list is
                // kept to preselect the chooser next time.
                mProductItemList = data!!.getParcelableArrayListExtra<ProductBean>("product_choice_list")!!
                for (i in mProductItemList.indices) {
                    productIdString = if (i == 0) {
                        mProductItemList[i].id.toString()
                    } else {
                        "$productIdString," + mProductItemList[i].id
                    }
                }
                codeValue = null
                helpPersonId = null
                // Skips the reload in the next onResume. The "update" reply reloads the record
                // instead.
                isData = false
                onRequest("update")
            }
        }
    }

    /**
     * After a failed add or done, the record is reloaded so that the list and buttons match the
     * server again.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "add" || type == "done") {
            onRequest("info")
        }
        hideProgressDialog()
    }

    /**
     * The message text is ignored. Because hideProgress does nothing, the dialog is hidden by the
     * "info" handler, showErrorToast or onDestroy.
     */
    override fun showProgress(string: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {

    }

    /**
     * The toolbar's up arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Bottom sheet that forces a product decision and cannot be dismissed by back or outside taps.
     * Choosing products opens ProductMoreChoiceActivity, and choosing none sends productIdString
     * "-1" as an update. Cancel closes the whole screen.
     */
    private fun productDialog() {
        val view = View.inflate(this, R.layout.layout_dialog_spot_product, null)
        val tvSpotProduct = view.findViewById<TextView>(R.id.tv_spot_product)
        val tvSpotNoProduct = view.findViewById<TextView>(R.id.tv_spot_noProduct)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)
        mBottomSheetDialog!!.setCancelable(false)
        mBottomSheetDialog!!.show()
        tvSpotProduct.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            Intent().apply {
                // The current ids and the last selection are both handed to the chooser.
                putExtra("product_id_list", productIdList as Serializable)
                putParcelableArrayListExtra("product_choice_list", mProductItemList)
                this.setClass(this@SpotDataActivity, ProductMoreChoiceActivity::class.java)
                startActivityForResult(this, 0)
            }
        }
        tvSpotNoProduct.setOnClickListener {
            productIdString = "-1"
            onRequest("update")
            mBottomSheetDialog!!.dismiss()
        }
        tvCancel.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            finish()
        }
    }

    private fun statisticsDialog() {
        val view = View.inflate(this, R.layout.layout_dialog_spot_statistics, null)
        val chart = view.findViewById<PieChart>(R.id.pc)
        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvUnOk = view.findViewById<TextView>(R.id.tv_unOk)
        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        val tvSuitable = view.findViewById<TextView>(R.id.tv_suitable)
        val tvRate = view.findViewById<TextView>(R.id.tv_rate)

        // Each rate is a share of all; for example, ok 6 of 10 gives 0.6. A zero count gives 0 and
        // no pie slice, and a non-zero count means all is above zero.
        val okRate: Float = if (ok == 0) {
            0f
        } else {
            ok.toFloat() / all
        }
        val unOkRate: Float = if (unOk == 0) {
            0f
        } else {
            unOk.toFloat() / all
        }
        val agreeRate: Float = if (agree == 0) {
            0f
        } else {
            agree.toFloat() / all
        }
        val suitableRate: Float = if (suitable == 0) {
            0f
        } else {
            suitable.toFloat() / all
        }
        // The checked rate counts every item that has a result. For example, ok 6, unOk 2, agree 0
        // and suitable 0 out of 10 give 80.0%.
        val rateData: Float = if (all == 0 || (ok == 0 && unOk == 0 && agree == 0 && suitable == 0)) {
            0f
        } else {
            (ok + unOk + agree + suitable).toFloat() / all
        }
        tvAll.text = all.toString()
        tvOk.text = ok.toString()
        tvUnOk.text = unOk.toString()
        tvAgree.text = agree.toString()
        tvSuitable.text = suitable.toString()
        tvRate.text = String.format("%.1f", rateData * 100) + "%"
        // Each slice is a map holding a "data" fraction and a "remark" label, added in the order
        // ok, failed, corrected, not applicable.
        val list = ArrayList<HashMap<String, Any>>()
        if (okRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = okRate
            map["remark"] = "合格"
            list.add(map)
        }
        if (unOkRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = unOkRate
            map["remark"] = "不合格"
            list.add(map)
        }
        if (agreeRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = agreeRate
            map["remark"] = "已纠正"
            list.add(map)
        }
        if (suitableRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = suitableRate
            map["remark"] = "不适用"
            list.add(map)
        }
        MPPieChartUtil.init(chart, list)
        AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .show()
    }

    /**
     * Offers six close reasons, each sending its own doneType from 0 to 5. The first four use
     * doneState 3 and the last two use doneState 2.
     */
    private fun closeDialog() {
        val view = View.inflate(this, R.layout.layout_dialog_review_examine_close, null)
        val tvOther = view.findViewById<TextView>(R.id.tv_other)
        val tvOut = view.findViewById<TextView>(R.id.tv_out)
        val tvUnClass = view.findViewById<TextView>(R.id.tv_unClass)
        val tvOverTime = view.findViewById<TextView>(R.id.tv_overTime)
        val tvHoliday = view.findViewById<TextView>(R.id.tv_holiday)
        val tvUnYield = view.findViewById<TextView>(R.id.tv_unYield)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        tvOther.setOnClickListener {
            doneType = 0
            doneState = 3
            onRequest("done")
            dialog.dismiss()
        }
        tvOut.setOnClickListener {
            doneType = 1
            doneState = 3
            onRequest("done")
            dialog.dismiss()
        }
        tvUnClass.setOnClickListener {
            doneType = 2
            doneState = 3
            onRequest("done")
            dialog.dismiss()
        }
        tvOverTime.setOnClickListener {
            doneType = 3
            doneState = 3
            onRequest("done")
            dialog.dismiss()
        }
        tvHoliday.setOnClickListener {
            doneType = 4
            doneState = 2
            onRequest("done")
            dialog.dismiss()
        }
        tvUnYield.setOnClickListener {
            doneType = 5
            doneState = 2
            onRequest("done")
            dialog.dismiss()
        }
    }

    /**
     * Dismisses any progress dialog that is still open when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideProgressDialog()
    }
}
