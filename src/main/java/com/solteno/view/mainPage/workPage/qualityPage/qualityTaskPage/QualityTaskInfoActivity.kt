/*
 * Shows one quality-check task, identified by the "spotTaskId" intent extra, with its header,
 * photos, comment count and three tabbed process lists (solve, team, other), and lets the user act
 * on them. GetDataPresenter results come back through vDataForResult, keyed by the same strings
 * that onRequest sends. SubmitPresenter results come back through vSubmitForResult, which usually
 * reloads the task info. Each info response re-requests the list of the tab stored in processType,
 * so info must load before any list. The activity fields state, operate, isClose, isSummary and
 * processType tie the responses, the click handlers and the tab switching together.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as the view for both presenters: IBaseDataView for loads and IBaseSubmitView for changes.
 * It also handles clicks for every view registered in onCreate, through onClick.
 */
class QualityTaskInfoActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivitySpotTaskInfoBinding
    /**
     * Load requests started here answer in vDataForResult on success, or in showErrorToast on
     * failure, with the request key as the type.
     */
    private val pGetData = GetDataPresenter(this)
    /**
     * Submit requests started here answer in vSubmitForResult.
     */
    private val pSubmit = SubmitPresenter(this)
    /**
     * The task status from the latest info response, and null until the first one arrives. The
     * list click handlers treat 0 as open and editable and 1 as finished; any other value makes
     * them do nothing.
     */
    private var state: Int? = null
    /**
     * Read from the intent with a default of 0, so a missing extra makes every request use id 0.
     */
    private var spotTaskId: Int? = null
    /**
     * The linked plan id from the info response; null shows placeholder text instead of an EC
     * number.
     */
    private var assignId: Int?=null
    /**
     * Used to format the created row, and as the picker's earliest date when the task has no
     * initial deadline.
     */
    private var createTime: String? = null
    private lateinit var pvTime: TimePickerView
    private var uidLogin: Int? = null
    /**
     * The initial deadline. When it is null, the expected-time row falls back to defaultTime, and
     * the date picker starts at createTime.
     */
    private var expectTime: String? = null
    private var defaultTime: String? = null
    /**
     * The current deadline. It gets its own row only when it is non-null and differs from
     * expectTime.
     */
    private var delayTime: String? = null
    private var finishTime: String? = null
    /**
     * Copied onto every type-4 (summary) solve entry, so the adapter can show it.
     */
    private var causeCode: String? = null
    /**
     * Set to true when the logged-in uid matches the task's createUid; this controls the close and
     * cancel buttons.
     */
    private var isCreatePerson = false
    /**
     * Set to true when the logged-in uid matches the task's recipientUid; only this user gets a
     * clickable expected-time row.
     */
    private var isReceivePerson = false
    private var isSolveReceivePerson = false//是责任人的话可以回复结果
    /**
     * Read from SpUtil "tipWorkOperate". When it is false, every list action only shows a
     * view-only toast, and the add, close and cancel buttons are never made visible.
     */
    private var operate = false
    /**
     * True once a type-4 entry appears in the solve list. The solve add dialog uses it to refuse a
     * second summary. It is cleared before each solve list request.
     */
    private var isSummary = false
    /**
     * Gates the close dialog. It is recomputed from each solve list response: true only when that
     * list has a type-2 entry.
     */
    private var isClose = false
    private var processType = 0  //用于Activity回调，更新列表数据
    /**
     * Shows the task photos in a four-column grid; a tap opens PreviewActivity with that photo's
     * url.
     */
    private lateinit var mPhotoDescribeAdapter: RvPhotoReviewTaskAdapter
    private lateinit var mSolveProcessAdapter: RvSolveProcessAdapter
    private lateinit var mTeamProcessAdapter: RvTeamProcessAdapter
    private lateinit var mOtherProcessAdapter: RvOtherProcessAdapter
    /**
     * Each list has three placeholder views: a loading view set when its request starts, a no-data
     * view for an empty response, and an error view that retries the request when tapped.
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
     * Builds the page, wires the click listeners, reads the task id and login state, and starts
     * the info and comment loads.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质量检查任务详情"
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
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        // The login uid is compared with the creator, recipient and entry uids in every response;
        // a missing value defaults to 0.
        uidLogin = SpUtil.getSP("uid", 0)
        operate = SpUtil.getSP("tipWorkOperate", false)
        binding.tvDescribeType.isSelected = true
        // Both init calls must run before any list request, because onRequest and the responses
        // use the lateinit placeholders and adapters.
        initBaseView()
        initAdapter()
        // The info response goes on to request the current tab's list, so no list request is made
        // here directly.
        onRequest("info")
        onRequest("commentList")
        // Every request and launched screen on this page passes the same relevance type,
        // RELEVANCE_QUALITY_TASK.
        RelevanceUtil(this,spotTaskId,RelevanceKey.RELEVANCE_QUALITY_TASK,binding.llRelevance)
    }

    /**
     * Inflates the placeholder views against each list's parent without attaching them, so they
     * get that parent's layout params when an adapter shows them as its empty view.
     */
    private fun initBaseView() {
        solveLoadingView = layoutInflater.inflate(R.layout.item_rv_loading,
            binding.rvSolve.parent as ViewGroup, false)
        solveNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process,
            binding.rvSolve.parent as ViewGroup, false)
        solveErrorView = layoutInflater.inflate(R.layout.item_rv_error,
            binding.rvSolve.parent as ViewGroup, false)
        // Tapping the error view repeats the failed load, which first puts the loading view back.
        solveErrorView.setOnClickListener {
            onRequest("SolveProcessList")
        }
        teamLoadingView = layoutInflater.inflate(R.layout.item_rv_loading,
            binding.rvTeam.parent as ViewGroup, false)
        teamNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process,
            binding.rvTeam.parent as ViewGroup, false)
        teamErrorView = layoutInflater.inflate(R.layout.item_rv_error,
            binding.rvTeam.parent as ViewGroup, false)
        teamErrorView.setOnClickListener {
            onRequest("TeamProcessList")
        }
        otherLoadingView = layoutInflater.inflate(R.layout.item_rv_loading,
            binding.rvOther.parent as ViewGroup, false)
        otherNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process,
            binding.rvOther.parent as ViewGroup, false)
        otherErrorView = layoutInflater.inflate(R.layout.item_rv_error,
            binding.rvOther.parent as ViewGroup, false)
        otherErrorView.setOnClickListener {
            onRequest("OtherProcessList")
        }
    }

    /**
     * Every adapter starts with an empty ArrayList; the responses replace the data with
     * setNewInstance.
     */
    private fun initAdapter() {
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
     * Runs when the user comes back from any screen this page launched. Reloading info also
     * reloads the list for processType, which the add dialogs set before they launch, so new
     * entries show up in the right tab.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * Sends one load request by key; an unknown key does nothing. List requests first show their
     * loading view, which stays until the response or the error handler replaces it.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> pGetData.passQualityTaskForInfo(spotTaskId)
            "TeamProcessList" -> {
                mTeamProcessAdapter.setEmptyView(teamLoadingView)
                pGetData.passTeamProcessForList(spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK)
            }
            "SolveProcessList" -> {
                mSolveProcessAdapter.setEmptyView(solveLoadingView)
                // Cleared before the request, so a summary deleted elsewhere no longer blocks
                // adding a new one once this list has reloaded.
                isSummary = false
                pGetData.passSolveProcessForList(spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK)
            }
            "OtherProcessList" -> {
                mOtherProcessAdapter.setEmptyView(otherLoadingView)
                pGetData.passOtherProcessForList(spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK)
            }
            "commentList" -> pGetData.passCommentForList(spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK)
        }
    }

    /**
     * Parses each response with Gson by its key and updates the matching part of the page. The
     * listeners set here capture that response's data, so every response replaces the previous
     * handlers.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "info" -> {
                val gSon = GsonBuilder().create()
                val bean = gSon.fromJson(jsonStr, ReviewTaskBean::class.java)
                state = bean.status
                val createUid = bean.createUid
                val createUserName = bean.createUserName
                // A null branch shows a placeholder, while a null user name is formatted as is.
                val createUserBranch = bean.createUserBranch ?: "无部门"
                val recipientUid = bean.recipientUid
                val recipientUserName = bean.recipientUserName
                val recipientUserBranch = bean.recipientUserBranch ?: "无部门"
                createTime = bean.createTime
                expectTime = bean.initialDeadline
                defaultTime = bean.defaultDeadline
                delayTime = bean.deadline
                finishTime = bean.endTime
                val areaName=bean.areaName
                val relevanceName=bean.relevanceName
                val stationName=bean.stationName
                val remark = bean.remark
                causeCode = bean.causeType
                // This local array shadows the state field, so the field is written as this.state
                // from here to the end of the branch.
                val state = resources.getStringArray(R.array.state)
                // Pads the id to eight digits; for example, id 42 shows as EI00000042.
                binding.tvNo.text = String.format("EI%08d", bean.id)
                binding.tvDescribeType.text =bean.why ?: "无"
                // The status is an index into R.array.state, so status 1 shows the array's second
                // entry. A status outside the array throws an exception.
                binding.tvState.text = state[this.state!!]
                binding.tvReceivePerson.text = String.format("%s%s", recipientUserName, " / $recipientUserBranch")
                binding.tvCreatePerson.text = String.format("%s / %s", createUserName, createUserBranch)
                // Keeps the first 16 characters, which is the yyyy-MM-dd HH:mm part that
                // expectTime() also parses. The timestamp must be at least that long.
                binding.tvCreateTime.text = createTime!!.substring(0, 16)
                binding.tvRegion.text=areaName
                binding.tvDevice.text=relevanceName
                binding.tvStation.text=stationName
                //根据条件是否显示
                assignId=bean.assignId
                // With a plan id of 7, the text reads EC00000007.
                if (assignId==null){
                    binding.tvAssignNo.text="该计划不存在"
                }else{
                    binding.tvAssignNo.text=String.format("EC%08d", assignId)
                }
                // Only the region, only the device, or a station changes the visibility here. When
                // both region and device are present, none of these branches runs and the layout's
                // own visibility stays.
                if (areaName!=null&&relevanceName==null){
                    binding.tvRegion.visibility=VISIBLE
                    binding.line1.visibility=GONE
                    binding.tvDevice.visibility=GONE
                }
                if (areaName==null&&relevanceName!=null){
                    binding.tvRegion.visibility=GONE
                    binding.line1.visibility=GONE
                    binding.tvDevice.visibility=VISIBLE
                }
                if (stationName!=null){
                    binding.line2.visibility=VISIBLE
                    binding.tvStation.visibility=VISIBLE
                }
                // With no region, device or station at all, the region view shows placeholder text
                // so the row is not blank.
                if (areaName == null&&relevanceName==null&&stationName==null){
                    binding.tvRegion.visibility=VISIBLE
                    binding.tvRegion.text="无"
                }
                binding.tvDescribe.text = String.format("\"%s\"", remark)
                // The finish row is only ever shown here, never hidden, so it keeps whatever
                // visibility it had before.
                if (finishTime != null) {
                    binding.llFinishTime.visibility = VISIBLE
                    binding.tvFinishTime.text = finishTime!!.substring(0, 16)
                }
                // One of initialDeadline and defaultDeadline must be non-null, because the
                // fallback is dereferenced without a check.
                if (expectTime != null) {
                    binding.tvExpectTime.text = expectTime!!.substring(0, 16)
                } else {
                    binding.tvExpectTime.text = defaultTime!!.substring(0, 16)
                }
                // Shows only the first 10 characters, the date part. A deadline with no initial
                // deadline always differs from it, so its row appears.
                if (delayTime != null && delayTime != expectTime) {
                    binding.llDelayTime.visibility = VISIBLE
                    binding.tvDelayTime.text = delayTime!!.substring(0, 10)
                }
                if (uidLogin == createUid) isCreatePerson = true
                if (uidLogin ==recipientUid) isReceivePerson = true
                // Only the recipient of an open task gets the click listener that opens the date
                // picker. The icon made visible further down for any operating user does not make
                // the row clickable.
                if (isReceivePerson) {
                    if (this.state==0){
                        binding.ivExpectTime.visibility = VISIBLE
                        binding.llExpectTime.setOnClickListener(this)
                    }
                }
                mPhotoDescribeAdapter.setNewInstance(bean.imgList)
                // The listener reads bean.imgList from this response, so the position must index
                // that list.
                mPhotoDescribeAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("url", bean.imgList[position].url)
                    intent.setClass(this, PreviewActivity::class.java)
                    startActivity(intent)
                }
                // Only statuses 0 and 1 recolour the status badge; any other status keeps the
                // current style.
                if (this.state == 0) {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                } else if (this.state == 1) {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                }
                // Buttons are only made visible, never hidden, so after a reload they keep their
                // earlier visibility. The creator gets close and cancel, the recipient gets close,
                // and every operating user gets the add icons.
                if (operate) {
                    if (this.state == 0) {

                        if (isCreatePerson) {
                            binding.tvClose.visibility = VISIBLE
                            binding.tvCancel.visibility = VISIBLE
                        }

                        if (isReceivePerson) {
                            binding.tvClose.visibility = VISIBLE
                        }

                        binding.ivExpectTime.visibility = VISIBLE
                        binding.ivSolveAdd.visibility = VISIBLE
                        binding.ivTeamAdd.visibility = VISIBLE
                        binding.ivOtherAdd.visibility = VISIBLE
                    }
                }
                // Shows the list for the current tab and reloads it, so every info reload (at
                // start, on restart, or after a submit) also refreshes that list. The tab label
                // colours are left as they are.
                when (processType) {
                    0 -> {
                        binding.rvSolve.visibility = VISIBLE
                        binding.rvTeam.visibility = GONE
                        binding.rvOther.visibility = GONE
                        onRequest("SolveProcessList")
                    }
                    1 -> {
                        binding.rvSolve.visibility = GONE
                        binding.rvTeam.visibility = VISIBLE
                        binding.rvOther.visibility = GONE
                        onRequest("TeamProcessList")
                    }
                    2 -> {
                        binding.rvSolve.visibility = GONE
                        binding.rvTeam.visibility = GONE
                        binding.rvOther.visibility = VISIBLE
                        onRequest("OtherProcessList")
                    }
                }
            }
            "SolveProcessList" -> {
                val gSon = GsonBuilder().create()
                val list: MutableList<SolveProcessBean> = gSon.fromJson(jsonStr, object : TypeToken<MutableList<SolveProcessBean>>() {}.type)
                // An empty solve list also clears isClose, so the close button then only shows a
                // toast.
                if (list.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(solveNotDataView)
                    mSolveProcessAdapter.setNewInstance(null)
                    isClose=false
                } else {
                    // Collects ids by type 0 to 3 in response order, and marks each type-4 summary
                    // as a summary. Example: types [0, 2, 0, 4] mark isSummary and put ids into
                    // list1 and list3.
                    val list1 = ArrayList<Int?>()
                    val list2 = ArrayList<Int?>()
                    val list3 = ArrayList<Int?>()
                    val list4 = ArrayList<Int?>()
                    for (i in list.indices) {
                        when(list[i].type){
                            0->{ list1.add(list[i].id)}
                            1->{ list2.add(list[i].id)}
                            2->{ list3.add(list[i].id)}
                            3->{ list4.add(list[i].id)}
                            4->{ isSummary = true
                                list[i].titleVisibility = true
                                list[i].causeType = causeCode
                            }
                        }
                        // Adds flags to each entry for the adapter, based on whether the logged-in
                        // user created it or is its recipient.
                        if (uidLogin == list[i].createUid) list[i].createPerson = true
                        if (uidLogin == list[i].recipientUid) list[i].receivePerson = true
                    }
                    // Marks only the first entry of each type 0–3 group, so each group title
                    // appears once. In the example above, the first type-0 entry and the type-2
                    // entry get a title, but the second type-0 entry does not.
                    for (i in list.indices) {
                        when(list[i].type){
                            0->{ if(list1.isNotEmpty()&&list[i].id == list1[0]) list[i].titleVisibility = true}
                            1->{ if(list2.isNotEmpty()&&list[i].id == list2[0]) list[i].titleVisibility = true}
                            2->{ if(list3.isNotEmpty()&&list[i].id == list3[0]) list[i].titleVisibility = true}
                            3->{ if(list4.isNotEmpty()&&list[i].id == list4[0]) list[i].titleVisibility = true}
                        }
                    }
                    mSolveProcessAdapter.setNewInstance(list)
                    // The close button requires at least one type 2 entry. An empty list clears
                    // isClose in the branch above.
                    isClose=list3.isNotEmpty()
                }
                // Registered after every response, including an empty one. The listener captures
                // this response's list and indexes it by the clicked position.
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish,R.id.tv_result, R.id.iv_delete)
                mSolveProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    val id = list[position].id
                    val status = list[position].status
                    val recipientUid=list[position].recipientUid
                    // Recomputed on every click from the clicked entry's recipient, then passed to
                    // ResultActivity.
                    isSolveReceivePerson = uidLogin==recipientUid
                    // The result view opens ResultActivity whatever the operate flag or task
                    // state, so any user can view results.
                    if (view.id==R.id.tv_result){
                        val intent = Intent()
                        intent.putExtra("id",id!!)
                        intent.putExtra("state",state)
                        intent.putExtra("isSolveReceivePerson",isSolveReceivePerson)
                        intent.setClass(this, ResultActivity::class.java)
                        startActivity(intent)
                        return@setOnItemChildClickListener
                    }
                    // OK and finish both submit operation code 1, and NOK submits 2. Delete is
                    // offered only for entry status 0; status 1 shows a toast, and any other
                    // status does nothing.
                    if (operate) {
                        if (state == 0) {
                            when (view.id) {
                                R.id.btn_ok -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认OK？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 1) }.show()
                                R.id.btn_unOk -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认NOK？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 2) }.show()
                                R.id.btn_finish -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认完成？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passSolveOperateForSubmit(id, 1) }.show()
                                R.id.iv_delete -> when (status) {
                                    0 -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passSolveDeleteForSubmit(id) }.show()
                                    1 -> Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else if (state == 1) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "TeamProcessList" -> {
                // The team response holds two lists. An empty logList shows the no-data view even
                // when userList has entries.
                val gSon = GsonBuilder().create()
                val bean = gSon.fromJson(jsonStr, TeamProcessBean::class.java)
                if (bean.logList.isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(teamNotDataView)
                    mTeamProcessAdapter.setNewInstance(null)
                } else {
                    // Joins each user entry to log entries with an equal createTime, copying in
                    // the log's creator name, branch and remark. If several logs match, the last
                    // one wins. User entries with no match keep their own fields and operate flag.
                    for (i in bean.userList.indices) {
                        for (j in bean.logList.indices) {
                            if (bean.userList[i].createTime==bean.logList[j].createTime){
                                val createUserName = bean.logList[j].createUserName
                                val createUserBranch = bean.logList[j].createUserBranch
                                val remark = bean.logList[j].remark
                                bean.userList[i].createUserName=createUserName
                                bean.userList[i].createUserBranch=createUserBranch
                                bean.userList[i].remark=remark
                                bean.userList[i].operate = uidLogin == bean.userList[i].uid
                            }
                        }
                    }
                    mTeamProcessAdapter.setNewInstance(bean.userList)
                    // Unlike the other two lists, the click listener is only set when logList is
                    // not empty.
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree)
                    mTeamProcessAdapter.setOnItemChildClickListener { _, view, position ->
                        if (operate) {
                            // Agree submits 1 and refuse submits 2, together with the task id, the
                            // relevance type and the entry's own type.
                            val id = bean.userList[position].id
                            val type = bean.userList[position].type
                            if (state == 0) {
                                if (view.id == R.id.btn_agree) {
                                    AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passTeamOperateForSubmit(id, spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK, type, 1) }.show()
                                } else if (view.id == R.id.btn_refuse) {
                                    AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passTeamOperateForSubmit(id, spotTaskId, RelevanceKey.RELEVANCE_QUALITY_TASK, type, 2) }.show()
                                }
                            } else if (this.state == 1) {
                                Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            "OtherProcessList" -> {
                val gSon = GsonBuilder().create()
                val list: MutableList<OtherProcessBean> =gSon.fromJson(jsonStr, object : TypeToken<MutableList<OtherProcessBean>>() {}.type)
                if (list.isEmpty()) {
                    mOtherProcessAdapter.setEmptyView(otherNotDataView)
                    mOtherProcessAdapter.setNewInstance(null)
                } else {
                    for (i in list.indices) {
                        // The operate flag marks entries addressed to the logged-in user, and
                        // createPerson marks entries the user created.
                        if (uidLogin == list[i].uid) list[i].operate = true
                        if (uidLogin == list[i].createUid) list[i].createPerson = true
                    }
                    mOtherProcessAdapter.setNewInstance(list)
                }
                // Confirm submits operation code 3, agree 1 and refuse 2. Delete follows the same
                // status rule as the solve list: only status 0 opens the dialog.
                mOtherProcessAdapter.addChildClickViewIds(R.id.btn_confirm, R.id.btn_refuse, R.id.btn_agree, R.id.iv_delete)
                mOtherProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    if (operate) {
                        val id = list[position].id
                        val status = list[position].status
                        if (state == 0) {
                            when (view.id) {
                                R.id.btn_confirm -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认关注？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 3) }.show()
                                R.id.btn_agree -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认同意？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 1) }.show()
                                R.id.btn_refuse -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认拒绝？")
                                        .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                        .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passProcessOperateForSubmit(id, 2) }.show()
                                R.id.iv_delete -> when (status) {
                                    0 -> AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认删除？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                            .setPositiveButton("确定") { _: DialogInterface?, _: Int -> pSubmit.passProcessDeleteForSubmit(id) }.show()
                                    1 -> Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else if (state == 1) {
                            Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            "commentList" -> {
                // Only the size of the comment list is used; the comments themselves are shown in
                // CommentActivity.
                val gSon = GsonBuilder().create()
                val list: MutableList<CommentBean> = gSon.fromJson(jsonStr, object : TypeToken<MutableList<CommentBean>>() {}.type)
                // The count is written for every list, so zero comments shows 0.
                binding.tvCommentNum.text = list.size.toString()
            }
        }
    }

    /**
     * Handles SubmitPresenter success results by key; any other key is ignored. Only "delete" and
     * "done" close the page; the others refresh data in place.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "receiveResponse","updateUser" -> onRequest("info")
            "delete" -> {
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Posts code 1027 with "taskFinish" through EventBusUtil before finishing, so
                // subscribers elsewhere can refresh.
                val event = EventBusBean(1027, "taskFinish")
                EventBusUtil.sendEvent(event)
                finish()
            }
            "processDelete" -> {
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                // Reloads the list the user is looking at. Only the solve and other lists offer
                // delete, so team (1) has no case.
                when(processType){
                    0-> onRequest("SolveProcessList")
                    2->onRequest("OtherProcessList")
                }
            }
        }
    }

    /**
     * Every failure shows the message. Only list failures also swap in the error view that retries
     * on tap; info and comment failures leave the page as it was.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        when (type) {
            "SolveProcessList" -> mSolveProcessAdapter.setEmptyView(solveErrorView)
            "TeamProcessList" -> mTeamProcessAdapter.setEmptyView(teamErrorView)
            "OtherProcessList" -> mOtherProcessAdapter.setEmptyView(otherErrorView)
        }
    }

    /**
     * Both progress callbacks pass straight to BaseActivity's dialog helpers.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The tab handlers store processType, highlight the chosen label, show only its list and
     * reload it. The add handlers open type pickers, and the other views open confirm dialogs or
     * related screens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_solve -> {
                processType = 0
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = VISIBLE
                binding.rvTeam.visibility = GONE
                binding.rvOther.visibility = GONE
                onRequest("SolveProcessList")
            }
            R.id.tv_team -> {
                processType = 1
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = GONE
                binding.rvTeam.visibility = VISIBLE
                binding.rvOther.visibility = GONE
                onRequest("TeamProcessList")
            }
            R.id.tv_other -> {
                processType = 2
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.rvSolve.visibility = GONE
                binding.rvTeam.visibility = GONE
                binding.rvOther.visibility = VISIBLE
                onRequest("OtherProcessList")
            }
            R.id.iv_solveAdd -> {
                val stringArray=resources.getStringArray(R.array.solveTypeAdd)
                val dialog=AlertDialog.Builder(this)
                // The index chosen in R.array.solveTypeAdd is sent as the solve type. Index 4 is
                // the summary type that isSummary tracks, so it is refused while a summary exists.
                dialog.setItems(stringArray) { _: DialogInterface?, which: Int ->
                    processType=0
                        if (which==4&&isSummary){
                            Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show()
                        }else{
                            val intent5 = Intent()
                            intent5.putExtra("solveTypeId", which)
                            intent5.putExtra("solveTypeName", stringArray[which])
                            intent5.putExtra("relevanceId", spotTaskId)
                            intent5.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK)
                            intent5.setClass(this, SolveAddActivity::class.java)
                            startActivity(intent5)
                        }

                }
                dialog.show()
            }
            R.id.iv_teamAdd -> {
                val stringArray=resources.getStringArray(R.array.team)
                val dialog=AlertDialog.Builder(this)
                dialog.setItems(stringArray) { _: DialogInterface?, which: Int ->
                    processType=1
                    val intent5 = Intent()
                    intent5.putExtra("teamType", which)
                    intent5.putExtra("relevanceId", spotTaskId)
                    intent5.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK)
                    intent5.setClass(this, TeamAddActivity::class.java)
                    startActivity(intent5)
                }
                dialog.show()
            }
            R.id.iv_otherAdd -> {
                val stringArray=resources.getStringArray(R.array.other)
                val dialog=AlertDialog.Builder(this)
                dialog.setItems(stringArray) { _: DialogInterface?, which: Int ->
                    processType=2
                    val intent5 = Intent()
                    // Other types are numbered from 1, so the first array item sends otherTypeId
                    // 1.
                    intent5.putExtra("otherTypeId", which+1)
                    intent5.putExtra("otherTypeName", stringArray[which])
                    intent5.putExtra("relevanceId", spotTaskId)
                    intent5.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK)
                    intent5.setClass(this, OtherAddActivity::class.java)
                    startActivity(intent5)
                }
                dialog.show()
            }
            R.id.ll_expectTime -> expectTime()
            // Confirming sends the task cancel request; a "delete" result then closes the page.
            R.id.tv_cancel -> {
                val builder = AlertDialog.Builder(this).setTitle(R.string.dialog_title_notice)
                        .setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int -> pSubmit.passQualityTaskCancelForSubmit(spotTaskId) }
                        .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                builder.create()
                builder.show()
            }
            R.id.tv_close ->{
                // Closing needs at least one type-2 solve entry, as computed from the last solve
                // response. Otherwise only a toast is shown.
                if (isClose){
                    val builder = AlertDialog.Builder(this).setTitle(R.string.dialog_title_notice)
                            .setMessage("是否确认关闭")
                            .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int -> pSubmit.passQualityTaskFinishForSubmit(spotTaskId) }
                            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    builder.create()
                    builder.show()
                }else{
                    Toast.makeText(this, "请填写执行实施", Toast.LENGTH_SHORT).show()
                }
            }
            // Opens the comment screen for this task; the count is refreshed by the commentList
            // reload in onRestart.
            R.id.ll_comment -> {
                val intent = Intent()
                intent.putExtra("relevanceId", spotTaskId)
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK)
                intent.setClass(this, CommentActivity::class.java)
                startActivity(intent)
            }
            R.id.ll_telephone->{
                val intent=Intent()
                intent.setClass(this, PersonActivity::class.java)
                startActivity(intent)
            }
            // Opens the linked plan in QualityInfoActivity with change set to false and inWork set
            // to 1, and passes assignId even when it is null.
            R.id.tv_assign_no->{
                val intent = Intent()
                intent.putExtra("spotId", assignId)
                intent.putExtra("change",false)
                intent.putExtra("inWork",1)
                intent.setClass(this, QualityInfoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens a year-month-day picker and submits the chosen date as the new expected time. The
     * start date and the earliest date are now, or the task's creation time when there is no
     * initial deadline. There is no latest date.
     */
    private fun expectTime() {
        try {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            if (expectTime == null) {
                // Parses only the yyyy-MM-dd HH:mm prefix of createTime. A ParseException skips
                // the picker entirely and reaches the catch below.
                val date: Date = dateFormat.parse(createTime!!)!!
                calendar.time = date
            }
            val builder = TimePickerBuilder(this) { date: Date?, _: View? -> pSubmit.passQualityTaskUpdateForSubmit(spotTaskId, date) }
                    .setDate(calendar)
            // pvTime is assigned by build() before the custom buttons can be clicked, so their
            // handlers can use it. Finish calls returnData, which fires the submit callback, and
            // then dismisses the picker.
            pvTime = builder.setRangDate(calendar, null ).setLayoutRes(R.layout.layout_timepick) { v: View ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    pvTime.returnData()
                    pvTime.dismiss()
                }
                tvCancel.setOnClickListener { pvTime.dismiss() }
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_spot, menu)
        return true
    }

    /**
     * The fault, safety and tool-mold items each open an add screen linked to this task; home
     * closes the page. The superclass result is always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent()
        intent.putExtra("relevanceId", spotTaskId)
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY_TASK)
        when (item.itemId) {
            R.id.toolbar_fault -> {
                intent.setClass(this, FaultAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_safety -> {
                intent.setClass(this, SafetyAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_toolMold -> {
                intent.setClass(this, ToolMoldAddActivity::class.java)
                startActivity(intent)
            }
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
