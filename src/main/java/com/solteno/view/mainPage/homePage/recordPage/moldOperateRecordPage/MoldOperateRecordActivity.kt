/*
 * Shows a paged list of mold operation records, with summary counts and a total duration above it,
 * and a filter panel that can be toggled in its place. onCreate sets up the list, the placeholder
 * views and load-more, then onRequest asks GetDataPresenter for the current page. Results come
 * back through vDataForResult, which parses the JSON with Gson and replaces or appends rows;
 * failures arrive in showErrorToast. An EventBus event with code 1016 carries new filter values,
 * which resets paging to page 1 and requests again. page, limit, the filter fields and mStateList
 * are shared state that every request reads.
 */
package com.solteno.view.mainPage.homePage.recordPage.moldOperateRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldOperateAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.databinding.ActivityMoldOperateRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.timeUtil.TimeFormatUtil
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage.MoldOperateDataActivity
import java.util.Date

class MoldOperateRecordActivity : BaseActivity(), View.OnClickListener, IBaseDataView {

    //筛选view
    private val mChoiceFragment = MoldOperateRecordChoiceFragment()
    /**
     * Created with no rows; vDataForResult later replaces its rows on page 1 and appends them on
     * later pages.
     */
    private val mAdapter by lazy {
        RvMoldOperateAdapter(null)
    }

    /**
     * Filter values that are passed to every request, where null means no filter on that field;
     * only onReceiveEvent sets them.
     */
    private var personId: Int? = null
    private var relevanceType: Int? = null
    private var relevanceId: Int? = null

    //起止日期
    private var mDateBegin: Date? = null
    private var mDateFinish: Date? = null

    //状态筛选
    private var mStateList: MutableList<Int> = mutableListOf()

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * 1-based page number: load-more raises it, the filter event and the error-view retry reset it
     * to 1, and a failed later page rolls it back. limit is both the page size and the end-of-list
     * threshold.
     */
    private var page = 1
    private val limit = 40

    private lateinit var binding: ActivityMoldOperateRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoldOperateRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //初始化title
        binding.toolbar.title = "上机记录"
        setSupportActionBar(binding.toolbar)

        binding.rlContent.line.visibility = View.GONE
        binding.rlContent.llFour.visibility = View.GONE
        binding.rlContent.llFive.visibility = View.GONE

        //修改结果项的名称
        binding.rlContent.titleResult.text = "持续时间"

        //筛选
        binding.ivFilter.setOnClickListener(this)

        //加载状态
        mStateList.add(0)
        mStateList.add(1)

