/*
 * Shows one review task's details, loaded by the `reviewTaskId` intent extra, and lets the user
 * act on the task and its solve, team and other process lists. Every load goes through
 * `onRequest`, which calls `GetDataPresenter`. Results come back to `vDataForResult`, and both the
 * request and the result are keyed by the same type string. An "info" result fills the header,
 * recomputes the role flags and then reloads whichever list `processType` selects, so any info
 * reload also refreshes the visible tab. Each list result replaces its adapter data and attaches
 * child click handlers, which confirm with a dialog and call `SubmitPresenter`. `vSubmitForResult`
 * then reloads data or closes the screen.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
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
import com.solteno.bean.EventBusBean
import com.solteno.bean.OtherProcessBean
import com.solteno.bean.ReviewTaskBean
import com.solteno.bean.SolveProcessBean
import com.solteno.bean.TeamProcessBean
import com.solteno.databinding.ActivityReviewTaskDataBinding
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
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.ReviewExamineDataActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements both presenter view interfaces, so data results and submit results both land in this
 * one activity and are told apart by their type string.
 */
class ReviewTaskDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivityReviewTaskDataBinding
    /**
     * Built only inside `expectTime()`; its own finish and cancel listeners read it at click time,
     * after `build()` has assigned it.
     */
    private lateinit var pvTime: TimePickerView
    /**
     * Both presenters are created with this activity as their view, so they call back into
     * `vDataForResult`, `vSubmitForResult`, `showErrorToast` and the progress methods.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Task status from the last info load. It is used as an index into `R.array.state`. Every item
     * action branches on it: 0 allows actions, 1 shows a toast. While it is still null, those
     * `when` blocks match no branch and do nothing.
     */
    private var state: Int? = null
    /**
     * Time strings from the info load. The display code cuts them to 16 or 10 characters, and
     * `expectTime()` parses `createTime` with "yyyy-MM-dd HH:mm", so they are expected to begin in
     * that form.
     */
    private var createTime: String? = null
    private var expectTime: String? = null
    private var finishTime: String? = null
    private var delayTime: String? = null
    private var defaultTime: String? = null
    /**
     * Null means the task has no plan; the header then shows placeholder text instead of an "LA"
     * number.
     */
    private var assignId: Int? = null

    /**
     * Role flags are compared against `uidLogin` and decide which header buttons appear in state
     * 0.
     */
    private var isCreatePerson = false
    private var isReceivePerson = false //接收人
    /**
     * Taken from whichever solve item was tapped last and passed to `ResultActivity`.
     */
    private var isSolveReceivePerson = false
    /**
     * 0 = solve list, 1 = team list, 2 = other list. Tab taps set it, and so does choosing an
     * entry in an add dialog. Returning from an add screen therefore triggers `onRestart`, then
     * info, then a reload of the matching list.
     */
    private var processType: Int = 0
    /**
     * True once the loaded solve list holds an item of type 4; while true, the solve add dialog
     * refuses entry index 4. It is reset on every solve list request.
     */
    private var isSummary: Boolean = false
    /**
     * Read from `SpUtil` key "uid" with default 0. It is compared with each item's uid fields to
     * set ownership flags on the beans.
     */
    private var uidLogin: Int? = null
    /**
     * Task `causeType` from the info load, copied onto every type-4 solve item.
     */
    private var causeCode: String? = null
    /**
     * Defaults to 0 when the intent carries no "reviewTaskId". It is sent with every request and
     * every submit from this screen.
     */
    private var reviewTaskId: Int? = null
    /**
     * Read from `SpUtil` key "tipWorkOperate". When false, no header action buttons are shown and
     * every list item action only shows a toast.
     */
    private var operate = false
    private var isClose = false
    /**
     * Adapters start with empty lists; each load replaces their data through `setNewInstance`.
     */
    private lateinit var mPhotoDescribeAdapter: RvPhotoReviewTaskAdapter
    private lateinit var mSolveProcessAdapter: RvSolveProcessAdapter
    private lateinit var mTeamProcessAdapter: RvTeamProcessAdapter
    private lateinit var mOtherProcessAdapter: RvOtherProcessAdapter
    /**
     * Each list has three empty-state views: loading, no data and error. They are swapped into
     * that list's adapter as its empty view, depending on request progress.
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
     * Order matters: the binding must exist before listeners are set, and the adapters and empty
     * views must be initialised before any presenter result can arrive. Otherwise the lateinit
     * fields would throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewTaskDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "分层审核任务详情"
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
        binding.rvPhotoDescribe.isNestedScrollingEnabled = false
        binding.rvSolve.isNestedScrollingEnabled = false
        binding.rvTeam.isNestedScrollingEnabled = false
        binding.rvOther.isNestedScrollingEnabled = false

        // With a missing extra this is 0, and the requests go out with id 0.
        reviewTaskId = intent.getIntExtra("reviewTaskId", 0)
        // The casts assume the stored values have these exact types; a value stored under another
        // type would fail the cast.
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        binding.tvDescribeType.isSelected = true

        initBaseView()
        initAdapter()
        // Only info and the comment count are requested here; the process list is requested later,
        // from the info result, for the tab `processType` points at (0 at start).
        onRequest("info")
        onRequest("commentList")
        // RELEVANCE_REVIEW_TASK is the relevance type sent with every request for this screen.
        RelevanceUtil(this, reviewTaskId, RelevanceKey.RELEVANCE_REVIEW_TASK, binding.llRelevance)
    }

    @SuppressLint("InflateParams")
    private fun initBaseView() {
        // Inflating against the list's parent with `attachToRoot` false gives the view proper
        // layout params without adding it to the hierarchy. It is shown only when set as an
        // adapter empty view.
        solveLoadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSolve.parent as ViewGroup, false)
        solveNotDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvSolve.parent as ViewGroup, false)
        solveErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSolve.parent as ViewGroup, false)
        // Tapping an error view retries only its own list; `onRequest` puts the loading view back
        // first.
        solveErrorView.setOnClickListener { onRequest("SolveProcessList") }

        teamLoadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTeam.parent as ViewGroup, false)
        teamNotDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvTeam.parent as ViewGroup, false)
        teamErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvTeam.parent as ViewGroup, false)
        teamErrorView.setOnClickListener { onRequest("TeamProcessList") }

        otherLoadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvOther.parent as ViewGroup, false)
        otherNotDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvOther.parent as ViewGroup, false)
        otherErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvOther.parent as ViewGroup, false)
        otherErrorView.setOnClickListener { onRequest("OtherProcessList") }
    }

    private fun initAdapter() {
        // Photos use a 4-column grid; the three process lists are vertical lists.
        binding.rvPhotoDescribe.layoutManager = GridLayoutManager(this, 4)
        mPhotoDescribeAdapter = RvPhotoReviewTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhotoDescribe.adapter = mPhotoDescribeAdapter

        binding.rvSolve.layoutManager = LinearLayoutManager(this)
        mSolveProcessAdapter = RvSolveProcessAdapter(R.layout.item_rv_solve_process, ArrayList())
        binding.rvSolve.adapter = mSolveProcessAdapter

        binding.rvTeam.layoutManager = LinearLayoutManager(this)
        mTeamProcessAdapter = RvTeamProcessAdapter(R.layout.item_rv_team_process, ArrayList())
        binding.rvTeam.adapter = mTeamProcessAdapter

        binding.rvOther.layoutManager = LinearLayoutManager(this)
        mOtherProcessAdapter = RvOtherProcessAdapter(R.layout.item_rv_other_process, ArrayList())
        binding.rvOther.adapter = mOtherProcessAdapter
    }

    /**
     * Called when returning from child screens such as the add, comment or result screens. It
     * refreshes the header, the comment count and, through the info result, the active list.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * All header and tab clicks are routed here by view id. `ll_expectTime` only receives this
     * listener from the info result, when the user is the receiver and the state is 0.
     */
    override fun onClick(v: View) {
        when (v.id) {
            //分层审核任务处理
            R.id.tv_cancel -> {
                // Cancel and close both confirm first. Only the positive button sends the submit,
                // which then comes back through `vSubmitForResult`.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                        pSubmit.passReviewTaskCancelForSubmit(reviewTaskId)
                    }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            // Close goes through the same confirm pattern as cancel but calls
            // `passReviewTaskFinishForSubmit` instead.
            R.id.tv_close -> {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认关闭")
                    .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                        pSubmit.passReviewTaskFinishForSubmit(reviewTaskId)
                    }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.ll_expectTime -> expectTime()
            // The picked index is sent as "solveTypeId" together with its label. `processType` is
            // set to 0 in the picker callback, so the solve list is the one reloaded when the user
            // comes back.
            R.id.iv_solveAdd -> {
                val solveType = resources.getStringArray(R.array.solveTypeAdd)
                val solveTypeAdd = AlertDialog.Builder(this)
                solveTypeAdd.setItems(solveType) { _, which ->
                    processType = 0
                    // Example: a summary item already exists (`isSummary` true) and the user picks
                    // the fifth entry (which = 4). A toast is shown and no add screen opens;
                    // `processType` still becomes 0.
                    if (which == 4 && isSummary) {
                        Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show()
                    } else {
                        val intent = Intent()
                        intent.putExtra("solveTypeId", which)
                        intent.putExtra("solveTypeName", solveType[which])
                        intent.putExtra("relevanceId", reviewTaskId)
                        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_REVIEW_TASK)
                        intent.setClass(this, SolveAddActivity::class.java)
                        startActivity(intent)
                    }
                }
                solveTypeAdd.show()
            }
            // The three tab handlers differ only in which label gets `colorSecondary`, which list
            // is visible, which list is requested and what `processType` is set to.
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
            R.id.ll_comment -> {
                val intent = Intent()
                intent.putExtra("relevanceId", reviewTaskId)
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_REVIEW_TASK)
                intent.setClass(this, CommentActivity::class.java)
                startActivity(intent)
            }
            R.id.ll_telephone -> {
                val intent = Intent()
                intent.setClass(this, PersonActivity::class.java)
                startActivity(intent)
            }
            // Team entries pass the 0-based picked index as "teamType".
            R.id.iv_teamAdd -> {
                val team = resources.getStringArray(R.array.team)
                val teamAdd = AlertDialog.Builder(this)
                teamAdd.setItems(team) { _, which ->
                    processType = 1
                    val intent = Intent()
                    intent.putExtra("teamType", which)
                    intent.putExtra("relevanceId", reviewTaskId)
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_REVIEW_TASK)
                    intent.setClass(this, TeamAddActivity::class.java)
                    startActivity(intent)
                }
                teamAdd.show()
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
            R.id.iv_otherAdd -> {
                val other = resources.getStringArray(R.array.other)
                val otherAdd = AlertDialog.Builder(this)
                otherAdd.setItems(other) { _, which ->
                    processType = 2
                    val intent = Intent()
                    // Unlike the solve and team dialogs, the other dialog sends a 1-based type id:
                    // picking the first entry sends 1.
                    intent.putExtra("otherTypeId", which + 1)
                    intent.putExtra("otherTypeName", other[which])
                    intent.putExtra("relevanceId", reviewTaskId)
                    intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_REVIEW_TASK)
                    intent.setClass(this, OtherAddActivity::class.java)
                    startActivity(intent)
                }
                otherAdd.show()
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
            // Opens the plan screen read-only ("change" = false) with the `assignId` from the last
            // info load.
            R.id.tv_assign_no -> {
                val intent = Intent()
                intent.putExtra("reviewExamineId", assignId)
                intent.putExtra("change", false)
                intent.setClass(this, ReviewExamineDataActivity::class.java)
                startActivity(intent)
            }
        }
    }

    //请求群发
    private fun onRequest(type: String) {
        // Each list type first shows its loading view as the empty view. That view stays until the
        // result sets no-data or data, or until `showErrorToast` sets the error view.
        when (type) {
            //分层审核任务
            "info" -> pGetData.passReviewTaskForData(reviewTaskId)
            //团队解决
            "SolveProcessList" -> {
                mSolveProcessAdapter.setEmptyView(solveLoadingView)
                // Cleared before every solve reload, so a deleted summary item stops blocking the
                // add dialog. The result sets the flag again only if a type-4 item is still
                // present.
                isSummary = false
                pGetData.passSolveProcessForList(reviewTaskId, RelevanceKey.RELEVANCE_REVIEW_TASK)
            }
            //小组讨论
            "TeamProcessList" -> {
                mTeamProcessAdapter.setEmptyView(teamLoadingView)
                pGetData.passTeamProcessForList(reviewTaskId, RelevanceKey.RELEVANCE_REVIEW_TASK)
            }
            //其它过程
            "OtherProcessList" -> {
                mOtherProcessAdapter.setEmptyView(otherLoadingView)
                pGetData.passOtherProcessForList(reviewTaskId, RelevanceKey.RELEVANCE_REVIEW_TASK)
            }
            //评论列表
            "commentList" -> pGetData.passCommentForList(reviewTaskId, RelevanceKey.RELEVANCE_REVIEW_TASK)
        }
    }

    /**
     * Parses `jsonStr` according to the type that `onRequest` used, then updates the matching part
     * of the screen.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            //分层审核任务
            "info" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, ReviewTaskBean::class.java)
                state = bean.status
                val createUid = bean.createUid
                val createUserName = bean.createUserName
                // A missing branch on either person is shown as a fixed fallback label instead of
                // null.
                val createUserBranch = if (bean.createUserBranch == null) "无部门" else bean.createUserBranch
                val recipientUid = bean.recipientUid
                val recipientUserName = bean.recipientUserName
                val recipientUserBranch = if (bean.recipientUserBranch == null) "无部门" else bean.recipientUserBranch
                createTime = bean.createTime
                expectTime = bean.initialDeadline
                defaultTime = bean.defaultDeadline
                delayTime = bean.deadline
                finishTime = bean.endTime
                val areaName = bean.areaName
                val deviceName = bean.deviceName
                val stationName = bean.stationName
                val productName = bean.productName
                val taskClassName = bean.taskClassName
                val taskClassType = bean.taskClassType
                val remark = bean.remark
                causeCode = bean.causeType
                // `state!!` indexes this array, so an info result needs a non-null status within
                // the array's range.
                val stateArr = resources.getStringArray(R.array.state)

                // Ids are zero-padded to 8 digits: id 42 becomes "LT00000042".
                binding.tvNo.text = String.format("LT%08d", bean.id)
                binding.tvDescribeType.text = if (bean.why == null) "无" else bean.why
                binding.tvState.text = stateArr[state!!]
                binding.tvReceivePerson.text = String.format("%s / %s", recipientUserName, recipientUserBranch)
                binding.tvCreatePerson.text = String.format("%s / %s", createUserName, createUserBranch)
                // Keeps the "yyyy-MM-dd HH:mm" prefix of the timestamp, dropping anything after
                // minutes; a string shorter than 16 characters would throw here.
                binding.tvCreateTime.text = createTime!!.substring(0, 16)
                assignId = bean.assignId
                if (assignId == null) {
                    binding.tvAssignNo.text = "该计划不存在"
                } else {
                    binding.tvAssignNo.text = String.format("LA%08d", assignId)
                }
                // Each non-null part is appended followed by " | ", and the trailing separator is
                // cut off afterwards. Example: area "A", device null, station "S" gives "A | S |
                // ", which becomes "A | S". `taskClassType` is an index into `R.array.className`.
                var location = ""
                location = if (areaName != null) "$location$areaName | " else location
                location = if (deviceName != null) "$location$deviceName | " else location
                location = if (stationName != null) "$location$stationName | " else location
                location = if (productName != null) "$location$productName | " else location
                location = if (taskClassName != null) "$location$taskClassName | " else location
                val className = resources.getStringArray(R.array.className)
                location = if (taskClassType != null) "$location${className[taskClassType]} | " else location

                // When every part is null, the string stays empty and `tvLocation` keeps its
                // previous text.
                if (location.isNotEmpty()) {
                    val commaIndex = location.lastIndexOf(" | ")
                    if (commaIndex != -1) {
                        location = location.substring(0, commaIndex)
                    }
                    binding.tvLocation.text = location
                }
                binding.tvDescribe.text = String.format("\"%s\"", remark)
                // The finish row is made visible only when the task has an end time.
                if (finishTime != null) {
                    binding.llFinishTime.visibility = View.VISIBLE
                    binding.tvFinishTime.text = finishTime!!.substring(0, 16)
                }
                // Shows the initial deadline, or the default deadline when there is none; in that
                // case `defaultTime` must be non-null.
                if (expectTime != null) {
                    binding.tvExpectTime.text = expectTime!!.substring(0, 16)
                } else {
                    binding.tvExpectTime.text = defaultTime!!.substring(0, 16)
                }
                // A delay row appears only when the current deadline exists and differs from the
                // initial one, and it shows only the date part (10 characters).
                if (delayTime != null && delayTime != expectTime) {
                    binding.llDelayTime.visibility = View.VISIBLE
                    binding.tvDelayTime.text = delayTime!!.substring(0, 10)
                }
                // These flags are set again from every info load.
                isCreatePerson = uidLogin == createUid
                isReceivePerson = uidLogin == recipientUid
                // Only the receiver of an open task (state 0) gets the deadline icon together with
                // the click listener that opens the picker.
                if (isReceivePerson) {
                    if (state == 0) {
                        binding.ivExpectTime.visibility = View.VISIBLE
                        binding.llExpectTime.setOnClickListener(this)
                    }
                }
                // The click listener captures this load's bean, so the position indexes into the
                // same image list that the adapter shows.
                mPhotoDescribeAdapter.setNewInstance(bean.imgList)
                mPhotoDescribeAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("url", bean.imgList[position].url)
                    intent.setClass(this, PreviewActivity::class.java)
                    startActivity(intent)
                }
                // Only states 0 and 1 restyle the label; any other value keeps the current color
                // and background.
                when (state) {
                    0 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                    }
                    1 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                    }
                }
                // Header actions need both `operate` and state 0. The creator gets close and
                // cancel, and the receiver gets close. The deadline icon and all three add icons
                // are shown for any user, but the deadline click listener is attached only for the
                // receiver.
                if (operate) {
                    if (state == 0) {
                        if (isCreatePerson) {
                            binding.tvClose.visibility = View.VISIBLE
                            binding.tvCancel.visibility = View.VISIBLE
                        }
                        if (isReceivePerson) {
                            binding.tvClose.visibility = View.VISIBLE
                        }
                        binding.ivExpectTime.visibility = View.VISIBLE
                        //解决
                        binding.ivSolveAdd.visibility = View.VISIBLE
                        //讨论
                        binding.ivTeamAdd.visibility = View.VISIBLE
                        //其它
                        binding.ivOtherAdd.visibility = View.VISIBLE
                    }
                }
                // Every info load ends by reloading the active list. This is how an update, an
                // `onRestart` or a return from an add screen refreshes the visible process list.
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
            //团队解决
            "SolveProcessList" -> {
                // Solve results are a JSON array, parsed through a `TypeToken` into a mutable
                // list.
                val gson = GsonBuilder().create()
                val bean: MutableList<SolveProcessBean> =
                    gson.fromJson(jsonStr, object : TypeToken<MutableList<SolveProcessBean>>() {}.type)
                // An empty result shows the no-data view and clears the adapter;
                // `setNewInstance(null)` is used to clear it.
                if (bean.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(solveNotDataView)
                    mSolveProcessAdapter.setNewInstance(null)
                } else {
                    // First pass: item ids are grouped by type 0 to 3. Type-4 items always get a
                    // title, receive `causeCode` and set `isSummary`. Each item is marked creator
                    // or receiver when its uid matches the login uid.
                    val temAry = ArrayList<Int?>()
                    val criticalAry = ArrayList<Int?>()
                    val errorAry = ArrayList<Int?>()
                    val summaryAry = ArrayList<Int?>()
                    for (i in bean.indices) {
                        when (bean[i].type) {
                            0 ->  temAry.add(bean[i].id)
                            1 -> criticalAry.add(bean[i].id)
                            2 -> errorAry.add(bean[i].id)
                            3 -> summaryAry.add(bean[i].id)
                            4 -> {
                                isSummary = true
                                bean[i].setTitleVisibility(true)
                                bean[i].causeType = causeCode
                            }
                        }
                        if (uidLogin == bean[i].createUid) {
                            bean[i].setCreatePerson(true)
                        }
                        if (uidLogin == bean[i].recipientUid) {
                            bean[i].setReceivePerson(true)
                        }
                    }
                    // Second pass: within each type 0 to 3, only the first item in list order gets
                    // a visible title, so each group shows one header. Example: types [0, 0, 1]
                    // with ids [5, 6, 7] give titles to ids 5 and 7.
                    for (i in bean.indices) {
                        when (bean[i].type) {
                            0 -> {
                                if (temAry.isNotEmpty() && bean[i].id == temAry[0]) {
                                    bean[i].setTitleVisibility(true)
                                }
                            }
                            1 -> {
                                if (criticalAry.isNotEmpty() && bean[i].id == criticalAry[0]) {
                                    bean[i].setTitleVisibility(true)
                                }
                            }
                            2 -> {
                                if (errorAry.isNotEmpty() && bean[i].id == errorAry[0]) {
                                    bean[i].setTitleVisibility(true)
                                }
                            }
                            3 -> {
                                if (summaryAry.isNotEmpty() && bean[i].id == summaryAry[0]) {
                                    bean[i].setTitleVisibility(true)
                                }
                            }
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(bean)
                }
                // The child click listener is reattached on every load. It captures this load's
                // list, so the tapped position always indexes the data the adapter is showing.
                mSolveProcessAdapter.addChildClickViewIds(
                    R.id.btn_ok, R.id.btn_unOk,
                    R.id.btn_finish, R.id.tv_result, R.id.iv_delete
                )
                mSolveProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    val id = bean[position].id
                    val status = bean[position].status
                    val recipientUid = bean[position].recipientUid
                    // This flag is set from the tapped item.
                    isSolveReceivePerson = uidLogin == recipientUid
                    // Opening the result screen is allowed whatever the `operate` flag or task
                    // state; `return@` skips the action checks below.
                    if (view.id == R.id.tv_result) {
                        val intent = Intent()
                        intent.putExtra("id", id!!)
                        intent.putExtra("state", state)
                        intent.putExtra("isSolveReceivePerson", isSolveReceivePerson)
                        intent.setClass(this, ResultActivity::class.java)
                        startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    // Actions are gated in order: without `operate` every tap only toasts; with
                    // state 1 it toasts; only state 0 reaches the per-button dialogs.
                    if (operate) {
                        when (state) {
                            0 -> {
                                when (view.id) {
                                    // Finish and OK both submit operation value 1; NOK submits 2.
                                    R.id.btn_finish -> {
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认完成？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton(
                                                "确定"
                                            ) { _: DialogInterface?, _: Int ->
                                                pSubmit.passSolveOperateForSubmit(
                                                    id,
                                                    1
                                                )
                                            }.show()
                                    }
                                    R.id.btn_ok ->
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认OK？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton("确定") { _: DialogInterface?, _: Int ->
                                                pSubmit.passSolveOperateForSubmit(
                                                    id, 1
                                                )
                                            }.show()
                                    R.id.btn_unOk -> {
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认NOK？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton(
                                                "确定"
                                            ) { _: DialogInterface?, _: Int ->
                                                pSubmit.passSolveOperateForSubmit(
                                                    id,
                                                    2
                                                )
                                            }.show()
                                    }
                                    // Deleting is offered only while the item's own status is 0;
                                    // status 1 toasts, and any other status does nothing.
                                    R.id.iv_delete -> {
                                        when (status) {
                                            0 -> {
                                                AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                        dialog.dismiss()
                                                    }.setPositiveButton(
                                                        "确定"
                                                    ) { _: DialogInterface?, _: Int ->
                                                        pSubmit.passSolveDeleteForSubmit(
                                                            id
                                                        )
                                                    }.show()
                                            }
                                            1 -> {
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }
                                }
                            }
                            1 -> {
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            //小组讨论
            "TeamProcessList" -> {
                // The team result is one object with two lists: the adapter shows `userList`,
                // while `logList` supplies the names and remarks.
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, TeamProcessBean::class.java)
                // An empty `logList` counts as no data even if `userList` has entries; in that
                // case no child click listener is attached in this branch.
                if (bean.logList.isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(teamNotDataView)
                    mTeamProcessAdapter.setNewInstance(null)
                } else {
                    // Joins the two lists on equal `createTime`. Each matching log copies its
                    // name, branch and remark onto the user entry, and a later match overwrites an
                    // earlier one. The operate flag is set only on user entries that have a match,
                    // and only when their uid equals the login uid.
                    for (i in bean.userList.indices) {
                        for (j in bean.logList.indices) {
                            if (bean.userList[i].getCreateTime() == bean.logList[j].getCreateTime()) {
                                val createUserName = bean.logList[j].getCreateUserName()
                                val createUserBranch = bean.logList[j].getCreateUserBranch()
                                val remark = bean.logList[j].getRemark()
                                bean.userList[i].setCreateUserName(createUserName)
                                bean.userList[i].setCreateUserBranch(createUserBranch)
                                bean.userList[i].setRemark(remark)
                                bean.userList[i].setOperate(uidLogin == bean.userList[i].getUid())
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(bean.userList)
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree)
                    mTeamProcessAdapter.setOnItemChildClickListener { _, view, position ->
                        if (operate) {
                            // The entry's id and type are submitted together with the task id and
                            // relevance type; agree sends 1 and refuse sends 2.
                            val id = bean.userList[position].getId()
                            val type = bean.userList[position].getType()
                            when (state) {
                                0 -> {
                                    when (view.id) {
                                        R.id.btn_agree -> {
                                            AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                    dialog.dismiss()
                                                }.setPositiveButton(
                                                    "确定"
                                                ) { _: DialogInterface?, _: Int ->
                                                    pSubmit.passTeamOperateForSubmit(
                                                        id, reviewTaskId,
                                                        RelevanceKey.RELEVANCE_REVIEW_TASK, type, 1
                                                    )
                                                }.show()
                                        }
                                        R.id.btn_refuse -> {
                                            AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                    dialog.dismiss()
                                                }.setPositiveButton(
                                                    "确定"
                                                ) { _: DialogInterface?, _: Int ->
                                                    pSubmit.passTeamOperateForSubmit(
                                                        id, reviewTaskId,
                                                        RelevanceKey.RELEVANCE_REVIEW_TASK, type, 2
                                                    )
                                                }.show()
                                        }
                                    }
                                }
                                1 -> {
                                    Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            //其它过程
            "OtherProcessList" -> {
                // Other-process results are a JSON array, parsed and cleared on empty in the same
                // way as the solve list.
                val gson = GsonBuilder().create()
                val bean: MutableList<OtherProcessBean> =
                    gson.fromJson(jsonStr, object : TypeToken<MutableList<OtherProcessBean>>() {}.type)
                if (bean.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(otherNotDataView)
                    mOtherProcessAdapter.setNewInstance(null)
                } else {
                    // Marks items the login user can act on (matching `uid`) and items the user
                    // created (matching `createUid`); the adapter reads these flags.
                    for (i in bean.indices) {
                        if (uidLogin == bean[i].getUid()) {
                            bean[i].setOperate(true)
                        }
                        if (uidLogin == bean[i].getCreateUid()) {
                            bean[i].setCreatePerson(true)
                        }
                    }
                    mOtherProcessAdapter.setNewInstance(bean)
                }
                mOtherProcessAdapter.addChildClickViewIds(
                    R.id.btn_confirm,
                    R.id.btn_refuse,
                    R.id.btn_agree,
                    R.id.iv_delete
                )
                // Uses the same gating as the solve list: `operate`, then task state 0, then the
                // button.
                mOtherProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    if (operate) {
                        val id = bean[position].getId()
                        val status = bean[position].getStatus()
                        when (state) {
                            0 -> {
                                when (view.id) {
                                    // Confirm sends operation value 3, agree sends 1 and refuse
                                    // sends 2; delete, as in the solve list, requires item status
                                    // 0.
                                    R.id.btn_confirm -> {
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认关注？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton(
                                                "确定"
                                            ) { _: DialogInterface?, _: Int ->
                                                pSubmit.passProcessOperateForSubmit(
                                                    id,
                                                    3
                                                )
                                            }.show()
                                    }
                                    R.id.btn_agree -> {
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton(
                                                "确定"
                                            ) { _: DialogInterface?, _: Int ->
                                                pSubmit.passProcessOperateForSubmit(
                                                    id,
                                                    1
                                                )
                                            }.show()
                                    }
                                    R.id.btn_refuse -> {
                                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton(
                                                "确定"
                                            ) { _: DialogInterface?, _: Int ->
                                                pSubmit.passProcessOperateForSubmit(
                                                    id,
                                                    2
                                                )
                                            }.show()
                                    }
                                    R.id.iv_delete -> {
                                        when (status) {
                                            0 -> {
                                                AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                                    .setNegativeButton("取消") { dialog: DialogInterface, _: Int ->
                                                        dialog.dismiss()
                                                    }.setPositiveButton(
                                                        "确定"
                                                    ) { _: DialogInterface?, _: Int ->
                                                        pSubmit.passProcessDeleteForSubmit(
                                                            id
                                                        )
                                                    }.show()
                                            }
                                            1 -> {
                                                Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                    }
                                }
                            }
                            1 -> {
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            //评论列表
            "commentList" -> {
                val gson = GsonBuilder().create()
                // Parsed as an untyped list only to count comments, including zero.
                val bean = gson.fromJson<List<*>>(jsonStr, object : TypeToken<List<*>?>() {}.type)
                // Only the count is shown; an empty array shows "0".
                binding.tvCommentNum.text = bean.size.toString()
            }
        }
    }

    /**
     * Handles submit results by type. Some types reload info, which also reloads the active list.
     * Others close the screen or reload a process list.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "updateUser", "receiveResponse" -> onRequest("info")
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                EventBusUtil.sendEvent(EventBusBean(1027, "taskFinish"))
                finish()
            }
            "delete" -> {
                // Closes the screen after the task has been cancelled.
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "processDelete" -> {
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                // Reloads the solve or other list according to `processType`, since that field
                // records which kind of list the user last opened or added to.
                when (processType) {
                    0 -> onRequest("SolveProcessList")
                    2 -> onRequest("OtherProcessList")
                }
            }
        }
    }

    /**
     * Every error shows the message. For the three list types, the error view replaces the loading
     * view, and tapping it retries that request.
     */
    override fun showErrorToast(errorMsg: String?, type: String?) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show()
        when (type) {
            "SolveProcessList" -> mSolveProcessAdapter.setEmptyView(solveErrorView)
            "TeamProcessList" -> mTeamProcessAdapter.setEmptyView(teamErrorView)
            "OtherProcessList" -> mOtherProcessAdapter.setEmptyView(otherErrorView)
        }
    }

    /**
     * The message argument is not used; the shared progress dialog from `BaseActivity` is shown.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar home button closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //延期时间
    @SuppressLint("SetTextI18n")
    private fun expectTime() {
        // Opens a date-time picker for the deadline and submits the chosen `Date` through
        // `passReviewTaskUpdateForSubmit`; the result then returns through `vSubmitForResult`.
        try {
            val selectedDate = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // Without an initial deadline, the picker starts at `createTime`. Otherwise it starts
            // at the current time. The chosen start is also the earliest date that can be picked,
            // and there is no upper limit. `SimpleDateFormat.parse` reads only the leading
            // "yyyy-MM-dd HH:mm" and ignores the rest of the string.
            if (expectTime == null) {
                val date: Date = dateFormat.parse(createTime!!)!!
                selectedDate.time = date
            }
            // The custom layout's finish button calls `returnData()`, which fires the select
            // callback above, and then dismisses the picker. Year to minute wheels are shown and
            // seconds are hidden. `0xFF888888` is a `Long` literal in Kotlin because it exceeds
            // `Int.MAX_VALUE`, hence `toInt()`.
            pvTime = TimePickerBuilder(
                this
            ) { date, _ ->
                pSubmit.passReviewTaskUpdateForSubmit(reviewTaskId, date)
            }
                .setDate(selectedDate)  //当前选中时间
                .setRangDate(
                    selectedDate,  //起始时间
                    null
                ) //不限制结束时间
                .setLayoutRes(
                    R.layout.layout_timepick
                ) { v: View ->
                    val finish =
                        v.findViewById<TextView>(R.id.tv_finish)
                    val cancel =
                        v.findViewById<TextView>(R.id.tv_cancel)
                    finish.setOnClickListener { _: View? ->
                        pvTime.returnData()
                        pvTime.dismiss()
                    }
                    cancel.setOnClickListener { _: View? -> pvTime.dismiss() }
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .isCenterLabel(true)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2F)
                .setDividerType(WheelView.DividerType.WRAP)
                .setDividerColor(0xFF888888.toInt())
                .isDialog(true)
                .build()
            pvTime.show()
        } catch (e: ParseException) {
            // A `createTime` that cannot be parsed ends up here and the picker is not shown.
            e.printStackTrace()
        }
    }
}
