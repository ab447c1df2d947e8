/*
 * Shows the detail screen of one quality inspection, identified by the spotId intent extra. It
 * records standard results, changes the helper, reason or products, and closes the inspection.
 * onResume sends "info" and "commentList" requests through GetDataPresenter. vDataForResult parses
 * the JSON into SpotBean and refills the header, the sorted audit list and the result counters
 * (ok, unOk, agree, suitable, noSpot, all), which the cancel and statistics dialogs read later.
 * Picker screens return through onActivityResult, which sets helpPersonId, codeValue or
 * productIdString, clears the other two and submits "update". A successful "update" or "add"
 * reloads "info"; a successful "done" posts an event and finishes. The fields state, operate and
 * isChange decide whether taps may edit, so they reflect only the last "info" response.
 */
package com.solteno.view.mainPage.workPage.qualityPage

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
import com.solteno.bean.WorkCommentBean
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
import com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage.QualityTaskStandardAddActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualitySurePage.QualitySureActivity
import com.solteno.view.mainPage.workPage.qualityPage.signPage.QualitySignActivity
import java.io.Serializable

/**
 * Implements both presenter callback interfaces. Each result comes back tagged with the same type
 * string that onRequest used, so vDataForResult, vSubmitForResult and showErrorToast all branch on
 * that string.
 */
class QualityInfoActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivitySpotDataBinding
    /**
     * Read from the intent, 0 when the extra is missing. It is the id for every request and for
     * the comment screen, and it is shown as "EC%08d", so 42 displays as EC00000042.
     */
    private var spotId: Int = 0
    /**
     * Set from bean.versionId, with 0 when null, and forwarded to the task, sign and confirm
     * screens. versionId below holds the same server value but falls back to -1 and is sent as
     * "spotCheckId".
     */
    private var spotVersionId: Int = 0
    /**
     * Assigned from relevanceName in the "info" branch. qualityData and qualityAdd read it, so
     * opening a task screen before the first "info" arrives would throw.
     */
    private lateinit var deviceName: String
    /**
     * Holds the helper uid from the server, and it is also the value sent by "update".
     * onActivityResult sets it to null when the reason or the products change instead.
     */
    private var helpPersonId: Int? = null
    private var codeValue: String? = null
    /**
     * Counters rebuilt on each "info" from every standard in the audit list. all is the total
     * number of standards, and noSpot counts the standards whose result is not 0 to 3.
     */
    private var all: Int = 0
    private var ok = 0
    private var unOk = 0
    private var agree = 0
    private var suitable = 0
    private var noSpot: Int = 0
    /**
     * Server status. 0 is the only value that lets tap handlers open the add screen or submit
     * results, and the value also indexes R.array.spotState.
     */
    private var state = 0
    /**
     * doneState and doneType are set by the close dialogs immediately before the "done" request
     * reads them.
     */
    private var doneState =0
    private var doneType = 0
    /**
     * Free-text closing reason, filled only by remarkDialog, which pairs it with doneType 0.
     */
    private var remark: String? = null
    private var uidLogin: Int = 0
    /**
     * Read from SharedPreferences. Edits need both this flag and isChange to be true.
     */
    private var operate: Boolean = false
    private var isAuthority = false
    /**
     * Copied from versionObject.allowAlbum on each "info" and forwarded to the task screens.
     */
    private var allowAlbum = 0
    private lateinit var notDataView: View
    /**
     * True when the logged-in uid is the executor or the helper; only that user sees the cancel
     * and close buttons while state is 0.
     */
    private var isReviewPerson = false
    private var reviewPersonId: Int = 0
    private var planExecutorUidList: MutableList<Int> = ArrayList()

    /**
     * The product-choice sheet. Each "info" dismisses it before deciding whether to show it again.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    /**
     * Created with no data; the list is filled by setList in the "info" branch.
     */
    private val mAdapter: RvSpotTaskMultipleAdapter by lazy { RvSpotTaskMultipleAdapter(null) }
    /**
     * Id of the audit item that was last tapped. It is -1 when a result tap supplies no id, and it
     * is sent both to the task screens and with "add".
     */
    private var spotAuditId: Int = 0

    private var relevanceType: Int = 0
    private var relevanceId: Int = 0

    private var versionId: Int = 0

    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Comma-joined product ids for "update"; productDialog sets it to "-1" to mean no product is
     * specified.
     */
    private var productIdString: String? = null
    /**
     * The last selection returned by the product picker. It is passed back to the picker so the
     * next launch starts from the current choice.
     */
    private var mProductItemList = ArrayList<ProductBean>()
    /**
     * Product ids from the server, handed to the picker as preselected ids.
     */
    private var productIdList = ArrayList<Int>()

    /**
     * Confirmation and signature lists from the last "info", passed unchanged to
     * QualitySureActivity and QualitySignActivity.
     */
    private var confirmList = mutableListOf<SpotListBean>()
    private var isSure: Boolean = false

    private var signList = mutableListOf<SpotListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("质量检查详情")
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

        // When the "change" extra is false, the screen is read-only and edit taps show the history
        // toast. inWork defaults to -1 and is passed unchanged with the "info" request.
        val intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        isAuthority = intent.getBooleanExtra("isAuthority", false)
        isChange = intent.getBooleanExtra("change", true)
        inWork = intent.getIntExtra("inWork", -1)

        // SpUtil returns Any, so the casts assume the stored types; uid defaults to 0.
        uidLogin = SpUtil.getSP("uid", 0) as Int
        operate = SpUtil.getSP("tipWorkOperate", false) as Boolean
        // The reason and helper rows become interactive only for operators. The "info" branch
        // hides them again once state is no longer 0.
        if (operate) {
            binding.llReason.setOnClickListener(this)
            binding.ivReasonEd.visibility = View.VISIBLE
            binding.llHelper.visibility = View.VISIBLE
        }
        binding.tvPlan.isSelected = true
        // notDataView must exist before the first "info" result can set it as the adapter's empty
        // view.
        initBaseView()
        initAdapter()
    }

    private fun initBaseView() {
        // Inflated against the RecyclerView's parent only for layout params, without attaching,
        // because the adapter owns the view once it is set as the empty view.
        notDataView = this.layoutInflater.inflate(
            R.layout.item_rv_nodata_process,
            binding.rv.parent as ViewGroup,
            false
        )
    }

    private fun initAdapter() {
        binding.rv.run {
            layoutManager = LinearLayoutManager(this@QualityInfoActivity)
            adapter = mAdapter
        }
        // An item tap opens the read-only details when every standard has a result. Otherwise it
        // opens the add screen, if editing is allowed.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            spotAuditId = mAdapter.data[position].id!!
            // all returns true for an empty standard list, so an item with no standards counts as
            // checked; a null list falls back to false.
            val allCheck = mAdapter.data[position].standardList?.all {
                it.auditResult != null
            } ?: false
            if (allCheck){
                //检查完成进入详情
                qualityData()
            }else{
                //未检查完成
                if (operate && isChange) {
                    if (state == 0) {
                        qualityAdd()
                    } else {
                        Toast.makeText(this, "任务已完成，无法操作", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, "历史记录中,无法操作", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The adapter reports taps on a result. isChild marks a tap on a single standard inside an
        // item, and the other branch handles a tap on the item's own result.
        mAdapter.setOnResultClickListener(object : RvSpotTaskMultipleAdapter.OnResultClickListener {
            override fun onItemClick(
                isChild: Boolean,
                auditId: Int?,
                auditResult: Int?,
                standardId: Int?
            ) {
                if (isChild) {
                    //点击子项
                    if (operate && isChange) {
                        if (state == 0) {
                            // Cleared so that "add" carries only the standard that was just
                            // tapped.
                            standardLogs.clear()
                            // A concrete result other than 1 is submitted at once as a single log,
                            // for example result 0 on standard 12. Result 1, or any missing value,
                            // opens the add screen instead.
                            if (auditId != null && auditResult != null && standardId != null && auditResult != 1){
                                spotAuditId = auditId
                                //非不合格结果直接添加
                                val bean = StandardLogsBean(auditResult, standardId)
                                standardLogs.add(bean)
                                // A successful "add" triggers a fresh "info", which recounts and
                                // re-sorts the list.
                                onRequest("add")
                            }else{
                                // Without an auditId the add screen receives -1 as spotTaskId.
                                spotAuditId = auditId ?: -1
                                qualityAdd()
                            }
                        } else {
                            Toast.makeText(
                                this@QualityInfoActivity,
                                "任务已完成，无法操作",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@QualityInfoActivity,
                            "历史记录中,无法操作",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    //点击单项
                    spotAuditId = auditId ?: -1
                    //无检查结果进入记录页
                    if (auditResult == null) {
                        if (operate && isChange) {
                            if (state == 0) {
                                qualityAdd()
                            } else {
                                Toast.makeText(
                                    this@QualityInfoActivity,
                                    "任务已完成，无法操作",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                this@QualityInfoActivity,
                                "历史记录中,无法操作",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        //已检查进入详情
                        qualityData()
                    }
                }
            }
        })
    }

    /**
     * Opens QualityTaskDataActivity with the same identifiers as qualityAdd, but sends status
     * where qualityAdd sends the audit id list.
     */
    private fun qualityData() {
        val inData = Intent()
        inData.putExtra("spotId", spotId)
        inData.putExtra("spotTaskId", spotAuditId)
        inData.putExtra("spotVersionId", spotVersionId)
        inData.putExtra("deviceName", deviceName)
        inData.putExtra("relevanceId", relevanceId)
        inData.putExtra("relevanceType", relevanceType)
        inData.putExtra("spotCheckId", versionId)
        inData.putExtra("status", state)
        inData.putExtra("allowAlbum", allowAlbum)

        inData.setClass(this, QualityTaskDataActivity::class.java)
        startActivity(inData)
    }

    /**
     * Ids of every displayed audit item, in sorted display order, rebuilt on each "info". An item
     * whose standard list is empty or null is still included.
     */
    private val auditIdList = arrayListOf<Int>()
    private fun qualityAdd() {
        val inData = Intent()
        inData.putExtra("spotId", spotId)
        inData.putExtra("spotTaskId", spotAuditId)
        inData.putExtra("spotVersionId", spotVersionId)
        inData.putExtra("deviceName", deviceName)
        inData.putExtra("relevanceId", relevanceId)
        inData.putExtra("relevanceType", relevanceType)
        // ArrayList implements Serializable, so the cast only selects the Serializable overload of
        // putExtra.
        inData.putExtra("auditIdList", auditIdList as Serializable)
        inData.putExtra("allowAlbum", allowAlbum)
        inData.putExtra("spotCheckId", versionId)

        inData.setClass(this, QualityTaskStandardAddActivity::class.java)
        startActivity(inData)
    }

    /**
     * Maps a type string to one presenter call. "update" always sends all three optional fields,
     * which onActivityResult and productDialog prepare beforehand.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> pGetData.passQualityForData(spotId, inWork)
            "commentList" -> pGetData.passCommentForList(spotId, RelevanceKey.RELEVANCE_QUALITY)
            "update" -> pSubmit.pasQualityUpdateForSubmit(spotId, helpPersonId, codeValue,productIdString)
            "add" -> pSubmit.passQualityTaskAddForSubmit(spotId, spotVersionId ,spotAuditId,standardLogs as ArrayList<SpotAuditStandardBean>)
            "done" -> pSubmit.passQualityFinishForSubmit(spotId,doneType, doneState,remark)
        }
    }

    /**
     * One-shot skip flag. The product branch of onActivityResult sets it to false, and Android
     * delivers that result before the onResume that follows. That resume therefore skips the
     * reload, because "update" reloads "info" on success anyway, and it resets the flag so later
     * resumes reload again.
     */
    private var isData = true
    override fun onResume() {
        super.onResume()
        if (isData) {
            onRequest("info")
            onRequest("commentList")
        } else {
            isData = true
        }
    }

    private var inWork: Int = -1
    private var isChange = true
    override fun vDataForResult(resultStr: String?, type: String?) {
        // The "info" branch rebuilds every piece of screen state from one SpotBean. Each !! below
        // throws if the server omits planId, status, relevanceType or relevanceName.
        if (type == "info") {
            val bean = GsonBuilder().create().fromJson(resultStr, SpotBean::class.java)
            spotPlanId = bean.planId!!
            versionId = bean.versionId ?: -1
            state = bean.status!!
            relevanceId = bean.relevanceId ?: 0
            relevanceType = bean.relevanceType!!
            reviewPersonId = bean.executorUid ?: 0
            planExecutorUidList = bean.planExecutorUidList.toMutableList()

            val executorUserName = bean.executorUserName
            val executorUserBranch = bean.executorUserBranch ?: ""
            val helpUserName = bean.helpUserName
            val planTime = bean.planTime
            val endTime = bean.endTime

            val deviceName = bean.relevanceName!!
            this.deviceName = deviceName
            val spotState = resources.getStringArray(R.array.spotState)
            val reviewPlanFrequencyArray = resources.getStringArray(R.array.reviewPlanFrequency)

            binding.tvPlan.text = bean.planName ?: "暂无名称"
            binding.tvNo.text = String.format("EC%08d", spotId)
            // state must lie within the R.array.spotState bounds, or indexing throws.
            binding.tvState.text = spotState[state]
            binding.tvDevice.text = deviceName
            binding.tvReceivePerson.text =
                String.format("%s / %s", executorUserName, executorUserBranch)
            binding.tvReason.text = bean.checkReason ?: "无检查原因"
            signList = bean.signList?.toMutableList() ?: arrayListOf()
            val endArray = resources.getStringArray(R.array.endType)
            // Sets the status badge colour for each state. States 2 and 3 also show the end reason
            // row; those are the doneState values the close dialogs submit. Any other state keeps
            // whatever styling was already on the badge.
            when (state) {
                0 -> {
                    binding.tvState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorSecondary
                        )
                    )
                    binding.tvState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.square_line_blue_12
                    )
                    binding.llEnd.visibility = View.GONE
                }
                1 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_green))
                    binding.tvState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.square_line_green_12
                    )
                    binding.llEnd.visibility = View.GONE
                }
                2 -> {
                    binding.tvState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.text_auxiliary
                        )
                    )
                    binding.tvState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.square_line_gray_12
                    )
                    // A non-zero endType indexes R.array.endType, so endType 4 shows endArray[4].
                    // endType 0 shows the remark, which remarkDialog fills, or the default text.
                    if (bean.endType != null) {
                        binding.llEnd.visibility = View.VISIBLE
                        if (bean.endType == null || bean.endType != 0) {
                            binding.tvEndDesc.text = endArray[bean.endType]
                        } else {
                            binding.tvEndDesc.text = bean.remark ?: "其他原因"
                        }
                    } else {
                        binding.llEnd.visibility = View.GONE
                    }
                }
                3 -> {
                    binding.tvState.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                    binding.tvState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.square_line_red_12
                    )
                    if (bean.endType != null) {
                        binding.llEnd.visibility = View.VISIBLE
                        if (bean.endType == null || bean.endType != 0) {
                            binding.tvEndDesc.text = endArray[bean.endType]
                        } else {
                            binding.tvEndDesc.text = bean.remark ?: "其他原因"
                        }
                    } else {
                        binding.llEnd.visibility = View.GONE
                    }
                }
                5 -> {
                    binding.tvState.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.orange
                        )
                    )
                    binding.tvState.background = ContextCompat.getDrawable(
                        this,
                        R.drawable.square_line_yellow_12
                    )
                    binding.llEnd.visibility = View.GONE
                }
            }
            val periodType = bean.periodType
            val periodInterval = bean.periodInterval
            // spotVersionId falls back to 0 here, while versionId above falls back to -1.
            spotVersionId = bean.versionId ?: 0
            binding.tvType.text = bean.checkTypeText

            // With no helper the row is hidden, but helpPersonId keeps whatever value it already
            // had.
            if (bean.helpUid == null) {
                binding.llHelpPerson.visibility = View.GONE
            } else {
                helpPersonId = bean.helpUid
                binding.llHelpPerson.visibility = View.VISIBLE
                binding.tvHelpPerson.text = helpUserName
            }
            val frequency: String
            // Expects a planTime string at least 16 characters long. For a value shaped like
            // yyyy-MM-dd HH:mm:ss, timed plans (periodType 5) show MM-dd HH:mm, and all other
            // plans show yyyy-MM-dd.
            val expect: String = if (planTime != null) {
                if (periodType != null && periodType == 5) {
                    planTime.substring(5,16)
                } else {
                    planTime.substring(0, 10)
                }
            } else {
                "无计划时间"
            }
            // type 1 marks a temporary check. Otherwise, periodType 5 is timed and every other
            // period builds "每" + interval + unit + "审核1次". For example, interval 2 with
            // periodType 1 gives "每2" + reviewPlanFrequency[1] + "审核1次", and a null periodType
            // uses index 0.
            val type = bean.type
            if (type != null && type == 1) {
                frequency = "临时"
            } else {
                if (periodType != null && periodType == 5) {
                    frequency = "定时检查"
                } else {
                    frequency =
                        "每" + (periodInterval ?: 0) + reviewPlanFrequencyArray[periodType ?: 0] + "审核1次"
                }
            }
            binding.tvFrequency.text = frequency
            binding.tvExpectTime.text = expect

            if (endTime != null) {
                binding.tvFinishTime.visibility = View.VISIBLE
                // Shows the first 16 characters, which assumes endTime is at least that long.
                binding.tvFinishTime.text = endTime.substring(0, 16)
            }
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog!!.dismiss()
            }

            // specifiedProduct 0 on a version that requires products means no product choice has
            // been made yet. Editors get the choice sheet, and others see a notice. 2 means the
            // inspection is explicitly not bound to products, and 1 lists the chosen products.
            val specifyProduct = bean.versionObject?.specifyProduct ?: 0
            val allowAlbum = bean.versionObject?.allowAlbum ?: 0
            this.allowAlbum = allowAlbum
            val specifiedProduct = bean.specifiedProduct
            if (specifiedProduct == 0 && specifyProduct ==1) {
                if (operate && isChange && state == 0) {
                    productIdList.clear()
                    if (bean.productIdList != null) {
                        // Replaces the list with the server's reference, which becomes the
                        // picker's preselection.
                        productIdList = bean.productIdList
                    }
                    productDialog()

                }else{
                    binding.tvProducts.text = "未选定是否指定产品"
                }
            } else if (specifiedProduct == 2) {
                binding.tvProducts.text = "未指定产品"
            } else if (specifiedProduct == 1) {
                var mProduct = ""
                if (bean.productList != null) {
                    // Joins names with " ,", so products A and B display as "A ,B".
                    for (i in bean.productList.indices) {
                        mProduct = if (i == 0) {
                            bean.productList[i].productName
                        } else {
                            mProduct + " ," + bean.productList[i].productName
                        }
                    }
                }
                binding.tvProducts.text = mProduct
            } else {
                binding.tvProducts.text = "不指定产品"
            }

            val auditList = bean.auditList
            // The audit list and counters update only when no product choice is pending. With
            // specifyProduct 1 and specifiedProduct 0, the adapter and counters keep their
            // previous values.
            if (specifyProduct == 0 || specifiedProduct == 1 || specifiedProduct == 2) {
                if (auditList.isNullOrEmpty()) {
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setList(null)
                } else {
                    // Sorts by "all standards checked" and then by id. compareBy places null
                    // before false before true, so items with a null list come first, unfinished
                    // items next, and finished ones last. For example, ids 5 (done), 3 (open) and
                    // 8 (null list) order as 8, 3, 5.
                    val sortList = compareBy<SpotAuditBean>(
                        { it.standardList?.all { standard -> standard.auditResult != null } },
                        { it.id }
                    )
                    val auditListNew = auditList.sortedWith(sortList).toMutableList()
                    mAdapter.setList(auditListNew)
                    // Counters are reset before the recount so repeated "info" results do not
                    // accumulate.
                    ok = 0
                    unOk = 0
                    agree = 0
                    suitable = 0
                    noSpot = 0
                    all = 0
                    auditIdList.clear()
                    for (i in auditListNew.indices) {
                        val list = auditListNew[i].standardList
                        if (!list.isNullOrEmpty()) {
                            all += list.size
                            for (j in auditListNew[i].standardList!!.indices) {
                                // Result 0 counts as ok, 1 as unOk, 2 as agree, 3 as suitable, and
                                // anything else, including null, as noSpot. Results [0, 1, null,
                                // 3] give all 4, ok 1, unOk 1, suitable 1 and noSpot 1.
                                when (auditListNew[i].standardList!![j].auditResult) {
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
                            }
                        }
                        auditIdList.add(auditListNew[i].id!!)
                    }
                }
            }

            // The buttons and the progress counter are set only when editing is allowed; otherwise
            // they keep their layout defaults.
            if (operate&&isChange) {
                isReviewPerson = false
                if (uidLogin == reviewPersonId) {
                    isReviewPerson = true
                } else if (helpPersonId != null && uidLogin == helpPersonId) {
                    isReviewPerson = true
                }
                // After completion every edit entry is hidden, and the reason row also loses its
                // listener, which onCreate added for operators.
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
                // Checked over total. With the counts above this shows 3 and "/4".
                binding.tvNum.text = (all - noSpot).toString()
                binding.tvAllNum.text = "/$all"
                // The grey background signals unchecked standards; tapping cancel in that case
                // only shows a refusal toast.
                if (noSpot > 0) {
                    binding.llCancel.setBackgroundResource(R.drawable.shape_fill_gray_12)
                } else {
                    binding.llCancel.setBackgroundResource(R.drawable.square_fill_blue_12)
                }
                confirmList = bean.confirmList?.toMutableList() ?: arrayListOf()
                // isSure becomes true when any confirmation was created by the logged-in user, and
                // it is reset to false only when the list is empty.
                if (isAuthority) {
                    binding.llSure.visibility = View.VISIBLE
                    if (confirmList.size > 0) {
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
                        binding.llSure.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_green_12)
                    } else {
                        binding.llSure.text = "未确认"
                        binding.llSure.setTextColor(ContextCompat.getColor(this, R.color.text_red))
                        binding.llSure.background =
                            ContextCompat.getDrawable(this, R.drawable.square_line_red_12)
                    }
                }
            }
            // Only the "info" branch dismisses the progress dialog; the comment branch leaves it
            // alone.
            hideProgressDialog()
        } else if (type == "commentList") {
            // Only the size of the parsed comment list is used, as the comment counter.
            val list = GsonBuilder().create().fromJson<MutableList<WorkCommentBean>>(
                resultStr,
                object : TypeToken<MutableList<WorkCommentBean>>() {}.type
            )
            // An empty comment list shows a count of zero.
            if (list.isNotEmpty()) {
                binding.tvCommentNum.text = list.size.toString()
            } else {
                binding.tvCommentNum.text = "0"
            }
        }
    }

    /**
     * Left empty; the progress dialog is dismissed instead in the "info" branch, in showErrorToast
     * and in onDestroy.
     */
    override fun hideProgress() {
    }

    override fun vSubmitForResult(resultStr: String?, type: String?) {
        // "update" and "add" reload "info" so the counters and labels match the server. "done"
        // posts event 1027 with "done" for other listeners and then closes the screen.
        when (type) {
            "update" -> {
                Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "add" -> {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                onRequest("info")
            }
            "done"->{
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show()
                //完成结束界面
                EventBusUtil.sendEvent(EventBusBean(1027, "done"))
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // iv_down and iv_up toggle the collapsible llHide section and swap which arrow is
            // visible.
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
            R.id.ll_calendar -> {
                val inData = Intent()
                // spotPlanId comes from the last "info", and it is 0 before the first one arrives.
                inData.putExtra("spotPlanId", spotPlanId)
                inData.setClass(this, QualityCalendarActivity::class.java)
                startActivity(inData)
            }
            R.id.ll_cancel -> {
                // Closing is refused while any standard is unchecked. Unqualified results add a
                // warning before cancelDialog, and both paths then need a second confirmation
                // there.
                if (noSpot > 0) {
                    Toast.makeText(this, "当前质检有未检查不可关闭", Toast.LENGTH_SHORT).show()
                }else if (unOk > 0){
                    AlertDialog.Builder(this)
                        .setTitle("注意")
                        .setMessage("当前检查有不合格项，确认进入关闭流程？")
                        .setNegativeButton("取消") { di, which -> di.dismiss() }
                        .setPositiveButton("确定") { dialog, which ->
                            cancelDialog()
                        }
                        .show()
                }
                else {
                   cancelDialog()
                }
            }
            R.id.ll_close -> {
                closeDialog()
            }
            R.id.ll_helper -> {
                val inData = Intent()
                inData.setClass(this, PersonSingleChoiceActivity::class.java)
                // All pickers start with request code 0, so onActivityResult tells them apart by
                // result code alone.
                startActivityForResult(inData, 0)
            }
            R.id.ll_reason -> {
                val dialog: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(this)
                dialog.setTitle("注意")
                    .setMessage("修改当前检查原因？")
                    .setPositiveButton(
                        "确定"
                    ) { di, which ->
                        val inData = Intent()
                        // Type 54 selects the inspection-reason code table in the picker.
                        inData.putExtra("typeId", 54)
                        inData.putExtra("typeName", getString(R.string.table_type54))
                        inData.setClass(
                            this@QualityInfoActivity,
                            ReasonCodeSingleChoiceActivity::class.java
                        )
                        startActivityForResult(inData, 0)
                        di.dismiss()
                    }
                    .setNegativeButton("取消") { di, which ->
                        di.dismiss()
                    }
                dialog.create()
                dialog.show()
            }
            R.id.ll_sign -> {
                val inData = Intent(this, QualitySignActivity::class.java)
                startActivity(
                    inData
                        .putExtra("signList", signList as Serializable)
                        .putExtra("spotId", spotId)
                        .putExtra("spotVersionId", spotVersionId)
                )
            }
            R.id.ll_statistics -> {
                statisticsDialog()
            }
            R.id.ll_sure -> {
                val inData = Intent(this, QualitySureActivity::class.java)
                startActivity(
                    inData.putExtra("confirmList", confirmList as Serializable)
                        .putExtra("spotId", spotId)
                        .putExtra("spotVersionId", spotVersionId)
                )
            }
            R.id.ll_comment -> {
                val inData = Intent()
                inData.putExtra("relevanceId", spotId)
                inData.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY)
                inData.setClass(this, CommentActivity::class.java)
                startActivity(inData)
            }
        }
    }

    private var spotPlanId: Int = 0
    /**
     * Submits "done" with doneType 6. doneState is 5 when any standard is unqualified and 1
     * otherwise, so unOk 2 sends (6, 5). remark is sent as it currently stands.
     */
    private fun cancelDialog() {
        AlertDialog.Builder(this)
            .setTitle("注意")
            .setMessage("确认关闭质检？")
            .setNegativeButton("取消") { di, _ ->
                di.dismiss()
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
     * Buffer for the direct-submit path in the result tap listener, which clears it before each
     * single-entry "add".
     */
    private var standardLogs: MutableList<StandardLogsBean> = ArrayList()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch sets one field and nulls the other two before "update", so only that change
        // is carried.
        when (resultCode) {
            ResultCodeKey.PERSON_RESULT -> {
                // The !! throws if the person picker returns no data, and the uid defaults to 0.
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
                // Builds a comma-joined id list, so ids 4 and 9 give "4,9". An empty selection
                // leaves productIdString at its previous value.
                val productChoiceList = data!!.getParcelableArrayListExtra<ProductBean>("product_choice_list")
                mProductItemList = productChoiceList!!
                for (i in productChoiceList.indices) {
                    productIdString = if (i == 0) {
                        mProductItemList[i].id.toString()
                    } else {
                        productIdString + "," + mProductItemList[i].id.toString()
                    }
                }
                codeValue = null
                helpPersonId = null
                // Suppresses the reload in the next onResume, because "update" reloads "info" when
                // it succeeds.
                isData = false
                onRequest("update")
            }
        }
    }

    override fun showErrorToast(error: String?, type: String?) {
        Toast.makeText(this@QualityInfoActivity, error, Toast.LENGTH_SHORT).show()
        // A failed "add" or "done" reloads "info" so the list reflects what the server actually
        // holds; a failed "update" only shows the toast.
        when (type) {
            "add" -> {
                onRequest("info")
            }
            "done" -> {
                onRequest("info")
            }
            else -> {
            }
        }
        hideProgressDialog()
    }

    /**
     * The message argument is ignored.
     */
    override fun showProgress(nessage: String?) {
        showProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A non-cancelable sheet offers three choices. Specifying products opens the picker with the
     * current ids. Not specifying sends "update" with "-1". Cancelling dismisses the sheet and
     * finishes the activity, since the audit list stays hidden until a choice is made.
     */
    private fun productDialog() {
        val view: View =
            View.inflate(this@QualityInfoActivity, R.layout.layout_dialog_spot_product, null)
        val spot = view.findViewById<TextView>(R.id.tv_spot_product)
        // This local view shadows the noSpot counter field inside this method.
        val noSpot = view.findViewById<TextView>(R.id.tv_spot_noProduct)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        mBottomSheetDialog = BottomSheetDialog(this@QualityInfoActivity)
        mBottomSheetDialog!!.setContentView(view)
        mBottomSheetDialog!!.setCancelable(false)
        mBottomSheetDialog!!.show()
        spot.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            //产品指定
            val intent = Intent()
            intent.putExtra("product_id_list", productIdList as Serializable)
            intent.putParcelableArrayListExtra("product_choice_list", mProductItemList)
            intent.setClass(this@QualityInfoActivity, ProductMoreChoiceActivity::class.java)
            startActivityForResult(intent, 0)
        }
        noSpot.setOnClickListener {
            //产品不指定
            productIdString = "-1"
            onRequest("update")
            mBottomSheetDialog!!.dismiss()
        }
        cancel.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
            finish()
        }
    }

    /**
     * Each share is count / all and is 0 when the count is 0; the rate is (ok + unOk + agree +
     * suitable) / all. With all 4 and ok, unOk and suitable at 1 each, the rate shows 75.0%, and
     * three slices of 0.25 are drawn.
     */
    private fun statisticsDialog() {
        val view: View =
            View.inflate(this@QualityInfoActivity, R.layout.layout_dialog_spot_statistics, null)
        val pc = view.findViewById<PieChart>(R.id.pc)
        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvOk = view.findViewById<TextView>(R.id.tv_ok)
        val tvUnOk = view.findViewById<TextView>(R.id.tv_unOk)
        val tvAgree = view.findViewById<TextView>(R.id.tv_agree)
        val tvSuitable = view.findViewById<TextView>(R.id.tv_suitable)
        val tvRate = view.findViewById<TextView>(R.id.tv_rate)
        // A non-zero count implies all is at least that count, because both come from the same
        // standards.
        val okF: Float = if (ok == 0) {
            0f
        } else {
            ok.toFloat() / all
        }
        val unOkF: Float = if (unOk == 0) {
            0f
        } else {
            unOk.toFloat() / all
        }
        val agreeF: Float = if (agree == 0) {
            0f
        } else {
            agree.toFloat() / all
        }
        val suitableF: Float = if (suitable == 0) {
            0f
        } else {
            suitable.toFloat() / all
        }
        val allF: Float = if (all != 0 && (ok != 0 || unOk != 0 || agree != 0 || suitable != 0)) {
            (ok + unOk + agree + suitable).toFloat() / all
        } else {
            0f
        }
        tvAll.text = all.toString()
        tvOk.text = ok.toString()
        tvUnOk.text = unOk.toString()
        tvAgree.text = agree.toString()
        tvSuitable.text = suitable.toString()
        tvRate.text = "${String.format("%.1f", allF * 100)}%"

        // Zero shares are left out, so the pie chart receives only non-empty slices, each a map
        // with "data" and "remark".
        val dataList = ArrayList<HashMap<*, *>>()
        if (okF > 0) {
            val maps = HashMap<String, Any>()
            maps["data"] = okF
            maps["remark"] = "合格"
            dataList.add(maps)
        }
        if (unOkF > 0) {
            val maps = HashMap<String, Any>()
            maps["data"] = unOkF
            maps["remark"] = "不合格"
            dataList.add(maps)
        }
        if (agreeF > 0) {
            val maps = HashMap<String, Any>()
            maps["data"] = agreeF
            maps["remark"] = "已纠正"
            dataList.add(maps)
        }
        if (suitableF > 0) {
            val maps = HashMap<String, Any>()
            maps["data"] = suitableF
            maps["remark"] = "不适用"
            dataList.add(maps)
        }
        MPPieChartUtil.init(pc, dataList)
        AlertDialog.Builder(this@QualityInfoActivity).setView(view).setCancelable(true).show()
    }

    /**
     * Each option submits a fixed (doneType, doneState) pair: tvOut (1, 3), tvUnClass (2, 3),
     * tvOverTime (3, 3), tvHoliday (4, 2), tvUnYield (5, 2). tvOther instead opens remarkDialog,
     * which sends (0, 3).
     */
    private fun closeDialog() {
        val contentView: View =
            View.inflate(this@QualityInfoActivity, R.layout.layout_dialog_review_examine_close, null)
        val tvOther = contentView.findViewById<TextView>(R.id.tv_other)
        val tvOut = contentView.findViewById<TextView>(R.id.tv_out)
        val tvUnClass = contentView.findViewById<TextView>(R.id.tv_unClass)
        val tvOverTime = contentView.findViewById<TextView>(R.id.tv_overTime)
        val tvHoliday = contentView.findViewById<TextView>(R.id.tv_holiday)
        val tvUnYield = contentView.findViewById<TextView>(R.id.tv_unYield)
        val mBottomSheetDialogSure = BottomSheetDialog(this@QualityInfoActivity)
        mBottomSheetDialogSure.setContentView(contentView)
        mBottomSheetDialogSure.setCancelable(true)
        mBottomSheetDialogSure.show()
        tvOther.setOnClickListener {
                remarkDialog()
                mBottomSheetDialogSure.dismiss()
        }
        tvOut.setOnClickListener {
            doneType = 1
            doneState = 3
            onRequest("done")
            mBottomSheetDialogSure.dismiss()
        }
        tvUnClass.setOnClickListener {
                doneType = 2
                doneState = 3
                onRequest("done")
                mBottomSheetDialogSure.dismiss()
        }
        tvOverTime.setOnClickListener {
                doneType = 3
                doneState = 3
                onRequest("done")
                mBottomSheetDialogSure.dismiss()
        }
        tvHoliday.setOnClickListener {
            doneType = 4
            doneState = 2
            onRequest("done")
            mBottomSheetDialogSure.dismiss()
        }
        tvUnYield.setOnClickListener {
                doneType = 5
                doneState = 2
                onRequest("done")
                mBottomSheetDialogSure.dismiss()
        }
    }

    private fun remarkDialog() {
        val dialog: View = View.inflate(this, R.layout.layout_dialog_close_remark, null)
        val reason = dialog.findViewById<EditText>(R.id.et_reason)
        val cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        val alertDialog = android.app.AlertDialog.Builder(this)
            .setView(dialog)
            .show()
        confirm.setOnClickListener {
            // Blank or whitespace-only input keeps the dialog open with a toast; otherwise the
            // trimmed text becomes remark.
            if (reason.text.toString().trim().isEmpty()) {
                Toast.makeText(this, "请填写取消原因", Toast.LENGTH_SHORT).show()
            } else {
                remark = reason.text.toString().trim()
                doneType = 0
                doneState = 3
                onRequest("done")
                alertDialog.dismiss()
            }
        }
        cancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the progress dialog so it is not left showing after the activity is destroyed.
        hideProgressDialog()
    }
}