        // The order matters: onRequest shows loadingView, which initBaseView creates, so calling
        // it earlier would throw on the uninitialized lateinit.
        initAdapter()
        initBaseView()
        initLoadMore()
        onRequest()
    }

    private fun initBaseView() {

        //注册广播
        EventBusUtil.register(this)

        //放置筛选view
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is added only if the container is empty, so a FragmentManager that restored
        // it after recreation does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.rl_fragment) == null) fragmentTransaction.add(R.id.rl_fragment, mChoiceFragment)
        fragmentTransaction.commit()
        binding.rlFragment.visibility = View.GONE

        //初始化空页面
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rlContent.rvList.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rlContent.rvList.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rlContent.rvList.parent as ViewGroup, false)
        // Retrying after a failed first page restarts from page 1.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }

    }

    private fun initAdapter() {

        //初始化列表
        binding.rlContent.rvList.layoutManager = LinearLayoutManager(binding.rlContent.rvList.context)
        binding.rlContent.rvList.adapter = mAdapter

        //Item的点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Opens the detail screen with the tapped row's id as "operateId".
            intent.putExtra("operateId", mAdapter.data[position].id)
            intent.setClass(this, MoldOperateDataActivity::class.java)
            startActivity(intent)
        }
    }

    private val pGetData: GetDataPresenter = GetDataPresenter(this)

    private fun onRequest() {
        // The adapter shows an empty view only while it has no rows, so the loading view appears
        // on the first page but not during load-more.
        mAdapter.setEmptyView(loadingView)
        pGetData.passMouldOperateForList(page, limit, mStateList, null, personId, relevanceType, relevanceId, null, mDateBegin, mDateFinish)
    }

    //===网络请求

    override fun vDataForResult(jsonStr: String?, type: String?) {

        val gson = GsonBuilder().create()
        val mMoldOperateBean = gson.fromJson(jsonStr, ToolMoldOperateBean::class.java)

        val mList = mMoldOperateBean.list
        val mListSize = mList.size

        //填入数据
        when (page) {
            // Page 1 replaces the list and shows the no-data view when nothing comes back; any
            // later page appends its rows.
            1 -> when (mListSize) {
                0 -> {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                }
                else -> {
                    mAdapter.setList(mList)
                }
            }
            else -> {
                mAdapter.addData(mList)
            }
        }

        //判断显示加载更多
        if (mListSize < limit) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }

        // Missing counts count as 0. For example, 3 finished and 2 unfinished show 5 in total, and
        // runningTime is formatted by TimeFormatUtil.getTime.
        mMoldOperateBean.parameter?.let {

            val mFinishCount = it.finishCount ?: 0
            val mUnFinishCount = it.unFinishCount ?: 0
            val mAllTimeSecond = it.runningTime ?: 0
            val mTimeFormatUtil = TimeFormatUtil()

            binding.rlContent.tvAll.text = (mFinishCount + mUnFinishCount).toString()
            binding.rlContent.tvConduct.text = mUnFinishCount.toString()
            binding.rlContent.tvFinish.text = mFinishCount.toString()
            binding.rlContent.tvResult.text = mTimeFormatUtil.getTime(mAllTimeSecond).toString()
        }
    }

    //加载更多
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, and showErrorToast lowers it again if that
            // page fails.
            page++
            onRequest()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_filter -> { //筛选
                // Exactly one of the filter panel and the content area is visible at a time; each
                // click swaps them.
                if (binding.rlFragment.visibility == View.GONE) {
                    binding.rlFragment.visibility = View.VISIBLE
                    binding.rlContent.rlCon.visibility = View.GONE
                } else {
                    binding.rlFragment.visibility = View.GONE
                    binding.rlContent.rlCon.visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            1016 -> {
                // The filter map uses the keys receivePersonId, deviceTypeId, deviceId, timeBegin,
                // timeFinish and stateList. A null or empty stateList falls back to the default
                // states 0 and 1; otherwise mStateList becomes a copy of it.
                val mFilterMap = mEventBusBean!!.data as HashMap<String, Any?>
                personId = mFilterMap["receivePersonId"] as Int?
                relevanceType = mFilterMap["deviceTypeId"] as Int?
                relevanceId = mFilterMap["deviceId"] as Int?
                mDateBegin = mFilterMap["timeBegin"] as Date?
                mDateFinish = mFilterMap["timeFinish"] as Date?
                mStateList.clear()
                val mList = mFilterMap["stateList"] as MutableList<Int>
                if (mList.isNullOrEmpty()) {
                    mStateList.add(0)
                    mStateList.add(1)
                } else {
                    mStateList = mList.toMutableList()
                }

                //改变筛选按钮的状态
                binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                // The icon returns to the plain one only when person, type and both dates are all
                // null; relevanceId and the states do not affect it.
                if (personId == null && relevanceType == null && mDateBegin == null && mDateFinish == null) {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }

                //显示主页面，隐藏筛选页面
                binding.rlFragment.visibility = View.GONE
                binding.rlContent.rlCon.visibility = View.VISIBLE

                //请求数据
                page = 1
                onRequest()
            }
            else -> {
            }
        }
    }

    override fun showProgress(message: String?) {
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        // A failure on page 1 shows the error view, which retries when tapped. A failure on a
        // later page lowers page so that the next load-more asks for the same page again.
        if (page == 1) {
            mAdapter.setEmptyView(errorView)
        } else {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun hideProgress() {
    }

    //点击左上角返回键
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's home arrow closes this screen.
            android.R.id.home -> { //点击返回箭头
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
