/*
 * Shows the detail page of one exception work order, picked by the "id" extra, and lets the
 * signed-in user act on it. onCreate wires the click targets, builds the four list adapters and
 * asks for the comment count. onResume asks for the basic "info" record. Every reply comes back
 * through vDataForResult under the same type string that onRequest used. The info reply fills the
 * header, sets the role flags and the order state, and then requests the list of whichever tab
 * processType selects. Submit replies arrive in vSubmitForResult, which shows a toast and then
 * re-requests data or closes the page.
 */
package com.solteno.view.mainPage.workPage.exceptionPage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvAlarmLevelAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.adapter.RvSolveProcessAdapter
import com.solteno.adapter.RvTeamProcessAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.AlarmBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.ExceptionManageListBean
import com.solteno.bean.SolveProcessBean
import com.solteno.bean.TeamProcessBean
import com.solteno.databinding.ActivityExceptionDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.NiceDialogUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.workPage.OtherAddActivity
import com.solteno.view.mainPage.workPage.SolveAddActivity
import com.solteno.view.mainPage.workPage.TeamAddActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.resultPage.ResultActivity
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @description 异常事件详情
 */
class ExceptionDataActivity : BaseActivity(), IBaseDataView, IBaseSubmitView, View.OnClickListener {
    /**
     * Read from the "id" extra, and 0 when the extra is absent. It is sent with every request and
     * passed as "relevanceId" to every screen that adds data to this order.
     */
    private var infoId = 0 //主键id
    /**
     * Read from SpUtil key "uid", with 0 as the default. It is compared with the creator and
     * recipient uids in the replies to set the role flags here and on list entries.
     */
    private var uidLogin: Int? = 0 //本人Uid
    private var isCreatePerson = false //是否创建人
    private var isReceivePerson = false //是否接收人
    private var isSolveReceivePerson = false //是否解决方案接收人
    /**
     * Cleared at the start of each solve list reply and set again if any entry has type 4. While
     * it is true, option 4 of the solve add menu is refused with a toast.
     */
    private var isSummary = false //是否填写了总结经验

    /**
     * Each of these time strings is cut with substring() for display. createTime needs at least 16
     * characters and the deadlines need at least 10, or substring throws.
     */
    private var createTime: String? = null //创建时间
    private var finishTime: String? = null //完成时间
    private var expectTime: String? = null //期望时间
    private var defaultTime: String? = null //默认时间
    private var delayTime: String? = null //延期时间
    /**
     * Holds the cause code from the latest info reply. Solve entries of type 4 get it copied in,
     * so those entries show whatever info reply came last.
     */
    private var causeCode: String? = null //原因编码
    /**
     * Stays null until the first info reply arrives. Value 0 enables the action buttons. Value 1
     * makes item actions show a finished toast. Any other value does nothing in the item handlers.
     */
    private var state: Int? = null //工单状态

    /**
     * Built anew on every call to expectTime(). Its custom buttons refer to this field, so it must
     * be assigned before the picker is shown.
     */
    private lateinit var pvTime: TimePickerView //时间选择器
    /**
     * Both presenters receive this activity as their view. Results come back through
     * vSubmitForResult and vDataForResult, tagged with a type string.
     */
    private val pSubmit = SubmitPresenter(this) //提交控制器
    private val pGetData = GetDataPresenter(this) //请求数据控制器
    private lateinit var mPhotoDescribeAdapter: RvPhotoAdapter //问题描述照片适配器
    private lateinit var mSolveProcessAdapter: RvSolveProcessAdapter //解决方案适配器
    private lateinit var mTeamProcessAdapter: RvTeamProcessAdapter //团队处理适配器
    private lateinit var mAlarmLevelAdapter: RvAlarmLevelAdapter //手动触发适配器
    /**
     * Selects which list is shown and refreshed: 0 is solve, 1 is team and 2 is other/alarm. A tab
     * tap sets it, and so does picking an entry in an add menu. Because the info reply reloads the
     * list named here, returning from an add screen refreshes that tab.
     */
    private var processType = 0 //流程分类

