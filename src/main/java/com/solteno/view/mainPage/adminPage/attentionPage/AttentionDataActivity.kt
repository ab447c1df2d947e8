/*
 * Shows one quality attention item, chosen by the "attentionId" extra, and lets the signed-in user
 * act on it. onCreate reads that id, the logged-in uid and an operate flag from SpUtil, and builds
 * three lists for photos, audit results and follow-up logs. It then asks GetDataPresenter for the
 * item and for its comment list; onRestart repeats both requests so the screen refreshes after a
 * child screen closes. vDataForResult parses the item into AttentionBean, fills the header, picks
 * the visible buttons from the numeric state and marks which log rows the user may approve.
 * Actions go through SubmitPresenter, and vSubmitForResult either reloads the item or closes the
 * screen.
 */
package com.solteno.view.mainPage.adminPage.attentionPage

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvAttentionOperateAdapter
import com.solteno.adapter.RvPhotoAttentionAdapter
import com.solteno.adapter.RvReviewFollowListRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.AttentionBean
import com.solteno.bean.CommentBean
import com.solteno.databinding.ActivityAttentionDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.util.RelevanceUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.attentionAddPage.AttentionOperateAddActivity
import com.solteno.view.mainPage.adminPage.personPage.PersonActivity
import com.solteno.view.mainPage.adminPage.preventPage.preventAddPage.PreventAddActivity
import com.solteno.view.mainPage.adminPage.qualityWallPage.qualityWallAddPage.QualityWallAddActivity
import com.solteno.view.mainPage.workPage.commentPage.CommentActivity
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity
import com.solteno.view.mainPage.workPage.fiveSPage.fiveSAddPage.FiveSAddActivity
import com.solteno.view.mainPage.workPage.fourMPage.fourMAddPage.FourMAddActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.inspectPage.inspectAddPage.InspectAddActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskDataActivity
import com.solteno.view.mainPage.workPage.safetyPage.safetyAddPage.SafetyAddActivity
import com.solteno.view.mainPage.workPage.suggestPage.suggestAddPage.SuggestAddActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import com.solteno.view.mainPage.workPage.unqualifiedPage.unqualifiedAddPage.UnqualifiedAddActivity
import com.solteno.view.mainPage.workPage.wastePage.wasteAddPage.WasteAddActivity

import java.io.Serializable

