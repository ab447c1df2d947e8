/*
 * Lists material balance records one page at a time, with a filter panel that takes the list's
 * place when shown. onRequest sends the current filters and page to GetDataPresenter. The
 * presenter answers through vDataForResult, which parses the JSON and fills or extends the
 * adapter, or through showErrorToast. The load-more listener advances page, and a code-1016 bus
 * event replaces the filters, resets page to 1 and requests again, so page, the filter fields and
 * the adapter's empty view are shared by all these paths.
 */
package com.solteno.view.mainPage.homePage.recordPage.matBalancePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMaterialBalanceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MaterialBalancePageBean
import com.solteno.databinding.ActivityDeviationRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceInfoActivity
import java.util.Date

/**
 * 物料平衡记录
 */
class MatBalanceRecordActivity : BaseActivity(), View.OnClickListener, IBaseDataView {

    private lateinit var binding: ActivityDeviationRecordBinding

    /**
     * Status filter sent with every request; the 1016 event replaces it entirely and may leave it
     * empty.
     */
    private var mStateList = mutableListOf(0, 1, 2, 3)

    /**
     * Empty until onCreate sets the default type set; that same default is restored whenever the
     * filter sends no types.
     */
    private var mTypeList = mutableListOf<Int>()

    // 执行人id
    private var executorUid: Int? = null
    private var mBeginDate: Date? = null
    private var mEndDate: Date? = null

    /**
     * Page numbers start at 1. The value is raised before a load-more request and lowered again by
     * showErrorToast if that request fails.
     */
    private var page = 1
    /**
     * Page size; a response shorter than this tells vDataForResult there is nothing more to load.
     */
    private val limit = 40

    private val mAdapter by lazy { RvMaterialBalanceAdapter(null) }

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val pGetData = GetDataPresenter(this)

    private val mRecordChoiceFragment = MatBalanceRecordChoiceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeviationRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "物料平衡记录"
        setSupportActionBar(binding.toolbar)

        binding.ivFilter.setOnClickListener(this)

        initAdapter()
        initBaseView()
        initLoadMore()

        mTypeList = mutableListOf(0, 1, 3, 4, 5, 6, 7, 10, 11)

        onRequest()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)

        val transaction = supportFragmentManager.beginTransaction()
        // The filter fragment is added only when the container is empty, so a recreated activity
        // that restored the fragment does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) transaction.add(R.id.fl, mRecordChoiceFragment)
        transaction.commit()

        binding.fl.visibility = View.GONE

        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retrying sends the request again for the current page.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Opens the detail screen and passes only the clicked record's id under "mat_balance_id".
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val matBalance = mAdapter.data[position]

            val intent = Intent().apply {
                putExtra("mat_balance_id", matBalance.id)
                setClass(this@MatBalanceRecordActivity, MaterialBalanceInfoActivity::class.java)
            }
            startActivity(intent)
        }
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passMatBalanceRecordForList(
                mStateList, page, limit, mTypeList, executorUid, mBeginDate, mEndDate
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_filter -> {
                // Toggles between the filter panel and the list so that exactly one of them is
                // visible.
                if (binding.fl.visibility == View.GONE) {
                    binding.fl.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                } else {
                    binding.fl.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        val materialBalancePageBean = gson.fromJson(jsonStr, MaterialBalancePageBean::class.java)
        val data = materialBalancePageBean.list
        val dataSize = data.size
        // On page 1 an empty result clears the list and shows the no-data view; later pages append
        // their items.
        if (page == 1) {
            if (dataSize == 0) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(data)
            }
        } else {
            mAdapter.addData(data)
        }
        // Example with limit 40: a response of 40 items calls loadMoreComplete, so another page
        // can load, while 25 items calls loadMoreEnd and stops further loading.
        if (dataSize < limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request. On failure showErrorToast steps it back, so a
            // retry asks for the same page.
            page += 1
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页时，是否继续自动加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1016 -> {
                val hashMap = mEventBusBean?.data as HashMap<String, Any?>
                // The lists are copied, so later changes here do not alter the lists held in the
                // event data.
                mStateList = (hashMap["statusList"] as MutableList<Int>).toMutableList()
                val tList = (hashMap["typeList"] as MutableList<Int>).toMutableList()
                executorUid = hashMap["executorUid"] as Int?
                mBeginDate = hashMap["beginDate"] as Date?
                mEndDate = hashMap["endDate"] as Date?

                mTypeList = if (tList.size > 0) {
                    tList
                } else {
                    mutableListOf(0, 1, 3, 4, 5, 6, 7, 10, 11)
                }

                // The plain icon is chosen only when every filter is unset. An empty type choice
                // counts as unset even though the default type set is still sent.
                if (mStateList.isEmpty() && tList.isEmpty() &&
                        executorUid == null && mBeginDate == null && mEndDate == null)
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                else
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)


                binding.fl.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                // Restarts at page 1 and clears the list so the loading view appears while the new
                // filter results are fetched.
                page = 1
                mAdapter.setList(null)
                //重新请求数据
                onRequest()
            }
        }
    }

    override fun showErrorToast(message: String?, type: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // Only a failed load-more steps the page back; a failure on page 1 keeps page at 1.
        if (page > 1) {
            page -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Progress callbacks do nothing here; loading is shown through the adapter's empty view
     * instead.
     */
    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {
    }
}
