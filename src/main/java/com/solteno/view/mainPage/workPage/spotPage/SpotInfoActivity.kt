/*
 * Shows one spot record fetched by spotId and lets permitted users act on it and close it.
 * onResume requests the record and its comment list through GetDataPresenter, and vDataForResult
 * parses the JSON, fills the header, recounts the per-standard audit results into the counter
 * fields and decides which action buttons show from the login uid, the operate and change flags
 * and the state. Every write goes through onRequest to SubmitPresenter, and the callbacks reload
 * the record afterwards, except a successful "done", which posts an event and finishes. Child
 * pickers for helper, reason code and products return through onActivityResult, which keeps only
 * the one changed value and sends an update.
 */
package com.solteno.view.mainPage.workPage.spotPage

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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotTaskMultipleAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductBean
import com.solteno.bean.SpotAuditBean
import com.solteno.bean.SpotAuditStandardBean
import com.solteno.bean.SpotBean
import com.solteno.bean.SpotListBean
import com.solteno.bean.StandardLogsBean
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
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotTaskStandardAddActivity
import com.solteno.view.mainPage.workPage.spotPage.spotSurePage.SpotSureActivity
import java.io.Serializable

class SpotInfoActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivitySpotDataBinding
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * ok, unOk, agree, suitable and noSpot count standards by auditResult 0, 1, 2, 3 and anything
     * else, and all is their total. They are rebuilt on each "info" load and drive the progress
     * label, the close checks and the statistics pie.
     */
    private var ok = 0
    private var unOk = 0
    private var agree = 0
    private var suitable = 0
    private var noSpot = 0
    private var all = 0
    private var spotId = 0//任务id
    private var spotPlanId = 0
    private var relevanceType: Int = 0//关联对象类型
    private var relevanceId = 0//关联对象id
    /**
     * codeValue, productIdString and helpPersonId are the three optional arguments of the "update"
     * request. onActivityResult clears the two it does not set, so each update carries one change.
     */
    private var codeValue: String? = null
    private var productIdString: String? = null
    private var uidLogin = 0
    /**
     * Each task row click stores the chosen row or audit id here before opening a child screen or
     * sending "add", so both intents and the request read the latest click.
     */
    private var spotTaskResult = 0
    private var spotCheckId = 0
    private var spotTaskId = 0
    /**
     * Status from the last "info" load. Only 0 allows adding results, closing or picking products,
     * and it also indexes the spotState string array for the label.
     */
    private var state = 0
    private var reviewPersonId = 0
    private var helpPersonId: Int? = null
    /**
     * doneType and doneState are set by the close dialogs just before onRequest("done") reads
     * them. Each pair is fixed per button.
     */
    private var doneType = 0
    private var doneState = 0
    private var spotVersionId = 0
    private var isAuthority=false
    private var remark: String? = null
    /**
     * isSure is only ever set to true inside the confirmList loop. It is set false only when that
     * list is empty.
     */
    private var isReviewPerson = false
    private var isSure = false
    private var allowAlbum = 0
    /**
     * lateinit. It is assigned only by the "info" handler, so a row click before the first
     * successful load would throw when the intents read it.
     */
    private lateinit var deviceName: String
    private val mAdapter: RvSpotTaskMultipleAdapter by lazy { RvSpotTaskMultipleAdapter(null) }
    /**
     * Login uid in this list also makes the user a reviewer, next to the executor and the helper.
     */
    private var planExecutorUidList: List<Int> = ArrayList<Int>()
    private lateinit var notDataView: View
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)//提交接口方法
    private var mProductItemList: ArrayList<ProductBean> = ArrayList()
    private var productIdList: ArrayList<Int> = ArrayList()
    private var confirmList: List<SpotListBean> = ArrayList()
    private var signList: List<SpotListBean> = ArrayList()
    /**
     * When false, the next onResume skips its reload once and sets it back to true. The product
     * picker uses this because the "update" it sends reloads the record on success.
     */
    private var isData = true
    /**
     * Read once from SharedPreferences. Together with the "change" extra it gates every editing
     * path.
     */
    private var operate = false
    private var isChange=true
    /**
     * Ids of all rows in the last loaded list, in sorted order. They are handed to the add screen.
     */
    private var taskIdList = ArrayList<Int>()
    /**
     * Passed unchanged to the detail request. The default is -1 when the caller gives no "inWork"
     * extra.
     */
    private var inWork=-1
    /**
     * Holds at most one entry for the one-tap child submit. It is cleared before each use and sent
     * as the "add" payload.
     */
    private var standardLogs= ArrayList<StandardLogsBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "生产启动详情"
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
        intent.apply {
            // Missing extras fall back to 0, false, true and -1. A missing "change" extra
            // therefore leaves editing allowed.
            spotId = getIntExtra("spotId", 0)
            isAuthority = getBooleanExtra("isAuthority",false)
            isChange=getBooleanExtra("change",true)
            inWork=getIntExtra("inWork",-1)
        }
        // The uid is compared with the executor, helper, plan executors and confirmers to pick the
        // visible buttons.
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        // Only with this preference does the reason row become clickable and the helper button
        // show. A later load with state not 0 takes them away again.
        if (operate){
            binding.apply {
                llReason.setOnClickListener(this@SpotInfoActivity)
                ivReasonEd.visibility = View.VISIBLE
                llHelper.visibility=View.VISIBLE
            }
        }
        binding.tvPlan.isSelected=true
        // The empty view must exist before the first "info" result, which may attach it to the
        // adapter.
        initBaseView()
        initAdapter()
    }

    /**填充适配器（没有数据的时候）  */
    private fun initBaseView() {
        // Inflated against the RecyclerView's parent only for layout params (attach is false),
        // then handed to the adapter when the audit list is empty.
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false)
    }

    private fun initAdapter() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@SpotInfoActivity)
            adapter = mAdapter
        }
      // A row whose standards all have an auditResult opens the read-only detail page. Otherwise
      // the add page opens, if editing is allowed and state is 0. A null standardList makes the
      // check null, not true, so such a row takes the add path, while an empty list passes all and
      // opens details.
      mAdapter.setOnItemClickListener { _, _, i ->
          spotTaskId= mAdapter.data[i].id!!
          if (mAdapter.data[i].standardList?.all { it.auditResult!=null }==true){
              qualityData()
          }else{
              if (operate&&isChange){
                  if (state==0){
                      qualityAdd()
                  }else{
                      Toast.makeText(this,"任务已完成，无法操作",Toast.LENGTH_SHORT).show()
                  }
              }else{
                  Toast.makeText(this,"历史记录中,无法操作",Toast.LENGTH_SHORT).show()
              }
          }
        }
        // isChild comes from the adapter's listener. For a child with all three values present and
        // auditResult not 1, the result is submitted at once as a single-standard "add". In every
        // other child case the add page opens with auditId, or -1 when it is null.
        mAdapter.setOnResultClickListener(object : RvSpotTaskMultipleAdapter.OnResultClickListener {
            override fun onItemClick(isChild: Boolean, auditId:Int?,auditResult: Int?,standardId:Int?) {
                if (isChild){
                    if (operate&&isChange){
                        if (state==0){
                            standardLogs.clear()
                            // Example: auditId 12, auditResult 0 and standardId 7 submit [(0, 7)]
                            // for task 12 without leaving the screen. An auditResult of 1 opens
                            // the add page instead.
                            if (auditId!=null&&auditResult!=null&&standardId!=null&& auditResult!=1){
                                spotTaskId = auditId
                                standardLogs.add(StandardLogsBean(auditResult,standardId))
                                onRequest("add")
                            }else{
                                spotTaskId = auditId?:-1
                                qualityAdd()
                            }
                        }else{
                            Toast.makeText(this@SpotInfoActivity,"任务已完成，无法操作",Toast.LENGTH_SHORT).show()

                        }
                    }else{
                        Toast.makeText(this@SpotInfoActivity,"历史记录中,无法操作",Toast.LENGTH_SHORT).show()

                    }
                }else{
                    // Parent-level click: a null auditResult means nothing is recorded yet, so it
                    // follows the same permission and state checks as the row click. A recorded
                    // one opens details.
                    spotTaskId = auditId?:-1
                    if (auditResult==null){
                        if (operate&&isChange){
                            if (state==0){
                                qualityAdd()
                            }else{
                                Toast.makeText(this@SpotInfoActivity,"任务已完成，无法操作",Toast.LENGTH_SHORT).show()

                            }
                        }else{
                            Toast.makeText(this@SpotInfoActivity,"历史记录中,无法操作",Toast.LENGTH_SHORT).show()

                        }
                    }else{
                        qualityData()
                    }
                }
            }
        })
    }
    /**
     * 查看任务详情
     * */
    private fun qualityData() {
        // Read-only detail screen. It gets the status and camera flag so it can decide its own
        // editing, but not the task id list.
        Intent().apply {
            putExtra("spotId", spotId)
            putExtra("spotTaskId", spotTaskId)
            putExtra("spotVersionId", spotVersionId)
            putExtra("deviceName", deviceName)
            putExtra("relevanceId",relevanceId)
            putExtra("relevanceType",relevanceType)
            putExtra("spotCheckId",spotCheckId)
            putExtra("status",state)
            putExtra("allowAlbum",allowAlbum)
        }.setClass(this@SpotInfoActivity, SpotTaskDataActivity::class.java).also { startActivity(it) }
    }

    /***
     * 点检任务添加
     */
    private fun qualityAdd() {
        // Add screen. It also gets taskIdList, so it knows every task of this record, and reads
        // deviceName, which is only set after a successful load.
        Intent().apply {
            putExtra("spotId", spotId)
            putExtra("spotTaskId", spotTaskId)
            putExtra("spotVersionId", spotVersionId)
            putExtra("deviceName", deviceName)
            putExtra("relevanceId",relevanceId)
            putExtra("relevanceType",relevanceType)
            putExtra("taskIdList",taskIdList)
            putExtra("allowAlbum",allowAlbum)
            putExtra("spotCheckId",spotCheckId)
        }.setClass(this@SpotInfoActivity, SpotTaskStandardAddActivity::class.java).also { startActivity(it) }
    }


    private fun onRequest(type: String) {
        // Each request is tagged with the same string that the result callbacks switch on. Unknown
        // tags do nothing.
        when (type) {
            "info" -> pGetData.passSpotForData(spotId,inWork)
            "update" -> pSubmit.pasSpotUpdateForSubmit(spotId, helpPersonId, codeValue, productIdString)
            "add" -> pSubmit.passSpotTaskAddForSubmit(spotId,spotVersionId,spotTaskId, standardLogs as ArrayList<SpotAuditStandardBean>)
            "done" -> pSubmit.passSpotFinishForSubmit(spotId, doneType, doneState, remark)
            "commentList"->pGetData.passCommentForList(spotId, RelevanceKey.RELEVANCE_SPOT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up results saved by the child screens that were started
        // with startActivity.
        if (isData) {
            onRequest("info")
            onRequest("commentList")
        } else {
            isData = true
        }
    }

    /**
     * "info" rebuilds the whole screen state from one SpotBean. It runs on first resume and after
     * every update, add or failed add or done.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, SpotBean::class.java)
                // planId, status, relevanceType and relevanceName use non-null assertions, so a
                // record missing any of them throws here. The other fields get defaults.
                spotPlanId=bean.planId!!
                spotCheckId = bean.spotCheckId?:-1
                state = bean.status!!
                relevanceId = bean.relevanceId ?: 0
                relevanceType = bean.relevanceType!!
                reviewPersonId = bean.executorUid ?: 0
                planExecutorUidList = bean.planExecutorUidList
                val receivePerson = bean.executorUserName
                val receiveDept = bean.executorUserBranch?:""
                val helpPerson = bean.helpUserName
                val endTime = bean.endTime
                deviceName = bean.relevanceName!!
                val stateArray = resources.getStringArray(R.array.spotState)
                val frequencyArray = resources.getStringArray(R.array.reviewPlanFrequency)
                binding.apply {
                    tvPlan.text = bean.planName?:"暂无名称"
                    // The id is zero-padded to eight digits, for example spotId 42 shows
                    // "EC00000042".
                    tvNo.text = String.format("EC%08d", spotId)
                    // Indexes the spotState array by the raw status, so status must be inside that
                    // array's range.
                    tvState.text = stateArray[state]
                    tvDevice.text = deviceName
                    tvReceivePerson.text = String.format("%s / %s",receivePerson,receiveDept)
                    tvReason.text = bean.spotCheckReason ?:"无点检原因"
                    //点检执行人签名列表
                    signList= bean.signList ?: ArrayList()
                }
                val endArray =resources.getStringArray(R.array.endType)
                // Only 0, 1, 2, 3 and 5 restyle the badge. Only 2 and 3 can show the end reason.
                // Any other value keeps the previous colour and end row.
                when (state) {
                    0 -> {
                        binding.apply {
                            tvState.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.colorSecondary))
                            tvState.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_blue_12)
                            llEnd.visibility = View.GONE
                        }
                    }
                    1 -> {
                        binding.apply {
                            tvState.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.text_green))
                            tvState.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_green_12)
                            llEnd.visibility = View.GONE
                        }
                    }
                    2 -> {
                        binding.apply {
                            tvState.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.text_auxiliary))
                            tvState.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_gray_12)
                            if (bean.endType != null) {
                                llEnd.visibility = View.VISIBLE
                                // endType 0 shows the typed remark, or "其他原因" when there is none.
                                // Any other value indexes the endType string array.
                                tvEndDesc.text = if (bean.endType ==null||bean.endType==0) bean.remark?:"其他原因"
                                else endArray[bean.endType]
                            } else {
                                llEnd.visibility = View.GONE
                            }
                        }
                    }
                    3 -> {
                        binding.apply {
                            tvState.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.text_red))
                            tvState.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_red_12)
                            if (bean.endType != null) {
                                llEnd.visibility = View.VISIBLE
                                tvEndDesc.text = if (bean.endType ==null||bean.endType==0) bean.remark?:"其他原因"
                                else endArray[bean.endType]
                            } else {
                                llEnd.visibility = View.GONE
                            }
                        }
                    }
                    5 -> {
                        binding.apply {
                            tvState.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.orange))
                            tvState.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_yellow_12)
                            llEnd.visibility = View.GONE
                        }
                    }
                }
                val frequencyType=bean.periodType//周期类型
                val frequency=bean.periodInterval//点检频率
                // spotVersionId is filled from the same spotCheckId field as spotCheckId, with 0
                // instead of -1 as the default, and both are sent to child screens.
                spotVersionId = bean.spotCheckId?:0
                binding.apply {
                    tvType.text = bean.checkTypeText
                    // Only a non-null helpUid overwrites helpPersonId. Without one the field keeps
                    // whatever it held before.
                    if (bean.helpUid == null) llHelpPerson.visibility = View.GONE
                    else {
                        helpPersonId=bean.helpUid
                        llHelpPerson.visibility = View.VISIBLE
                        tvHelpPerson.text = helpPerson
                    }
                    var time =
                        if (bean.planTime!=null){
                            // periodType 5 shows characters 5 to 15 of planTime, otherwise the
                            // first ten. Either way planTime must be at least that long.
                            if (frequencyType==null||frequencyType!=5)  bean.planTime.substring(0,10) else bean.planTime.substring(5,16)
                        } else "无计划时间"
                    val type=bean.type
                    // type 1 shows "临时". Else periodType 5 shows "定时检查". Else, for example,
                    // interval 2 with periodType 1 shows "每" + 2 + frequencyArray[1] + "审检1次". A
                    // null periodType indexes entry 0 and a null interval prints 0.
                    if (type==null||type!=1){
                        if (frequencyType==null||frequencyType!=5){
                            tvFrequency.text ="每" + (frequency?:0) + frequencyArray[frequencyType?:0] + "审检1次"
                        }else{
                            tvFrequency.text ="定时检查"
                        }
                    }else{
                        tvFrequency.text ="临时"
                    }
                    tvExpectTime.text=time
                    if (endTime != null) {
                        tvFinishTime.visibility = View.VISIBLE
                        // Only the first 16 characters of endTime are shown. With a null endTime
                        // the view keeps its layout visibility.
                        tvFinishTime.text = endTime.substring(0,16)
                    }
                    // Closes a product sheet left open from an earlier load before the product
                    // check below can open a new one.
                    mBottomSheetDialog?.dismiss()
                }
                val passage=bean.versionObject?.specifyProduct?:0//特定产品类型
                allowAlbum=bean.versionObject?.allowAlbum?:0//是否允许拍照
                val product=bean.specifiedProduct//是否指定了产品
                // specifyProduct 1 with specifiedProduct 0 asks the user to choose products, which
                // only editors can do while state is 0. Others only see a note.
                if (product == 0 && passage == 1){
                    //选择产品
                    if (operate&& isChange&&state==0){
                        // The server's current product ids preselect the picker opened from
                        // productDialog.
                        productIdList.clear()
                        productIdList = bean.productIdList ?: ArrayList()
                        productDialog()
                    }else{
                        binding.tvProducts.text="未选定是否指定产品"
                    }
                } else if (product == 2) {
                    binding.tvProducts.text="未指定产品"
                }else if (product == 1) {
                    var products:String?=null
                    if (bean.productList != null) {
                        for (i in 0 until bean.productList.size) {
                            // Names are joined with " ,", so ["A", "B"] shows "A ,B". A null
                            // productList leaves the label null.
                            products = if (i == 0) {
                                bean.productList[i].productName
                            } else {
                                "$products" + " ," + bean.productList[i].productName
                            }
                        }
                    }
                    binding.tvProducts.text =products
                } else{
                    binding.tvProducts.text="不指定产品"
                }
                // The task list is left as it was while products still have to be chosen, meaning
                // specifyProduct 1 with specifiedProduct 0 or another value. It refills after the
                // update reloads.
                if (passage==0||product==1||product==2){
                    if (bean.auditList.isNullOrEmpty()){
                        mAdapter.setEmptyView(notDataView)
                        mAdapter.setList(null)
                    }else{
                        // Rows are ordered by sort, with id breaking ties. A null sort is allowed
                        // by compareBy and sorts first.
                        val list=bean.auditList.sortedWith(compareBy<SpotAuditBean>({ it.sort }, { it.id }))
                        mAdapter.setList(list)
                        // Counters are zeroed only when there is a non-empty list to count. The
                        // other two branches leave the previous totals in place.
                        ok = 0
                        unOk = 0
                        agree = 0
                        suitable = 0
                        noSpot = 0
                        all = 0
                        taskIdList.clear()
                        for (i in list.indices){
                            if (!list[i].standardList.isNullOrEmpty()){
                                all+= list[i].standardList!!.size
                                for (j in list[i].standardList!!.indices){
                                    // Example: results [0, 0, 1, null] give ok 2, unOk 1, noSpot 1
                                    // and all 4. A null result and any value above 3 both count as
                                    // noSpot.
                                    when( list[i].standardList!![j].auditResult){
                                        0 -> ok++
                                        1 -> unOk++
                                        2 -> agree++
                                        3 -> suitable++
                                        else ->noSpot++
                                    }
                                }
                            }
                            // Rows with an empty standardList still add their id, which must not
                            // be null.
                            taskIdList.add(list[i].id!!)
                        }
                    }
                }
                // Without operate and change, none of the buttons or labels below change,
                // including the progress count and confirm badge.
                if (operate&&isChange){
                    // Executor, helper and plan executors all count as reviewers. The flag is
                    // recomputed on each load.
                    isReviewPerson = uidLogin == reviewPersonId || helpPersonId == uidLogin || planExecutorUidList.contains(uidLogin)
                    // Cancel and Close show only for reviewers while state is 0. Any other state
                    // also hides the helper button and turns off the reason click that onCreate
                    // enabled.
                    if (state==0){
                        if (isReviewPerson){
                            binding.llCancel.visibility = View.VISIBLE
                            binding.llClose.visibility = View.VISIBLE
                        }else{
                            binding.llCancel.visibility = View.GONE
                            binding.llClose.visibility = View.GONE
                        }
                    }else{
                        binding.llCancel.visibility = View.GONE
                        binding.llClose.visibility = View.GONE
                        binding.llHelper.visibility=View.GONE
                        binding.llReason.setOnClickListener(null)
                        binding.ivReasonEd.visibility=View.GONE
                    }
                    binding.apply {
                        // Shows checked over total, for example all 12 and noSpot 2 give "10" and
                        // "/12". The grey background marks that Cancel will refuse to close.
                        tvNum.text=(all-noSpot).toString()
                        tvAllNum.text ="/$all"
                        if (noSpot>0) llCancel.setBackgroundResource(R.drawable.shape_fill_gray_12)
                        else llCancel.setBackgroundResource(R.drawable.square_fill_blue_12)
                    }
                    confirmList = bean.confirmList ?: ArrayList()
                    if (isAuthority) {
                        binding.llSure.visibility = View.VISIBLE
                        if (confirmList.isNotEmpty()){
                            // Sets isSure to true as soon as any confirmer is the login user.
                            for (i in confirmList.indices)
                                if (confirmList[i].createUid==uidLogin) isSure=true
                        }else{
                            isSure=false
                        }
                        if (isSure){
                            binding.llSure.text ="已确认"
                            binding.llSure.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.text_green))
                            binding.llSure.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_green_12)
                        }else{
                            binding.llSure.text ="未确认"
                            binding.llSure.setTextColor(ContextCompat.getColor(this@SpotInfoActivity, R.color.text_red))
                            binding.llSure.background = ContextCompat.getDrawable(this@SpotInfoActivity, R.drawable.square_line_red_12)
                        }
                    }
                }
                // Ends the progress shown by showProgress for this load. The other result branches
                // leave it to showErrorToast.
                hideProgressDialog()
            }
            "commentList"->{
                val gson = GsonBuilder().create()
                val list = gson.fromJson<List<Any>>(jsonStr, object : TypeToken<List<Any?>?>() {}.type)
                // An empty list leaves the count label as it was, for example a count from an
                // earlier load.
                if (list.isNotEmpty()){
                    binding.tvCommentNum.text=list.size.toString()
                }
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String,type: String?) {
        when (type) {
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                // A successful update reloads the record, which also closes the product sheet and
                // refreshes counters.
                onRequest("info")
            }
            "add" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                // Tells other screens listening for event 1027 that this record was closed, then
                // leaves, because nothing here is editable afterwards.
                EventBusUtil.sendEvent(EventBusBean(1027,"done"))
                finish()
            }
        }
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(message: String, type: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // A failed add or close reloads the record so the list shows what the server actually
        // holds. Update and comment failures only show the toast.
        if (type == "add" || type == "done") onRequest("info")
        hideProgressDialog()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun onClick(v: View) {
        when (v.id) {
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
            R.id.ll_calendar->{
                //查看日历
                Intent().apply {
                    putExtra("spotPlanId",spotPlanId)
                }.setClass(this,SpotCalendarActivity::class.java).also { startActivity(it) }
            }
            R.id.ll_cancel -> {
                // Closing needs every standard to have a result. Any unOk result adds an extra
                // warning step before cancelDialog.
                if (noSpot>0){
                    Toast.makeText(this,"当前生产启动有未点检不可关闭",Toast.LENGTH_SHORT).show()
                }else{
                    if (unOk>0){
                        AlertDialog.Builder(this)
                            .setTitle("注意")
                            .setMessage("当前点检有不合格项，确认进入关闭流程？")
                            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                            .setPositiveButton("确定") { _, _ -> cancelDialog() }
                            .show()
                    }else{
                        cancelDialog()
                    }
                }
            }
            //结束弹窗
            R.id.ll_close -> closeDialog()
            R.id.ll_comment -> {
                Intent().apply {
                    putExtra("relevanceId",spotId)
                    putExtra("relevanceType",RelevanceKey.RELEVANCE_SPOT)
                }.setClass(this, CommentActivity::class.java).also { startActivity(it) }
            }
            R.id.ll_helper -> {
                //更改协助人
                Intent().apply { }.setClass(this, PersonSingleChoiceActivity::class.java)
                    .also { startActivityForResult(it, 0) }
            }
            R.id.ll_reason -> {
                //更改原因
                val builder = android.app.AlertDialog.Builder(this)
                builder.setTitle("注意")
                    .setMessage("修改当前点检原因？")
                    .setPositiveButton("确定") { dialog, _ ->
                        Intent().apply {
                            putExtra("typeId",45)
                            putExtra("typeName",getString(R.string.table_type45))
                        }.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                            .also { startActivityForResult(it, 0) }
                        dialog.dismiss()
                    }
                    .setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                builder.create()
                builder.show()
            }
            R.id.ll_sign ->{
                val intent = Intent(this,SpotSignActivity::class.java)
                // signList and confirmList are cast to Serializable to pass as extras, so the list
                // types the beans arrive in must be serializable.
                startActivity(intent.putExtra("signList",signList as Serializable).putExtra("spotId",spotId).putExtra("spotVersionId",spotVersionId))
            }
            R.id.ll_statistics ->{
                statisticsDialog()
            }
            R.id.ll_sure ->{
                val intent = Intent(this,SpotSureActivity::class.java)
                startActivity(intent.putExtra("confirmList", confirmList as Serializable).putExtra("spotId",spotId).putExtra("spotVersionId",spotVersionId))
            }
        }
    }
    private fun cancelDialog() {
        AlertDialog.Builder(this).apply {
            setTitle("注意")
            setMessage("确认关闭点检？")
            setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            // Both paths send doneType 6. doneState is 5 when any standard is unOk and 1 when none
            // is.
            setPositiveButton("确定") { dialog, _ ->
                if (unOk>0){
                    doneType = 6
                    doneState = 5
                    onRequest("done")
                    dialog.dismiss()
                }else{
                    doneType = 6
                    doneState = 1
                    onRequest("done")
                    dialog.dismiss()
                }

            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Switches on resultCode, not requestCode, because every picker here is launched with
        // request code 0. Codes not listed are ignored.
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                // The non-null assertion needs the picker to return data. A missing "uid" extra
                // sends helper 0.
                helpPersonId = data!!.getIntExtra("uid",0)
                codeValue = null
                productIdString = null
                onRequest("update")
            }
            ResultCodeKey.REASON_CODE_RESULT -> {
                helpPersonId = null
                // A missing code value sends null with all three fields empty.
                codeValue = data?.getStringExtra("codeValue")
                productIdString = null
                onRequest("update")
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                helpPersonId = null
                codeValue = null
                // The picked products replace the stored ones, so they preselect the list when the
                // picker opens again.
                mProductItemList = data!!.getParcelableArrayListExtra("product_choice_list")!!
                // Ids are joined with commas, for example ids 3, 7 and 9 give "3,7,9". An empty
                // selection keeps the previous productIdString, or null.
                for (i in mProductItemList.indices) {
                    productIdString = if (i == 0) {
                        mProductItemList[i].id.toString()
                    } else {
                        "$productIdString" + "," + mProductItemList[i].id
                    }
                }
                // Skips the reload on the resume that follows this result. The "update" success
                // reloads instead.
                isData = false
                onRequest("update")
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish();true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * 选择指定产品
     * */
    private fun productDialog() {
        // Bottom sheet shown by the "info" handler while products are still unchosen.
        val view = View.inflate(this@SpotInfoActivity, R.layout.layout_dialog_spot_product, null)
        val tvSpotProduct = view.findViewById<TextView>(R.id.tv_spot_product)
        val tvNoProduct = view.findViewById<TextView>(R.id.tv_spot_noProduct)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        mBottomSheetDialog = BottomSheetDialog(this)
        mBottomSheetDialog!!.setContentView(view)
        // Not cancelable, so the user must pick products, pick none, or leave the screen through
        // the cancel button.
        mBottomSheetDialog!!.setCancelable(false)
        mBottomSheetDialog!!.show()
        tvSpotProduct.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            Intent().apply {
                // Passes the server ids and the last picked beans so the picker can preselect
                // them. The result comes back as PRODUCT_RESULT.
                putExtra("product_id_list", productIdList)
                putParcelableArrayListExtra("product_choice_list", mProductItemList)
            }.setClass(this@SpotInfoActivity, ProductMoreChoiceActivity::class.java)
                .also { startActivityForResult(it, 0) }
        }
        tvNoProduct.setOnClickListener {
            // "-1" is the value this screen sends for no products, and the reload afterwards
            // replaces the sheet.
            productIdString = "-1"
            onRequest("update")
            mBottomSheetDialog!!.dismiss()
        }
        tvCancel.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            // Leaving without a choice closes the whole screen as well, since the task list stays
            // empty until products are settled.
            finish()
        }
    }

    private fun statisticsDialog(){
        val view = View.inflate(this@SpotInfoActivity, R.layout.layout_dialog_spot_statistics, null)
        val chart = view.findViewById<PieChart>(R.id.pc)
        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvUnOk = view.findViewById<TextView>(R.id.tv_unOk)
        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        val tvSuitable = view.findViewById<TextView>(R.id.tv_suitable)
        val tvRate = view.findViewById<TextView>(R.id.tv_rate)
        // Each share is its count over all, for example ok 6 of all 12 gives 0.5. A zero count is
        // kept at 0 without dividing.
        var rate_1 = if (ok==0)0f else (ok.toFloat() / all.toFloat())
        var rate_2 = if (unOk==0)0f else (unOk.toFloat() / all.toFloat())
        var rate_3 = if (agree==0)0f else (agree.toFloat() / all.toFloat())
        var rate_4 = if (suitable==0)0f else (suitable.toFloat() / all.toFloat())
        // Share of standards with any result. For example ok 6, unOk 2, agree 1 and suitable 1 of
        // all 12 give 10/12, shown as "83.3%". With all 0 it shows "0.0%".
        var rate_5 = if (all==0||(ok==0&&unOk==0&&agree==0&&suitable==0)) 0f else (ok.toFloat()+unOk.toFloat()+agree.toFloat()+suitable.toFloat()) / all.toFloat()
        tvAll.text=all.toString()
        tvOk.text=ok.toString()
        tvUnOk.text=unOk.toString()
        tvAgree.text=agree.toString()
        tvSuitable.text=suitable.toString()
        // String.format uses the default locale, so the decimal separator follows the device.
        tvRate.text = String.format("%.1f",rate_5 * 100) + "%"
        val pieDataList = ArrayList<HashMap<Any, Any>>()
        // Only non-zero shares become slices, so noSpot never appears in the pie and an all-zero
        // record passes an empty list to MPPieChartUtil.
        if (rate_1>0){
            val pieData = HashMap<Any, Any>()
            pieData["data"] = rate_1
            pieData["remark"] = "合格"
            pieDataList.add(pieData)
        }
        if (rate_2>0){
            val pieData = HashMap<Any, Any>()
            pieData["data"] = rate_2
            pieData["remark"] = "不合格"
            pieDataList.add(pieData)
        }
        if (rate_3>0){
            val pieData = HashMap<Any, Any>()
            pieData["data"] = rate_3
            pieData["remark"] = "已纠正"
            pieDataList.add(pieData)
        }
        if (rate_4>0){
            val pieData = HashMap<Any, Any>()
            pieData["data"] = rate_4
            pieData["remark"] = "不适用"
            pieDataList.add(pieData)
        }
        // Each entry holds the share under "data" and its label under "remark" for MPPieChartUtil
        // to build the slices.
        MPPieChartUtil.init(chart,pieDataList)
        AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .show()
    }

    private fun closeDialog() {
        val view =View.inflate(this@SpotInfoActivity, R.layout.layout_dialog_review_examine_close, null)
        val tvOther=view.findViewById<TextView>(R.id.tv_other)
        val tvOut=view.findViewById<TextView>(R.id.tv_out)
        val tvUnClass=view.findViewById<TextView>(R.id.tv_unClass)
        val tvOverTime=view.findViewById<TextView>(R.id.tv_overTime)
        val tvHoliday=view.findViewById<TextView>(R.id.tv_holiday)
        val tvUnYield=view.findViewById<TextView>(R.id.tv_unYield)
        val dialog= BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.setCancelable(true)
        dialog.show()
        // The "other" reason asks for text first. Every other button closes at once with a fixed
        // pair: 1/3, 2/3 and 3/3, then 4/2 and 5/2 for doneType/doneState.
        tvOther.setOnClickListener {
            remarkDialog()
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

    private fun remarkDialog() {
        val view =View.inflate(this@SpotInfoActivity, R.layout.layout_dialog_close_remark, null)
        val text = view.findViewById<EditText>(R.id.et_reason)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val btnConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        val dialog= android.app.AlertDialog.Builder(this).setView(view).show()
        btnConfirm.setOnClickListener{
            // A blank or whitespace-only reason only shows a toast and keeps the dialog open.
            // Otherwise the trimmed text is sent as remark with doneType 0 and doneState 3.
            if (text.text.toString().trim().isEmpty()) Toast.makeText(this,"请填写取消原因",Toast.LENGTH_SHORT).show()
            else{
                remark = text.text.toString().trim()
                doneType = 0
                doneState = 3
                onRequest("done")
                dialog.dismiss()
            }
        }
        btnCancel.setOnClickListener { dialog.dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a progress dialog still showing if the screen closes mid-request, for example
        // after a successful "done".
        hideProgressDialog()
    }
}