    private lateinit var binding: ActivityExceptionDataBinding
    /**
     * Each list has three views: loading, no data and error. They are inflated once and swapped in
     * as the adapter's empty view.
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
     * Read from SpUtil key "tipWorkOperate", with false as the default. When it is false, every
     * item action shows the view-only toast instead of acting.
     */
    private var operate = false //操作权限

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("异常管理详情")
        setSupportActionBar(binding.toolbar)
        // A missing "id" extra leaves infoId at 0, and every request is then sent for id 0.
        infoId = intent.getIntExtra("id", 0)
        uidLogin = SpUtil.getSP("uid", 0)
        // Both SpUtil values are read once here. A change made while the page is open is not seen
        // until the activity is created again.
        operate = SpUtil.getSP("tipWorkOperate", false)


        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.ivSolveAdd.setOnClickListener(this)
        binding.ivTeamAdd.setOnClickListener(this)
        binding.ivOtherAdd.setOnClickListener(this)
        binding.tvClose.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        binding.llTelephone.setOnClickListener(this)
        binding.tvSolve.setOnClickListener(this)
        binding.tvTeam.setOnClickListener(this)
        binding.tvOther.setOnClickListener(this)
        // This listener is always set. onClick still checks the state and the role before the
        // picker opens.
        binding.llExpectTime.setOnClickListener(this)

        // Turning off nested scrolling on each list leaves the scrolling to its parent container.
        binding.rvPhotoDescribe.isNestedScrollingEnabled = false
        binding.rvSolve.isNestedScrollingEnabled = false
        binding.rvTeam.isNestedScrollingEnabled = false
        binding.rvOther.isNestedScrollingEnabled = false

