/*
 * Shows one spot-check item of a device: its content, method and standard, its photos, and the
 * month's inspection records as a calendar grid (check type 0), a line chart (type 1) or a paged
 * record list. All network calls go through onRequest, which hands a type key to GetDataPresenter
 * or SubmitPresenter, and vDataForResult, vSubmitForResult and showErrorToast switch on those same
 * keys. The "info" reply sets spotTaskType, the limits and the add button, then starts the first
 * record page. The "list" and "queryList" handlers depend on those fields and on the month window
 * in mBeginDate/mEndDate, which the arrow buttons move and dateSupplement turns into grid offsets.
 */
package com.solteno.view.mainPage.workPage.spotPage

import android.annotation.SuppressLint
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
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotTaskStandardAddActivity
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskInfoActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldAddPage.ToolMoldAddActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements both presenter callback interfaces, so one activity receives data replies, submit
 * replies, errors and progress events. It is also the click listener for the two tabs, the month
 * arrows and the add button.
 */
class SpotTaskDataActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView, IBaseDataView {

    private lateinit var binding: ActivitySpotTaskDataBinding
    private var nowYear = 0
    private var nowMonth = 0
    /**
     * mBeginCalendar stays on day 1 at 00:00:00 of the shown month and mEndCalendar on its last
     * day at 23:59:59. mBeginDate and mEndDate are their snapshots and are what every record
     * request sends.
     */
    private lateinit var mBeginCalendar: Calendar
    private lateinit var mEndCalendar: Calendar
    private lateinit var mBeginDate: Date
    private lateinit var mEndDate: Date
    private lateinit var mFormat: SimpleDateFormat

    private lateinit var mCalendarAdapter: RvSpotTaskCalendarAdapter
    private lateinit var mRecordAdapter: RvSpotTaskRecordAdapter
    private lateinit var deviceName: String

    /**
     * Read with a default of -1 in onCreate, so after that it holds a number rather than null. It
     * is forwarded unchanged to the info request and to the add screen.
     */
    private var spotCheckId: Int? = null

    //点检id
    private var spotId = 0

    //点检任务id
    private var spotTaskId = 0

    //点检任务版本id
    private var spotVersionId = 0
    /**
     * allDay is the day count of the shown month and weekDay the weekday of its 1st, from Monday 1
     * through Sunday 7. Both are filled by dateSupplement and used to lay out the calendar grid.
     */
    private var allDay = 0
    private var weekDay = 0

    //关联id
    private var relevanceId = 0

    //关联类型
    private var relevanceType = 0
    /**
     * Status filter for record requests; onCreate puts a single 0 in it and nothing else changes
     * it.
     */
    private val mStateList = ArrayList<Int>()
    /**
     * Backing list for the calendar grid, reused and rebuilt on each type-0 "list" reply.
     */
    private val mCalendarList: ArrayList<SpotTaskCalendarBean> = ArrayList()

    //任务类型 0定性 1定量
    private var spotTaskType = 0
    /**
     * Filled only by a type-1 info reply. The chart code falls back to 10 or 0 when a limit is
     * null, and typeLower/typeUpper stay -1 when the reply has no comparison code.
     */
    private var unit: String? = null
    private var upperLimit: Float? = null
    private var lowerLimit: Float? = null
    private var typeLower = -1
    private var typeUpper = -1

    //状态
    private var state = 0

