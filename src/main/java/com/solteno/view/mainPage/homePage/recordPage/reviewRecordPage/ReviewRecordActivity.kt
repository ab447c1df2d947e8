/*
 * Shows paged review records in two modes, examine and task, each with its own list, adapter,
 * loading, no-data and error views and summary figures. onCreate fills the state filters, builds
 * the views and sends the first request. onRequest asks GetDataPresenter for the current mode's
 * page, and the answer comes back through the IBaseDataView callbacks vDataForResult or
 * showErrorToast. Switching tabs or confirming a filter (EventBus code 1016) resets the page to 1,
 * clears that mode's adapter and marks every pending request as stale, so its late answer is
 * dropped. Both modes share a single page counter and the inFlight/staleResponses pair.
 */
package com.solteno.view.mainPage.homePage.recordPage.reviewRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvReviewExamineRecordAdapter
import com.solteno.adapter.RvReviewTaskRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReviewRecordBean
import com.solteno.bean.ReviewTaskRecordBean
import com.solteno.databinding.ActivityReviewRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage.ReviewExamineDataActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskDataActivity
import java.util.Date
import java.util.HashMap

/**
 * 分层审核记录
 * */
class ReviewRecordActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    /**
     * Filter panel, placed in the fl container and shown or hidden only by toggling fl's
     * visibility.
     */
    private val mReviewRecordChoiceFragment = ReviewRecordChoiceFragment()
    private val pGetData = GetDataPresenter(this)
    private lateinit var binding: ActivityReviewRecordBinding

    private lateinit var mExamineAdapter: RvReviewExamineRecordAdapter
    private lateinit var mTaskAdapter: RvReviewTaskRecordAdapter

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var taskLoadingView: View
    private lateinit var taskNotDataView: View
    private lateinit var taskErrorView: View

    /**
     * Chooses which state list, adapter and empty views onRequest and showErrorToast use; true at
     * start, so the first request is for examine records.
     */
    private var isExamine = true
    /**
     * State codes sent with every examine request; onCreate fills it with 0 to 3, and the task
     * list with 0 and 1.
     */
    private val mExamineStateList = mutableListOf<Int>()
    private val mTaskStateList = mutableListOf<Int>()
    private var branchCode: String? = null
    private var personId: Int? = null
    private var areaId: Int? = null
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * Next page to request. It rises only after an answer with a non-zero totalPage and goes back
     * to 1 on a tab switch or a new filter; both modes share it.
     */
    private var page = 1
    private val limit = 40
    /**
     * inFlight counts requests sent but not yet answered; staleResponses counts how many coming
     * callbacks must be ignored because they belong to an earlier tab or filter.
     */
    private var inFlight = 0
    private var staleResponses = 0

    /**
     * Runs once per callback. It counts inFlight down (never below 0) and uses up one stale mark
     * if any are left. Example: two requests pending, then the task tab is tapped, so
     * staleResponses is 2 and inFlight becomes 3. The next two callbacks return true, and the
     * third is handled with inFlight 0.
     */
    private fun isStaleResult(): Boolean {
        if (inFlight > 0) inFlight--
        if (staleResponses > 0) {
            staleResponses--
            return true
        }
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "分层审核记录"
        setSupportActionBar(binding.toolbar)

        binding.ivFilter.setOnClickListener(this)
        binding.tvExamine.setOnClickListener(this)
        binding.tvTask.setOnClickListener(this)

        mExamineStateList.add(0)
        mExamineStateList.add(1)
        mExamineStateList.add(2)
        mExamineStateList.add(3)

        mTaskStateList.add(0)
        mTaskStateList.add(1)

        // onRequest uses loadingView and mExamineAdapter, so both init steps must run before it.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView() {
        // Registers for EventBus so that onReceiveEvent gets the filter result from the panel.
        EventBusUtil.register(this)
        supportFragmentManager.beginTransaction().apply {
            // The lookup keeps a second panel out of fl when one is already there, for example
            // after the activity is recreated.
            if (supportFragmentManager.findFragmentById(R.id.fl) == null) add(R.id.fl, mReviewRecordChoiceFragment)
            commit()
        }
        // The filter panel starts hidden; the iv_filter button and the back key toggle it.
        binding.fl.visibility = View.GONE

        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can take it as its empty view.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvExamine.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvExamine.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvExamine.parent as ViewGroup, false)
        // Tapping the error view retries with the same page and filters, because a failure never
        // advances page.
        errorView.setOnClickListener {
            onRequest()
        }

        taskLoadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTask.parent as ViewGroup, false)
        taskNotDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvTask.parent as ViewGroup, false)
        taskErrorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvTask.parent as ViewGroup, false)
        taskErrorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvExamine.layoutManager = LinearLayoutManager(this)
        mExamineAdapter = RvReviewExamineRecordAdapter(R.layout.item_rv_review_examine, mutableListOf())
        // Load-more simply requests again; page was already advanced by the last successful
        // answer.
        mExamineAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvExamine.adapter = mExamineAdapter

        binding.rvTask.layoutManager = LinearLayoutManager(this)
        mTaskAdapter = RvReviewTaskRecordAdapter(R.layout.item_rv_review_task, mutableListOf())
        mTaskAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvTask.adapter = mTaskAdapter
    }

    private fun onRequest() {
        // Counted before sending, so a tab switch or filter made while this request is pending
        // marks it stale.
        inFlight++
        if (isExamine) {
            mExamineAdapter.setEmptyView(loadingView)
            pGetData.passReviewExamineRecordForList(
                page,
                limit,
                mExamineStateList,
                personId,
                mBeginDate,
                mEndDate,
                areaId,
                branchCode
            )
        } else {
            mTaskAdapter.setEmptyView(taskLoadingView)
            pGetData.passReviewTaskRecordForList(
                page,
                limit,
                mTaskStateList,
                personId,
                mBeginDate,
                mEndDate,
                areaId,
                branchCode
            )
        }
    }

    /**
     * Every callback passes through isStaleResult first, even one with an unknown type, so
     * inFlight stays balanced.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        if (isStaleResult()) return
        if (type == "queryList") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, ReviewRecordBean::class.java)
            if (bean.parameter != null) {
                binding.tvAllExamine.text = bean.parameter!!.countNumber.toString()
                // Rates come as fractions and are shown with one decimal, e.g. complete 0.8567
                // gives "85.7%".
                binding.tvFinishRate.text = String.format("%.1f", bean.parameter!!.complete * 100) + "%"
                binding.tvTimelyRate.text =
                    String.format("%.1f", bean.parameter!!.punctuality * 100) + "%"

            }
            // totalPage 0 means no records at all: the list is cleared and the no-data view shown,
            // and page stays where it was.
            if (bean.totalPage == 0) {
                mExamineAdapter.setEmptyView(notDataView)
                mExamineAdapter.setNewInstance(null)
            } else {
                // page moves on before the list is checked; an empty page when totalPage is
                // non-zero ends load-more.
                page++
                if (bean.list.isEmpty()) {
                    mExamineAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mExamineAdapter.addData(bean.list)
                    mExamineAdapter.loadMoreModule.loadMoreComplete()
                }

                // The listener is set again on each answer; it takes the row by position from the
                // adapter data and passes that record's id to the detail screen.
                mExamineAdapter.setOnItemClickListener { _, _, i ->
                    val intent = Intent()
                    intent.putExtra("reviewExamineId", mExamineAdapter.data[i].id)
                    intent.setClass(this, ReviewExamineDataActivity::class.java)
                    startActivity(intent)
                }
            }
        } else if (type == "taskRecordList") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, ReviewTaskRecordBean::class.java)
            if (bean.parameter != null) {
                binding.tvAllTask.text = bean.parameter!!.countNumber.toString()
                binding.tvConduct.text = bean.parameter!!.executing.toString()
                binding.tvFinish.text = bean.parameter!!.closed.toString()
                binding.tvOverTime.text = bean.parameter!!.exceed.toString()
                binding.tvRate.text = String.format("%.1f", bean.parameter!!.punctuality * 100) + "%"

            }
            if (bean.totalPage == 0) {
                mTaskAdapter.setEmptyView(taskNotDataView)
                mTaskAdapter.setNewInstance(null)
            } else {
                page++
                if (bean.list.isEmpty()) {
                    mTaskAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // Null entries in the task list are dropped before they reach the adapter.
                    mTaskAdapter.addData(bean.list.filterNotNull())
                    mTaskAdapter.loadMoreModule.loadMoreComplete()
                }

                mTaskAdapter.setOnItemClickListener { _, _, i ->
                    val intent = Intent()
                    intent.putExtra("reviewTaskId", mTaskAdapter.data[i].id)
                    intent.setClass(this, ReviewTaskDataActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_filter -> {
                // Opening the panel hides the tab bar, both lists and the bottom bar; closing it
                // brings back only the list of the current mode.
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE
                    binding.llChoice.visibility = View.GONE
                    binding.rvExamine.visibility = View.GONE
                    binding.rvTask.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.fl.visibility = View.GONE
                    binding.llChoice.visibility = View.VISIBLE
                    if (isExamine)
                        binding.rvExamine.visibility = View.VISIBLE
                    else
                        binding.rvTask.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
            R.id.tv_examine -> {
                isExamine = true
                binding.rvExamine.visibility = View.VISIBLE
                binding.rvTask.visibility = View.GONE
                binding.llExamine.visibility = View.VISIBLE
                binding.llTask.visibility = View.GONE
                // Order matters: staleResponses is taken from inFlight before onRequest increases
                // it, so only the older requests are marked stale and the new one is handled.
                page = 1
                staleResponses = inFlight
                mExamineAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.tv_task -> {
                isExamine = false
                binding.rvExamine.visibility = View.GONE
                binding.rvTask.visibility = View.VISIBLE
                binding.llExamine.visibility = View.GONE
                binding.llTask.visibility = View.VISIBLE
                page = 1
                staleResponses = inFlight
                mTaskAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // 1016: filter confirmed in the choice fragment
        if (mEventBusBean != null && mEventBusBean.code == 1016) {
            // Each key may be missing, and a missing key leaves that filter null; when all five
            // are null the plain filter icon is shown, otherwise the highlighted one.
            val map = mEventBusBean.data as HashMap<*, *>
            areaId = map["areaId"] as Int?
            branchCode = map["branchCode"] as String?

            personId = map["personId"] as Int?
            mBeginDate = map["beginDate"] as Date?
            mEndDate = map["endDate"] as Date?
            if (areaId == null && branchCode == null && personId == null && mBeginDate == null && mEndDate == null) {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter)
            } else {
                binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
            }
            // Closes the panel and restores the bars; only the current mode's list is cleared and
            // reloaded, and the other reloads when its tab is chosen.
            binding.fl.visibility = View.GONE
            binding.llChoice.visibility = View.VISIBLE
            binding.llBottom.visibility = View.VISIBLE

            page = 1
            // Same reset as in a tab switch, done before onRequest for the same reason.
            staleResponses = inFlight
            if (isExamine) {
                mExamineAdapter.setNewInstance(null)
                binding.rvExamine.visibility = View.VISIBLE
            } else {
                mTaskAdapter.setNewInstance(null)
                binding.rvTask.visibility = View.VISIBLE
            }

            onRequest()
        }
    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        // The toast is shown even for a stale callback; only the view changes below are skipped.
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (isStaleResult()) return
        // The error view shows while the adapter is empty, and loadMoreFail marks a failed next
        // page; page is unchanged, so a retry asks for the same page.
        if (isExamine) {
            binding.rvExamine.visibility = View.VISIBLE
            mExamineAdapter.setEmptyView(errorView)
            mExamineAdapter.loadMoreModule.loadMoreFail()
        } else {
            binding.rvTask.visibility = View.VISIBLE
            mTaskAdapter.setEmptyView(taskErrorView)
            mTaskAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun showProgress(message: String) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the filter panel is open, back closes it and restores the current list instead of
        // leaving; either way true is returned, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (binding.fl.visibility == View.VISIBLE) {
                binding.fl.visibility = View.GONE
                if (isExamine)
                    binding.rvExamine.visibility = View.VISIBLE
                else
                    binding.rvTask.visibility = View.VISIBLE
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