        // Order matters here. The empty views and adapters must exist before any request, because
        // onRequest and the reply handlers use these lateinit fields.
        initBaseView()
        initAdapter() //初始化适配器
        // The comment count is requested only once, when the page is created. The info record is
        // requested in onResume instead.
        onRequest("commentList") //评论请求
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate and again whenever a launched screen returns. The header and the
        // active list therefore reload after any add or edit done elsewhere.
        onRequest("info") //基本信息请求
    }

    /**
     * 初始化基础view
     */
    private fun initBaseView() {
        // The parent is passed only to supply layout parameters, and attachToRoot is false. The
        // adapter decides when each view is shown.
        solveLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvSolve.parent as ViewGroup, false)
        solveNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvSolve.parent as ViewGroup, false)
        solveErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvSolve.parent as ViewGroup, false)
        solveErrorView.setOnClickListener { onRequest("SolveProcessList") }

        teamLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTeam.parent as ViewGroup, false)
        teamNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvTeam.parent as ViewGroup, false)
        teamErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvTeam.parent as ViewGroup, false)
        solveErrorView.setOnClickListener { onRequest("TeamProcessList") }

        otherLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvOther.parent as ViewGroup, false)
        otherNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvOther.parent as ViewGroup, false)
        otherErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvOther.parent as ViewGroup, false)
        solveErrorView.setOnClickListener { onRequest("AlarmList") }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        //1.问题描述图片
        binding.rvPhotoDescribe.layoutManager = GridLayoutManager(this, 4)
        mPhotoDescribeAdapter = RvPhotoAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhotoDescribe.adapter = mPhotoDescribeAdapter

        //2.解决方案
        binding.rvSolve.layoutManager = LinearLayoutManager(this)
        mSolveProcessAdapter = RvSolveProcessAdapter(R.layout.item_rv_solve_process, ArrayList())
        binding.rvSolve.adapter = mSolveProcessAdapter

        //3.团队处理
        binding.rvTeam.layoutManager = LinearLayoutManager(this)
        mTeamProcessAdapter = RvTeamProcessAdapter(R.layout.item_rv_team_process, ArrayList())
        binding.rvTeam.adapter = mTeamProcessAdapter

        //4.其他预警
        binding.rvOther.layoutManager = LinearLayoutManager(this)
        mAlarmLevelAdapter = RvAlarmLevelAdapter(ArrayList())
        binding.rvOther.adapter = mAlarmLevelAdapter
    }

    /**
     * 发送请求
     */
    private fun onRequest(type: String) {
        // Each key matches a branch in vDataForResult, and an unknown key does nothing. The three
        // list keys first set the loading view as the empty view, which shows until the reply
        // replaces it.
        when (type) {
            "info" -> pGetData.passExceptionManageForData(infoId) //基本信息请求

            "SolveProcessList" -> {
                mSolveProcessAdapter.setEmptyView(solveLoadingView)  //解决方案请求
                pGetData.passSolveProcessForList(infoId, 47)
            }

            "TeamProcessList" -> {
                mTeamProcessAdapter.setEmptyView(teamLoadingView)  //团队处理请求
                pGetData.passTeamProcessForList(infoId, 47)
            }

            "AlarmList" -> {
                mAlarmLevelAdapter.setEmptyView(otherLoadingView)  //手动触发请求
                pGetData.passAlarmRecorderForData(infoId, 47)
            }

            "commentList" -> pGetData.passCommentForList(infoId, 47) //评论请求
        }
    }

    /**
     * 监听返回
     */
    override fun vDataForResult(jsonStr: String, type: String?) {
        // A fresh Gson instance is built for each reply. Every branch parses jsonStr into the
        // shape it expects.
        val gson = GsonBuilder().create()
        when (type) {
            "info" -> { //0.基本信息
                val exceptionManageListBean = gson.fromJson(jsonStr, ExceptionManageListBean::class.java)
                state = exceptionManageListBean.status //工单状态
                val createUid = exceptionManageListBean.createUid //创建者uid
                val createUserName = exceptionManageListBean.createUserName //创建者姓名
                var createUserBranch = exceptionManageListBean.createUserBranch //创建者部门
                if (createUserBranch == null) createUserBranch = "无部门" //如果没有部门给无部门
                val recipientUid = exceptionManageListBean.recipientUid //接收者uid
                val recipientUserName = exceptionManageListBean.recipientUserName //接收者姓名
                val recipientUserBranch = exceptionManageListBean.recipientUserBranch //接收者部门
                createTime = exceptionManageListBean.createTime //创建时间
                expectTime = exceptionManageListBean.initialDeadline //期望时间
                defaultTime = exceptionManageListBean.defaultDeadline //默认时间
                delayTime = exceptionManageListBean.deadline //延期时间
                finishTime = exceptionManageListBean.endTime //完成时间

                val firstExceptionTypeName = exceptionManageListBean.firstExceptionTypeName
                val secondExceptionTypeName = exceptionManageListBean.secondExceptionTypeName
                // Missing names become "无". For example, first "A" and second null give "A | 无".
                val describeType = "${firstExceptionTypeName ?: "无"} | ${secondExceptionTypeName ?: "无"}" //问题描述类型
                val remark = exceptionManageListBean.remark //问题描述

                causeCode = exceptionManageListBean.causeType //原因编码
                val stateArray = resources.getStringArray(R.array.state)
                // %08d pads the id with zeros to eight digits, so id 123 shows as "EM00000123".
                binding.tvNo.text = String.format("EM%08d", exceptionManageListBean.id)
                binding.tvDescribeType.text = describeType
                // The state value is used as an index into R.array.state, so it must be non-null
                // and within that array's length.
                binding.tvState.text = stateArray[state!!]
                // With name "A" and branch null this gives "A". With branch "B" it gives "A / B".
                binding.tvReceivePerson.text = String.format("%s%s", recipientUserName, if (recipientUserBranch != null) " / $recipientUserBranch" else "") //处理人
                binding.tvCreatePerson.text = String.format("%s / %s", createUserName, createUserBranch) //创建人
                // The first 16 characters keep the "yyyy-MM-dd HH:mm" part and drop anything that
                // follows.
                binding.tvCreateTime.text = createTime!!.substring(0, 16) //创建时间
                binding.tvDevice.text = exceptionManageListBean.relevanceValue ?: "无" //设备名称
                binding.tvDescribe.text = String.format("\"%s\"", remark) //问题描述
                if (finishTime != null) { //完成时间
                    binding.llFinishTime.visibility = View.VISIBLE
                    binding.tvFinishTime.text = finishTime!!.substring(0, 16)
                }
                // The expected date shows initialDeadline if present, otherwise defaultDeadline,
                // cut to the 10-character date. If both are null, the text is set to null.
                if (expectTime != null) { //期望时间
                    binding.tvExpectTime.text = expectTime?.substring(0, 10)
                } else binding.tvExpectTime.text = defaultTime?.substring(0, 10)
                // The delay row appears only when deadline exists and differs from
                // initialDeadline. Like the finish row, it is only ever made visible here and
                // never hidden again.
                if (delayTime != null && delayTime != expectTime) { //延期时间
                    binding.llDelayTime.visibility = View.VISIBLE
                    binding.tvDelayTime.text = delayTime!!.substring(0, 10)
                }

                // These flags are set again from every info reply.
                isCreatePerson = uidLogin == createUid //是否创建者
                isReceivePerson = uidLogin == recipientUid //是否接收者
                // A recipient of an open order (state 0) gets the expected-time edit icon even
                // when operate is false.
                if (isReceivePerson && state == 0) { //是接收者
                    binding.ivExpectTime.visibility = View.VISIBLE //接收者
                    binding.llExpectTime.setOnClickListener(this)
                }
                //1.问题描述图片
                mPhotoDescribeAdapter.setList(exceptionManageListBean.imgList)
                // The listener captures this reply's bean. Each info reply replaces it, so taps
                // always open images from the latest record.
                mPhotoDescribeAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("url", exceptionManageListBean.imgList[position].url)
                    intent.setClass(this, PreviewActivity::class.java)
                    startActivity(intent)
                }
                //2.状态判断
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
                // With operate on and state 0, the creator gets both close and cancel, and the
                // recipient gets close. Any user in this case gets the expected-time icon and the
                // solve and team add icons.
                if (operate && state == 0) {
                    if (isCreatePerson) {
                        binding.tvClose.visibility = View.VISIBLE
                        binding.tvCancel.visibility = View.VISIBLE
                    }
                    if (isReceivePerson) binding.tvClose.visibility = View.VISIBLE
                    binding.ivExpectTime.visibility = View.VISIBLE
                    binding.ivSolveAdd.visibility = View.VISIBLE
                    binding.ivTeamAdd.visibility = View.VISIBLE
                }

                // Every info reply reloads the list of the active tab. Any action that re-requests
                // info therefore also refreshes that list.
                when (processType) {
                    0 -> { //解决方案
                        binding.rvSolve.visibility = View.VISIBLE  //解决方案
                        binding.rvTeam.visibility = View.GONE
                        binding.rvOther.visibility = View.GONE
                        onRequest("SolveProcessList")
                    }

                    1 -> { //团队处理
                        binding.rvSolve.visibility = View.GONE
                        binding.rvTeam.visibility = View.VISIBLE
                        binding.rvOther.visibility = View.GONE
                        onRequest("TeamProcessList")
                    }

                    2 -> { //简单事件
                        binding.rvSolve.visibility = View.GONE
                        binding.rvTeam.visibility = View.GONE
                        binding.rvOther.visibility = View.VISIBLE
                        onRequest("AlarmList")
                    }
                }
            }

            "SolveProcessList" -> { //1.解决方案
                // A TypeToken is needed so Gson can read the JSON array into a typed ArrayList.
                val solveProcessTypeToken = object : TypeToken<ArrayList<SolveProcessBean?>?>() {}.type
                val solveProcessList = gson.fromJson<ArrayList<SolveProcessBean>>(jsonStr, solveProcessTypeToken)
                // The flag is cleared before scanning. If the summary entry has been deleted, the
                // add menu accepts a new summary again.
                isSummary = false
                if (solveProcessList.isEmpty()) {
                    mSolveProcessAdapter.setEmptyView(solveNotDataView)
                    mSolveProcessAdapter.setList(null)
                } else {
                    // Pass one collects the ids of types 0 to 3 in server order. Pass two marks
                    // the first entry of each type with titleVisibility. For example, types
                    // [0,0,1,4] with ids [5,6,7,8] mark ids 5, 7 and 8; the type 4 entry is marked
                    // in pass one.
                    val oneList = ArrayList<Int?>()
                    val twoList = ArrayList<Int?>()
                    val threeList = ArrayList<Int?>()
                    val fourList = ArrayList<Int?>()
                    for (i in 0 until solveProcessList.size) {
                        when (solveProcessList[i].type) {
                            0 -> oneList.add(solveProcessList[i].id)
                            1 -> twoList.add(solveProcessList[i].id)
                            2 -> threeList.add(solveProcessList[i].id)
                            3 -> fourList.add(solveProcessList[i].id)
                            4 -> {
                                isSummary = true //是否填写了总结经验
                                solveProcessList[i].titleVisibility = true //显示第几步+总结经验
                                solveProcessList[i].causeType = causeCode
                            }
                        }
                        // These per-entry role flags are set only when the uids match and are
                        // never cleared here. Values that came from the JSON stay as they are.
                        if (uidLogin == solveProcessList[i].createUid) solveProcessList[i].createPerson = true //是否创建人
                        if (uidLogin == solveProcessList[i].recipientUid) solveProcessList[i].receivePerson = true //是否接收人
                    }

                    for (j in 0 until solveProcessList.size) {
                        when (solveProcessList[j].type) {
                            0 -> if (!oneList.isEmpty() && solveProcessList[j].id == oneList[0]) solveProcessList[j].titleVisibility = true
                            1 -> if (!twoList.isEmpty() && solveProcessList[j].id == twoList[0]) solveProcessList[j].titleVisibility = true
                            2 -> if (!threeList.isEmpty() && solveProcessList[j].id == threeList[0]) solveProcessList[j].titleVisibility = true
                            3 -> if (!fourList.isEmpty() && solveProcessList[j].id == fourList[0]) solveProcessList[j].titleVisibility = true
                        }
                    }
                    mSolveProcessAdapter.setList(solveProcessList)
                }
                //解决方案：确定 不确定 完成 总结经验 删除
                mSolveProcessAdapter.addChildClickViewIds(R.id.btn_ok, R.id.btn_unOk, R.id.btn_finish, R.id.tv_result, R.id.iv_delete)
                mSolveProcessAdapter.setOnItemChildClickListener { _, view, position ->
                    val solveProcessId: Int? = solveProcessList[position].id
                    val solveProcessState = solveProcessList[position].status
                    val usParticipatedUid = solveProcessList[position].recipientUid

                    // The flag comes from the tapped entry and is passed on to ResultActivity.
                    isSolveReceivePerson = uidLogin == usParticipatedUid //是否是解决方案接收人

                    // Viewing the summary is allowed whatever the operate flag and the state. It
                    // passes the entry id, the order state and the recipient flag.
                    if (view.id == R.id.tv_result) { //查看总结经验
                        val intent_result = Intent()
                        intent_result.putExtra("id", solveProcessId!!)
                        // The cast selects the Serializable overload of putExtra, because state is
                        // a nullable Int.
                        intent_result.putExtra("state", state as Serializable?)
                        intent_result.putExtra("isSolveReceivePerson", isSolveReceivePerson)
                        intent_result.setClass(this, ResultActivity::class.java)
                        startActivity(intent_result)
                        return@setOnItemChildClickListener
                    }

                    // Gating order: operate off shows the view-only toast. With operate on, state
                    // 0 allows the actions and state 1 shows the finished toast.
                    if (operate) {
                        when (state) {
                            0 -> when (view.id) {
                                // btn_ok and btn_finish both submit operate code 1, and btn_unOk
                                // submits code 2. Each one asks for confirmation first.
                                R.id.btn_ok -> {
                                    AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认OK？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                dialog.dismiss()
                                            }
                                            .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                pSubmit.passSolveOperateForSubmit(solveProcessId, 1)
                                            }
                                            .show()
                                }

                                R.id.btn_unOk -> {
                                    AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认NOK？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                dialog.dismiss()
                                            }
                                            .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                pSubmit.passSolveOperateForSubmit(solveProcessId, 2)
                                            }
                                            .show()
                                }

                                R.id.btn_finish -> {
                                    AlertDialog.Builder(this)
                                            .setTitle("注意")
                                            .setMessage("是否确认完成？")
                                            .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                dialog.dismiss()
                                            }.setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                pSubmit.passSolveOperateForSubmit(solveProcessId, 1)
                                            }
                                            .show()
                                }

                                // Deleting is allowed only for an entry whose own status is 0.
                                // Status 1 shows a toast, and other values do nothing.
                                R.id.iv_delete -> {
                                    when (solveProcessState) {
                                        0 -> {
                                            AlertDialog.Builder(this)
                                                    .setTitle("注意")
                                                    .setMessage("是否确认删除？")
                                                    .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                        dialog.dismiss()
                                                    }.setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                        pSubmit.passSolveDeleteForSubmit(solveProcessId)
                                                    }
                                                    .show()
                                        }

                                        1 -> Toast.makeText(this, "事件已完成，不能删除", Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }

                            1 -> Toast.makeText(this, "事件已完成，不能操作", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }

            }

            "TeamProcessList" -> { //2.团队处理
                // The team reply is one object with userList and logList. An empty logList shows
                // the no-data view even if userList has entries.
                val teamProcessBean = gson.fromJson(jsonStr, TeamProcessBean::class.java)
                if (teamProcessBean.logList.isEmpty()) {
                    mTeamProcessAdapter.setEmptyView(teamNotDataView)
                    mTeamProcessAdapter.setList(null)
                } else {
                    // Each user entry is joined to log entries with an equal createTime string.
                    // Name, branch and remark are copied from the last match. The operate flag is
                    // true when that user's uid equals the login uid. Users with no match are left
                    // unchanged.
                    for (i in 0 until teamProcessBean.userList.size) {
                        for (j in 0 until teamProcessBean.logList.size) {
                            if (teamProcessBean.userList[i].createTime == teamProcessBean.logList[j].createTime) {
                                val createUserName = teamProcessBean.logList[j].createUserName
                                val createUserBranch = teamProcessBean.logList[j].createUserBranch
                                val remark = teamProcessBean.logList[j].remark
                                teamProcessBean.userList[i].createUserName = createUserName
                                teamProcessBean.userList[i].createUserBranch = createUserBranch
                                teamProcessBean.userList[i].remark = remark
                                teamProcessBean.userList[i].operate = uidLogin == teamProcessBean.userList[i].uid
                            }
                        }
                    }
                    mTeamProcessAdapter.setList(teamProcessBean.userList)
                    // The click ids and the listener are set only when logList has entries. The
                    // listener captures this reply's bean.
                    mTeamProcessAdapter.addChildClickViewIds(R.id.btn_refuse, R.id.btn_agree)
                    mTeamProcessAdapter.setOnItemChildClickListener { _, view, position ->
                        if (operate) {
                            val userId = teamProcessBean.userList[position].id
                            val userType = teamProcessBean.userList[position].type
                            when (state) {
                                0 -> when (view.id) {
                                    R.id.btn_agree -> {
                                        AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认同意？")
                                                .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                    dialog.dismiss()
                                                }
                                                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                    pSubmit.passTeamOperateForSubmit(userId, infoId, 47, userType, 1)
                                                }.show()
                                    }

                                    R.id.btn_refuse -> {
                                        AlertDialog.Builder(this)
                                                .setTitle("注意")
                                                .setMessage("是否确认拒绝？")
                                                .setNegativeButton("取消") { dialog: DialogInterface, which: Int ->
                                                    dialog.dismiss()
                                                }
                                                .setPositiveButton("确定") { dialog: DialogInterface, which: Int ->
                                                    pSubmit.passTeamOperateForSubmit(userId, infoId, 47, userType, 2)
                                                }
                                                .show()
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

            "AlarmList" -> { //3.简单处理
                // A null levelList is treated as an empty list, so it shows the no-data view.
                val alarmBean = gson.fromJson(jsonStr, AlarmBean::class.java)
                var alarmList = alarmBean.levelList
                if (alarmList == null) alarmList = ArrayList()
                if (alarmList.isEmpty()) {
                    mAlarmLevelAdapter.setEmptyView(otherNotDataView)
                    mAlarmLevelAdapter.setList(null)
                } else {
                    mAlarmLevelAdapter.setList(alarmList)
                }
                // The click id and the listener are set even when the list is empty.
                mAlarmLevelAdapter.addChildClickViewIds(R.id.tv_submit)
                mAlarmLevelAdapter.setOnItemChildClickListener { _, _, position ->
                    if (operate && state == 0) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(R.string.dialog_title_notice).setMessage("是否确认手动触发警报")
                                .setPositiveButton(R.string.confirm) { dialog, which ->
                                    val alarmLevelListBean = mAlarmLevelAdapter.data[position]
                                    pSubmit.passAlarmSendForSubmit(alarmLevelListBean.id)
                                }
                                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                        builder.create()
                        builder.show()
                    } else {
                        Toast.makeText(this, "历史记录中仅供查看，不能操作", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            "commentList" -> { //4.评论
                // Comments are parsed as an untyped list only to count them, including zero.
                val commentListTypeToken = object : TypeToken<ArrayList<Any?>?>() {}.type
                val commentList = gson.fromJson<ArrayList<Any>>(jsonStr, commentListTypeToken)
                // Shows how many elements the array holds; an empty array shows "0".
                binding.tvCommentNum.text = commentList.size.toString() //设置评论数量
            }
        }
    }

    /**
     * 监听提交返回
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        // Handles submit replies by their type string. Each branch shows a toast and then
        // re-requests data or closes the page.
        when (type) {
            "delete" -> { //取消工单
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                // After a successful cancel the page closes; it does not reload first.
                finish()
            }

            "processDelete" -> { //工单流程删除
                Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show()
                // After a delete, tab 0 reloads the solve list and tab 2 reloads the alarm list.
                // Tab 1 has no reload in this branch.
                when (processType) {
                    0 ->  //解决方案刷新
                        onRequest("SolveProcessList")

                    2 ->  //手动触发刷新
                        onRequest("AlarmList")
                }
            }

            "update" -> { //期望时间
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                // Re-requesting info also reloads the active list through the info branch.
                onRequest("info")
            }

            "done" -> { //关闭工单
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Posts an EventBusBean with code 1027 and text "finish" through EventBusUtil
                // before the page closes.
                EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
                finish()
            }

            "aheadSend" -> { //手动触发
                Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show()
                onRequest("AlarmList")
            }

            "receiveResponse", "updateUser" -> { //参与人同意
                // These two types show no toast. They only reload info, which in turn refreshes
                // the active list.
                onRequest("info")
            }
        }
    }

    /**
     * Handles every view registered in onCreate. Some branches open dialogs or screens, and others
     * switch tabs and reload.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Collapses the llHide section and swaps the up arrow for the down arrow. iv_down does
            // the reverse.
            R.id.iv_up -> { //隐藏
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }

            R.id.iv_down -> { //展开
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }

            // The three tab branches follow the same steps. Each sets processType, highlights its
            // tab, shows its list, hides the other two and requests its data.
            R.id.tv_solve -> { //解决方案
                processType = 0
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = View.VISIBLE
                binding.rvTeam.visibility = View.GONE
                binding.rvOther.visibility = View.GONE
                onRequest("SolveProcessList")
            }

            R.id.tv_team -> { //团队处理
                processType = 1
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.rvSolve.visibility = View.GONE
                binding.rvTeam.visibility = View.VISIBLE
                binding.rvOther.visibility = View.GONE
                onRequest("TeamProcessList")
            }

            R.id.tv_other -> { //简单事件
                processType = 2
                binding.tvSolve.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvTeam.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvOther.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.rvSolve.visibility = View.GONE
                binding.rvTeam.visibility = View.GONE
                binding.rvOther.visibility = View.VISIBLE
                onRequest("AlarmList")
            }

            // The chosen index is passed as solveTypeId and its label as solveTypeName. Index 4 is
            // refused while isSummary is true; any other index opens SolveAddActivity with the
            // same extras.
            R.id.iv_solveAdd -> { //添加解决方案
                val solveTypeAdd = resources.getStringArray(R.array.solveTypeAdd)
                val builder = AlertDialog.Builder(this)
                builder.setItems(solveTypeAdd) { dialog: DialogInterface?, i: Int ->
                    processType = 0
                    if (i == 4) {
                        if (isSummary) {
                            Toast.makeText(this, "已填写总结经验，请删除后再添加", Toast.LENGTH_SHORT).show()
                        } else {
                            val intent = Intent()
                            intent.putExtra("solveTypeId", i)
                            intent.putExtra("solveTypeName", solveTypeAdd[i])
                            intent.putExtra("relevanceId", infoId)
                            intent.putExtra("relevanceType", 47)
                            intent.setClass(this, SolveAddActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent()
                        intent.putExtra("solveTypeId", i)
                        intent.putExtra("solveTypeName", solveTypeAdd[i])
                        intent.putExtra("relevanceId", infoId)
                        intent.putExtra("relevanceType", 47)
                        intent.setClass(this, SolveAddActivity::class.java)
                        startActivity(intent)
                    }
                }
                builder.show()
            }

            R.id.iv_teamAdd -> { //添加团队处理
                val teamAdd = resources.getStringArray(R.array.team)
                val builder1 = AlertDialog.Builder(this)
                builder1.setItems(teamAdd) { dialog: DialogInterface?, i: Int ->
                    processType = 1
                    val intent = Intent()
                    intent.putExtra("teamType", i)
                    intent.putExtra("relevanceId", infoId)
                    intent.putExtra("relevanceType", 47)
                    intent.setClass(this, TeamAddActivity::class.java)
                    startActivity(intent)
                }
                builder1.show()
            }

            R.id.iv_otherAdd -> { //添加其他预警
                val other = resources.getStringArray(R.array.other)
                val builder2 = AlertDialog.Builder(this)
                builder2.setItems(other) { dialog: DialogInterface?, i: Int ->
                    processType = 2
                    val intent = Intent()
                    // The ID passed is one more than the menu index, so the first option sends 1.
                    intent.putExtra("otherTypeId", i + 1)
                    intent.putExtra("otherTypeName", other[i])
                    intent.putExtra("relevanceId", infoId)
                    intent.putExtra("relevanceType", 47)
                    intent.setClass(this, OtherAddActivity::class.java)
                    startActivity(intent)
                }
                builder2.show()
            }

            // Asks for confirmation before submitting the close. A successful reply comes back as
            // "done".
            R.id.tv_close -> { //关闭工单
                val builder2_close = AlertDialog.Builder(this)
                builder2_close.setTitle(R.string.dialog_title_notice).setMessage("是否确认关闭")
                        .setPositiveButton(R.string.confirm) { dialog, which -> pSubmit.pasExceptionFinishForSubmit(infoId) }
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder2_close.create()
                builder2_close.show()
            }

            // Asks for confirmation before submitting the cancel. A successful reply comes back as
            // "delete".
            R.id.tv_cancel -> { //取消工单
                val builder2_cancel = AlertDialog.Builder(this)
                builder2_cancel.setTitle(R.string.dialog_title_notice).setMessage("是否确认取消，取消后系统将不记录任何数据")
                        .setPositiveButton(R.string.confirm) { dialog, which -> pSubmit.passExceptionCancelForSubmit(infoId) }
                        .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                builder2_cancel.create()
                builder2_cancel.show()
            }

            R.id.ll_comment -> { //评论
                val intentComment = Intent()
                intentComment.putExtra("relevanceId", infoId)
                intentComment.putExtra("relevanceType", 47)
                intentComment.setClass(this, CommentActivity::class.java)
                startActivity(intentComment)
            }

            R.id.ll_telephone -> { //通讯录
                val intentTelephone = Intent()
                intentTelephone.setClass(this, PersonActivity::class.java)
                startActivity(intentTelephone)
            }

            // The picker opens only for an open order (state 0), and only when operate is on or
            // the user is the recipient.
            R.id.ll_expectTime -> if (state == 0 && (operate || isReceivePerson)) expectTime() //时间弹窗
        }
    }

    /**
     * 期望时间弹窗
     */
    private fun expectTime() {
        // ParseException from parsing createTime is caught here. The picker is then not shown.
        try {
            val selectedDate = Calendar.getInstance()
            // The pattern expects createTime to begin with "yyyy-MM-dd HH:mm", the same form shown
            // in the header.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            // The start date is now, unless expectTime is null and createTime parses, in which
            // case it is the creation time. The same date is the start of the allowed range.
            if (expectTime == null && createTime != null) {
                val createDate = sdf.parse(createTime!!)
                if (createDate != null) selectedDate.time = createDate
            }
            val endDate = null
            // The callback submits the chosen date. Its "update" reply reloads info, which redraws
            // the expected date.
            pvTime = TimePickerBuilder(this) { date, v ->
                pSubmit.passExceptionUpdateForSubmit(infoId, date)
            }
                    .setDate(selectedDate)
                    .setRangDate(selectedDate, endDate)
                    .setLayoutRes(R.layout.layout_timepick) { v ->
                        val btnFinish = v.findViewById<TextView>(R.id.tv_finish)
                        val btnCancel = v.findViewById<TextView>(R.id.tv_cancel)
                        // Finish calls returnData(), which runs the submit callback, and then
                        // closes the picker. Cancel only closes it.
                        btnFinish.setOnClickListener {
                            pvTime.returnData()
                            pvTime.dismiss()
                        }
                        btnCancel.setOnClickListener { pvTime.dismiss() }
                    }
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .isCenterLabel(true) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setLineSpacingMultiplier(2.0f)
                    .setDividerType(WheelView.DividerType.WRAP)
                    .setDividerColor(Color.GRAY)
                    .isDialog(true) // 默认设置false ，内部实现将DecorView 作为它的父控件。
                    .build()
            pvTime.show()
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Every error is shown in one alert dialog, whatever the request type.
     */
    override fun showErrorToast(t: String, type: String?) {
        NiceDialogUtil.showAlertDialog(this, t, true, null)
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar home arrow closes the page. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
