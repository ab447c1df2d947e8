/*
 * Shows a paged list of spot-check records in states 1 and 5 for confirmation, fetching each page
 * through GetDataPresenter and taking results back through the IBaseDataView callbacks. onResume,
 * the error view and a filter change reset page to 1 and call onRequest, while the adapter's
 * load-more listener raises page and calls it again. vDataForResult replaces the rows when page is
 * 1 and appends them otherwise. An EventBus event with code 1016 overwrites the query fields that
 * onRequest reads. showErrorToast steps page back after a failed load.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotSurePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.SpotRecordBean
import com.solteno.databinding.ActivitySpotListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class SpotSureListActivity : BaseActivity(), IBaseDataView {
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null
    /**
     * One-based page number. Only page 1 replaces the list in vDataForResult, and any higher page
     * appends to it.
     */
    private var page = 1//分页
    /**
     * A response with fewer rows than this ends paging. For example, 25 rows is below 40, so
     * loadMoreEnd is called.
     */
    private val limit = 40//每页数据数
    private lateinit var loadingView: View//等待界面

    private lateinit var notDataView: View//没数据界面

    private lateinit var errorView: View//错误界面
    private val pGetData = GetDataPresenter(this)
    private val mAdapter by lazy {//初始化设备列表适配器
        RvSpotAdapter(R.layout.item_rv_spot, null)
    }
    private val choiceFragment = SpotChoiceFragment()

    private lateinit var binding: ActivitySpotListBinding

    /**
     * Sent with every request. The filter event never changes it.
     */
    private val mStateList = mutableListOf(1, 5)//查询的状态1,5
    /**
     * This field and the ones below start empty or null and are replaced only by the 1016 event.
     * Each one is passed unchanged to passSpotRecordForList.
     */
    private var mDeviceIdList = ArrayList<Int>()
    private var executorUId: Int? = null
    private var createUId: Int? = null
    private var deviceType: Int? = null
    private var querySignType: Int? = null
    private var checkType: Int? = null
    private var executorList = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "点检确认"
        setSupportActionBar(binding.toolbar)
        // Requests send executorList as [2] until a 1016 event replaces the whole list.
        executorList.add(2)
        initBaseView()
        initAdapter()
        setOnClick()
        //初始化加载更多方法
        initLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first start and on every return to the foreground, for example back from
        // SpotInfoActivity, so the list is always reloaded from the first page.
        page = 1
        //访问网络
        onRequest()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        val transaction = supportFragmentManager.beginTransaction()
        // Adds the fragment only if the container is empty, which avoids a second copy when the
        // fragment manager has already restored one.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) transaction.add(R.id.fl, choiceFragment)
        transaction.commit()
        // The filter panel starts hidden, with the list shown.
        binding.fl.visibility = View.GONE
    }

    private fun initAdapter() {
        binding.rvSpotList.layoutManager = LinearLayoutManager(binding.rvSpotList.context)
        binding.rvSpotList.adapter = mAdapter
        loadingView = this.layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvSpotList, false
        )
        notDataView = this.layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvSpotList, false
        )
        errorView = this.layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvSpotList, false
        )
        // Tapping the error view restarts loading from the first page.
        errorView.setOnClickListener {
            page = 1
            this.onRequest()
        }
        // The click index is the row's position in the adapter data. The record id is passed to
        // the detail screen with isAuthority set to true.
        mAdapter.setOnItemClickListener { _, _, i ->
            startActivity(
                Intent(this, SpotInfoActivity::class.java)
                    .putExtra("spotId", mAdapter.data[i].id)
                    .putExtra("isAuthority", true)
            )
        }
    }

    /**
     * 访问网络
     */
    private fun onRequest() {
        // The loading view appears only while the adapter holds no rows.
        mAdapter.setEmptyView(loadingView)
        pGetData.passSpotRecordForList(
            page,
            limit,
            mStateList,
            executorUId,
            createUId,
            deviceType,
            mDeviceIdList,
            mBeginDate,
            mEndDate,
            querySignType,
            checkType,
            executorList
        )
    }

    private fun setOnClick() {
        binding.ivFilter.setOnClickListener {
            // Switches between the filter panel and the list, so only one of them is visible at a
            // time.
            if (binding.fl.visibility == View.GONE) {
                binding.fl.visibility = View.VISIBLE
                binding.rvSpotList.visibility = View.GONE
            } else {
                binding.fl.visibility = View.GONE
                binding.rvSpotList.visibility = View.VISIBLE
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // Every response is parsed as SpotRecordBean, whatever the type argument is.
        val bean = GsonBuilder().create().fromJson(jsonStr, SpotRecordBean::class.java)
        if (page == 1) {
            // If the first page is empty, the old rows are cleared so the no-data view can show.
            if (bean.list.size == 0)
                run {
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }
            else
                mAdapter.setList(bean.list)

        } else {
            mAdapter.addData(bean.list)
        }
        // The end check uses the size of this page alone, not the total row count.
        if (bean.list.size < limit) {
            //设置数据全部加载完毕且不隐藏加载更多
            mAdapter.loadMoreModule.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    //初始化加载更多方法
    private fun initLoadMore() {
        //添加加载更多事件监听
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            //增加页数
            page++
            //访问网络
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Load-more may fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            // Code 1016 carries a map of filter values. The casts assume each key holds the type
            // written here.
            1016 -> {
                val map: HashMap<*, *> = mEventBusBean.data as HashMap<*, *>
                this.mDeviceIdList = map["mDeviceIdList"] as ArrayList<Int>
                this.executorUId = map["executorUId"] as Int?
                this.createUId = map["createUId"] as Int?
                this.deviceType = map["deviceType"] as Int?
                this.mBeginDate = map["beginDate"] as Date?
                this.mEndDate = map["endDate"] as Date?
                this.querySignType = map["querySignType"] as Int?
                this.checkType = map["checkType"] as Int?
                this.executorList = map["executorList"] as ArrayList<Int>
                //如果有过滤条件时，改变过滤按钮样式
                if (mDeviceIdList.isEmpty() && createUId == null && deviceType == null && executorUId == null && mBeginDate == null && mEndDate == null && querySignType == null && checkType == null)
                    // The plain icon is used only when every checked filter is empty or null.
                    // executorList is not checked, so it never affects the icon.
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                else binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                binding.fl.visibility = View.GONE
                binding.rvSpotList.visibility = View.VISIBLE
                // A new filter starts again from the first page, so the list is replaced rather
                // than appended to.
                page = 1

                this.onRequest()
            }
        }
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Stepping back means the next load-more asks for the same page again. Page 1 is never
        // lowered.
        if (page > 1) page--
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // Marks the load as failed so the adapter offers a retry.
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun showProgress(message: String) {
        showProgressDialog()
        mAdapter.loadMoreModule.isEnableLoadMore = true
        if (!mAdapter.loadMoreModule.isLoading) mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home button closes the screen.
                this.finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