@Suppress("DEPRECATION")
class AttentionDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView,
    IBaseDataView {
    /**
     * Selects the tab under the header: 0 shows follow-up records and 1 shows audits. The tab
     * clicks set it, and the end of each info load applies it again, so a refresh keeps the chosen
     * tab.
     */
    private var processType = 0
    /**
     * Comes from the launching intent and is 0 when the extra is absent. Every request uses it as
     * the key, and it is passed to every screen opened from here.
     */
    private var attentionId = 0
    /**
     * Compared with the creator uid to allow cancelling, and with each log's approverUid to allow
     * approving.
     */
    private var uidLogin = 0
    /**
     * Status from the last info load, 0 before any load. It indexes the attentionState array and
     * selects both the button set in vDataForResult and the menu the add icon opens in onClick.
     */
    private var state = 0
    /**
     * Item type from the last info load. It indexes attentionMethod and is forwarded to
     * AttentionOperateAddActivity; the value 0 blocks the second option of the state-5 menu.
     */
    private var methodId = 0
    /**
     * Set to true only when the item's createUid equals uidLogin. In state 0 it decides whether
     * the cancel button appears.
     */
    private var isCreatePerson = false
    /**
     * These three timestamps are kept as full strings, and only their first ten characters are
     * displayed.
     */
    private var createTime: String? = null
    private var endTime: String? = null
    private var endChangeTime: String? = null
    private lateinit var binding: ActivityAttentionDataBinding
    /**
     * Results from this presenter are handled in vDataForResult, which branches on the same "info"
     * and "commentList" keys that onRequest uses.
     */
    private val pGetData = GetDataPresenter(this)
    /**
     * Results from this presenter are handled in vSubmitForResult.
     */
    private val pSubmit = SubmitPresenter(this)
    private lateinit var mPhotoDescribeAdapter: RvPhotoAttentionAdapter
    private lateinit var mFollowAdapter: RvReviewFollowListRecordAdapter
    private lateinit var mAttentionOperateAdapter: RvAttentionOperateAdapter
    /**
     * These four views are inflated once in initBaseView. They are then handed to the adapters as
     * empty-state placeholders.
     */
    private lateinit var checkLoadingView: View
    private lateinit var checkNotDataView: View
    private lateinit var recordLoadingView: View
    private lateinit var recordNotDataView: View
    /**
     * Read from the "tipWorkOperate" preference. When it is false, vDataForResult skips the whole
     * block that sets buttons and colours by state, so the layout defaults stay.
     */
    private var operate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttentionDataBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)
        //Toolbar
        binding.toolbar.title = "质量关注点详情"
        setSupportActionBar(binding.toolbar)
        //点击监听
        binding.llCheck.setOnClickListener(this)
        binding.llRecord.setOnClickListener(this)
        binding.ivRecordAdd.setOnClickListener(this)
        binding.ivUp.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.llTelephone.setOnClickListener(this)
        binding.llComment.setOnClickListener(this)
        //参数
        attentionId = intent.getIntExtra("attentionId", 0)
        // SpUtil returns an untyped value, so it is cast through Number to accept any stored
        // numeric type before converting to Int.
        uidLogin = (SpUtil.getSP("uid", 0) as Number).toInt()
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        //初始化
        initBaseView()
        // The placeholders and adapters must exist before the requests below are made, because
        // vDataForResult writes into them.
        initAdapter()
        //请求数据
        onRequest("info")
        onRequest("commentList")
        // RELEVANCE_ATTENTION is the same relevance type used for the comment list and for the
        // add screens in the options menu.
        RelevanceUtil(this@AttentionDataActivity, attentionId, RelevanceKey.RELEVANCE_ATTENTION, binding.llRelevance)
    }

    /**
     * Each view is inflated against its RecyclerView's parent without being attached. This way
     * layout parameters resolve, and the adapter can install the view as an empty view later.
     */
    private fun initBaseView() {
        val inflater = layoutInflater
        checkLoadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvCheck.parent as ViewGroup, false)
        checkNotDataView = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvCheck.parent as ViewGroup, false)
        recordLoadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvRecord.parent as ViewGroup, false)
        recordNotDataView = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvRecord.parent as ViewGroup, false)
    }

    /**
     * Each adapter starts with an empty list. vDataForResult later replaces the contents with
     * setNewInstance. Photos are laid out in a grid of four columns.
     */
    private fun initAdapter() {
        //照片描述
        binding.rvPhotoDescribe.layoutManager = GridLayoutManager(this, 4)
        mPhotoDescribeAdapter = RvPhotoAttentionAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rvPhotoDescribe.adapter = mPhotoDescribeAdapter
        //审批
        binding.rvCheck.layoutManager = LinearLayoutManager(this)
        mFollowAdapter = RvReviewFollowListRecordAdapter(R.layout.item_rv_review_list_record, ArrayList())
        binding.rvCheck.adapter = mFollowAdapter
        /*跟进记录*/
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        mAttentionOperateAdapter = RvAttentionOperateAdapter(R.layout.item_rv_attention_operate, ArrayList())
        binding.rvRecord.adapter = mAttentionOperateAdapter
    }

    /**
     * Reloads the item and the comment count whenever the activity comes back to the front. This
     * shows approvals, new logs or comments made in screens started from here.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
        onRequest("commentList")
    }

    /**
     * Maps a key to one presenter call. "add" submits a log of kind 13 for this item with no
     * further input. Keys not listed do nothing.
     */
    private fun onRequest(type: String) {
        when(type){
            "info"->pGetData.passAttentionForData(null, attentionId)
            "add"->pSubmit.passAttentionLogAddForSubmit(attentionId, 13)
            "commentList"->pGetData.passCommentForList(attentionId, RelevanceKey.RELEVANCE_ATTENTION)
        }
    }

    /**
     * The "info" result drives the whole screen. The "commentList" result only updates the comment
     * counter.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, AttentionBean::class.java)
            state = bean.status!!
            methodId = bean.type!!
            val createUid = bean.createUid
            val createUserName = bean.createUserName
            val createUserBranch = bean.createUserBranch
            createTime = bean.createTime!!
            val deviceName = bean.deviceName
            val stationName = bean.stationName
            val remark = bean.remark
            val source = bean.source
            endTime = bean.deadline
            endChangeTime = bean.auditDeadline
            val attentionMethods = resources.getStringArray(R.array.attentionMethod)
            val attentionStates = resources.getStringArray(R.array.attentionState)
            val attentionSources = resources.getStringArray(R.array.attentionSource)
            // The id is zero-padded to eight digits after the prefix; for example, id 42 becomes
            // "QF00000042".
            binding.tvNo.text = String.format("QF%08d", bean.id)
            binding.tvMethod.text = attentionMethods[methodId]
            binding.tvState.text = attentionStates[state]
            binding.tvCreatePerson.text = String.format("%s / %s", createUserName, createUserBranch)
            // substring(0, 10) throws if createTime is shorter than ten characters; the same
            // applies to the two deadlines below.
            binding.tvCreateTime.text = createTime!!.substring(0, 10)
            binding.tvDevice.text = deviceName
            // The station row is only made visible here; its hidden default comes from the layout.
            if (stationName != null) {
                binding.line1.visibility = View.VISIBLE
                binding.tvStation.visibility = View.VISIBLE
                binding.tvStation.text = stationName
            }
            binding.tvDescribe.text = remark
            binding.tvWhy.text = attentionSources[source!!]
            // The end-date field is written twice, so auditDeadline wins when both are present.
            // For example, with both set, the label shows auditDeadline's first ten characters;
            // with only deadline set, it shows deadline's.
            if ((endTime != null)) {
                binding.tvEndTime.text = endTime!!.substring(0, 10)
            }
            if ((endChangeTime != null)) {
                binding.tvEndTime.text = endChangeTime!!.substring(0, 10)
            }
            if (createUid != null && uidLogin == createUid) {
                isCreatePerson = true
            }
            //照片描述
            mPhotoDescribeAdapter.setNewInstance(bean.imgList)
            // Tapping a photo opens PreviewActivity with that image's url.
            mPhotoDescribeAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.putExtra("url", mPhotoDescribeAdapter.data[position].url)
                intent.setClass(this, PreviewActivity::class.java)
                startActivity(intent)
            }
            //按钮权限
            if (operate) {
                binding.tvState.text = attentionStates[state]
                //模块操作
                binding.tvCancel.visibility = View.GONE
                // Cancel is hidden first, so it shows only in state 0 for the creator. The add
                // icon shows in states 0 and 5 and hides in states 1 through 6 otherwise. Each
                // state gets a colour pair: red for 0, orange for 1–4, blue for 5 and green for 6.
                // A state outside 0..6 leaves the earlier visibilities unchanged.
                when (state) {
                    0 -> {
                        if (isCreatePerson) {
                            binding.tvCancel.visibility = View.VISIBLE
                        }
                        binding.ivRecordAdd.visibility = View.VISIBLE
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_red_12)
                    }
                    1, 2, 3, 4 -> {
                        binding.ivRecordAdd.visibility = View.GONE
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.orange))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_yellow_12)
                    }
                    5 -> {
                        binding.ivRecordAdd.visibility = View.VISIBLE
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_blue_12)
                    }
                    6 -> {
                        binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                        binding.tvState.background = ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                        binding.ivRecordAdd.visibility = View.GONE
                    }
                }
            }
            //审批
            mFollowAdapter.setEmptyView(checkNotDataView) //缺省图
            // The placeholder is set, and the old rows are cleared before the new list is
            // installed. If the new list is empty, the adapter shows checkNotDataView.
            mFollowAdapter.setNewInstance(null) //刷新
            // Each audit row is given this item's device and station names and a null area name
            // before being shown. The rows then display this item's location.
            for (i in bean.auditResultList.indices) {
                bean.auditResultList[i].areaName = null
                bean.auditResultList[i].deviceName = bean.deviceName
                bean.auditResultList[i].stationName = bean.stationName
            }
            mFollowAdapter.setNewInstance(bean.auditResultList) //设置新数据
            mFollowAdapter.setOnItemClickListener { _, _, position ->
                if (mFollowAdapter.data[position].taskId != null) {
                    val intent = Intent()
                    intent.putExtra("reviewTaskId", mFollowAdapter.data[position].taskId as Serializable?)
                    intent.setClass(this, ReviewTaskDataActivity::class.java)
                    startActivity(intent)
                }
            }
            //跟进记录
            if (bean.logList.isEmpty()) {
                // With no logs, the list shows recordNotDataView instead of rows, and no button
                // listeners are set.
                mAttentionOperateAdapter.setEmptyView(recordNotDataView)
                mAttentionOperateAdapter.setNewInstance(null)
            } else {
                //按logType收集记录下标
                val list1: MutableList<Int> = ArrayList()
                // These lists record, in list order, the indexes of logs whose logType is 1, 4, 7
                // or 10. The last entry of each list is the position of the final log of that
                // type.
                val list4: MutableList<Int> = ArrayList()
                val list7: MutableList<Int> = ArrayList()
                val list10: MutableList<Int> = ArrayList()
                for (i in bean.logList.indices) {
                    val logType = bean.logList[i].logType
                    if (logType != null && logType == 1) {
                        list1.add(i)
                    }
                    if (logType != null && logType == 4) {
                        list4.add(i)
                    }
                    if (logType != null && logType == 7) {
                        list7.add(i)
                    }
                    if (logType != null && logType == 10) {
                        list10.add(i)
                    }
                }
                //当前用户是该类型最后一条记录的审批人时可操作
                for (i in bean.logList.indices) {
                    // State selects one log type: state 1 pairs with logType 1, state 2 with 4,
                    // state 3 with 7 and state 4 with 10. Only the final log of that type gets
                    // isOperate, and only if its approverUid equals uidLogin. For example, with
                    // types [1, 4, 1] in state 1, list1 is [0, 2], so only index 2 can be marked.
                    // The list cannot be empty here, because row i itself is of that type.
                    val logType = bean.logList[i].logType
                    val approverUid = bean.logList[i].approverUid
                    when (state) {
                        1 -> {
                            if (logType != null && logType == 1) {
                                if (approverUid != null && uidLogin == approverUid && i == list1[list1.size - 1]) {
                                    bean.logList[i].isOperate = true
                                }
                            }
                        }
                        2 -> {
                            if (logType != null && logType == 4) {
                                if (approverUid != null && uidLogin == approverUid && i == list4[list4.size - 1]) {
                                    bean.logList[i].isOperate = true
                                }
                            }
                        }
                        3 -> {
                            if (logType != null && logType == 7) {
                                if (approverUid != null && uidLogin == approverUid && i == list7[list7.size - 1]) {
                                    bean.logList[i].isOperate = true
                                }
                            }
                        }
                        4 -> {
                            if (logType != null && logType == 10) {
                                if (approverUid != null && uidLogin == approverUid && i == list10[list10.size - 1]) {
                                    bean.logList[i].isOperate = true
                                }
                            }
                        }
                    }
                }
                //刷新
                mAttentionOperateAdapter.setNewInstance(bean.logList)
                //点击监听
                mAttentionOperateAdapter.addChildClickViewIds(R.id.btn_agree, R.id.btn_refuse)
                // Agree and refuse each ask for confirmation first. They then submit this item's
                // id with 0 for agree or 1 for refuse, together with the tapped row's changeType.
                mAttentionOperateAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.btn_agree //同意
                        -> {
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle("注意")
                                .setMessage("是否同意？")
                                .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                .setPositiveButton("确定")
                                { _: DialogInterface?, _: Int ->
                                    val changeType = bean.logList[position].changeType
                                    // changeType is read from bean.logList when the button is
                                    // pressed. That is the list installed in the adapter by this
                                    // load.
                                    pSubmit.passAttentionCheckForSubmit(attentionId, 0, changeType)
                                }.show()
                        }
                        R.id.btn_refuse //驳回
                        -> {
                            val builder = AlertDialog.Builder(this)
                            builder.setTitle("注意")
                                .setMessage("是否拒绝？")
                                .setNegativeButton("取消") { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                                .setPositiveButton("确定")
                                { _: DialogInterface?, _: Int ->
                                    val changeType = bean.logList[position].changeType
                                    pSubmit.passAttentionCheckForSubmit(attentionId, 1, changeType)
                                }.show()
                        }
                    }
                }
            }
            // Applies the tab selected before the reload, so onRestart and submit refreshes do not
            // jump back to the follow-up tab.
            when (processType) {
                0 -> { //跟进记录
                    binding.rvRecord.visibility = View.VISIBLE
                    binding.rvCheck.visibility = View.GONE
                }
                1 -> { //审批
                    binding.rvRecord.visibility = View.GONE
                    binding.rvCheck.visibility = View.VISIBLE
                }
            }
        }else if(type == "commentList") {
            val gson = GsonBuilder().create()
            // A TypeToken keeps the generic List<CommentBean> type, so Gson can build the list.
            val typeBean = object : TypeToken<List<CommentBean>?>() {}.type
            val list: List<CommentBean> = gson.fromJson(jsonStr, typeBean)
            // The counter always shows the current number of comments, including zero.
            binding.tvCommentNum.text = list.size.toString()
        }
    }

    /**
     * "delete" closes the screen after a toast. The other three keys reload only the item, not the
     * comment count.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        when(type){
            "delete" ->{
                Toast.makeText(this, "撤销成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "receiveResponse","add","audit" ->
                onRequest("info")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The up and down arrows collapse and expand llHide. Only one arrow is visible at a
            // time.
            R.id.iv_up -> {
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
            }
            R.id.iv_down -> {
                binding.llHide.visibility = View.VISIBLE
                binding.ivUp.visibility = View.VISIBLE
                binding.ivDown.visibility = View.GONE
            }
            R.id.iv_recordAdd -> {
                // The add icon opens a menu that depends on the current state. In states other
                // than 0 and 5 the tap does nothing.
                when (state) {
                    0 -> {
                        val selectAdd = resources.getStringArray(R.array.attentionCheckAdd)
                        val builder = AlertDialog.Builder(this)
                        // The chosen option's index and label are passed on as typeId and
                        // typeName, together with the item's id and methodId.
                        builder.setItems(selectAdd) { _: DialogInterface?, which: Int ->
                            val intent = Intent()
                            intent.putExtra("typeId", which)
                            intent.putExtra("typeName", selectAdd[which])
                            intent.putExtra("attentionId", attentionId)
                            intent.putExtra("methodId", methodId)
                            intent.setClass(this, AttentionOperateAddActivity::class.java)
                            startActivity(intent)
                        }
                        builder.show()
                    }
                    5 -> {
                        val selectAdd = resources.getStringArray(R.array.attentionCheckConductAdd)
                        val builder = AlertDialog.Builder(this)
                        builder.setItems(selectAdd) { _: DialogInterface?, which: Int ->
                            if (which == 0) {
                                onRequest("add")
                            } else if (methodId == 0 && which == 1) {
                                Toast.makeText(this, "常规关注不能申请延期", Toast.LENGTH_SHORT).show()
                            } else {
                                val intent = Intent()
                                intent.putExtra("typeId", which)
                                intent.putExtra("typeName", selectAdd[which])
                                intent.putExtra("attentionId", attentionId)
                                intent.putExtra("methodId", methodId)
                                intent.setClass(this, AttentionOperateAddActivity::class.java)
                                startActivity(intent)
                            }
                        }
                        builder.show()
                    }
                }
            }
            // Switching tabs also collapses the header and recolours both tab labels. processType
            // stores the choice for later reloads.
            R.id.ll_check -> { //审批
                processType = 1
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
                binding.rvRecord.visibility = View.GONE
                binding.rvCheck.visibility = View.VISIBLE
                binding.tvCheck.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
            }
            R.id.ll_record -> { //跟进记录
                processType = 0
                binding.llHide.visibility = View.GONE
                binding.ivUp.visibility = View.GONE
                binding.ivDown.visibility = View.VISIBLE
                binding.rvRecord.visibility = View.VISIBLE
                binding.rvCheck.visibility = View.GONE
                binding.tvCheck.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
            // Confirming asks SubmitPresenter to cancel this item. The outcome arrives in
            // vSubmitForResult.
            R.id.tv_cancel -> {//撤销
                val dialog = AlertDialog.Builder(this)
                dialog.setTitle(R.string.dialog_title_notice)
                    .setMessage("是否确认取消，取消后系统将不记录任何数据")
                    .setPositiveButton(R.string.confirm) { _: DialogInterface?, _: Int ->
                        pSubmit.passAttentionCancelForSubmit(attentionId)
                    }.setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                dialog.create()
                dialog.show()
            }
            R.id.ll_telephone -> {//电话簿
                val intent = Intent()
                intent.setClass(this, PersonActivity::class.java)
                startActivity(intent)
            }
            // Opens the comment screen for this item, using the same relevance id and type as the
            // comment-count request.
            R.id.ll_comment -> {//留言
                val intent = Intent()
                intent.putExtra("relevanceId", attentionId)
                intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_ATTENTION)
                intent.setClass(this, CommentActivity::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * The same toast is shown for every request type; the type argument is ignored.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this@AttentionDataActivity, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message text is ignored; only the shared progress dialog from BaseActivity is shown.
     */
    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The menu_inspect layout is reused here, and each of its entries is handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_inspect, menu)
        return true
    }

    /**
     * Every listed entry opens an add screen that receives this item as relevanceId and
     * RELEVANCE_ATTENTION as relevanceType. As a result, new records are linked to this item. The
     * toolbar's home button finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val intent = Intent()
        intent.putExtra("relevanceId", attentionId)
        intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_ATTENTION)
        val id = item.itemId
        when (id) {
            R.id.toolbar_inspect -> {
                intent.setClass(this, InspectAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_fiveS -> {
                intent.setClass(this, FiveSAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_fourM -> {
                intent.setClass(this, FourMAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_unqualified -> {
                intent.setClass(this, UnqualifiedAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_safety -> {
                intent.setClass(this, SafetyAddActivity::class.java)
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
            R.id.toolbar_fault -> {
                intent.setClass(this, FaultAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_prevent -> {
                intent.setClass(this, PreventAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_qualityWall -> {
                intent.setClass(this, QualityWallAddActivity::class.java)
                startActivity(intent)
            }
            R.id.toolbar_toolMold -> {
                intent.setClass(this, ToolMoldAddActivity::class.java)
                startActivity(intent)
            }
            android.R.id.home -> finish()
        }
        // The base implementation is called for every item, including the ones handled above.
        return super.onOptionsItemSelected(item)
    }
}
