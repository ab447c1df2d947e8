/*
 * Shows the detail page of one quality-check task: a header with the check content, method, type
 * and standard, a photo grid, and two tabs, a month table and a paged record list. onCreate reads
 * the task ids from the intent, sets the current month as a begin/end range and requests "info".
 * That result fills the header and then loads the first record page. The table tab requests "list"
 * for the chosen month and draws it as a Monday-first day grid for type 0 checks or a line chart
 * for type 1. Month arrows shift the shared range and reload whichever tab is visible.
 */
package com.solteno.view.mainPage.workPage.qualityPage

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
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoSpotTaskAdapter
import com.solteno.adapter.RvSpotTaskCalendarAdapter
import com.solteno.adapter.RvSpotTaskRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.SpotAuditBean
import com.solteno.bean.SpotListBean
import com.solteno.bean.SpotListPageBean
import com.solteno.bean.SpotTaskCalendarBean
import com.solteno.databinding.ActivitySpotTaskDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.RelevanceKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.chartUtil.SpotTaskLineCharUtil
import com.solteno.view.mainPage.workPage.faultPage.faultAddPage.FaultAddActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage.QualityTaskStandardAddActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskInfoActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class QualityTaskDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {
    private lateinit var binding: ActivitySpotTaskDataBinding
    /**
     * Task identifiers read from the launching intent in onCreate and forwarded unchanged to the
     * presenters and to QualityTaskStandardAddActivity.
     */
    private var spotId = 0
    private var spotTaskId = 0
    private var spotVersionId = 0
    /**
     * Sent by the "update" request; nothing in this class assigns it, so it keeps its initial 0.
     */
    private var spotTaskLogId = 0
    /**
     * Overwritten by onActivityResult before each "update" request.
     */
    private var relevanceId = 0
    private var relevanceType = 0
    /**
     * Taken from checkType in the "info" result, with null read as 0. It picks how the "list"
     * result is drawn: 0 fills the calendar grid and 1 draws the line chart. Until "info" arrives
     * it is 0.
     */
    private var spotTaskType = 0
    private lateinit var notDataView: View

    /**
     * Read with a default of -1, so after onCreate it is never null even when the extra is absent.
     */
    private var spotCheckId: Int? = null

    //头布局
    private var nowMonth = 0
    private var nowYear = 0
    private lateinit var deviceName:String
    /**
     * Monday-first column of the 1st of the shown month, from 1 (Monday) to 7 (Sunday), set by
     * dateSupplement.
     */
    private var weekDay = 0
    /**
     * Number of days in the shown month, set by dateSupplement.
     */
    private var allDay = 0
    private lateinit var mFormat: SimpleDateFormat
    /**
     * mBeginCalendar is always on day 1 at 00:00:00 and mEndCalendar on the last day at 23:59:59
     * of the same month. mBeginDate and mEndDate are their snapshots sent with every "list" and
     * "queryList" request.
     */
    private lateinit var mBeginCalendar: Calendar
    private lateinit var mEndCalendar: Calendar
    private lateinit var mBeginDate: Date
    private lateinit var mEndDate: Date
    /**
     * The "status" extra; only 0 lets the add button be shown.
     */
    private var state = 0

    //表格
    private lateinit var mAdapter: RvPhotoSpotTaskAdapter
    private lateinit var mCalendarAdapter: RvSpotTaskCalendarAdapter

    //折线图
    private var unit: String? = null
    /**
     * Copied from the "info" result for quantitative checks and reused when the chart is built
     * from a later "list" result.
     */
    private var upperLimit: Float? = null
    private var lowerLimit: Float? = null
    /**
     * Comparison codes for the limits: 0 to 4 map to =, >, <, ≥, ≤, and -1 means none.
     */
    private var typeLower: Int = -1
    private var typeUpper: Int = -1

    //筛选
    private val mStateList: MutableList<Int> = ArrayList()
    private val mCalendarList: MutableList<SpotTaskCalendarBean> = ArrayList()

    //记录
    private lateinit var mRecordAdapter: RvSpotTaskRecordAdapter


    /**
     * vDataForResult, vSubmitForResult and showErrorToast branch on the same type strings that
     * onRequest passes to these presenters.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * Record page to request, 1-based. The load-more listener advances it, and a tab switch, a
     * month change or a new "info" result resets it to 1.
     */
    private var page: Int = 1
    private val limit: Int = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质检详情"
        setSupportActionBar(binding.toolbar)
        val intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        // The deviceName extra is required; if it is missing, the !! throws here.
        deviceName = intent.getStringExtra("deviceName")!!
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        state = intent.getIntExtra("status", 0)
        spotCheckId = intent.getIntExtra("spotCheckId", -1)

        // Shows the add button only for status 0. The check below then hides it again when the
        // stored tipWorkOperate flag is false, so both conditions must hold.
        if (state == 0) {
            binding.btnAdd.visibility = View.VISIBLE
        } else {
            binding.btnAdd.visibility = View.GONE
        }
        binding.tvTable.setOnClickListener(this)
        binding.tvRecord.setOnClickListener(this)
        binding.ivLastMonth.setOnClickListener(this)
        binding.ivNextMonth.setOnClickListener(this)
        binding.btnAdd.setOnClickListener(this)

        if (!SpUtil.getSP("tipWorkOperate", false)!!) {
            binding.btnAdd.visibility = View.GONE
        }

        binding.tvDevice.text = deviceName
        mStateList.add(0)
        // Kotlin's indexed set calls Calendar.set(year, month, date, hour, minute, second). This
        // moves the begin calendar to the 1st at 00:00:00 and the end calendar to the month's last
        // day at 23:59:59.
        mBeginCalendar = Calendar.getInstance()
        mBeginCalendar[mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0] =
            0
        mBeginDate = mBeginCalendar.time
        mEndCalendar = Calendar.getInstance()
        mEndCalendar[mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(
            Calendar.DATE
        ), 23, 59] = 59
        mEndDate = mEndCalendar.time
        nowMonth = mBeginCalendar[Calendar.MONTH]
        nowYear = mBeginCalendar[Calendar.YEAR]
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        binding.tvDate.text = mFormat.format(mBeginDate)
        // Must run after mBeginCalendar is set, because the calendar grid built from a later
        // "list" result uses weekDay and allDay.
        dateSupplement()
        initBaseView()
        initAdapter()
        initLoadMore()
        // Only "info" is requested at start. Its result then triggers the first record page, while
        // the table tab loads only when tapped.
        onRequest("info")
    }

    private fun initBaseView() {
        // Empty view for the record list, attached when the first page comes back empty.
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata_process,
            binding.rvRecord.parent as ViewGroup,
            false
        )
    }

    private fun initAdapter() {
        // Four-column photo grid. Tapping a photo opens PreviewActivity with that photo's url.
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = RvPhotoSpotTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("url",  mAdapter.data[position].url)
            intent.setClass(this@QualityTaskDataActivity, PreviewActivity::class.java)
            startActivity(intent)
        }

        // Seven columns, one per weekday, starting on Monday to match weekDay.
        binding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        mCalendarAdapter =
            RvSpotTaskCalendarAdapter(R.layout.item_rv_spot_task_calendar, ArrayList())
        binding.rvCalendar.adapter = mCalendarAdapter

        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        mRecordAdapter =
            RvSpotTaskRecordAdapter(R.layout.item_rv_spot_task_record, ArrayList())
        binding.rvRecord.adapter = mRecordAdapter

        // A record opens QualityTaskInfoActivity only when its auditResult is 1 and it has a
        // taskId. If its taskStatus is 2, a toast is shown instead, and any other record ignores
        // the tap.
        mRecordAdapter.setOnItemClickListener { adapter, view, position ->
            val result = mRecordAdapter.data[position].auditResult
            val taskId = mRecordAdapter.data[position].taskId
            if (result != null && result == 1) {
                if (taskId != null) {
                    if (mRecordAdapter.data[position].taskStatus == 2) {
                        Toast.makeText(this,"当前不合格任务已删除",Toast.LENGTH_SHORT).show()
                    } else {
                        startActivity(Intent(this, QualityTaskInfoActivity::class.java)
                            .putExtra("spotTaskId",taskId))
                    }
                }
            }
        }
    }

    /**
     * Maps a request key to a presenter call. "list" fetches the whole month for the table, while
     * "queryList" fetches one page of limit records for the record tab.
     */
    private fun onRequest(type: String) {
        when (type) {
            "info" -> {
                pGetData.passQualityTaskForData(spotTaskId, spotId, spotCheckId)
            }
            "list" -> {
                pGetData.passQualityTaskLogForList(
                    spotTaskId,
                    mStateList,
                    mBeginDate,
                    mEndDate,
                    1
                )
            }
            "queryList" -> {
                pGetData.passQualityTaskPageLogForList(
                    page, limit,
                    spotTaskId,
                    mStateList,
                    mBeginDate, mEndDate
                )
            }
            "update" -> {
                pSubmit.passQualityTaskLogUpdateForSubmit(spotTaskLogId, relevanceId, relevanceType)
            }
        }
    }

    /**
     * Reloading "info" on return also resets the record list to page 1 through the "info" result
     * handler.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
    }

    /**
     * Parses each response by the request key it belongs to. "info" also chains into "queryList",
     * and "list" uses the header values that "info" stored earlier.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "info" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, SpotAuditBean::class.java)
                //头信息
                binding.tvTitle.text = bean.checkContent
                binding.tvWay.text = bean.checkMethod
                spotTaskType = bean.checkType ?: 0
                // Only while status is 0 does the task status decide the add button, and it is
                // shown only with the operate permission. A task status of 0 hides it.
                if (state == 0){
                    if (bean.taskStatus == 0){
                        binding.btnAdd.visibility = View.GONE
                    }else if (SpUtil.getSP("tipWorkOperate", false)!!){
                        binding.btnAdd.visibility = View.VISIBLE
                    }
                }

                when (spotTaskType) {
                    0 -> {
                        binding.tvType.text = "定性"
                        // Without a checkStandard, a fixed default text is shown instead.
                        binding.tvStandard.text = bean.checkStandard?:"合格"
                        binding.llCalendar.visibility = View.VISIBLE
                        binding.lc.visibility = View.GONE
                    }
                    1 -> {
                        unit = bean.unit
                        upperLimit = bean.upperLimit
                        lowerLimit = bean.lowerLimit
                        typeLower = bean.comparisonTypeLower ?: -1
                        typeUpper = bean.comparisonTypeUpper ?: -1
                        binding.tvType.text = "定量"
                        // Example: typeLower 3, lowerLimit 1.5, typeUpper 4, upperLimit 2.0 and
                        // unit mm give the text ≥1.5 & ≤2.0(mm). With only one limit, only that
                        // side is shown, and with neither, the plain checkStandard is shown.
                        val strLower =  when(typeLower){
                            0->"="
                            1->">"
                            2->"<"
                            3->"≥"
                            4->"≤"
                            else->""
                        }
                        val strUpper = when(typeUpper){
                            0->"="
                            1->">"
                            2->"<"
                            3->"≥"
                            4->"≤"
                            else->""
                        }

                        val standard:String
                        if (lowerLimit == null&&upperLimit!=null){
                            standard = strUpper+upperLimit+"("+unit+")"
                        }else if (lowerLimit!=null&&upperLimit==null){
                            standard = strLower+lowerLimit+"("+unit+")"
                        }else if (lowerLimit==null&&upperLimit==null){
                            standard = bean.checkStandard ?: ""
                        }else{
                            standard = strLower+lowerLimit+" & "+ strUpper+upperLimit+"("+unit+")"
                        }
                        binding.tvStandard.text = standard

                        binding.llCalendar.visibility = View.GONE
                        binding.lc.visibility = View.VISIBLE
                    }
                }
                // Replaces the photo grid with the response images; a null imgList is passed as
                // null.
                mAdapter.setNewInstance(bean.imgList?.toMutableList())
                // Every "info" result restarts the record list from its first page.
                page = 1
                onRequest("queryList")
            }
            "list" -> {
                val gson = GsonBuilder().create()
                val list: List<SpotListBean> =
                    gson.fromJson(jsonStr, object : TypeToken<List<SpotListBean>>() {}.type)

                when (spotTaskType) {
                    0 -> {
                        // The grid list is rebuilt from scratch each time: weekDay - 1 hidden
                        // cells pad the first row, then one cell per day.
                        val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        mCalendarList.clear()
                        if (weekDay - 1 != 0) {
                            for (i in 0 until weekDay - 1) {
                                val spotTaskCalendarBean = SpotTaskCalendarBean()
                                spotTaskCalendarBean.isHide = true
                                mCalendarList.add(spotTaskCalendarBean)
                            }
                        }
                        for (i in 0 until allDay) {
                            val spotTaskCalendarBean = SpotTaskCalendarBean()
                            spotTaskCalendarBean.day = i + 1
                            mCalendarList.add(spotTaskCalendarBean)
                        }
                        // Each record's result is added to the cell of its createTime day, with 4
                        // standing in for a null auditResult. Example: if the 1st is a Wednesday,
                        // weekDay is 3, two padding cells come first, and a record on day 10 lands
                        // at index 10 - 1 + 3 - 1 = 11.
                        for (i in 0 until list.size) {
                            val d = fmt.parse(list[i].createTime!!)
                            val c: Calendar = Calendar.getInstance()
                            c.time = d!!
                            val day = c[Calendar.DAY_OF_MONTH]
                            mCalendarList[day - 1 + weekDay - 1].resultList.add(
                                list[i].auditResult ?: 4
                            )
                        }
                        mCalendarAdapter.setNewInstance(mCalendarList)
                    }
                    1 -> {
                        val value: MutableList<Float> = ArrayList()
                        val limitNumber: MutableList<Float> = ArrayList()
                        val date: MutableList<String> = ArrayList()
                        // limitNumber starts with upperLimit, or 10 when there is none, and then
                        // holds every audit value. value and date hold one entry per record, with
                        // a null value read as 0.
                        limitNumber.add(upperLimit ?: 10f)
                        for (i in 0 until list.size) {
                            value.add(list[i].auditValue ?: 0f)
                            limitNumber.add(list[i].auditValue ?: 0f)
                            list[i].createTime?.let {
                                // For the yyyy-MM-dd HH:mm:ss form parsed above, characters 5 to 9
                                // are the MM-dd part used as the axis label.
                                date.add(it.substring(5, 10))
                            }
                        }
                        // value and date are reversed so the chart runs in the opposite order to
                        // the response, while limitNumber keeps response order.
                        value.reverse()
                        date.reverse()

                        SpotTaskLineCharUtil(
                            binding.lc,
                            date,
                            limitNumber,
                            value,
                            upperLimit ?: 0f,
                            lowerLimit ?: 0f
                        )
                    }
                }
            }
            "queryList" -> {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(jsonStr, SpotListPageBean::class.java)
                val list = bean.list
                val s = list.size
                // Page 1 replaces the list, showing the empty view when it has no items, and later
                // pages append.
                if (page == 1){
                    if (s == 0) {
                        mRecordAdapter.setList(null)
                        mRecordAdapter.setEmptyView(notDataView)
                    }else{
                        mRecordAdapter.setList(list)
                    }
                }else{
                    mRecordAdapter.addData(list)
                }

                // A page shorter than limit ends loading. A full page of 20 allows another load,
                // which may come back empty. Example: 45 records load as pages of 20, 20 and 5,
                // and the third page ends loading.
                if (s < limit) {
                    mRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    private fun initLoadMore() {
        mRecordAdapter.loadMoreModule.setOnLoadMoreListener { //加载更多，网络获取数据
            // The page advances before the request and is stepped back if the request fails.
            page++
            onRequest("queryList")
        }
        // Load-more also fires when the first page does not fill the screen.
        mRecordAdapter.loadMoreModule.isAutoLoadMore = true
        mRecordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * After a successful relevance update, "info" is reloaded, which also refreshes the record
     * list.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        if (type == "update") {
            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
            onRequest("info")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_table -> {
                binding.llTable.visibility = View.VISIBLE
                binding.rvRecord.visibility = View.GONE
                // The table tab fetches its month data each time it is selected; the highlighted
                // tab text gets colorSecondary.
                onRequest("list")
                binding.tvTable.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
                binding.tvRecord.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_secondary
                    )
                )
            }
            R.id.tv_record -> {
                binding.llTable.visibility = View.GONE
                binding.rvRecord.visibility = View.VISIBLE
                // The record tab restarts from page 1 each time it is selected.
                page = 1
                onRequest("queryList")
                binding.tvTable.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.text_secondary
                    )
                )
                binding.tvRecord.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorSecondary
                    )
                )
            }
            R.id.iv_lastMonth -> {
                // The begin calendar stays on day 1, so moving it by a month needs no further
                // correction.
                mBeginCalendar.add(Calendar.MONTH, -1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)

                // The end calendar is set again to the last day because Calendar.add clamps the
                // day. Example: a calendar on the 31st moved to a 30-day month lands on the 30th,
                // and moving again from a short month would stop before month end.
                mEndCalendar.add(Calendar.MONTH, -1)
                mEndCalendar.set(
                    mEndCalendar.get(Calendar.YEAR),
                    mEndCalendar.get(Calendar.MONTH),
                    mEndCalendar.getActualMaximum(Calendar.DATE),
                    23,
                    59,
                    59
                )
                mEndDate = mEndCalendar.time
                dateSupplement()
                // Clears the old grid at once; the "list" result rebuilds it with the new weekDay
                // and allDay.
                mCalendarAdapter.setNewInstance(null)
                // Reloads only the visible tab: the record tab when it shows, otherwise the table.
                if (binding.rvRecord.visibility == View.VISIBLE) {
                    page = 1
                    onRequest("queryList")
                } else {
                    onRequest("list")
                }
            }
            R.id.iv_nextMonth -> {
                mBeginCalendar.add(Calendar.MONTH, 1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)

                mEndCalendar.add(Calendar.MONTH, 1)
                mEndCalendar.set(
                    mEndCalendar.get(Calendar.YEAR),
                    mEndCalendar.get(Calendar.MONTH),
                    mEndCalendar.getActualMaximum(Calendar.DATE),
                    23,
                    59,
                    59
                )
                mEndDate = mEndCalendar.time
                dateSupplement()
                mCalendarAdapter.setNewInstance(null)
                if (binding.rvRecord.visibility == View.VISIBLE) {
                    page = 1
                    onRequest("queryList")
                } else {
                    onRequest("list")
                }
            }
            // Passes this page's task identifiers on to the standard-add page.
            R.id.btn_add -> {
                val intent = Intent()
                intent.putExtra("spotId", spotId)
                intent.putExtra("spotTaskId", spotTaskId)
                intent.putExtra("spotVersionId", spotVersionId)
                intent.putExtra("deviceName", deviceName)
                intent.putExtra("relevanceId", relevanceId)
                intent.putExtra("relevanceType", relevanceType)
                intent.putExtra("spotCheckId", spotCheckId as Serializable?)
                intent.setClass(
                    this@QualityTaskDataActivity,
                    QualityTaskStandardAddActivity::class.java
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Only requestCode is ignored. A QUALITY_RELEVANCE_RESULT result code stores the returned
     * relevance ids and submits them with "update".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == ResultCodeKey.QUALITY_RELEVANCE_RESULT) {
            relevanceId = data!!.getIntExtra("relevanceId", 0)
            relevanceType = data.getIntExtra("relevanceType", 0)
            onRequest("update")
        }
    }

    /**
     * A failed "queryList" page after the first steps page back and marks load-more failed so the
     * next load retries the same page. A failure on the first page or any other request only shows
     * the toast.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "queryList" && page > 1) {
            page--
            mRecordAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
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
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives Monday as 1,
     * and Sunday's 0 becomes 7. This makes weekDay a Monday-first column.
     */
    private fun dateSupplement() {
        allDay = mBeginCalendar.getActualMaximum(Calendar.DATE)
        Logger.v("当前月总天数：$allDay")
        weekDay = mBeginCalendar[Calendar.DAY_OF_WEEK] - 1
        if (weekDay == 0) weekDay = 7
        Logger.v("本月1号的星期：$weekDay")
    }

    /**
     * Each choice opens an add page with relevanceType RELEVANCE_QUALITY for a result. The result
     * is handled by onActivityResult, and the dialog closes after the launch.
     */
    private fun relevanceDialog(){
        val view: View = View.inflate(this, R.layout.layout_dialog_spot_relevance, null)
        val tvFault = view.findViewById<TextView>(R.id.tv_fault)
        val tvToolMold = view.findViewById<TextView>(R.id.tv_toolMold)
        val tvSafety = view.findViewById<TextView>(R.id.tv_safety)
        val dialog  = AlertDialog.Builder(this)
            .setView(view)
            .show()
        tvFault.setOnClickListener({
            val intent1 = Intent()
            intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY)
            intent1.setClass(this, FaultAddActivity::class.java)
            startActivityForResult(intent1, 0)
            dialog.cancel()
        })

        tvToolMold.setOnClickListener({
            val intent1 = Intent()
            intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY)
            intent1.setClass(this, ToolMoldAddActivity::class.java)
            startActivityForResult(intent1, 0)
            dialog.cancel()
        })
        tvSafety.setOnClickListener({
            val intent1 = Intent()
            intent1.putExtra("relevanceType", RelevanceKey.RELEVANCE_QUALITY)
            intent1.setClass(this, FaultAddActivity::class.java)
            startActivityForResult(intent1, 0)
            dialog.cancel()
        })
    }

}
