/*
 * Shows two paged lists on one screen, quality check records and review task records, each with
 * summary figures, plus a filter panel hosted in a fragment and tabs to switch between the lists.
 * Every load goes through onRequest, which asks GetDataPresenter for the current page of the
 * active list with the current filter fields. Replies arrive in vDataForResult, or in
 * showErrorToast on failure, and both first pass through dropStaleResponse so only one request is
 * outstanding at a time. isExamine, page and the filter fields are shared by every path. Switching
 * tabs or applying a filter (event code 1016) resets page to 1 and clears the adapter before
 * requesting again.
 */
package com.solteno.view.mainPage.homePage.recordPage.qualityRecordPage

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
import com.solteno.adapter.RvReviewTaskRecordAdapter
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReviewTaskRecordBean
import com.solteno.bean.SpotRecordBean
import com.solteno.databinding.ActivitySpotRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskInfoActivity
import java.util.Date
import java.util.HashMap

class QualityRecordActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var mExamineAdapter: RvSpotAdapter    //质量检查列表数据
    private lateinit var mTaskAdapter: RvReviewTaskRecordAdapter    //审查任务列表数据
    private var isExamine = true    //是质量检查还是审查任务列表
    private val mExamineStateList = arrayListOf<Int>()  //质量检查状态
    private val mTaskStateList = arrayListOf<Int>()  //审查任务状态
    /**
     * Next page to request, shared by both lists. It goes up after each reply whose totalPage is
     * not 0 and is reset to 1 on a tab switch or a new filter.
     */
    private var page = 1
    // Only one list request is in flight at a time. A request asked for meanwhile is sent again
    // with the current list and conditions once the outstanding response arrives.
    private var mRequesting = false
    private var mRequestStale = false
    /**
     * Page size sent with every request of either list.
     */
    private val limit = 40
    private lateinit var loadingView: View  //质量检查的加载页面
    private lateinit var notDataView: View  //质量检查的空数据页面
    private lateinit var errorView: View    //质量检查的异常页面
    private lateinit var taskLoadingView: View  //审查任务的加载页面
    private lateinit var taskNotDataView: View  //审查任务的空数据页面
    private lateinit var taskErrorView: View    //审查任务的异常页面
    /**
     * The presenter is built with this activity as its view, so its results come back through
     * vDataForResult and showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)
    private var personId: Int? = null   //检查人id
    private var mBeginDate: Date? = null    //开始日期
    private var mEndDate: Date? = null  //结束日期
    private var checkType: Int? = null  //检查类型
    private lateinit var binding: ActivitySpotRecordBinding
    /**
     * Created together with the activity and shown inside R.id.fl as the filter panel.
     */
    private val mQualityRecordChoiceFragment = QualityRecordChoiceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "质量检查记录"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.setOnClickListener(this)
        binding.tvExamine.setOnClickListener(this)
        binding.tvTask.setOnClickListener(this)
        //质量检查状态
        mExamineStateList.add(0)
        mExamineStateList.add(1)
        mExamineStateList.add(2)
        mExamineStateList.add(3)
        mExamineStateList.add(5)
        //任务状态
        mTaskStateList.add(0)
        mTaskStateList.add(1)

        initBaseView()
        initAdapter() //初始化适配器
        // isExamine starts as true, so the first load is page 1 of the quality check list.
        // initBaseView and initAdapter must run before this, because onRequest uses the loading
        // views and the adapters.
        onRequest()
    }

    private fun initBaseView() {
        // Registration lets onReceiveEvent receive the filter result with code 1016.
        EventBusUtil.register(this)

        val transaction = supportFragmentManager.beginTransaction()
        // The guard avoids adding a second fragment when the container already holds one, for
        // example after the activity is recreated.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) transaction.add(R.id.fl, mQualityRecordChoiceFragment)
        transaction.commit()
        // The panel stays hidden until the filter icon is tapped.
        binding.fl.visibility = View.GONE

        // Inflated against the list's parent for layout params but not attached, because the
        // adapter shows these views as its empty view.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvExamine.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvExamine.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvExamine.parent as ViewGroup, false)
        // Retrying repeats the current page of whichever list is active now, with the same
        // filters.
        errorView.setOnClickListener {
            onRequest()
        }

        taskLoadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTask.parent as ViewGroup, false)
        taskNotDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvTask.parent as ViewGroup, false)
        taskErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvTask.parent as ViewGroup, false)
        taskErrorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvExamine.layoutManager = LinearLayoutManager(this)
        mExamineAdapter = RvSpotAdapter(R.layout.item_rv_spot, arrayListOf())
        // Load more requests the page that the previous reply already advanced.
        mExamineAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvExamine.adapter = mExamineAdapter


        binding.rvTask.layoutManager = LinearLayoutManager(this)
        mTaskAdapter = RvReviewTaskRecordAdapter(R.layout.item_rv_review_task, arrayListOf())
        mTaskAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvTask.adapter = mTaskAdapter

    }

    /**
     * 发起请求
     */
    private fun onRequest() {
        // A call made while busy is only remembered and is replayed by dropStaleResponse when the
        // outstanding reply arrives.
        if (mRequesting) {
            mRequestStale = true
            return
        }
        mRequesting = true
        if (isExamine) {
            mExamineAdapter.setEmptyView(loadingView)
            // Arguments passed as null or as an empty list are never set by this screen. Only
            // personId, the dates and checkType come from the filter.
            pGetData.passQualityRecordForList(
                page,
                limit,
                mExamineStateList,
                personId,
                null,
                null,
                arrayListOf(),
                mBeginDate,
                mEndDate,
                null,
                checkType
            )
        } else {
            mTaskAdapter.setEmptyView(taskLoadingView)
            // checkType is not sent here, so it narrows only the quality check list.
            pGetData.passQualityTaskRecordForList(page, limit, mTaskStateList, personId, mBeginDate, mEndDate)
        }
    }

    // Ends the outstanding request. When a newer one was asked for meanwhile, it is sent now and
    // this reply is dropped.
    private fun dropStaleResponse(): Boolean {
        // This is cleared before the replay so that the onRequest call below is not blocked by its
        // own guard.
        mRequesting = false
        if (mRequestStale) {
            mRequestStale = false
            onRequest()
            return true
        }
        return false
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Example: the user taps the task tab while a check request is outstanding. The stale flag
        // is set, this check reply is discarded and the task request is sent instead.
        if (dropStaleResponse()) {
            return
        }
        // type selects the bean to parse. Any other type is ignored, but the request has still
        // been marked finished.
        if (type == "queryList") {
            val gson = GsonBuilder().create()
            val bean = gson.fromJson(jsonStr, SpotRecordBean::class.java)
            if (bean.parameter != null) {
                binding.tvAllExamine.text = bean.parameter!!.countNumber.toString()  //质量检查数目
                // A complete of 0.875 becomes "87.5%": one decimal, then a percent sign.
                binding.tvFinishRate.text = String.format("%.1f", bean.parameter!!.complete * 100) + "%"
                binding.tvTimelyRate.text = String.format("%.1f", bean.parameter!!.punctuality * 100) + "%"
            }
            // totalPage 0 means no records match. The empty view is shown and page stays
            // unchanged, so a retry asks for the same page again.
            if (bean.totalPage == 0) {
                mExamineAdapter.setEmptyView(notDataView)
                mExamineAdapter.setNewInstance(null)
            } else {
                // page is advanced even when this page comes back empty.
                page++
                if (bean.list.isEmpty()) {
                    // An empty page while totalPage is not 0 is treated as the end of the data,
                    // and loading more stops.
                    mExamineAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    mExamineAdapter.addData(bean.list)
                    mExamineAdapter.loadMoreModule.loadMoreComplete()
                }

                // The listener is set again on every page. It reads adapter data at click time, so
                // the position always maps to the items shown now.
                mExamineAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("spotId", mExamineAdapter.data[position].id)
                    intent.setClass(this, QualityInfoActivity::class.java)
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
                    // Null entries are removed before they reach the adapter.
                    mTaskAdapter.addData(bean.list.filterNotNull())
                    mTaskAdapter.loadMoreModule.loadMoreComplete()
                }

                mTaskAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("spotTaskId", mTaskAdapter.data[position].id)
                    intent.setClass(this, QualityTaskInfoActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_filter -> {
                //筛选
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE
                    binding.llChoice.visibility = View.GONE
                    binding.rvExamine.visibility = View.GONE
                    binding.rvTask.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.fl.visibility = View.GONE
                    binding.llChoice.visibility = View.VISIBLE
                    if (isExamine) {
                        binding.rvExamine.visibility = View.VISIBLE
                    } else {
                        binding.rvTask.visibility = View.VISIBLE
                    }
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
            R.id.tv_examine -> {
                //质量检查记录
                isExamine = true
                binding.rvExamine.visibility = View.VISIBLE
                binding.rvTask.visibility = View.GONE
                binding.llExamine.visibility = View.VISIBLE
                binding.llTask.visibility = View.GONE
                // Old rows are cleared and paging restarts so that the new list does not append to
                // stale data. If a request is still outstanding, this one waits for it.
                page = 1
                mExamineAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.tv_task -> {
                //审查任务记录
                isExamine = false
                binding.rvExamine.visibility = View.GONE
                binding.rvTask.visibility = View.VISIBLE
                binding.llExamine.visibility = View.GONE
                binding.llTask.visibility = View.VISIBLE
                page = 1
                mTaskAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // Any key missing from the map leaves its field null, which clears that filter. For
            // example, a map with only checkType set clears person and dates but still shows the
            // active filter icon.
            1016 -> {
                //（1016）筛选检查记录返回数据
                val map = mEventBusBean.data as HashMap<*, *>
                personId = map["personId"] as Int?
                mBeginDate = map["beginDate"] as Date?
                mEndDate = map["endDate"] as Date?
                checkType = map["checkType"] as Int?
                if (personId != null || mBeginDate != null || mEndDate != null || checkType != null) {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }
                binding.fl.visibility = View.GONE
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
                page = 1
                // Only the active list is reset here. The other list takes up the new filter when
                // its tab is tapped, since that also restarts it from page 1.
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
    }

    /**
     * Both progress hooks are empty. Loading is shown through the empty views that onRequest sets
     * instead.
     */
    override fun showProgress(mag: String?) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(msg: String?, type: String?) {
        // Failures also go through the stale check, so an error from a request for a list the user
        // has left is not shown.
        if (dropStaleResponse()) {
            return
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // The error view appears when the list has no rows. loadMoreFail marks the footer as
        // failed when rows are already shown, so the user can retry from there.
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button closes the screen.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Back first closes an open filter panel, in the same way as the filter icon does.
            // Only when the panel is hidden does back close the screen. In both cases the key is
            // consumed.
            if (binding.fl.visibility == View.VISIBLE) {
                binding.fl.visibility = View.GONE
                if (isExamine) {
                    binding.rvExamine.visibility = View.VISIBLE
                } else {
                    binding.rvTask.visibility = View.VISIBLE
                }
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
