/*
 * Shows one production start task and lets the user act on it. The id comes from the "spotTaskId"
 * intent extra. The page asks GetDataPresenter for the task info and the comment list. Replies
 * come back to vDataForResult under the same type strings that onRequest uses. The "info" reply
 * fills the header and sets the shared state: state, isCreatePerson and isReceivePerson. It also
 * requests the process list for the tab held in processType. Row buttons, add icons and close or
 * cancel send work through SubmitPresenter, and its replies in vSubmitForResult reload data or
 * finish the page. Any action that depends on state needs the info reply to have arrived first.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotTaskPage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvOtherProcessAdapter
import com.solteno.adapter.RvPhotoReviewTaskAdapter
import com.solteno.adapter.RvSolveProcessAdapter
import com.solteno.adapter.RvTeamProcessAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.OtherProcessBean
import com.solteno.bean.ReviewTaskBean
import com.solteno.bean.SolveProcessBean
import com.solteno.bean.TeamProcessBean
import com.solteno.databinding.ActivitySpotTaskInfoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.RelevanceUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.workPage.OtherAddActivity
import com.solteno.view.mainPage.workPage.SolveAddActivity
import com.solteno.view.mainPage.workPage.TeamAddActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 生产启动任务详情
 */
class SpotTaskInfoActivity : BaseActivity(), View.OnClickListener,
    IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivitySpotTaskInfoBinding
    /**
     * Assigned only inside expectTime(). The picker's own finish and cancel listeners read it, and
     * they can only fire after build() has returned and the field is set.
     */
    private lateinit var pvTime: TimePickerView
    private lateinit var mPhotoDescribeAdapter: RvPhotoReviewTaskAdapter
    private lateinit var mSolveProcessAdapter: RvSolveProcessAdapter
    private lateinit var mTeamProcessAdapter: RvTeamProcessAdapter
    private lateinit var mOtherProcessAdapter: RvOtherProcessAdapter
    /**
     * The loading, no-data and error views for the three process lists. Each is inflated once in
     * initBaseView and handed to its adapter through setEmptyView as the list changes state.
     */
    private lateinit var solveLoadingView: View
    private lateinit var solveNotDataView: View
    private lateinit var solveErrorView: View
    private lateinit var teamLoadingView: View
    private lateinit var teamNotDataView: View
    private lateinit var teamErrorView: View
    private lateinit var otherLoadingView: View
    private lateinit var otherNotDataView: View
    private lateinit var otherErrorView: View
    /**
     * Both presenters get this activity as their view. GetDataPresenter replies go to
     * vDataForResult and SubmitPresenter replies go to vSubmitForResult, with a type string that
     * picks the branch.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * The logged-in user id read from SpUtil under "uid", with 0 as the default. It is compared
     * with the creator, recipient and uid fields of each record to set the per-row and per-page
     * role flags.
     */
    private var uidLogin: Int? = null
    /**
     * The time strings from the info reply. Each display cuts them with substring, so a non-null
     * value must be at least 16 characters long (10 for the delay date), or substring throws.
     */
    private var createTime: String? = null
    private var expectTime: String? = null
    /**
     * The task's cause type from the info reply. It is copied onto the summary record (type 4) in
     * each solve list.
     */
    private var causeCode: String? = null
    private var defaultTime: String? = null
    private var delayTime: String? = null
    private var finishTime: String? = null
    /**
     * Filled from the intent, with 0 when the extra is missing. Every request and add page on this
     * page uses it as the relevance id.
     */
    private var spotTaskId: Int? = null
    /**
     * The task status from the info reply. It indexes R.array.state. 0 enables the action buttons,
     * and 1 makes row taps show a completed-task toast instead of acting.
     */
    private var state: Int? = null
    /**
     * The selected process tab: 0 is solve, 1 is team, 2 is other. The info handler reads it to
     * decide which list to show and reload. The add dialogs also set it, so returning from an add
     * page refreshes that list.
     */
    private var processType = 0
    /**
     * The "tipWorkOperate" preference, false by default. When false, every row action only shows
     * the read-only toast and no action buttons are made visible.
     */
    private var operate = false
    /**
     * These are set to true when the login uid matches the receiver or creator in the info reply.
     * The shown code never sets them back to false.
     */
    private var isReceivePerson = false
    private var isCreatePerson = false
    private var isSolveReceivePerson = false
    private var isClose = false
    /**
     * True when the last solve list held a type 4 record. It is cleared at each solve list
     * request. The solve add dialog uses it to refuse a second summary entry.
     */
    private var isSummary = false
    /**
     * The plan id from the info reply. When null, the plan number text says the plan does not
     * exist. The value is passed as "spotId" when the plan number is tapped.
     */
    private var assignId: Int? = null

    /**
     * The order of steps matters. Binding and listeners come first, then the ids and preferences,
     * then the empty views and adapters. Only after that are requests sent, because the reply
     * handlers use the adapters and the empty views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskInfoBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        binding.toolbar.title = "生产启动任务详情"
        setSupportActionBar(binding.toolbar)
        binding.tvSolve.setOnClickListener(this)
        binding.tvTeam.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
        binding.ivSolveAdd.setOnClickListener(this)
        binding.ivTeamAdd.setOnClickListener(this)
        binding.ivOtherAdd.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        binding.llTelephone.setOnClickListener(this)
        binding.tvAssignNo.setOnClickListener(this)
        // Nested scrolling is turned off on all four lists, so none of them runs its own nested
        // scroll.
        binding.rvPhotoDescribe.isNestedScrollingEnabled = false
        binding.rvSolve.isNestedScrollingEnabled = false
        binding.rvTeam.isNestedScrollingEnabled = false
        binding.rvOther.isNestedScrollingEnabled = false
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        // The flag and user id are read once here, so a change to the preference only takes effect
        // when the page is created again.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)
        binding.tvDescribeType.setSelected(true)
        initBaseView()
        initAdapter()
        // No process list is requested here directly. The info reply requests the list for the
        // current processType once state and the role flags are known.
        onRequest("info")
        onRequest("commentList")
        // The relevance section uses the same work type as every request on this page.
        RelevanceUtil(this, spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK, binding.llRelevance)
    }

    /**
     * The views are inflated against each list's parent with attachToRoot false. They get that
     * parent's layout params without being attached, so setEmptyView can place them later. Tapping
     * an error view repeats its list request.
     */
    private fun initBaseView() {
        solveLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSolve.parent as ViewGroup, false)
        solveNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvSolve.parent as ViewGroup, false)
        solveErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSolve.parent as ViewGroup, false)
        solveErrorView.setOnClickListener { onRequest("SolveProcessList") }
        teamLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTeam.parent as ViewGroup, false)
        teamNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvTeam.parent as ViewGroup, false)
        teamErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvTeam.parent as ViewGroup, false)
        teamErrorView.setOnClickListener { onRequest("TeamProcessList") }
        otherLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvOther.parent as ViewGroup, false)
        otherNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvOther.parent as ViewGroup, false)
        otherErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvOther.parent as ViewGroup, false)
        otherErrorView.setOnClickListener { onRequest("OtherProcessList") }
    }

    // 初始化配置
    private fun initAdapter() {
        // Task photos are shown four per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rvPhotoDescribe.layoutManager = gridLayoutManager
        // Every adapter starts with an empty list. The reply handlers later replace the data
        // through setNewInstance.
        mPhotoDescribeAdapter = RvPhotoReviewTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhotoDescribe.adapter = mPhotoDescribeAdapter
        val linearLayoutManagerS = LinearLayoutManager(this)
        binding.rvSolve.layoutManager = linearLayoutManagerS
        mSolveProcessAdapter = RvSolveProcessAdapter(R.layout.item_rv_solve_process, ArrayList())
        binding.rvSolve.adapter = mSolveProcessAdapter
        val linearLayoutManagerT = LinearLayoutManager(this)
        binding.rvTeam.layoutManager = linearLayoutManagerT
        mTeamProcessAdapter = RvTeamProcessAdapter(R.layout.item_rv_team_process, ArrayList())
        binding.rvTeam.adapter = mTeamProcessAdapter
        val linearLayoutManagerO = LinearLayoutManager(this)
        binding.rvOther.layoutManager = linearLayoutManagerO
        mOtherProcessAdapter = RvOtherProcessAdapter(R.layout.item_rv_other_process, ArrayList())
        binding.rvOther.adapter = mOtherProcessAdapter
    }

    /**
     * Runs when the user comes back from a child page such as an add page, a result page or the
     * comment page. Reloading info also reloads the current process list, so new or changed
     * records appear.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * Maps a type string to one presenter call, and any other string does nothing. Each list
     * request first puts the loading view in place, and its reply swaps in data or the no-data
     * view.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                pGetData.passSpotTaskForInfo(spotTaskId)
            }
            "SolveProcessList" -> {
                mSolveProcessAdapter.setEmptyView(solveLoadingView)
                // Clearing this flag before the request means a summary deleted since the last
                // load no longer blocks adding a new one. The reply sets it again if a type 4
                // record is still present.
                isSummary = false
                pGetData.passSolveProcessForList(spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK)
            }
            "TeamProcessList" -> {
                mTeamProcessAdapter.setEmptyView(teamLoadingView)
                pGetData.passTeamProcessForList(spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK)
            }
            "OtherProcessList" -> {
                mOtherProcessAdapter.setEmptyView(otherLoadingView)
                pGetData.passOtherProcessForList(spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK)
            }
            "commentList" -> {
                pGetData.passCommentForList(spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK)
            }
        }
    }

    /**
     * Parses jsonStr with Gson according to type. List replies also mark role flags on each record
     * and install child-click handlers that read the page's state and operate flags when the click
     * happens.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val bean: ReviewTaskBean = gson.fromJson(jsonStr, ReviewTaskBean::class.java)
                state = bean.status
                val createId = bean.createUid
                val createPerson = bean.createUserName
                val createBranch = bean.createUserBranch ?: "无部门"
                val receiveId = bean.recipientUid
                val receivePerson = bean.recipientUserName
                val receiveBranch = bean.recipientUserBranch ?: "无部门"
                createTime = bean.createTime
                expectTime = bean.initialDeadline
                defaultTime = bean.defaultDeadline
                delayTime = bean.deadline
                finishTime = bean.endTime
                val areaName = bean.areaName
                val relevanceName = bean.relevanceName
                val stationName = bean.stationName
                val remark = bean.remark
                causeCode = bean.causeType
                // state!! throws if the reply had no status. The status must also be a valid index
                // into this string array.
                val stringArray: Array<String> = resources.getStringArray(R.array.state)
                // The id is zero-padded to eight digits after the prefix. For example, id 42 is
                // shown as EI00000042.
                binding.tvNo.text = String.format("EI%08d", bean.id)
                val why = bean.why
                binding.tvDescribeType.text = why ?: "无"
                binding.tvState.text = stringArray[state!!]
                // A missing branch was already replaced with "无部门", so the text reads as the name,
                // a slash, then the branch or that placeholder.
                binding.tvReceivePerson.text = String.format("%s%s", receivePerson, " / $receiveBranch")
                binding.tvCreatePerson.text = String.format("%s / %s", createPerson, createBranch)
                binding.tvCreateTime.text = createTime!!.substring(0, 16)
                binding.tvRegion.text = areaName
                binding.tvDevice.text = relevanceName
                binding.tvStation.text = stationName
                //计划编号
                assignId = bean.assignId
                if (assignId == null) {
                    binding.tvAssignNo.text = "该计划不存在"
                } else {
                    // The same eight-digit padding is used for the plan number. For example, 7
                    // becomes EC00000007.
                    binding.tvAssignNo.text = String.format("EC%08d", assignId)
                }
                // Area only: show the area and hide the separator and device. Device only: hide
                // the area and separator. Both present: the layout's own visibility stays as it
                // is.
                if (areaName != null && relevanceName == null) {
                    binding.tvRegion.visibility = View.VISIBLE
                    binding.line1.visibility = View.GONE
                    binding.tvDevice.visibility = View.GONE
                }
                if (areaName == null && relevanceName != null) {
                    binding.tvRegion.visibility = View.GONE
                    binding.line1.visibility = View.GONE
                    binding.tvDevice.visibility = View.VISIBLE
                }
                // The station and its separator show whenever a station name exists, whatever the
                // area and device values are.
                if (stationName != null) {
                    binding.line2.visibility = View.VISIBLE
                    binding.tvStation.visibility = View.VISIBLE
                }
                // When no location field is set at all, the region view shows "无" so the row is
                // not blank.
                if (areaName == null && relevanceName == null && stationName == null) {
                    binding.tvRegion.visibility = View.VISIBLE
                    binding.tvRegion.text = "无"
                }
                binding.tvDescribe.text = String.format("\"%s\"", remark)
                if (finishTime != null) {
                    binding.llFinishTime.visibility = View.VISIBLE
                    binding.tvFinishTime.text = finishTime!!.substring(0, 16)
                }
                // When there is no initial deadline, the default deadline is shown. In that case
                // defaultTime must be non-null, or the !! throws.
                if (expectTime != null) {
                    binding.tvExpectTime.text = expectTime!!.substring(0, 16)
                } else {
                    binding.tvExpectTime.text = defaultTime!!.substring(0, 16)
                }
                // The delay row shows only when the current deadline differs from the expected
                // one, and only the date part (10 characters) is shown. A null expectTime with a
                // set deadline counts as different.
                if (delayTime != null && delayTime != expectTime) {
                    binding.llDelayTime.visibility = View.VISIBLE
                    binding.tvDelayTime.text = delayTime!!.substring(0, 10)
                }
                if (uidLogin == createId) isCreatePerson = true
                if (uidLogin == receiveId) isReceivePerson = true
                // Only the receiver of an open task gets a click listener on the expected-time
                // row, which opens the date picker in expectTime().
                if (isReceivePerson) {
                    if (state != null && state == 0) {
                        binding.ivExpectTime.visibility = View.VISIBLE
                        binding.llExpectTime.setOnClickListener(this)
                    }
                }
                mPhotoDescribeAdapter.setNewInstance(bean.imgList)
                // The listener is replaced on every info reply and reads the photo URL from that
                // reply's imgList by the tapped position.
                mPhotoDescribeAdapter.setOnItemClickListener { _, _, i ->
                    val previewIntent = Intent()
                    previewIntent.putExtra("url", bean.imgList[i].url)
                    previewIntent.setClass(this, PreviewActivity::class.java)
                    startActivity(previewIntent)
                }
                // Open tasks (0) and finished tasks (1) get different text and outline colours.
                // Any other status keeps the layout style.
                if (state != null && state == 0) {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                }
                if (state != null && state == 1) {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                }
                // With operate on and the task open, the creator sees both close and cancel, and
                // the receiver sees close. The add icons and the time icon show for any user.
                if (operate) {
                    if (state != null && state == 0) {
                        if (isCreatePerson) {
                            binding.tvClose.visibility = View.VISIBLE
                            binding.tvCancel.visibility = View.VISIBLE
                        }
                        if (isReceivePerson) {
                            binding.tvClose.visibility = View.VISIBLE
                        }
                        binding.ivExpectTime.visibility = View.VISIBLE
                        binding.ivSolveAdd.visibility = View.VISIBLE
                        binding.ivTeamAdd.visibility = View.VISIBLE
                        binding.ivOtherAdd.visibility = View.VISIBLE
                    }
                }
                // The list for the current tab is reloaded after every info reply. This makes an
                // info reload also refresh the visible process records.
                when (processType) {
                    0 -> {
                        binding.rvSolve.visibility = View.VISIBLE
                        binding.rvTeam.visibility = View.GONE
                        binding.rvOther.visibility = View.GONE
                        onRequest("SolveProcessList")
                    }
                    1 -> {
                        binding.rvSolve.visibility = View.GONE
                        binding.rvTeam.visibility = View.VISIBLE
                        binding.rvOther.visibility = View.GONE
                        onRequest("TeamProcessList")
                    }
                    2 -> {
                        binding.rvSolve.visibility = View.GONE
                        binding.rvTeam.visibility = View.GONE
                        binding.rvOther.visibility = View.VISIBLE
                        onRequest("OtherProcessList")
                    }
                }
            }
            "SolveProcessList" -> {
                val gson = GsonBuilder().create()
                val type1 = object : TypeToken<MutableList<SolveProcessBean>>() {}.type
                // The reply is a JSON array. Each record's type picks its group, and types 0 to 4
                // are handled.
                val solveList: MutableList<SolveProcessBean> = gson.fromJson(jsonStr, type1)
                // An empty reply clears isClose, shows the no-data view and sets the adapter data
                // to null.
                if (solveList.isEmpty()) {
                    isClose = false
                    mSolveProcessAdapter.setEmptyView(solveNotDataView)
                    mSolveProcessAdapter.setNewInstance(null)
                } else {
                    // First pass: the ids of types 0 to 3 are collected in list order. A type 4
                    // record is the summary, so it gets its title, the task's cause type and sets
                    // isSummary. Each record is also flagged when the login user created or
                    // received it.
                    val mergeIds1 = ArrayList<Int?>()
                    val mergeIds2 = ArrayList<Int?>()
                    val mergeIds3 = ArrayList<Int?>()
                    val mergeIds4 = ArrayList<Int?>()
                    for (i in solveList.indices) {
                        when (solveList[i].type) {
                            0 -> {
                                mergeIds1.add(solveList[i].id)
                            }
                            1 -> {
                                mergeIds2.add(solveList[i].id)
                            }
                            2 -> {
                                mergeIds3.add(solveList[i].id)
                            }
                            3 -> {
                                mergeIds4.add(solveList[i].id)
                            }
                            4 -> {
                                isSummary = true
                                solveList[i].titleVisibility = true
                                solveList[i].causeType = causeCode
                            }
                        }
                        if (uidLogin == solveList[i].createUid) {
                            solveList[i].createPerson = true
                        }
                        if (uidLogin == solveList[i].recipientUid) {
                            solveList[i].receivePerson = true
                        }
                    }
                    // Second pass: only the record whose id equals the first id in its type group
                    // gets titleVisibility. Each group then shows its header once. For example,
                    // types [0, 0, 1, 4] give titles to items 0, 2 and 3.
                    for (i in solveList.indices) {
                        when (solveList[i].type) {
                            0 -> {
                                if (!mergeIds1.isEmpty()) {
                                    if (solveList[i].id == mergeIds1[0]) {
                                        solveList[i].titleVisibility = true
                                    }
                                }
                            }
                            1 -> {
                                if (!mergeIds2.isEmpty()) {
                                    if (solveList[i].id == mergeIds2[0]) {
                                        solveList[i].titleVisibility = true
                                    }
                                }
                            }
                            2 -> {
                                if (!mergeIds3.isEmpty()) {
                                    if (solveList[i].id == mergeIds3[0]) {
                                        solveList[i].titleVisibility = true
                                    }
                                }
                            }
                            3 -> {
                                if (!mergeIds4.isEmpty()) {
                                    if (solveList[i].id == mergeIds4[0]) {
                                        solveList[i].titleVisibility = true
                                    }
                                }
                            }
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(solveList)
                    // The close button depends on this flag. It is true only when at least one
                    // type 2 record exists. An empty reply sets the flag to false.
                    isClose = !mergeIds3.isEmpty()
                }
                // The click ids and listener are registered again on every reply, and the new
                // listener replaces the old one. It holds this reply's solveList and looks up the
                // tapped record by adapter position.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete)
                mSolveProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    val id = solveList[position].id
                    val processStatus = solveList[position].status
                    val receiveUid = solveList[position].recipientUid
                    // This flag is set from the tapped record on each click. It is passed to
                    // ResultActivity so that page knows whether the current user received the record.
                    //接收人
                    isSolveReceivePerson = uidLogin == receiveUid
                    when (view.id) {
                        // Opening the result page does not depend on operate or state. The return
                        // ends the handler so the operate checks below are skipped.
                        R.id.tv_result -> {
                            // 填写执行结果
                            val solveIntent = Intent()
                            solveIntent.putExtra("id", id)
                            solveIntent.putExtra("state", state)
                            solveIntent.putExtra("isSolveReceivePerson", isSolveReceivePerson)
                            solveIntent.setClass(this, ResultActivity::class.java)
                            startActivity(solveIntent)
                            return@setOnItemChildClickListener
                        }
                    }
                    // The remaining buttons act only with operate on and the task open. OK and
                    // finish both submit result 1, and NOK submits 2, each after a confirm dialog.
                    if (operate) {
                        if (state != null && state == 0) {
                            when (view.id) {
                                R.id.btn_ok -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认OK？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 1) }.show()
                                }
                                R.id.btn_unOk -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认NOK？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 2) }.show()
                                }
                                R.id.btn_finish -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认完成？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 1) }.show()
                                }
                                R.id.iv_delete -> {
                                    // Only records with status 0 can be deleted. Status 1 gets a
                                    // toast, and any other status does nothing.
                                    if (processStatus == 0) {
                                        AlertDialog.Builder(this).setTitle("注意"
                                        ).setMessage("是否确认删除？"
                                        ).setNegativeButton("取消"
                                        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                        ) { _: DialogInterface?, _: Int -> pSubmit.passSolveDeleteForSubmit(id) }.show()
                                    } else if (processStatus == 1) {
                                        Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        } else if (state != null && state == 1) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "TeamProcessList" -> {
                val gson = GsonBuilder().create()
                // The team reply is a single object holding both a log list and a user list, not a
                // plain array.
                val teamBean = gson.fromJson(jsonStr, TeamProcessBean::class.java)
                // An empty log list shows the no-data view and returns before the user list is
                // touched or the click listener is installed.
                if (teamBean.logList.isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(teamNotDataView)
                    mTeamProcessAdapter.setNewInstance(null)
                    return
                }
                // Each user entry is matched to log entries by an equal createTime string. A match
                // copies that log's author name, branch and remark onto the entry, and marks it
                // operable when its uid is the login user. If several logs match, the last one
                // wins. Entries with no match keep their own fields.
                for (i in teamBean.userList.indices) {
                    for (j in teamBean.logList.indices) {
                        if (teamBean.userList[i].createTime == teamBean.logList[j].createTime) {
                            val operator = teamBean.logList[j].createUserName
                            val operatorBranch = teamBean.logList[j].createUserBranch
                            val opinion = teamBean.logList[j].remark
                            teamBean.userList[i].createUserName = operator
                            teamBean.userList[i].createUserBranch = operatorBranch
                            teamBean.userList[i].remark = opinion
                            teamBean.userList[i].operate = uidLogin == teamBean.userList[i].uid
                        }
                    }
                }
                mTeamProcessAdapter.setNewInstance(teamBean.userList)
                mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree)
                // With operate on and the task open, agree submits 1 and refuse submits 2. The
                // submit also carries the task id, the relevance key and the entry's notification
                // type.
                mTeamProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    if (operate) {
                        val id = teamBean.userList[position].id
                        val notificationType = teamBean.userList[position].type
                        if (state != null && state == 0) {
                            when (view.id) {
                                R.id.btn_agree -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认同意？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passTeamOperateForSubmit(id, spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK, notificationType, 1) }.show()
                                }
                                R.id.btn_refuse -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认拒绝？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passTeamOperateForSubmit(id, spotTaskId, RelevanceKey.RELEVANCE_SPOT_TASK, notificationType, 2) }.show()
                                }
                            }
                        } else if (state != null && state == 1) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "OtherProcessList" -> {
                val gson = GsonBuilder().create()
                val type1 = object : TypeToken<MutableList<OtherProcessBean>>() {}.type
                val otherList: MutableList<OtherProcessBean> = gson.fromJson(jsonStr, type1)
                if (otherList.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(otherNotDataView)
                    mOtherProcessAdapter.setNewInstance(null)
                } else {
                    // Each record is marked operable when it names the login user, and marked as
                    // the user's own when the login user created it.
                    for (i in otherList.indices) {
                        if (uidLogin == otherList[i].uid) {
                            otherList[i].operate = true
                        }
                        if (uidLogin == otherList[i].createUid) {
                            otherList[i].createPerson = true
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(otherList)
                }
                // The listener is replaced on every reply and uses this reply's otherList. Confirm
                // submits 3, refuse 2 and agree 1. Delete follows the same status 0 and status 1
                // rules as the solve list.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete)
                mOtherProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    if (operate) {
                        val id = otherList[position].id
                        val deleteStatus = otherList[position].status
                        if (state != null && state == 0) {
                            when (view.id) {
                                R.id.btn_confirm -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认关注？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 3) }.show()
                                }
                                R.id.btn_refuse -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认拒绝？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 2) }.show()
                                }
                                R.id.btn_agree -> {
                                    AlertDialog.Builder(this).setTitle("注意"
                                    ).setMessage("是否确认同意？"
                                    ).setNegativeButton("取消"
                                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定"
                                    ) { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 1) }.show()
                                }
                                R.id.iv_delete -> {
                                    if (deleteStatus == 0) {
                                        AlertDialog.Builder(this).setTitle("注意"
                                        ).setMessage("是否确认删除？"
                                        ).setNegativeButton("取消"
                                        ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }.setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passProcessDeleteForSubmit(id) }.show()
                                    } else if (deleteStatus == 1) {
                                        Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        } else if (state != null && state == 1) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "commentList" -> {
                val gson = GsonBuilder().create()
                val type1 = object : TypeToken<MutableList<CommentBean>>() {}.type
                val commentBean: MutableList<CommentBean> = gson.fromJson(jsonStr, type1)
                // Only a non-empty list updates the count, so with no comments the text view is
                // left as it was.
                if (commentBean.isNotEmpty()) {
                    binding.tvCommentNum.text = java.lang.String.valueOf(commentBean.size)
                }
            }
        }
    }

    /**
     * Reacts to a submit result by type. "done" shows a toast, posts event 1027 "taskFinish"
     * through EventBusUtil and closes the page. "delete" closes it without an event. "update",
     * "updateUser" and "receiveResponse" reload the task info.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                EventBusUtil.sendEvent(EventBusBean(1027, "taskFinish"))
                finish()
            }
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "delete" -> {
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "processDelete" -> {
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                // After a row delete only the solve or other list is reloaded, matching the two
                // lists that have delete icons. The team tab (1) is not reloaded here.
                when (processType) {
                    0 -> onRequest("SolveProcessList")
                    2 -> onRequest("OtherProcessList")
                }
            }
            "updateUser", "receiveResponse" -> {
                onRequest("info")
            }
        }
    }

    /**
     * Handles every view listener set on this page. The add icons open a type-choice dialog and
     * then an add page. The tabs switch the visible list. The other entries open dialogs or
     * related pages.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_solveAdd -> {
                // Choosing an entry sets processType to 0 before leaving. When the user returns,
                // the info reload then requests and shows the solve list.
                val solveType: Array<String> = resources.getStringArray(R.array.solveTypeAdd)
                val builder = AlertDialog.Builder(this)
                builder.setItems(solveType) { _: DialogInterface?, i: Int ->
                    processType = 0
                    // 第5项为总结经验，只能填写一次
                    if (i == 4 && isSummary) {
                        Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show()
                    } else {
                        val solveIntent = Intent()
                        // The solve type sent is the 0-based dialog index, so the fifth entry is
                        // 4, the same value as the summary record type in the list reply.
                        solveIntent.putExtra("solveTypeId", i)
                        solveIntent.putExtra("solveTypeName", solveType[i])
                        solveIntent.putExtra("relevanceId", spotTaskId)
                        solveIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK)
                        solveIntent.setClass(this, SolveAddActivity::class.java)
                        startActivity(solveIntent)
                    }
                }
                builder.show()
            }
            R.id.iv_teamAdd -> {
                val team: Array<String> = resources.getStringArray(R.array.team)
                val builderT = AlertDialog.Builder(this)
                builderT.setItems(team) { _: DialogInterface?, i: Int ->
                    processType = 1
                    val solveIntent = Intent()
                    // The team type is also the raw 0-based index from the dialog.
                    solveIntent.putExtra("teamType", i)
                    solveIntent.putExtra("relevanceId", spotTaskId)
                    solveIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK)
                    solveIntent.setClass(this, TeamAddActivity::class.java)
                    startActivity(solveIntent)
                }
                builderT.show()
            }
            R.id.iv_otherAdd -> {
                val other: Array<String> = resources.getStringArray(R.array.other)
                val builderO = AlertDialog.Builder(this)
                builderO.setItems(other) { _: DialogInterface?, i: Int ->
                    processType = 2
                    val otherIntent = Intent()
                    // Unlike the solve and team dialogs, the other type is shifted by one, so the
                    // first entry sends 1.
                    otherIntent.putExtra("otherTypeId", i + 1)
                    otherIntent.putExtra("otherTypeName", other[i])
                    otherIntent.putExtra("relevanceId", spotTaskId)
                    otherIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK)
                    otherIntent.setClass(this, OtherAddActivity::class.java)
                    startActivity(otherIntent)
                }
                builderO.show()
            }
            // Each tab highlights its own label, greys the other two, shows only its list and
            // requests that list again on every tap.
            R.id.tv_solve -> {
                processType = 0
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = View.VISIBLE
                binding.rvTeam.visibility = View.GONE
                binding.rvOther.visibility = View.GONE
                onRequest("SolveProcessList")
            }
            R.id.tv_team -> {
                processType = 1
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = View.GONE
                binding.rvTeam.visibility = View.VISIBLE
                binding.rvOther.visibility = View.GONE
                onRequest("TeamProcessList")
            }
            R.id.tv_other -> {
                processType = 2
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.rvSolve.visibility = View.GONE
                binding.rvTeam.visibility = View.GONE
                binding.rvOther.visibility = View.VISIBLE
                onRequest("OtherProcessList")
            }
            R.id.ll_expectTime -> {
                expectTime()
            }
            R.id.tv_cancel -> {
                val builder = AlertDialog.Builder(this)
                // After confirmation the cancel request is sent with the task id. A "delete" reply
                // then closes the page.
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据").setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int -> pSubmit.passSpotTaskCancelForSubmit(spotTaskId) }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                builder.create()
                builder.show()
            }
            R.id.tv_close -> {
                // isClose is true only when the last solve list had a type 2 record. Otherwise a
                // toast asks the user to fill in the execution first and no dialog opens.
                if (isClose) {
                    val builder1 = AlertDialog.Builder(this)
                    builder1.setTitle(R.string.dialog_title_notice).setMessage("是否确认关闭").setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int -> pSubmit.passSpotTaskFinishForSubmit(spotTaskId) }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    builder1.create()
                    builder1.show()
                } else {
                    Toast.makeText(this, "请填写执行实施", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.ll_comment -> {
                val commentIntent = Intent()
                commentIntent.putExtra("relevanceId", spotTaskId)
                commentIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK)
                commentIntent.setClass(this, CommentActivity::class.java)
                startActivity(commentIntent)
            }
            R.id.ll_telephone -> {
                val telephoneIntent = Intent()
                telephoneIntent.setClass(this, PersonActivity::class.java)
                startActivity(telephoneIntent)
            }
            R.id.tv_assign_no -> {
                val assignIntent = Intent()
                // The plan page opens with its id under "spotId" and the fixed extras change=false
                // and inWork=1.
                assignIntent.putExtra("spotId", assignId)
                assignIntent.putExtra("change", false)
                assignIntent.putExtra("inWork", 1)
                assignIntent.setClass(this, SpotInfoActivity::class.java)
                startActivity(assignIntent)
            }
        }
    }

    /**
     * The message is shown as it is, and the type is not used.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The earliest date the picker allows is the current time when an expected deadline exists, or
     * the parsed create time when it does not. There is no upper limit. The picked date is
     * submitted as the task's new deadline through passSpotTaskUpdateForSubmit.
     */
    private fun expectTime() {
        try {
            val start = Calendar.getInstance()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            if (expectTime == null) {
                // createTime must already be set by the info reply. A string that does not match
                // "yyyy-MM-dd HH:mm" throws ParseException, and the catch below then skips showing
                // the picker.
                val date = simpleDateFormat.parse(createTime!!)
                start.time = date
            }
            val builder = TimePickerBuilder(this) { date: Date, _: View? -> pSubmit.passSpotTaskUpdateForSubmit(spotTaskId, date) }
                    .setDate(start)
            // The same Calendar is the initial selection and the lower bound, so the wheels open
            // on the earliest date allowed.
            pvTime = builder.setRangDate(start, null)
                    .setLayoutRes(R.layout.layout_timepick) { v: View ->
                        val finish = v.findViewById<TextView>(R.id.tv_finish)
                        val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                        finish.setOnClickListener {
                            // returnData hands the wheel's current date to the callback given to
                            // TimePickerBuilder, and dismiss then closes the dialog.
                            pvTime.returnData()
                            pvTime.dismiss()
                        }
                        cancel.setOnClickListener { pvTime.dismiss() }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isCenterLabel(true)
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true)
                    .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // 添加菜单
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_spot, menu)
        return true
    }

    // 监听menu的点击事件
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu entry shares one intent that carries this task as the relevance, so each add
        // page it opens is linked to the task. Home closes the page. The call always ends in
        // super.
        val relevanceIntent = Intent()
        relevanceIntent.putExtra("relevanceId", spotTaskId)
        relevanceIntent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT_TASK)
        when (item.itemId) {
            R.id.toolbar_fault -> {
                relevanceIntent.setClass(this, FaultAddActivity::class.java)
                startActivity(relevanceIntent)
            }
            R.id.toolbar_safety -> {
                relevanceIntent.setClass(this, SafetyAddActivity::class.java)
                startActivity(relevanceIntent)
            }
            R.id.toolbar_toolMold -> {
                relevanceIntent.setClass(this, ToolMoldAddActivity::class.java)
                startActivity(relevanceIntent)
            }
            android.R.id.home -> {
                this.finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