    //点检记录id
    private var spotTaskLogId = 0
    private lateinit var mAdapter: RvPhotoSpotTaskAdapter
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * page is the 1-based record page last requested: reset to 1 before a fresh list, raised by
     * load-more and lowered again if that load fails. limit is both the page size sent and the
     * threshold for detecting the last page.
     */
    private var page = 1
    private val limit = 20
    /**
     * Empty-state view for the record list, built once in initBaseView.
     */
    private lateinit var notDataView: View
    /**
     * Reads the extras, sets the month window to the current month and builds the views before the
     * first info request. dateSupplement must run before any "list" reply, and initAdapter before
     * initLoadMore, which registers on mRecordAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotTaskDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "点检详情"
        setSupportActionBar(binding.toolbar)
        val intent = intent
        spotId = intent.getIntExtra("spotId", 0)
        spotTaskId = intent.getIntExtra("spotTaskId", 0)
        spotVersionId = intent.getIntExtra("spotVersionId", 0)
        // deviceName is required: a missing extra throws here.
        deviceName = intent.getStringExtra("deviceName")!!
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        state = intent.getIntExtra("status", 0)
        spotCheckId = intent.getIntExtra("spotCheckId", -1)
        // The add button starts visible only for status 0 and when the stored tipWorkOperate flag
        // is true. A later info reply can change it again while status is 0.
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
        if (!(SpUtil.getSP("tipWorkOperate", false) as Boolean)){
            binding.btnAdd.visibility = View.GONE
        }
        binding.tvDevice.text = deviceName
        mStateList.add(0)
        mBeginCalendar = Calendar.getInstance()
        // Example: opened on 17 March, this gives a begin of 1 March 00:00:00 and an end of 31
        // March 23:59:59. The end uses getActualMaximum, so February ends on the 28th or 29th.
        mBeginCalendar.set(mBeginCalendar[Calendar.YEAR], mBeginCalendar[Calendar.MONTH], 1, 0, 0, 0)
        mBeginDate = mBeginCalendar.time
        mEndCalendar = Calendar.getInstance()
        mEndCalendar.set(mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DATE), 23, 59, 59)
        mEndDate = mEndCalendar.time
        nowMonth = mBeginCalendar[Calendar.MONTH]
        nowYear = mBeginCalendar[Calendar.YEAR]
        mFormat = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        binding.tvDate.text = mFormat.format(mBeginDate)
        dateSupplement()
        initBaseView()
        initAdapter()
        initLoadMore()
        // Info is requested first because its reply decides the check type and limits that the
        // record handlers read, and that reply chains the first record page itself.
        onRequest("info")
    }

    private fun initBaseView() {
        // Inflated against the record list's parent without attaching, so it gets that parent's
        // layout params and can be handed to setEmptyView later.
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, (binding.rvRecord.parent as ViewGroup), false)
    }

    /**
     * The photo grid has four columns, and tapping a photo opens PreviewActivity with its url.
     */
    private fun initAdapter() {
        binding.rv.layoutManager = GridLayoutManager(this, 4)
        mAdapter = RvPhotoSpotTaskAdapter(R.layout.item_rv_photo_url, ArrayList())
        binding.rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        // Seven columns make each row of the calendar grid one week, matching the leading blank
        // cells built from weekDay.
        binding.rvCalendar.layoutManager = GridLayoutManager(this, 7)
        mCalendarAdapter = RvSpotTaskCalendarAdapter(R.layout.item_rv_spot_task_calendar, ArrayList())
        binding.rvCalendar.adapter = mCalendarAdapter
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        mRecordAdapter = RvSpotTaskRecordAdapter(R.layout.item_rv_spot_task_record, ArrayList())
        binding.rvRecord.adapter = mRecordAdapter
        // Only records with auditResult 1 and a taskId open the task screen. If that task has
        // taskStatus 2, a toast is shown instead, and tapping any other record does nothing.
        mRecordAdapter.setOnItemClickListener { _, _, position ->
            val auditResult = mRecordAdapter.data[position].auditResult
            val taskId = mRecordAdapter.data[position].taskId
            if (auditResult != null && auditResult == 1 && taskId != null) {
                val taskStatus = mRecordAdapter.data[position].taskStatus
                if (taskStatus != null && taskStatus == 2) {
                    Toast.makeText(this, "当前不合格任务已删除", Toast.LENGTH_SHORT).show()
                } else {
                    startActivity(
                        Intent(this, SpotTaskInfoActivity::class.java)
                            .putExtra("spotTaskId", taskId)
                    )
                }
            }
        }
    }

    /**
     * Single dispatch point for network calls. The key passed here is the type that
     * vDataForResult, vSubmitForResult and showErrorToast switch on, so a new key needs matching
     * branches there; unknown keys do nothing.
     */
    private fun onRequest(stringType: String) {
        when (stringType) {
            "info" -> {
                pGetData.passSpotTaskForData(spotTaskId, spotId, spotCheckId)
            }
            "list" -> {
                // Loads the whole month for the calendar or chart, filtered by mStateList within
                // mBeginDate..mEndDate.
                pGetData.passSpotTaskLogForList(spotTaskId, mStateList, mBeginDate, mEndDate, 1)
            }
            "queryList" -> {
                // Paged variant for the record list. It reads page, so callers set page before
                // calling.
                pGetData.passSpotTaskPageLogForList(page, limit, spotTaskId, mStateList, mBeginDate, mEndDate)
            }
            "update" -> {
                // Sends the stored relevanceId and relevanceType for spotTaskLogId.
                pSubmit.passSpotTaskLogUpdateForSubmit(spotTaskLogId, relevanceId, relevanceType)
            }
        }
    }

