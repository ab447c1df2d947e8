/*
 * Shows two paged lists of training records, one per tab (training or clock-in), which share one
 * set of query filters, one search text and one page counter. onRequest sends the current filters
 * to the presenter for the tab that isTrain selects. The presenter answers through vDataForResult
 * or showErrorToast, which fill the matching adapter, update the summary figures and advance page.
 * Any change of search text, tab or filter resets page to 1 and clears the visible list before
 * requesting again. Filters arrive as a map in an event with code 1016, and opening the filter
 * container fl hides the lists.
 */
package com.solteno.view.mainPage.homePage.recordPage.trainRecordPage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvTrainClockRecordAdapter
import com.solteno.adapter.RvTrainRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.TrainRecordBean
import com.solteno.databinding.ActivityTrainRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity
import java.util.Date

/**
 * 类内容简述：培训记录页面
 */
class TrainRecordActivity: BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivityTrainRecordBinding

    /**
     * Filter panel fragment. It is placed into container fl once in initBaseView and is shown or
     * hidden by toggling fl's visibility.
     */
    private val mTrainRecordChoiceFragment = TrainRecordChoiceFragment()

    /**
     * Placeholder views for the training list's empty area: loading while a request is out,
     * no-data when the response reports zero pages, and error, whose click retries the request.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * A separate set for the clock list, since an Android view can be attached to only one parent
     * at a time.
     */
    private lateinit var clockLoadingView: View
    private lateinit var clockNotDataView: View
    private lateinit var clockErrorView: View

    //查询的名称
    private var queryName = ""
    //是否查询人员、技能培训
    private var isQualification: Int? = null
    //培训状态
    private val mStateList: MutableList<Int> = mutableListOf()
    //原因
    private var mReasonCodeValueList: ArrayList<String> = arrayListOf()
    //来源
    private var mSourceCodeNameList: ArrayList<String> = arrayListOf()
    //是否查询分公司培训
    private var branchValue: String? = null
    //是否查询未培训
    private var trainTimeType: Int? = null
    //开始时间
    private var mBeginDate: Date? = null
    //结束时间
    private var mEndDate: Date? = null
    //第几页
    private var page = 1
    //每页的条目
    private val limit = 40
    //适配器
    private lateinit var mTrainAdapter: RvTrainRecordAdapter
    private lateinit var mTrainClockAdapter: RvTrainClockRecordAdapter
    /**
     * Selects which tab onRequest queries and which response type vDataForResult accepts. A
     * response of the other type is dropped.
     */
    private var isTrain = true  //是培训还是打卡

    /**
     * Created with this activity, which implements IBaseDataView with the callbacks vDataForResult
     * and showErrorToast.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)

    /**
     * The adapters must exist before the first onRequest. The text watcher runs only on later
     * edits, and by then initAdapter has set the lateinit adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //初始化ToolBar
        binding.toolbar.title = "培训记录"
        setSupportActionBar(binding.toolbar)

        //设置监听事件
        binding.ivFilter.setOnClickListener(this)
        binding.tvTrain.setOnClickListener(this)
        binding.tvClock.setOnClickListener(this)

        //默认查询全部状态
        mStateList.add(0)
        mStateList.add(1)

        //搜索框
        binding.etSearch.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Each edit restarts paging: page goes back to 1 and the visible tab's list is
            // emptied, so the first response for the new text fills a clean list instead of
            // appending. Every change of the text sends a new request.
            override fun afterTextChanged(s: Editable) {
                queryName = s.toString().trim()
                page = 1
                if (isTrain)
                    mTrainAdapter.setNewInstance(null)
                else
                    mTrainClockAdapter.setNewInstance(null)
                onRequest()
            }
        })

        initBaseView()
        initAdapter()

        // First load is page 1 of the training tab, since isTrain starts true.
        onRequest()
    }

    /**
     * 初始化BaseView
     */
    private fun initBaseView() {
        // Registration lets onReceiveEvent receive the code 1016 filter event.
        EventBusUtil.register(this)

        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The null check stops a recreated activity, whose fragment manager already holds a
        // fragment in fl, from adding a second one.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) fragmentTransaction.add(R.id.fl, mTrainRecordChoiceFragment)
        fragmentTransaction.commit()
        // The panel starts hidden; onClick and onKeyDown toggle it.
        binding.fl.visibility = View.GONE

        val inflater = layoutInflater
        // Inflated against the list's parent so it gets layout params, but not attached; the
        // adapter shows it as its empty view.
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvTrain.parent as ViewGroup, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata, binding.rvTrain.parent as ViewGroup, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rvTrain.parent as ViewGroup, false)
        // Retries with the current page and filters.
        errorView.setOnClickListener {
            onRequest()
        }


        clockLoadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvClock.parent as ViewGroup, false)
        clockNotDataView = inflater.inflate(R.layout.item_rv_nodata, binding.rvClock.parent as ViewGroup, false)
        clockErrorView = inflater.inflate(R.layout.item_rv_error, binding.rvClock.parent as ViewGroup, false)
        clockErrorView.setOnClickListener {
            onRequest()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Each adapter's load-more callback calls onRequest, which asks for the current page,
        // already advanced by the previous response.
        binding.rvTrain.layoutManager = LinearLayoutManager(this)
        mTrainAdapter = RvTrainRecordAdapter(R.layout.item_rv_train, arrayListOf())
        mTrainAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvTrain.adapter = mTrainAdapter

        binding.rvClock.layoutManager = LinearLayoutManager(this)
        mTrainClockAdapter = RvTrainClockRecordAdapter(R.layout.item_rv_train_clock_record, arrayListOf())
        mTrainClockAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvClock.adapter = mTrainClockAdapter
    }

    /**
     * 请求数据
     */
    private fun onRequest() {
        // Both branches send the same filter set. Only the presenter method and the adapter that
        // shows the loading view differ.
        if (isTrain) {
            mTrainAdapter.setEmptyView(loadingView)
            pGetData.passTrainRecordForList(
                    page,
                    limit,
                    queryName,
                    isQualification,
                    mStateList,
                    mReasonCodeValueList,
                    mSourceCodeNameList,
                    branchValue,
                    trainTimeType,
                    mBeginDate,
                    mEndDate
            )
        } else {
            mTrainClockAdapter.setEmptyView(clockLoadingView)
            pGetData.passTrainClockRecordForList(
                    page,
                    limit,
                    queryName,
                    isQualification,
                    mStateList,
                    mReasonCodeValueList,
                    mSourceCodeNameList,
                    branchValue,
                    trainTimeType,
                    mBeginDate,
                    mEndDate
            )
        }
    }

    /**
     * Picks the handler by type. A response for the tab not currently shown is ignored, so a late
     * reply after switching tabs does not fill the wrong list.
     */
    @SuppressLint("SetTextI18n")
    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "trainRecordList" -> {
                if (!isTrain) return
                val gson: Gson = GsonBuilder().create()
                // Both responses parse into TrainRecordBean. The clock list reads countNum and
                // trainId where the training list reads courseNum and id.
                val bean: TrainRecordBean = gson.fromJson(jsonStr, TrainRecordBean::class.java)

                if (bean.parameter != null) {
                    binding.tvAll.text = bean.parameter!!.courseNum.toString()
                    // Worked example: a trainTime of 90 divided by 60 gives 1.5, shown as 1.5h. A
                    // rate of 0.875 times 100 shows 87.5%. A score of 4.33 times 20 is 86.6, shown
                    // rounded as 87分.
                    binding.tvTrainTime.text = "${String.format("%.1f", bean.parameter!!.trainTime / 60)}h"
                    binding.tvAttendTime.text = "${String.format("%.1f", bean.parameter!!.presentTime / 60)}h"
                    binding.tvAttendRate.text = "${String.format("%.1f", bean.parameter!!.avgPresentRate * 100)}%"
                    binding.tvTargetRate.text = "${String.format("%.1f", bean.parameter!!.avgAchievingRate * 100)}%"
                    binding.tvClassScore.text = "${String.format("%.0f", bean.parameter!!.avgCourseScore * 20)}分"
                    binding.tvTeacherScore.text = "${String.format("%.0f", bean.parameter!!.avgLecturerScore * 20)}分"
                    // The clock response hides these rows, so they are shown again here.
                    binding.llAttendTime.visibility = View.VISIBLE
                    binding.llAttendRate.visibility = View.VISIBLE
                    binding.llTargetRate.visibility = View.VISIBLE
                    binding.llClassScore.visibility = View.VISIBLE
                    binding.llTeacherScore.visibility = View.VISIBLE
                }

                //判断时候有数据
                if (bean.totalPage == 0) {
                    // Zero total pages means no data at all. The no-data view replaces the loading
                    // view and the list is emptied.
                    mTrainAdapter.setEmptyView(notDataView)
                    mTrainAdapter.setNewInstance(null)
                } else {
                    // page advances on every response with a nonzero page total, so the next
                    // load-more or retry asks for the following page.
                    page++
                    if (bean.list.isEmpty())
                        // An empty page ends load-more, so scrolling stops requesting further
                        // pages.
                        mTrainAdapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        mTrainAdapter.addData(bean.list)
                        mTrainAdapter.loadMoreModule.loadMoreComplete()
                    }
                    // The listener reads the row from the adapter's data at click time. Setting it
                    // again on each page therefore still opens the clicked record by its id.
                    mTrainAdapter.setOnItemClickListener { _, _, position ->
                        val intent = Intent()
                        intent.putExtra("trainId", mTrainAdapter.data[position].id)
                        intent.setClass(this, TrainDataActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
            "trainClockRecordList" -> {
                // Same flow as the training branch, but for the clock tab.
                if (isTrain) return
                val gson: Gson = GsonBuilder().create()
                val bean: TrainRecordBean = gson.fromJson(jsonStr, TrainRecordBean::class.java)

                if (bean.parameter != null) {
                    // Only the count and the total time apply to clock records. The attendance,
                    // rate and score rows are hidden.
                    binding.tvAll.text = bean.parameter!!.countNum.toString()
                    binding.tvTrainTime.text = "${String.format("%.1f", bean.parameter!!.trainTime / 60)}h"
                    binding.llAttendTime.visibility = View.GONE
                    binding.llAttendRate.visibility = View.GONE
                    binding.llTargetRate.visibility = View.GONE
                    binding.llClassScore.visibility = View.GONE
                    binding.llTeacherScore.visibility = View.GONE
                }

                //判断时候有数据
                if (bean.totalPage == 0) {
                    mTrainClockAdapter.setEmptyView(clockNotDataView)
                    mTrainClockAdapter.setNewInstance(null)
                } else {
                    page++
                    if (bean.list.isEmpty())
                        mTrainClockAdapter.loadMoreModule.loadMoreEnd(false)
                    else {
                        mTrainClockAdapter.addData(bean.list)
                        mTrainClockAdapter.loadMoreModule.loadMoreComplete()
                    }
                    mTrainClockAdapter.setOnItemClickListener { _, _, position ->
                        val intent = Intent()
                        // A clock row opens the training it belongs to through trainId.
                        intent.putExtra("trainId", mTrainClockAdapter.data[position].trainId)
                        intent.setClass(this, TrainDataActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * iv_filter toggles the filter panel. Opening it hides the tabs, both lists and the bottom
     * bar. Closing restores them, showing only the current tab's list.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_filter -> {
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE
                    binding.llChoice.visibility = View.GONE
                    binding.rvTrain.visibility = View.GONE
                    binding.rvClock.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.fl.visibility = View.GONE
                    binding.llChoice.visibility = View.VISIBLE
                    if (isTrain)
                        binding.rvTrain.visibility = View.VISIBLE
                    else
                        binding.rvClock.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
            // Switching tab resets paging and clears the target list before reloading, just as a
            // new search does.
            R.id.tv_train -> {
                isTrain = true
                binding.rvTrain.visibility = View.VISIBLE
                binding.rvClock.visibility = View.GONE
                page = 1
                mTrainAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.tv_clock -> {
                isTrain = false
                binding.rvTrain.visibility = View.GONE
                binding.rvClock.visibility = View.VISIBLE
                page = 1
                mTrainClockAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    /**
     * Applies the choices carried by event 1016. The map must hold each Boolean key read below,
     * because casting a missing or wrongly typed value throws.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1016 -> {
                val map = mEventBusBean.data as HashMap<String, Any?>

                val isPerson = map["isPerson"] as Boolean
                val isSkill = map["isSkill"] as Boolean
                //原因
                mReasonCodeValueList = ArrayList(map["mReasonCodeValueList"] as ArrayList<String>)
                //来源
                mSourceCodeNameList = ArrayList(map["mSourceCodeNameList"] as ArrayList<String>)
                //是否查询分公司培训
                branchValue = map["branchValue"] as String?

                val isConduct = map["isConduct"] as Boolean
                val isFinish = map["isFinish"] as Boolean
                val isYes = map["isYes"] as Boolean
                val isNo = map["isNo"] as Boolean

                mBeginDate = map["beginDate"] as Date?
                mEndDate = map["endDate"] as Date?

                if (isPerson || isSkill || mReasonCodeValueList.isNotEmpty() ||
                        mSourceCodeNameList.isNotEmpty() || branchValue != null ||
                        isConduct || isFinish || isYes || isNo ||
                        mBeginDate != null || mEndDate != null
                ) {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }

                //人员、技能
                if (isPerson)
                    isQualification = 1
                if (isSkill)
                    isQualification = 0
                if (!isPerson && !isSkill)
                    isQualification = null
                //状态
                mStateList.clear()
                if (isConduct)
                    mStateList.add(0)
                if (isFinish)
                    mStateList.add(1)
                //没选择默认全选
                if (!isConduct && !isFinish) {
                    mStateList.add(0)
                    mStateList.add(1)
                }
                //是否未培训
                if (isYes)
                    trainTimeType = 0
                if (isNo)
                    trainTimeType = 1
                if (!isYes && !isNo)
                    trainTimeType = null
                // Closes the panel and restores the current tab's list, then restarts paging at
                // page 1 with the filters just set.
                binding.fl.visibility = View.GONE
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
                page = 1
                if (isTrain) {
                    mTrainAdapter.setNewInstance(null)
                    binding.rvTrain.visibility = View.VISIBLE
                } else {
                    mTrainClockAdapter.setNewInstance(null)
                    binding.rvClock.visibility = View.VISIBLE
                }

                onRequest()
            }
        }
    }

    /**
     * On failure, the current tab's list is made visible and shows its error view, whose click
     * retries. Load-more is also marked failed.
     */
    override fun showErrorToast(message: String?, type: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        if (isTrain) {
            binding.rvTrain.visibility = View.VISIBLE
            mTrainAdapter.setEmptyView(errorView)
            mTrainAdapter.loadMoreModule.loadMoreFail()
        } else {
            binding.rvClock.visibility = View.VISIBLE
            mTrainClockAdapter.setEmptyView(clockErrorView)
            mTrainClockAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Loading is shown through the adapters' loading empty views, so nothing is done here.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    /**
     * The toolbar's home button closes the page.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 监听回退按钮
     * @param keyCode
     * @param event
     * @return
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back press while the filter panel is open only closes the panel and restores the
        // current list; otherwise the activity finishes. Both cases consume the event by returning
        // true.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.fl.visibility == View.VISIBLE) {
                //关闭筛选框
                binding.fl.visibility = View.GONE
                if (isTrain)
                    binding.rvTrain.visibility = View.VISIBLE
                else
                    binding.rvClock.visibility = View.VISIBLE
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
            } else
                finish()
            true
        } else super.onKeyDown(keyCode, event)
    }
}
