/*
 * Shows a paged list of sign-in records for one training time slot. onCreate reads the slot id and
 * times from the intent, shows the time range, builds the placeholder views and the adapter, and
 * then asks for the first page. GetDataPresenter answers through vDataForResult or showErrorToast.
 * The shared page counter decides which page the initial load, a load-more scroll or a tap on the
 * error view requests next.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvTrainClockAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.TrainRecordBean
import com.solteno.databinding.ActivityTrainClockBinding
import com.solteno.presenter.GetDataPresenter

class TrainClockActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityTrainClockBinding

    /**
     * 刷新时的加载View
     */
    private lateinit var loadingView: View

    /**
     * 当数据为空的View
     */
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter: RvTrainClockAdapter

    private var trainTimeId: Int? = null
    private var trainStartTime: String? = null
    private var trainEndTime: String? = null

    /**
     * Next page to request. It starts at 1 and grows by one after each successful response whose
     * totalPage is non-zero.
     */
    private var page = 1
    private val limit = 40

    private val pGetData = GetDataPresenter(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainClockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "签到记录"
        setSupportActionBar(binding.toolbar)
        intent.apply {
            trainTimeId = getIntExtra("trainTimeId", 0)
            trainStartTime = getStringExtra("trainStartTime")
            trainEndTime = getStringExtra("trainEndTime")
        }
        // Both strings must be non-null and at least 16 characters long, or this throws. The start
        // contributes characters 0–15 and the end characters 11–15, so for a "yyyy-MM-dd HH:mm:ss"
        // value this shows the start date and time followed by only the end time.
        binding.tvTrainTime.text = "${trainStartTime!!.substring(0, 16)}—${
            trainEndTime!!.substring(
                11,
                16
            )
        }"
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view retries the same page, because page is not advanced on failure.
        errorView.setOnClickListener {
            onRequest()
        }

    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter = RvTrainClockAdapter(R.layout.item_rv_train_clock, ArrayList())
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        // The adapter shows its empty view only while it holds no items, so the loading view is
        // visible on the first load but not during later load-more calls.
        mAdapter.setEmptyView(loadingView)
        pGetData.passTrainClockForList(page, limit, trainTimeId)
    }

    override fun showProgress(message: String) {
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val bean = gson.fromJson(jsonStr, TrainRecordBean::class.java)
        val totalPage = bean.totalPage
        // A totalPage of 0 means the slot has no records at all, so the list is cleared and the
        // no-data view replaces the loading view.
        if (totalPage == 0) {//没有数据
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            // The page counter advances before the list is checked, so a response with an empty
            // list still moves it forward while ending load-more.
            page++
            if (bean.list.isEmpty())
                mAdapter.loadMoreModule.loadMoreEnd()
            else {
                //加载
                mAdapter.addData(bean.list)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
        // page above 1 means an earlier load succeeded, so the load-more footer is marked failed
        // and lets the user retry from there.
        if (page > 1) mAdapter.loadMoreModule.loadMoreFail()
        mAdapter.setEmptyView(errorView)
    }

    override fun hideProgress() {
    }




    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
