/*
 * Shows the details of one help request, whose id comes from the "relevanceId" intent extra, and
 * lets the user act on it. onCreate builds the views and adapters, then asks GetDataPresenter for
 * the "info" and "commentList" data. vDataForResult parses those results, fills the screen and
 * copies values into fields that the click and menu handlers read later. Actions go through
 * SubmitPresenter and come back in vSubmitForResult, keyed by a type string. Failures come back in
 * showErrorToast under the same type strings. onRestart repeats both loads so the screen is
 * current after the user returns from a launched screen.
 */
package com.solteno.view.mainPage.workPage.helpPage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvCommentAdapter
import com.solteno.adapter.RvHelpEventLogAdapter
import com.solteno.adapter.RvPersonPhoneAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.HelpTimeDataBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityHelpDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.RelevanceUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity
import com.solteno.view.mainPage.workPage.helpPage.helpAddPage.HelpAddNewActivity
import com.solteno.view.mainPage.workPage.helpPage.helpConductPage.HelperActivity
import com.solteno.view.mainPage.workPage.helpPage.helpFinishPage.HelpReportActivity
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainAddActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity

import java.io.File
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/*
 * 求助详情
 * */
class HelpDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivityHelpDataBinding
    /**
     * Each list has three placeholder views, for loading, no data and error. Each one is handed to
     * its adapter as the empty view for that stage; initBaseView creates them.
     */
    private lateinit var eventLoadingView: View
    private lateinit var eventNotDataView: View
    private lateinit var eventErrorView: View
    private lateinit var commentLoadingView: View
    private lateinit var commentNotDataView: View
    private lateinit var commentErrorView: View
    /**
     * The help request id, read from the launching intent, with 0 when the extra is missing. Every
     * load, submit and launched screen is keyed by it.
     */
    private var relevanceId = 0
    /**
     * The status code from the last info load. It indexes R.array.helpTimeState and picks the
     * status colours, the visible buttons, and whether used time ends at endTime or at the current
     * time.
     */
    private var state = 0
    /**
     * Index into R.array.helpTimeType, taken from the info result's type. It is also passed to the
     * submit calls and the launched screens.
     */
    private var eventTypeId = 0
    private var deviceId: Int? = null
    private var deviceChildId: Int? = null
    private var useTime: Int? = null
    /**
     * Set only by the info result. Handlers that read it, such as complete and the fault and
     * repeat menu items, rely on that load having finished first.
     */
    private lateinit var deviceName: String
    private var deviceChildName: String? = null
    private var remark: String? = null
    private lateinit var createTime: String
    /**
     * The logged-in user id from SharedPreferences key "uid", defaulting to 0. It is compared with
     * the creator and the answer users to decide which buttons appear.
     */
    private var uidLogin: Int? = null
    private lateinit var eventTypeName: String
    /**
     * Either the fault code and fault name joined by a space, or "无" when no code is present. It
     * is copied onto status-1 log entries.
     */
    private lateinit var faultTypeName: String
    /**
     * isFixer, isLaunch and isDone are set to true while the info result is processed. They are
     * then read by the button visibility logic in the same pass.
     */
    private var isFixer = false
    private var isLaunch = false
    private var isDone = false
    private lateinit var mEventAdapter: RvHelpEventLogAdapter
    private lateinit var mCommentAdapter: RvCommentAdapter
    /**
     * Replaced on each info load. The repeat menu item later reads its textInfoList to copy image
     * URLs into the new request.
     */
    private var mHelpTimeDataBean = HelpTimeDataBean()
    /**
     * Rebuilt from answerUserList on each info load. It backs the phone dialog of the event log
     * and is passed whole to HelpAddNewActivity on repeat.
     */
    private val mPersonChoiceItemList: ArrayList<PersonChoiceItemBean> = ArrayList()
    /**
     * Holds the id and URL of each uploaded photo, cleared and refilled on every "upload" result
     * before being posted as a comment.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    private val mTimeConvert = TimeFormatUtil()
    /**
     * Both presenters take this activity as their view. Their results arrive through
     * vDataForResult, vSubmitForResult, showErrorToast and the progress callbacks.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_helpMessage)
        setSupportActionBar(binding.toolbar)
        binding.ivPhoneAdd.setOnClickListener(this)
        binding.ivPhotoAdd.setOnClickListener(this)
        binding.ivCommentAdd.setOnClickListener(this)
        binding.btnHelpCancel.setOnClickListener(this)
        binding.btnHelpComplete.setOnClickListener(this)
        binding.btnHelpArrive.setOnClickListener(this)
        binding.btnHelpAnswer.setOnClickListener(this)
        binding.btnHelpReport.setOnClickListener(this)
        binding.btnHelper.setOnClickListener(this)
        binding.btnHelpDone.setOnClickListener(this)
        // Nested scrolling is turned off on both lists, so they don't do nested scrolling of their
        // own inside the page layout.
        binding.rvEventLog.isNestedScrollingEnabled = false
        binding.rvComment.isNestedScrollingEnabled = false
        uidLogin = SpUtil.getSP("uid", 0)
        relevanceId = intent.getIntExtra("relevanceId", 0)
        // Zero-pads the id to eight digits after "BD", so relevanceId 42 shows as "BD00000042".
        // The complete handler later sends this text as the "no" extra.
        binding.tvNo.text = String.format("BD%08d", relevanceId)
        // These two calls must run before onRequest, which uses the adapters and the placeholder
        // views they create.
        initBaseView()
        initAdapter()
        onRequest("info")
        onRequest("commentList")
        RelevanceUtil(this, relevanceId, RelevanceKey.RELEVANCE_HELP, binding.ivRelevance)
    }

    /**
     * Inflates each placeholder with the list's parent for layout params but without attaching it,
     * so it can be given to setEmptyView. Tapping an error view retries only its own list's load.
     */
    private fun initBaseView() {
        eventLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvEventLog.parent as ViewGroup, false)
        eventNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvEventLog.parent as ViewGroup, false)
        eventErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvEventLog.parent as ViewGroup, false)
        eventErrorView.setOnClickListener { onRequest("info") }
        commentLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvComment.parent as ViewGroup, false)
        commentNotDataView = layoutInflater.inflate(R.layout.item_rv_nocomment, binding.rvComment.parent as ViewGroup, false)
        commentErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvComment.parent as ViewGroup, false)
        commentErrorView.setOnClickListener { onRequest("commentList") }
    }

    /**
     * Both adapters start with empty lists. Rows arrive later through setList in vDataForResult.
     */
    private fun initAdapter() {
        binding.rvEventLog.layoutManager = LinearLayoutManager(this)
        mEventAdapter = RvHelpEventLogAdapter(R.layout.item_rv_help_eventlog2, ArrayList())
        binding.rvEventLog.adapter = mEventAdapter
        binding.rvComment.layoutManager = LinearLayoutManager(this)
        mCommentAdapter = RvCommentAdapter(R.layout.item_rv_comment, ArrayList())
        binding.rvComment.adapter = mCommentAdapter
    }

    /**
     * Reloads info, comments and the relevance view each time the activity comes back to the
     * front, so changes made on launched screens show up.
     */
    protected override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
        RelevanceUtil(this, relevanceId, RelevanceKey.RELEVANCE_HELP, binding.ivRelevance)
    }

    /**
     * The type string selects the presenter call. vDataForResult and showErrorToast branch on the
     * same "info" and "commentList" strings; any other value does nothing.
     */
    private fun onRequest(type: String) {
        if (type == "info") {
            //1.信息
            mEventAdapter.setNewInstance(null)
            mEventAdapter.setEmptyView(eventLoadingView)
            pGetData.passHelpMessageForData(relevanceId)
        } else if (type == "commentList") {
            //2.评论列表
            mCommentAdapter.setEmptyView(commentLoadingView)
            pGetData.passCommentForList(relevanceId, RelevanceKey.RELEVANCE_HELP)
        }
    }

    /**
     * Handles the two data loads. "info" parses a HelpTimeDataBean and drives the header, used
     * time, merged event log, buttons and contacts. "commentList" parses a comment list.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val type = object : TypeToken<HelpTimeDataBean?>() {}.type
            mHelpTimeDataBean = gson.fromJson(jsonStr, type)
            state = mHelpTimeDataBean.status
            eventTypeId = mHelpTimeDataBean.type
            deviceId = mHelpTimeDataBean.deviceId
            // The !! on deviceName and createTime makes parsing throw if the server leaves either
            // one null.
            deviceName = mHelpTimeDataBean.deviceName!!
            useTime = mHelpTimeDataBean.useTime
            createTime = mHelpTimeDataBean.createTime!!
            binding.tvDevice.text = deviceName
            deviceChildId = mHelpTimeDataBean.facilityId
            deviceChildName = mHelpTimeDataBean.facilityName
            remark = mHelpTimeDataBean.remark
            // The child facility row is shown only when a facility name is present.
            if (deviceChildName != null) {
                binding.line.visibility = View.VISIBLE
                binding.tvDeviceChild.visibility = View.VISIBLE
                binding.tvDeviceChild.text = deviceChildName
            }
            // For example, fault code "A1" with fault name "Leak" gives "A1 Leak"; with no code
            // the text is "无".
            faultTypeName = if (mHelpTimeDataBean!!.faultTypeCode != null) {
                mHelpTimeDataBean.faultTypeCode + " " + mHelpTimeDataBean.faultTypeName
            } else {
                "无"
            }
            val eventTypeArray = resources.getStringArray(R.array.helpTimeType)
            val stateArray = resources.getStringArray(R.array.helpTimeState)
            // eventTypeId and state are used directly as array indexes, so they must lie within
            // the bounds of their string arrays.
            eventTypeName = eventTypeArray[eventTypeId]
            binding.tvType.text = eventTypeName
            binding.tvState.text = stateArray[state]
            // State 0 overrides the array text with "未应答". States 5 and 8 also show a long toast.
            // States outside 0, 1, 5, 7 and 8 keep the array text and the layout's default
            // styling.
            when (state) {
                0 -> {
                    //未应答
                    binding.tvState.text = "未应答"
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                }
                1 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                }
                5, 8 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                    Toast.makeText(this, "产线再次生产第一个合格零件时关闭求助！", Toast.LENGTH_LONG).show()
                }
                7 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.orange))
                    binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_yellow_12)
                }
            }
            //3.用时
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val nowDate = Date(System.currentTimeMillis())
                val createDate = simpleDateFormat.parse(createTime)
                // States 1 and 7 measure from createTime to endTime; every other state measures up
                // to the current time. The difference is in milliseconds and integer-divided down
                // to whole minutes, so 150000 ms gives 2.
                if (state == 1 || state == 7) {
                    val endDate = simpleDateFormat.parse(mHelpTimeDataBean!!.endTime!!)
                    val diff = endDate!!.time - createDate!!.time //时间差
                    val min = diff / 1000 / 60
                    binding.tvUseTime.text = mTimeConvert.getTime(min.toInt())
                } else {
                    val diff = nowDate.time - createDate!!.time //时间差
                    val min = diff / 1000 / 60
                    binding.tvUseTime.text = mTimeConvert.getTime(min.toInt())
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Enriches each event log entry in place. Status 1 gets the fault text, status 7 has
            // its time replaced by endTime, and status 16 marks the request done. The createUid
            // and createTime read here are taken before the status-7 replacement, so matching
            // below still uses the entry's own time.
            for (i in 0 until mHelpTimeDataBean.eventLogList!!.size) {
                val createUid = mHelpTimeDataBean.eventLogList!![i].createUid
                val createTime = mHelpTimeDataBean.eventLogList!![i].createTime
                if (mHelpTimeDataBean.eventLogList!![i].status == 1) {
                    mHelpTimeDataBean.eventLogList!![i].faultType = faultTypeName
                }
                if (mHelpTimeDataBean.eventLogList!![i].status == 7) {
                    //用时
                    mHelpTimeDataBean.eventLogList!![i].createTime = mHelpTimeDataBean.endTime
                }
                if (mHelpTimeDataBean.eventLogList!![i].status == 16) {
                    //完成
                    isDone = true
                }
                // Copies info and images from any text entry with the same creator and time. If
                // several match, the last one wins. This costs logs times text entries
                // comparisons.
                for (j in 0 until mHelpTimeDataBean.textInfoList!!.size) {
                    val createUid2 = mHelpTimeDataBean.textInfoList!![j].createUid
                    val createTime2 = mHelpTimeDataBean.textInfoList!![j].createTime
                    if (createUid == createUid2 && createTime == createTime2) {
                        val info = mHelpTimeDataBean.textInfoList!![j].info
                        val imgList = mHelpTimeDataBean.textInfoList!![j].imgList
                        mHelpTimeDataBean.eventLogList!![i].info = info
                        mHelpTimeDataBean.eventLogList!![i].imgList = imgList
                    }
                }
            }
            // Writes the merged log list to the Logger as JSON.
            Logger.json(gson.toJson(mHelpTimeDataBean.eventLogList))
            //4.动态
            if (mHelpTimeDataBean.eventLogList!!.isEmpty()) {
                mEventAdapter.setEmptyView(eventNotDataView)
                mEventAdapter.setList(null)
            } else {
                mEventAdapter.setList(mHelpTimeDataBean.eventLogList)
            }
            //5.权限按钮
            val launch = mHelpTimeDataBean!!.createUid
            if (uidLogin != null && uidLogin == launch) {
                isLaunch = true
            }
            // The user counts as a fixer when their uid appears anywhere in answerUserList.
            for (i in 0 until mHelpTimeDataBean.answerUserList!!.size) {
                val uid = mHelpTimeDataBean.answerUserList!![i].uid
                if (uidLogin != null && uidLogin == uid) {
                    isFixer = true
                }
            }
            //新任务操作指引
            val isTip = SpUtil.getSP("tipWorkOperate", false)
            if (isTip) {
                if (isLaunch) {
                    //求助人权限
                    when (state) {
                        // The launcher sees arrive, cancel and helper in states 0 and 5, swaps
                        // arrive for complete in state 8, and sees none of these four in any other
                        // state.
                        0, 5 -> {
                            binding.btnHelpArrive.visibility = View.VISIBLE
                            binding.btnHelpCancel.visibility = View.VISIBLE
                            binding.btnHelper.visibility = View.VISIBLE
                            binding.btnHelpComplete.visibility = View.GONE
                        }
                        8 -> {
                            binding.btnHelpArrive.visibility = View.GONE
                            binding.btnHelpComplete.visibility = View.VISIBLE
                            binding.btnHelpCancel.visibility = View.VISIBLE
                            binding.btnHelper.visibility = View.VISIBLE
                        }
                        else -> {
                            //全隐藏
                            binding.btnHelpArrive.visibility = View.GONE
                            binding.btnHelpComplete.visibility = View.GONE
                            binding.btnHelpCancel.visibility = View.GONE
                            binding.btnHelper.visibility = View.GONE
                        }
                    }
                }
                // A user can be both launcher and fixer. This block runs after the launcher block,
                // so its changes to btnHelper apply last.
                if (isFixer) {
                    //维修人权限
                    if (state == 1 || state == 7 || isDone) {
                        binding.btnHelpDone.visibility = View.GONE
                    } else {
                        binding.btnHelpDone.visibility = View.VISIBLE
                    }
                    when (state) {
                        0, 5 -> {
                            binding.btnHelpAnswer.visibility = View.VISIBLE
                            binding.btnHelper.visibility = View.VISIBLE
                        }
                        // In state 1 the report button is hidden, and in state 7 it is shown;
                        // other states leave it as it was.
                        1 -> binding.btnHelpReport.visibility = View.GONE
                        7 -> binding.btnHelpReport.visibility = View.VISIBLE
                        8 -> {
                            binding.btnHelpAnswer.visibility = View.GONE
                            binding.btnHelper.visibility = View.VISIBLE
                        }
                    }
                }
            }
            //6.联系人
            mPersonChoiceItemList.clear()
            for (i in 0 until mHelpTimeDataBean!!.answerUserList!!.size) {
                val userBean = PersonChoiceItemBean()
                userBean.uid = mHelpTimeDataBean!!.answerUserList!![i].uid
                userBean.userName = mHelpTimeDataBean!!.answerUserList!![i].userName
                userBean.portrait = mHelpTimeDataBean!!.answerUserList!![i].portrait
                userBean.mobile = mHelpTimeDataBean!!.answerUserList!![i].mobile
                mPersonChoiceItemList.add(userBean)
            }
            // The phone icon on any log row opens a dialog listing all answer users, whatever the
            // row. The listener is registered again on every info load.
            mEventAdapter.addChildClickViewIds(R.id.iv_phone)
            mEventAdapter.setOnItemChildClickListener { adapter, view, position ->
                val popView = View.inflate(this@HelpDataActivity, R.layout.layout_dialog_person_phone, null)
                val rv = popView.findViewById<RecyclerView>(R.id.rv)
                rv.layoutManager = LinearLayoutManager(this@HelpDataActivity)
                val mAdapter = RvPersonPhoneAdapter(R.layout.item_rv_person_phone, mPersonChoiceItemList)
                rv.adapter = mAdapter
                mAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mAdapter.data[position].mobile))
                    startActivity(intent)
                    finish()
                }
                AlertDialog.Builder(this@HelpDataActivity)
                        .setView(popView)
                        .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                        .create().show()
            }
        } else if (type == "commentList") {
            val gson = GsonBuilder().create()
            val type = object : TypeToken<List<CommentBean?>?>() {}.type
            val commentBeanList = gson.fromJson<List<CommentBean>>(jsonStr, type)
            if (commentBeanList.isEmpty()) {
                mCommentAdapter.setEmptyView(commentNotDataView)
                mCommentAdapter.setList(null)
            } else {
                mCommentAdapter.setList(commentBeanList)
            }
            // Tapping a comment dials that commenter's mobile. The listener captures the list from
            // this result, so positions refer to that load.
            mCommentAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + commentBeanList[position].mobile))
                startActivity(intent)
            }
        }
    }

    /**
     * Handles submit results by type. Cancel, finish and addHelp close the screen. Answer, arrive
     * and repairDone reload info. Add reloads comments. Upload turns uploaded photos into a
     * comment.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "cancel_help") {
            //1.关闭求助
            Toast.makeText(this@HelpDataActivity, R.string.hint_help_isClose, Toast.LENGTH_SHORT).show()
            finish()
        } else if (type == "answerHelp") {
            //2.应答
            Toast.makeText(this@HelpDataActivity, R.string.hint_help_isAnswer, Toast.LENGTH_SHORT).show()
            onRequest("info")
        } else if (type == "finishHelp") {
            //3.完成
            Toast.makeText(this@HelpDataActivity, R.string.hint_help_isSolve, Toast.LENGTH_SHORT).show()
            // Posts EventBusBean(1027, "finish") on the event bus before closing; addHelp below
            // posts the same code with "conduct".
            EventBusUtil.sendEvent(EventBusBean(1027, "finish"))
            finish()
        } else if (type == "add") {
            //4.评论
            Toast.makeText(this@HelpDataActivity, R.string.hint_comment_write_success, Toast.LENGTH_SHORT).show()
            onRequest("commentList")
        } else if (type == "upload") {
            //5.图片
            PictureCacheManager.deleteAllCacheDirFile(this@HelpDataActivity)
            val gson = GsonBuilder().create()
            val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>?>() {}.type)
            mUpPhotoList.clear()
            for (i in list.indices) {
                val bean = UpPhotoBean()
                bean.id = list[i].id
                bean.url = list[i].url
                mUpPhotoList.add(bean)
            }
            //图片上传结束，提交服务器
            pSubmit.passCommentForSubmit(relevanceId, RelevanceKey.RELEVANCE_HELP, "", mUpPhotoList)
        } else if (type == "addHelp") {
            Toast.makeText(this@HelpDataActivity, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
            EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
            finish()
        } else if (type == "arriveHelp") {
            //到达
            onRequest("info")
        } else if (type == "repairDone") {
            Toast.makeText(this@HelpDataActivity, "求助已结束", Toast.LENGTH_SHORT).show()
            onRequest("info")
        }
    }

    /**
     * Routes each clickable view to its action. Some open another screen, some submit straight
     * away, and the rest first confirm or check a condition.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The picked images come back through onActivityResult, which handles only request
            // code CHOOSE_REQUEST.
            R.id.iv_photoAdd -> ImageActivityUtil.Camera(this)
            // Opens comment entry for this request. The new comment shows after return because
            // onRestart reloads the list.
            R.id.iv_commentAdd -> {
                val intent = Intent()
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_HELP)
                intent.putExtra("relevanceId", relevanceId)
                intent.setClass(this, CommentAddActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_phoneAdd -> {
                val addIntent = Intent()
                addIntent.setClass(this, PersonActivity::class.java)
                startActivity(addIntent)
            }
            R.id.btn_helpReport -> {
                //报修
                val intent1 = Intent()
                intent1.putExtra("eventType", eventTypeId)
                intent1.putExtra("typeName", eventTypeName)
                intent1.putExtra("relevanceId", relevanceId)
                intent1.setClass(this, HelpReportActivity::class.java)
                startActivity(intent1)
            }
            // Shows the current time and a remark box. On confirm, only the id and the trimmed
            // remark are submitted; the displayed time is not sent.
            R.id.btn_helpDone -> {
                val view = View.inflate(this, R.layout.layout_dialog_help_done, null)
                val time = view.findViewById<TextView>(R.id.tv_done_time)
                val remark = view.findViewById<EditText>(R.id.et_done_remark)
                time.text = TimeFormatUtil.getCurrentTime("yyyy/MM/dd HH:mm")
                AlertDialog.Builder(this)
                        .setView(view)
                        .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            val mRemark: String = remark.getText().toString().trim()
                            pSubmit.passHelpReportDoneForSubmit(relevanceId, mRemark)
                        }
                        .show()
            }
            // Submits directly without confirmation. A "arriveHelp" result reloads info without a
            // toast.
            R.id.btn_helpArrive -> pSubmit.passHelpArriveForSubmit(relevanceId, eventTypeId)
            R.id.btn_helper -> {
                //求助员
                val intent0 = Intent()
                // deviceId is cast to Serializable so that a null id can still be put in the
                // intent.
                intent0.putExtra("deviceId", deviceId as Serializable?)
                intent0.putExtra("eventType", eventTypeId)
                intent0.putExtra("relevanceId", relevanceId)
                intent0.setClass(this, HelperActivity::class.java)
                startActivity(intent0)
            }
            // After the user confirms, submits a cancel with the id, the type, the literal 6 and
            // the current time. An "cancel_help" result then closes the screen.
            R.id.btn_helpCancel ->                 //关闭
                run {
                    val dialog = AlertDialog.Builder(this)
                    dialog.setTitle(R.string.dialog_title_notice)
                            .setMessage(R.string.hint_help_close)
                            .setPositiveButton(R.string.confirm) { dialog1, which ->
                                val timeStamp = Calendar.getInstance()
                                pSubmit.passHelpCancelForSubmit(relevanceId,
                                        eventTypeId,
                                        6, timeStamp.getTime())
                            }
                            .setNegativeButton(R.string.cancel) { dialog12, which -> dialog12.dismiss() }
                    dialog.create()
                    dialog.show()
                }
            // Complete opens HelpCloseActivity only once at least 60000 ms have passed since
            // createTime. If createTime doesn't parse, isTime stays false and nothing opens.
            R.id.btn_helpComplete -> {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                var isTime = false
                try {
                    val presetTimeCal = Calendar.getInstance().time
                    val actualTime = Calendar.getInstance()
                    actualTime.time = simpleDateFormat.parse(createTime)
                    // For example, a request created 45 seconds ago gives 45000 ms, which is less
                    // than 60000, so only the toast appears.
                    if (presetTimeCal.time - actualTime.time.time < 60000) {
                        Toast.makeText(this, "事件需持续1分钟后，才能结束", Toast.LENGTH_SHORT).show()
                        isTime = false
                    } else {
                        isTime = true
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                if (isTime) {
                    val intent = Intent()
                    intent.putExtra("relevanceId", relevanceId)
                    // Sends the formatted number shown in tvNo, not the raw id, under "no".
                    intent.putExtra("no", binding.tvNo.text.toString())
                    intent.putExtra("typeId", eventTypeId)
                    intent.putExtra("typeName", eventTypeName)
                    intent.putExtra("deviceName", deviceName)
                    intent.putExtra("deviceChildName", deviceChildName)
                    intent.putExtra("deviceId", deviceId as Serializable?)
                    intent.putExtra("deviceChildId", deviceChildId as Serializable?)
                    intent.putExtra("createTime", createTime)
                    intent.setClass(this, HelpCloseActivity::class.java)
                    startActivity(intent)
                }
            }
            R.id.btn_helpAnswer -> pSubmit.passHelpAnswerForSubmit(relevanceId, eventTypeId)
        }
    }

    /**
     * Reacts only to a successful result with request code CHOOSE_REQUEST. Each picked item
     * contributes its compressed path, or its real path when the compressed path is null or empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val mSelectList = PictureSelector.obtainSelectorList(data)
                val fileList: MutableList<File> = ArrayList()
                for (i in mSelectList.indices) {
                    val compressPath = mSelectList[i].compressPath
                    val realPath = mSelectList[i].realPath
                    val path: String
                    path = if (compressPath == null || compressPath.isEmpty()) {
                        realPath
                    } else {
                        compressPath
                    }
                    fileList.add(File(path))
                }
                //上传图片
                pSubmit.passPhotoForSubmit(fileList)
            }
        }
    }

    /**
     * Shows the message in a toast. Two specific server messages also trigger an info reload. The
     * type decides which list gets its error placeholder, which retries that load when tapped.
     */
    override fun showErrorToast(errInfo: String, type: String) {
        Toast.makeText(this@HelpDataActivity, errInfo, Toast.LENGTH_SHORT).show()
        if (errInfo == "维修已完成，请勿重复提交" || errInfo == "当前状态不是进行中") {
            onRequest("info")
        }
        if (type == "info") {
            mEventAdapter.setEmptyView(eventErrorView)
        } else if (type == "commentList") {
            mCommentAdapter.setEmptyView(commentErrorView)
        }
    }

    /**
     * Both progress callbacks forward to the base activity's dialog; the info text is ignored.
     */
    override fun showProgress(info: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    //创建右上侧的Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    //右上侧menu的点击事件监听
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent()
        intent.putExtra("relevanceId", relevanceId)
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_HELP)
        when (item.itemId) {
            R.id.toolbar_fault -> {
                intent.putExtra("deviceId", deviceId as Serializable?)
                intent.putExtra("deviceName", deviceName)
                intent.putExtra("deviceChildId", deviceChildId as Serializable?)
                intent.putExtra("deviceChildName", deviceChildName)
                intent.putExtra("remark", remark)
                intent.setClass(this, FaultAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_unqualified -> {
                intent.setClass(this, UnqualifiedAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_toolMold -> {
                intent.setClass(this, ToolMoldAddActivity::class.java)
                startActivity(intent)
            }
            // Repeat is allowed only in states 1 and 7. In any other state it shows a toast
            // instead.
            R.id.toolbar_repeat -> if (state != 1 && state != 7) {
                Toast.makeText(this, "求助完成后，才能再次求助", Toast.LENGTH_SHORT).show()
            } else {
                val upPhotoBeanList = ArrayList<UpPhotoBean>()
                if (mHelpTimeDataBean.textInfoList != null) {
                    for (i in 0 until mHelpTimeDataBean.textInfoList!!.size) {
                        // Only text entries of type 0 give their image URLs to the new request;
                        // each copied photo keeps its URL but not its id.
                        if (mHelpTimeDataBean.textInfoList!![i].type == 0) {
                            if (mHelpTimeDataBean.textInfoList!![i].imgList != null) {
                                for (j in 0 until mHelpTimeDataBean.textInfoList!![i].imgList.size) {
                                    val upPhotoBean = UpPhotoBean()
                                    upPhotoBean.url = mHelpTimeDataBean.textInfoList!![i].imgList[j].url
                                    upPhotoBeanList.add(upPhotoBean)
                                }
                            }
                        }
                    }
                }
                val intent1 = Intent()
                intent1.putExtra("isRepeat", true)
                intent1.putExtra("deviceId", deviceId as Serializable?)
                intent1.putExtra("deviceName", deviceName)
                intent1.putExtra("deviceChildId", deviceChildId as Serializable?)
                intent1.putExtra("deviceChildName", deviceChildName)
                intent1.putExtra("helpType", eventTypeId)
                intent1.putExtra("helpTypeName", eventTypeName)
                // The contact list and photo list are passed as Serializable extras, so their
                // element types must be serializable for the intent to carry them.
                intent1.putExtra("mPersonChoiceItemList", mPersonChoiceItemList as Serializable)
                intent1.putExtra("remark", remark)
                intent1.putExtra("mUpPhotoBeanList", upPhotoBeanList as Serializable)
                intent1.setClass(this, HelpAddNewActivity::class.java)
                startActivity(intent1)
            }
            R.id.toolbar_fourM -> {
                intent.setClass(this, FourMAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_prevent -> {
                intent.setClass(this, PreventAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_safety -> {
                intent.setClass(this, SafetyAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_fiveS -> {
                intent.setClass(this, FiveSAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_inspect -> {
                intent.setClass(this, InspectAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_suggest -> {
                intent.setClass(this, SuggestAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_waste -> {
                intent.setClass(this, WasteAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_train -> {
                intent.setClass(this, TrainAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_train_skill -> {
                intent.setClass(this, TrainSkillAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_qualityWall -> {
                intent.setClass(this, QualityWallAddActivity::class.java)
                startActivity(intent)
            }
            android.R.id.home -> finish()
        }
        // Returns the superclass result even for items handled above.
        return super.onOptionsItemSelected(item)
    }
}
