/*
 * Shows one layered review task, fetched by reviewExamineId, and lets the viewer finish, abandon
 * or reassign it. onCreate reads the intent and SharedPreferences, builds the list, then asks
 * GetDataPresenter for "info". vDataForResult parses the reply into three tab lists and the result
 * counters, then sets buttons by state and by whether the viewer is the reviewer or helper. Button
 * actions go through SubmitPresenter as "update" or "done". vSubmitForResult either reloads "info"
 * or posts an event and closes. onRestart reloads "info" too, so the screen is redrawn after child
 * pages return.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvReviewListAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivityReviewExamineDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.chartUtil.MPPieChartUtil
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage.ReviewListActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.reviewListPage.ReviewListAddActivity

/**
 * Acts as the view for both presenters: data results arrive in vDataForResult, submit results in
 * vSubmitForResult, and errors and progress through the other IBase overrides.
 */
class ReviewExamineDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivityReviewExamineDataBinding
    /**
     * Login user id read from SharedPreferences key "uid"; vDataForResult compares it with the
     * executor and helper ids.
     */
    private var uidLogin = 0
    private var state = 0//页面状态 0待审核 1已完成 2已废弃 3历史记录
    private var doneState = 0//执行状态,1正常完成,2审核任务作废
    private var reviewPlanId = 0//审核计划Id
    private var layeredProcessId = 0// 分层审核工序id
    private var reviewType = 0// 审核类型 0计划审核 1临时审核
    private var reviewPersonId = 0// 审核执行人Id
    private var helpPersonId: Int? = null//审核协助人Id
    private var doneType = 0// 终止类型
    private var reviewExamineId = 0//分层审核Id
    private var remark = ""//终止备注
    /**
     * Read from key "tipWorkOperate"; together with isChange it gates the helper entry, opening
     * pending items and the finish/close buttons.
     */
    private var operate = false
    private var isChange = true//判断是个人审核页面还是替审页面
    /**
     * Set to true in vDataForResult when the login uid matches the executor or helper; passed to
     * ReviewListActivity.
     */
    private var isReviewPerson = false//判断当前登录人是否为审核人或者协助人
    /**
     * Kept across refreshes so that each "info" reply shows the same tab the user last picked.
     */
    private var clickType = 0//判断列表类型 0工位特性 1质量关注 2生产系统
    /**
     * The three lists are cleared and refilled from every "info" reply, grouped by relevanceType
     * 0, 1 and 2.
     */
    private var mStationList = mutableListOf<ReviewBean.AuditList>()//工位特性
    private var mFollowList = mutableListOf<ReviewBean.AuditList>()//质量关注
    private var mSystemList = mutableListOf<ReviewBean.AuditList>()//生产系统
    private lateinit var notDataView: View//子分层为空布局
    private lateinit var mAdapter: RvReviewListAdapter
    /**
     * Counters by auditResult: ok 0, unOk 1, not 2, correct 3, wait null; all is the total item
     * count. They feed the progress text, the finish check and the pie chart.
     */
    private var ok = 0
    private var unOk = 0
    private var not = 0
    private var wait = 0
    private var correct = 0
    private var all = 0
    /**
     * Both presenters are built with this activity as their view, so their callbacks land in the
     * overrides below.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Item ids in the same order as the matching tab list; a null id is stored as -1.
     */
    private var stationIdList = ArrayList<Int>()
    private var followIdList = ArrayList<Int>()
    private var systemIdList = ArrayList<Int>()
    /**
     * Points at one of the three id lists rather than a copy, so the next refresh clears and
     * refills its content.
     */
    private var reviewIdList = ArrayList<Int>()//点击item返回第二页时上一页、下一页所需id集合

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewExamineDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("分层审核详情")
        setSupportActionBar(binding.toolbar)
        binding.tvStation.setOnClickListener(this)
        binding.tvFollow.setOnClickListener(this)
        binding.tvSystem.setOnClickListener(this)
        binding.llCancel.setOnClickListener(this)
        binding.llHelper.setOnClickListener(this)
        binding.llCalendar.setOnClickListener(this)
        binding.llStatistics.setOnClickListener(this)
        binding.llClose.setOnClickListener(this)
        val intent = intent
        // Falls back to 0 when the extra is missing; that id is used for every request.
        reviewExamineId = intent.getIntExtra("reviewExamineId", 0)
        isChange = intent.getBooleanExtra("change", true)
        // SpUtil returns Any, so the casts assume the stored types are Int and Boolean.
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate = SpUtil.getSP("tipWorkOperate",false) as Boolean
        //operate为true且isChange为true时显示替审入口
        if (operate && isChange) {
            binding.llHelper.visibility = View.VISIBLE
        }
        // notDataView and mAdapter must exist before the first request, because vDataForResult
        // uses both.
        initBaseView()
        initAdapter()
        onRequest("info")
    }

    private fun initBaseView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it as the empty view.
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_process,
            binding.rv.parent as ViewGroup, false
        )
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        // Starts with an empty list; data comes only from vDataForResult.
        mAdapter = RvReviewListAdapter(R.layout.item_rv_review_list,ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * Unknown types do nothing. "update" sends the current helpPersonId. "done" sends doneType,
     * doneState and remark, which callers set just before calling.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> pGetData.passReviewExamineForData(reviewExamineId)
            "update" -> pSubmit.passReviewExamineUpdateForSubmit(reviewExamineId, helpPersonId)
            "done" -> pSubmit.passReviewExamineFinishForSubmit(reviewExamineId, doneType, doneState, remark)
        }
    }

    /**
     * Reloads the task whenever the activity comes back to the front, e.g. after an item was
     * reviewed in ReviewListAddActivity.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
    }

    /**
     * Only "info" replies are handled; the whole screen is rebuilt from the parsed ReviewBean each
     * time.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "info") {
            val gson: Gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, ReviewBean::class.java)
            // The !! reads throw if the reply lacks status, planId, layeredProcessId, type or
            // executorUid.
            state = bean.status!!
            reviewPlanId = bean.planId!!
            layeredProcessId = bean.layeredProcessId!!
            reviewType = bean.type!!
            reviewPersonId = bean.executorUid!!
            val executorUserName = bean.executorUserName//原审核人
            val executorUserBranch = bean.executorUserBranch//原审核人部门
            helpPersonId = bean.helpUid//替审人
            val helpUserName = bean.helpUserName//替审人名称
            val periodType = bean.periodType
            val periodInterval = bean.periodInterval
            val endTime = bean.endTime//结束时间
            val reviewExamineState = resources.getStringArray(R.array.reviewExamineState)//审核任务状态
            val reviewFrequency = resources.getStringArray(R.array.reviewPlanFrequency)//审核间隔
            // The id is zero-padded to eight digits, so 123 shows as "LA00000123".
            binding.tvNo.text = String.format("LA%08d",reviewExamineId)
            // With layerValue 2 and listName "A" the title is "L2 A"; without a layer it is just
            // the list name.
            val text = if (bean.layerValue != null) {
                "L${bean.layerValue} ${bean.listName}"
            } else {
                "${bean.listName}"
            }
            binding.tvTitle.text = text
            binding.tvTitle.isSelected = true
            // A task with no plan name is shown as manually assigned.
            binding.tvPlan.text = bean.planName ?: "手动分配"
            // status is used as an index, so it must lie inside the reviewExamineState array.
            binding.tvState.text = reviewExamineState[state]
            binding.tvReceivePerson.text = String.format("%s / %s", executorUserName, executorUserBranch)
            if (helpPersonId == null) {
                binding.llHelpPerson.visibility = View.GONE
            } else {
                binding.llHelpPerson.visibility = View.VISIBLE
                binding.tvHelpPerson.text = helpUserName
            }
            when (bean.type) {
                // periodType indexes reviewPlanFrequency. With interval 2 the text reads "每2"
                // followed by that unit and "审核1次"; without periodType it reads "定期未设置".
                0 -> binding.tvFrequency.text = if (periodType == null) "定期未设置"
                else "每${periodInterval}${reviewFrequency[periodType]}审核1次"
                // A type outside 0 and 1 leaves the frequency text as it was.
                1 -> binding.tvFrequency.text = "单次"
            }
            // Keeps the first 10 characters of planTime, so the string must be at least that long;
            // endTime below needs 16.
            binding.tvExpectTime.text = bean.planTime!!.substring(0, 10)
            // The finish time row is only made visible here and is never hidden on a later
            // refresh.
            if (endTime != null) {
                binding.tvFinishTime.visibility = View.VISIBLE
                binding.tvFinishTime.text = endTime.substring(0, 16)
            }
            //清空数据
            mAdapter.setNewInstance(null)
            // Everything derived from the previous reply is reset so counts and lists are not
            // doubled on refresh.
            mStationList.clear()
            mFollowList.clear()
            mSystemList.clear()
            stationIdList.clear()
            followIdList.clear()
            systemIdList.clear()
            ok = 0
            unOk = 0
            not = 0
            wait = 0
            correct = 0
            //处理质量关注点
            if (bean.qualityFollowList != null){
                // Each quality-follow entry is turned into an AuditList with relevanceType 1 and
                // appended to auditList, so it is counted and lands in the follow tab.
                val size = bean.qualityFollowList!!.size
                if (bean.auditList == null) {
                    // Created when the reply has only quality-follow entries, so they still have a
                    // list to join.
                    bean.auditList = ArrayList()
                }
                for (i in 0 until size){
                    val data = ReviewBean.AuditList()
                    data.id = bean.qualityFollowList!![i].id
                    data.relevanceType = 1
                    data.auditResult = bean.qualityFollowList!![i].auditResult
                    // Follow type 0 becomes auditType 5 and type 1 becomes 6; other types keep the
                    // default auditType.
                    when (bean.qualityFollowList!![i].type){
                        0 -> data.auditType = 5
                        1 -> data.auditType = 6
                    }
                    data.remark = bean.qualityFollowList!![i].remark
                    data.sort = bean.qualityFollowList!![i].sort
                    (bean.auditList as MutableList<ReviewBean.AuditList>).add(data)
                }
            }
            if (bean.auditList != null) {
                val size = bean.auditList!!.size
                // Items without sort are treated as 99 and so fall after lower sort values;
                // sortedBy keeps ties in their original order.
                val data = bean.auditList!!.sortedBy {
                    it.sort ?: 99
                }
                for (i in 0 until size) {
                    // Counting uses the unsorted list and grouping uses the sorted one; the totals
                    // are the same either way. Results outside 0..3 are counted in no bucket.
                    when (bean.auditList!![i].auditResult) {
                        null -> wait += 1
                        0 -> ok += 1
                        1 -> unOk += 1
                        2 -> not += 1
                        3 -> correct += 1
                    }
                    // An item whose relevanceType is not 0, 1 or 2 is still part of all but shows
                    // in no tab.
                    when (data[i].relevanceType) {
                        0 -> {
                            mStationList.add(data[i])
                            stationIdList.add(data[i].id ?: -1)
                        }
                        1 -> {
                            mFollowList.add(data[i])
                            followIdList.add(data[i].id ?: -1)
                        }
                        2 -> {
                            mSystemList.add(data[i])
                            systemIdList.add(data[i].id ?: -1)
                        }
                    }
                }
            }
            //计算各项总数
            if (bean.auditList != null) {
                // Total includes the converted quality-follow items.
                all = bean.auditList!!.size
            }
            //已处理项=所有检查点-待处理项
            binding.tvNum.text = (all - wait).toString()
            // With 12 items of which 3 await review the text reads "9" and "/12".
            binding.tvAllNum.text = "/$all"
            //判断是否有未审核项
            if (wait > 0) {
                // Gray while any item still awaits review; the same wait check blocks the finish
                // action in onClick.
                binding.llCancel.setBackgroundResource(R.drawable.shape_fill_gray_12)
            } else {
                binding.llCancel.setBackgroundResource(R.drawable.square_fill_blue_12)
            }
            // Tab labels carry the item count of each group.
            binding.tvStation.text = "工位特性(${mStationList.size})"
            binding.tvFollow.text = "质量关注(${mFollowList.size})"
            binding.tvSystem.text = "生产系统(${mSystemList.size})"
            // Re-shows the tab chosen in clickType; an empty group shows notDataView instead.
            when (clickType) {
                0 -> {
                    if (mStationList.isEmpty()) {
                        mAdapter.setEmptyView(notDataView)
                        mAdapter.setNewInstance(null)
                    } else {
                        // The id list follows the shown tab so the add page can step through its
                        // ids.
                        reviewIdList = stationIdList
                        mAdapter.setNewInstance(mStationList)
                    }
                }
                1 -> {
                    if (mFollowList.isEmpty()) {
                        mAdapter.setEmptyView(notDataView)
                        mAdapter.setNewInstance(null)
                    } else {
                        reviewIdList = followIdList
                        mAdapter.setNewInstance(mFollowList)
                    }
                }
                2 -> {
                    if (mSystemList.isEmpty()) {
                        mAdapter.setEmptyView(notDataView)
                        mAdapter.setNewInstance(null)
                    } else {
                        reviewIdList = systemIdList
                        mAdapter.setNewInstance(mSystemList)
                    }
                }
            }
            // Registered again on every refresh, replacing the previous listener; isReviewPerson
            // is read when the item is tapped, after it is set below.
            mAdapter.setOnItemClickListener { _, _, position ->
                if (mAdapter.data[position].auditResult == null){
                    // A pending item opens the entry page only when operate and isChange hold and
                    // the task is still pending (state 0).
                    if (operate && isChange){
                        if (state == 0){
                            val intent = Intent()
                            intent.putExtra("reviewExamineId", reviewExamineId)
                            intent.putExtra("reviewListId", mAdapter.data[position].id)
                            intent.putExtra("layeredProcessId", layeredProcessId)
                            intent.putExtra("reviewListType", mAdapter.data[position].auditType)
                            intent.putExtra("relevanceType",mAdapter.data[position].relevanceType)
                            // The id list and position let the entry page move to the previous or
                            // next item of this tab.
                            intent.putExtra("reviewIdList", reviewIdList)
                            intent.putExtra("position",position)
                            intent.setClass(this, ReviewListAddActivity::class.java)
                            startActivity(intent)
                            Logger.v("relevanceType:${mAdapter.data[position].relevanceType}")
                        }else{
                            Toast.makeText(this,"任务已完成，无法操作",Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(this,"历史记录中,无法操作",Toast.LENGTH_SHORT).show()
                    }
                }else{
                    // Items that already have a result open the detail page, which gets
                    // isReviewPerson and state.
                    val intent = Intent()
                    intent.putExtra("reviewExamineId", reviewExamineId)
                    intent.putExtra("reviewListId", mAdapter.data[position].id)
                    intent.putExtra("layeredProcessId", layeredProcessId)
                    intent.putExtra("reviewListType", mAdapter.data[position].auditType)
                    intent.putExtra("relevanceType",mAdapter.data[position].relevanceType)
                    intent.putExtra("isReviewPerson", isReviewPerson)
                    intent.putExtra("state",state)
                    intent.setClass(this, ReviewListActivity::class.java)
                    startActivity(intent)
                }
            }
            //判断当前登录人是否为审核人或协助人
            if (uidLogin != reviewPersonId) {
                // The viewer counts as reviewer when they are the executor, or the helper when a
                // helper is set.
                if (helpPersonId != null && uidLogin == helpPersonId) {
                    isReviewPerson = true
                }
            } else {
                isReviewPerson = true
            }
            // Abandon reasons used when state is 2.
            val endType = resources.getStringArray(R.array.endType)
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
                    // endType 0 shows the typed remark, or a fallback text when it is null; other
                    // values index the endType array.
                    if (bean.endType != null) {
                        binding.llEnd.visibility = View.VISIBLE
                        if (bean.endType == 0) {
                            binding.tvEndDesc.text = bean.remark ?: "其他原因"
                        } else {
                            binding.tvEndDesc.text = endType[bean.endType!!]
                        }
                    }else{
                        binding.llEnd.visibility = View.GONE
                    }
                }
                3 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_red_12)
                    binding.llEnd.visibility = View.GONE
                }
            }
            // Buttons change only in operable mode. In state 0 they appear for the reviewer or
            // helper; in states 1 to 3 they and the helper entry are hidden.
            if (operate && isChange ){
                when (state) {
                    //待审核状态
                    0 -> if (isReviewPerson) {
                        binding.llCancel.visibility = View.VISIBLE
                        binding.llClose.visibility = View.VISIBLE
                    }
                    //正常完成状态
                    1 -> {
                        binding.llCancel.visibility = View.GONE
                        binding.llClose.visibility = View.GONE
                        binding.llHelper.visibility = View.GONE
                    }
                    //已废弃状态
                    2 -> {
                        binding.llCancel.visibility = View.GONE
                        binding.llClose.visibility = View.GONE
                        binding.llHelper.visibility = View.GONE
                    }
                    //历史记录状态
                    3 -> {
                        binding.llCancel.visibility = View.GONE
                        binding.llClose.visibility = View.GONE
                        binding.llHelper.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * "update" reloads the task so the new helper appears; "done" ends the screen.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "update") {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
            onRequest("info")
        } else if (type == "done") {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
            // Posts event code 1027 with "done" so that listeners can refresh, then closes this
            // screen.
            EventBusUtil.sendEvent(EventBusBean(1027, "done"))
            finish()
        }
    }

    /**
     * The three tab handlers set clickType, highlight the chosen tab and swap the adapter data the
     * same way vDataForResult does.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_station -> {
                clickType = 0
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvSystem.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                if(mStationList.isEmpty()){
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }else{
                    reviewIdList = stationIdList
                    mAdapter.setNewInstance(mStationList)
                }
            }
            R.id.tv_system -> {
                clickType = 2
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvSystem.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                if (mSystemList.isEmpty()){
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }else{
                    reviewIdList = systemIdList
                    mAdapter.setNewInstance(mSystemList)
                }
            }
            R.id.tv_follow -> {
                clickType = 1
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvFollow.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvSystem.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                if (mFollowList.isEmpty()){
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }else{
                    reviewIdList = followIdList
                    mAdapter.setNewInstance(mFollowList)
                }
            }
            // Finishing is refused while any item awaits review.
            R.id.ll_cancel ->
                //存在待检查项时不可关闭
                if (wait > 0) {
                    Toast.makeText(this, "当前分层审核有未审核不可关闭", Toast.LENGTH_SHORT).show()
                } else {
                    // Finishing sends doneType 6 with doneState 1, while every close-dialog option
                    // sends doneState 2.
                    doneType = 6
                    doneState = 1
                    onRequest("done")
                }
            R.id.ll_helper -> {
                val intent = Intent()
                intent.setClass(this, PersonSingleChoiceActivity::class.java)
                // Request code 0; onActivityResult checks only the result code.
                startActivityForResult(intent, 0)
            }
            R.id.ll_close -> {
                // Opens the abandon sheet with its reason choices.
                closeDialog()
            }
            R.id.ll_calendar -> {
                val intent = Intent()
                // The calendar page gets the plan, type and executor from the last "info" reply.
                intent.putExtra("reviewPlanId", reviewPlanId)
                intent.putExtra("reviewType", reviewType)
                intent.putExtra("reviewPersonId", reviewPersonId)
                intent.setClass(this, ReviewCalendarActivity::class.java)
                startActivity(intent)
            }
            R.id.ll_statistics -> {
                // Builds the chart from the counters of the last refresh.
                statisticsDialog()
            }
        }
    }

    /**
     * When the picker returns PERSON_RESULT, its uid becomes the helper and an "update" request is
     * sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // Requires a result intent; a missing "uid" extra sends helper id 0.
            helpPersonId = data!!.getIntExtra("uid", 0)
            onRequest("update")
        }
    }

    /**
     * Any presenter error is shown as a short toast whatever the request type.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; BaseActivity's progress dialog is shown.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar back arrow closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows the counters, the completion rate and a pie chart of the result shares in a dialog.
     */
    private fun statisticsDialog() {
        val view = View.inflate(this, R.layout.layout_dialog_review_statistics, null)
        val pc = view.findViewById<PieChart>(R.id.pc)
        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvUnOk = view.findViewById<TextView>(R.id.tv_unOk)
        val tvCorrect = view.findViewById<TextView>(R.id.tv_correct)
        val tvNot = view.findViewById<TextView>(R.id.tv_not)
        val tvWait = view.findViewById<TextView>(R.id.tv_wait)
        val tvRate = view.findViewById<TextView>(R.id.tv_rate)
        // Each share is count / all; with all 10 and ok 6, okRate is 0.6. A zero count skips the
        // division.
        val okRate = if (ok == 0) 0f else ok.toFloat() / all.toFloat()
        val unOkRate = if (unOk == 0) 0f else unOk.toFloat() / all.toFloat()
        val notRate = if (not == 0) 0f else not.toFloat() / all.toFloat()
        val waitRate = if (wait == 0) 0f else wait.toFloat() / all.toFloat()
        val correctRate = if (correct == 0) 0f else correct.toFloat() / all.toFloat()
        // Completion is (all - wait) / all; all 10 and wait 2 give 0.8, shown as "80.0%". all 0
        // gives 0.
        val rate = if (all == 0) 0f else (all - wait).toFloat() / all.toFloat()
        tvAll.text = all.toString()
        tvOk.text = ok.toString()
        tvUnOk.text = unOk.toString()
        tvCorrect.text = correct.toString()
        tvNot.text = not.toString()
        tvWait.text = wait.toString()
        tvRate.text = String.format("%.1f", rate * 100) + "%"
        val list: ArrayList<HashMap<String, Any>> = ArrayList()
        // Only shares above zero become chart entries, each with its value under "data" and its
        // label under "remark".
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
        if (correctRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = correctRate
            map["remark"] = "已纠正"
            list.add(map)
        }
        if (notRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = notRate
            map["remark"] = "不适用"
            list.add(map)
        }
        if (waitRate > 0) {
            val map = HashMap<String, Any>()
            map["data"] = waitRate
            map["remark"] = "待检查"
            list.add(map)
        }
        // MPPieChartUtil.init draws the chart in pc from the entry list.
        MPPieChartUtil.init(pc, list)
        AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .show()
    }

    /**
     * Bottom sheet of abandon reasons; each option sets doneType and doneState, sends "done" and
     * closes the sheet.
     */
    private fun closeDialog() {
        val view = View.inflate(this, R.layout.layout_dialog_review_examine_close, null)
        val tvOther = view.findViewById<TextView>(R.id.tv_other)
        val tvOut = view.findViewById<TextView>(R.id.tv_out)
        val tvUnClass = view.findViewById<TextView>(R.id.tv_unClass)
        val tvOverTime = view.findViewById<TextView>(R.id.tv_overTime)
        val tvHoliday = view.findViewById<TextView>(R.id.tv_holiday)
        val tvUnYield = view.findViewById<TextView>(R.id.tv_unYield)
        val closeDialog = BottomSheetDialog(this)
        closeDialog.setContentView(view)
        closeDialog.setCancelable(true)
        closeDialog.show()
        // "Other" asks for a typed reason first instead of submitting at once.
        tvOther.setOnClickListener {
            remarkDialog()
            closeDialog.dismiss()
        }
        // Fixed reasons map to doneType 1 to 5, all with doneState 2.
        tvOut.setOnClickListener {
            doneType = 1
            doneState = 2
            onRequest("done")
            closeDialog.dismiss()
        }
        tvUnClass.setOnClickListener {
            doneType = 2
            doneState = 2
            onRequest("done")
            closeDialog.dismiss()
        }
        tvOverTime.setOnClickListener {
            doneType = 3
            doneState = 2
            onRequest("done")
            closeDialog.dismiss()
        }
        tvHoliday.setOnClickListener {
            doneType = 4
            doneState = 2
            onRequest("done")
            closeDialog.dismiss()
        }
        tvUnYield.setOnClickListener {
            doneType = 5
            doneState = 2
            onRequest("done")
            closeDialog.dismiss()
        }
    }

    /**
     * Asks for a free-text reason and submits it with doneType 0 and doneState 2.
     */
    private fun remarkDialog() {
        val remarkDialog = View.inflate(this, R.layout.layout_dialog_close_remark, null)
        val etReason = remarkDialog.findViewById<EditText>(R.id.et_reason)
        val btnCancel = remarkDialog.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = remarkDialog.findViewById<TextView>(R.id.btn_confirm)
        // Uses the framework AlertDialog, unlike the AppCompat one in statisticsDialog.
        val remarkAlert = android.app.AlertDialog.Builder(this).setView(remarkDialog).show()
        btnConfirm.setOnClickListener {
            // A blank or space-only reason keeps the dialog open and sends nothing.
            if (etReason.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请填写取消原因", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Stored in the field because onRequest reads remark when building the "done" request.
            remark = etReason.text.toString().trim()
            doneType = 0
            doneState = 2
            onRequest("done")
            remarkAlert.dismiss()
        }
        // Cancel closes the dialog without submitting; the task stays pending.
        btnCancel.setOnClickListener { remarkAlert.dismiss() }
    }
}