    /**
     * Refreshes info when returning from another screen, for example after adding a record, and
     * that reply also reloads record page 1.
     */
    override fun onRestart() {
        super.onRestart()
        onRequest("info")
    }

    /**
     * Parses each reply by its type key. Info must have arrived before list so that spotTaskType
     * and the limits are set; otherwise type 0 is assumed.
     */
    override fun vDataForResult(jsonStr: String, type: String?) {
        when (type) {
            "info" -> {
                val bean: SpotAuditBean = GsonBuilder().create().fromJson(jsonStr, SpotAuditBean::class.java)
                binding.tvTitle.text = bean.checkContent
                binding.tvWay.text = bean.checkMethod
                // A missing check type is treated as 0, the calendar layout.
                spotTaskType = bean.checkType?:0
                // While status is 0, taskStatus 0 hides the add button and any other value shows
                // it, overriding the tipWorkOperate check made in onCreate.
                if (state == 0) {
                    if (bean.taskStatus == 0) {
                        binding.btnAdd.visibility = View.GONE
                    } else {
                        binding.btnAdd.visibility = View.VISIBLE
                    }
                }
                when (spotTaskType) {
                    0 -> { //定性
                        binding.tvType.text = "定性"
                        binding.tvStandard.text = bean.checkStandard?:"合格"
                        binding.llCalendar.visibility = View.VISIBLE
                        binding.lc.visibility = View.GONE
                    }
                    1 -> {  //定量
                        unit = bean.unit
                        upperLimit = bean.upperLimit
                        lowerLimit = bean.lowerLimit
                        typeLower = bean.comparisonTypeLower?:-1
                        typeUpper = bean.comparisonTypeUpper?:-1
                        var valLower = ""
                        var valUpper = ""
                        // Codes 0-4 map to =, >, <, ≥, ≤. Any other code, including the -1
                        // default, leaves the symbol empty.
                        when (typeLower) {
                            0 -> {
                                valLower = "="
                            }
                            1 -> {
                                valLower = ">"
                            }
                            2 -> {
                                valLower = "<"
                            }
                            3 -> {
                                valLower = "≥"
                            }
                            4 -> {
                                valLower = "≤"
                            }
                        }
                        when (typeUpper) {
                            0 -> {
                                valUpper = "="
                            }
                            1 -> {
                                valUpper = ">"
                            }
                            2 -> {
                                valUpper = "<"
                            }
                            3 -> {
                                valUpper = "≥"
                            }
                            4 -> {
                                valUpper = "≤"
                            }
                        }
                        binding.tvType.text = "定量"
                        // Example: lower 1.0 with code 3, upper 5.0 with code 4 and unit mm gives
                        // "≥1.0 & ≤5.0(mm)". With only upper 5.0 it gives "≤5.0(mm)".
                        val tvStandard =
                            if (lowerLimit == null && upperLimit != null) {
                                valUpper + upperLimit + "(" + unit + ")"
                            } else if (lowerLimit != null && upperLimit == null) {
                                valLower + lowerLimit + "(" + unit + ")"
                            } else {
                                valLower + lowerLimit + " & " + valUpper + upperLimit + "(" + unit + ")"
                            }
                        binding.tvStandard.text = tvStandard
                        binding.llCalendar.visibility = View.GONE
                        binding.lc.visibility = View.VISIBLE
                    }
                }
                //图片
                mAdapter.setNewInstance(bean.imgList?.toMutableList())
                // Resets paging and loads the first record page after every info reply, whichever
                // tab is shown.
                page = 1
                onRequest("queryList")
            }
            "list" -> {
                // Parsed with a TypeToken because the reply is a JSON array.
                val mList: List<SpotListBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<SpotListBean?>?>() {}.type)
                when (spotTaskType) {
                    0 -> {//定性
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                        mCalendarList.clear()
                        // Adds weekDay - 1 hidden cells so that day 1 falls in its weekday column.
                        // A month starting on Wednesday (weekDay 3) gets 2 blanks, and one
                        // starting on Monday gets none.
                        if (weekDay - 1 != 0) {
                            for (i in 0 until weekDay - 1) {
                                val bean = SpotTaskCalendarBean()
                                bean.isHide=true
                                mCalendarList.add(bean)
                            }
                        }
                        for (day in 0 until allDay) {
                            val bean = SpotTaskCalendarBean()
                            bean.day = day + 1
                            mCalendarList.add(bean)
                        }
                        for (i in mList.indices) {
                            // createTime must be present and match yyyy-MM-dd HH:mm:ss; a null or
                            // unparsable time throws.
                            val date = sdf.parse(mList[i].createTime!!)!!
                            val c = Calendar.getInstance()
                            c.time = date
                            val day = c[Calendar.DAY_OF_MONTH]
                            // A null auditResult is stored as 4.
                            val state = mList[i].auditResult?:4
                            // The cell index is the day offset plus the blanks: with weekDay 3, a
                            // record on the 10th lands in cell 9 + 2 = 11. Several records on one
                            // day all go into that cell's resultList.
                            mCalendarList[day - 1 + weekDay - 1].resultList.add(state)
                        }
                        mCalendarAdapter.setNewInstance(mCalendarList)
                    }
                    1 -> { //定量
                        val values: MutableList<Float> = ArrayList()
                        val limits: MutableList<Float> = ArrayList()
                        val labels: MutableList<String> = ArrayList()
                        // limits starts with upperLimit, or 10 when there is none, followed by
                        // every value in reply order. Unlike values and labels, it is not
                        // reversed.
                        limits.add(upperLimit ?: 10f)
                        for (i in mList.indices) {
                            val `val` = mList[i].auditValue
                            // A null auditValue is plotted as 0 and still gets a point.
                            values.add(`val` ?: 0f)
                            limits.add(`val` ?: 0f)
                            // createTime "yyyy-MM-dd ..." gives "MM-dd" from characters 5 to 10. A
                            // null time gives an empty label, so labels stay aligned with values.
                            labels.add(mList[i].createTime?.substring(5, 10)?:"")
                        }
                        // values and labels are reversed together, so each label stays paired with
                        // its value. The chart receives them in the opposite order to the reply.
                        values.reverse()
                        labels.reverse()
                        // Draws into binding.lc, with each missing limit passed as 0.
                        SpotTaskLineCharUtil(
                            binding.lc,
                            labels,
                            limits,
                            values,
                            upperLimit ?: 0f,
                            lowerLimit ?: 0f
                        )
                    }
                }
            }
            "queryList" ->{
                // Page 1 replaces the list and shows the empty view when nothing came back; later
                // pages append.
                val list = GsonBuilder().create().fromJson(jsonStr, SpotListPageBean::class.java).list
                val size = list.size
                if (page == 1) {
                    if (size == 0) {
                        mRecordAdapter.setList(null)
                        mRecordAdapter.setEmptyView(notDataView)
                    } else {
                        mRecordAdapter.setList(list)
                    }
                } else {
                    mRecordAdapter.addData(list)
                }
                // A short page (fewer than 20 rows) marks the end so no further load-more fires. A
                // full page allows the next one, even if that one then returns empty.
                if (size < limit) {
                    mRecordAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mRecordAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /**
     * Each load-more raises page before requesting, so the reply handler sees page > 1 and
     * appends.
     */
    private fun initLoadMore() {
        mRecordAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest("queryList")
        }
        mRecordAdapter.loadMoreModule.isAutoLoadMore = true //设置自动加载
        mRecordAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true //数据不满一页时也允许加载更多
    }


    /**
     * After a successful relevance update, info is reloaded, which also refreshes record page 1.
     */
    override fun vSubmitForResult(jsonStr: String, type: String?) {
        if (type == "update") {
            Toast.makeText(this, "关联成功", Toast.LENGTH_SHORT).show()
            onRequest("info")
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The begin calendar always sits on day 1, so adding or removing a month never clamps
            // its day.
            R.id.iv_lastMonth -> {
                mBeginCalendar.add(Calendar.MONTH, -1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)
                // The end is reset to the month's last day because adding a month clamps the day.
                // From 31 March it lands on 28 or 29 February, and a forward step from there would
                // stop on 28 March without this set.
                mEndCalendar.add(Calendar.MONTH, -1)
                mEndCalendar.set(mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DATE), 23, 59, 59)
                mEndDate = mEndCalendar.time
                dateSupplement()
                // Clears the grid at once so the old month is not shown while the new reply is
                // pending, then reloads whichever view is visible.
                mCalendarAdapter.setNewInstance(null)
                if (binding.rvRecord.visibility==View.VISIBLE){
                    page = 1
                    onRequest("queryList")
                }else {
                    onRequest("list")
                }
            }
            R.id.iv_nextMonth -> {
                mBeginCalendar.add(Calendar.MONTH, 1)
                mBeginDate = mBeginCalendar.time
                binding.tvDate.text = mFormat.format(mBeginDate)
                mEndCalendar.add(Calendar.MONTH, 1)
                mEndCalendar.set(mEndCalendar[Calendar.YEAR], mEndCalendar[Calendar.MONTH], mEndCalendar.getActualMaximum(Calendar.DATE), 23, 59, 59)
                mEndDate = mEndCalendar.time
                dateSupplement()
                mCalendarAdapter.setNewInstance(null)
                if (binding.rvRecord.visibility==View.VISIBLE){
                    page = 1
                    onRequest("queryList")
                }else {
                    onRequest("list")
                }
            }
            // Passes on the same ids and relevance this screen was opened with.
            R.id.btn_add -> {
                val intent = Intent()
                intent.putExtra("spotId", spotId)
                intent.putExtra("spotTaskId", spotTaskId)
                intent.putExtra("spotVersionId", spotVersionId)
                intent.putExtra("deviceName", deviceName)
                intent.putExtra("relevanceId", relevanceId)
                intent.putExtra("relevanceType", relevanceType)
                intent.putExtra("spotCheckId", spotCheckId)
                intent.setClass(this, SpotTaskStandardAddActivity::class.java)
                startActivity(intent)
            }
            // The table tab shows the calendar/chart container and loads the whole month; the
            // record tab below shows the paged list from page 1.
            R.id.tv_table -> {
                binding.llTable.visibility = View.VISIBLE
                binding.rvRecord.visibility = View.GONE
                onRequest("list")
                binding.tvTable.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
            }
            R.id.tv_record -> {
                binding.llTable.visibility = View.GONE
                binding.rvRecord.visibility = View.VISIBLE
                page = 1
                onRequest("queryList")
                binding.tvTable.setTextColor(ContextCompat.getColor(this, R.color.text_secondary))
                binding.tvRecord.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }

        }
    }

    /**
     * Only the result code is checked, so any child screen returning SPOT_RELEVANCE_RESULT
     * triggers the update. In that case data must be non-null and carry relevanceId and
     * relevanceType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            ResultCodeKey.SPOT_RELEVANCE_RESULT -> {
                relevanceId = data!!.getIntExtra("relevanceId", 0)
                relevanceType = data.getIntExtra("relevanceType", 0)
                onRequest("update")
            }
        }
    }

    /**
     * On a failed load-more, the page number is rolled back and the module is told the load
     * failed, so the next scroll retries the same page. A failed page 1 only shows the toast.
     */
    override fun showErrorToast(msg: String, type: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        if (type == "queryList" && page > 1) {
            page--
            mRecordAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * The message is ignored; the base class's dialog is shown instead.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId==android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 检查当前月一共有多少天并和本月第一天的星期对齐
     */
    private fun dateSupplement() {
        // Reads mBeginCalendar, which must already be on the shown month.
        allDay = mBeginCalendar.getActualMaximum(Calendar.DATE)
        Logger.v("当前月总天数：$allDay")

        //周日是0 周六是6
        weekDay = mBeginCalendar[Calendar.DAY_OF_WEEK] - 1
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7. After subtracting 1, Sunday becomes 0 and
        // is moved to 7, giving Monday 1 through Sunday 7.
        if (weekDay == 0) {
            weekDay = 7
        }
        Logger.v("本月1号的星期：$weekDay")
    }

    /**
     * 关联弹框
     */
    @SuppressLint("InflateParams")
    private fun relevanceDialog() {
        // Builds a choice dialog with three entries. Each entry starts an add screen for result
        // with request code 0 and relevanceType RELEVANCE_SPOT, then closes the dialog, and the
        // reply comes back through onActivityResult.
        val inflate = View.inflate(this, R.layout.layout_dialog_spot_relevance, null)
        val tvFault = inflate.findViewById<TextView>(R.id.tv_fault)
        val tvToolMold = inflate.findViewById<TextView>(R.id.tv_toolMold)
        val tvSafety = inflate.findViewById<TextView>(R.id.tv_safety)
        val dialog = AlertDialog.Builder(this).setView(inflate).show()
        tvFault.setOnClickListener {
            val intent = Intent()
            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT)
            intent.setClass(this, FaultAddActivity::class.java)
            startActivityForResult(intent, 0)
            dialog.cancel()
        }
        tvToolMold.setOnClickListener {
            val intent = Intent()
            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT)
            intent.setClass(this, ToolMoldAddActivity::class.java)
            startActivityForResult(intent, 0)
            dialog.cancel()
        }
        tvSafety.setOnClickListener {
            val intent = Intent()
            intent.putExtra("relevanceType", RelevanceKey.RELEVANCE_SPOT)
            intent.setClass(this, FaultAddActivity::class.java)
            startActivityForResult(intent, 0)
            dialog.cancel()
        }
    }
}
