/*
 * Shows a paged list of check-in records for one trainee in one training, fetched through
 * GetDataPresenter using the trainId and uid extras from the launching intent. Each request first
 * puts up a loading placeholder. The presenter then answers through vDataForResult or
 * showErrorToast, which advance the page counter, append rows, or swap in the no-data or error
 * placeholder. Reaching the end of the list and tapping the error view both call onRequest again
 * for the page held in page.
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
import com.solteno.adapter.RvTraineeClockAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.TrainRecordBean
import com.solteno.databinding.ActivityTraineeClockBinding
import com.solteno.presenter.GetDataPresenter

class TraineeClockActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityTraineeClockBinding
    private lateinit var mAdapter: RvTraineeClockAdapter
    /**
     * trainId and userId are filled from intent extras in onCreate; a missing extra becomes 0, not
     * null.
     */
    private var trainId: Int? = null
    private var userId: Int? = null
    /**
     * One-based page number sent with the next request; it only advances after a response with a
     * non-zero totalPage, so a retry after an error asks for the same page again.
     */
    private var page = 1
    /**
     * Rows requested per page.
     */
    private val limit = 40
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraineeClockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "签到记录"
        setSupportActionBar(binding.toolbar)

        trainId = intent.getIntExtra("trainId",0)
        userId = intent.getIntExtra("uid",0)

        // Order matters: onRequest uses both mAdapter and loadingView, so both init calls must run
        // before it.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView(){
        // Each placeholder is inflated against the RecyclerView's parent for its layout params but
        // not attached; the adapter shows it as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        // Tapping the error placeholder repeats the request for the current page.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter(){
        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter = RvTraineeClockAdapter(R.layout.item_rv_trainee_clock, arrayListOf())
        // Fired when the list is scrolled to its end, fetching whatever page the counter now
        // holds.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onRequest() }
        binding.rv.adapter = mAdapter
    }

    private fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        pGetData.passTraineeClockForList(page, limit, trainId, userId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val bean = gson.fromJson(jsonStr, TrainRecordBean::class.java)
        // A totalPage of 0 means there are no records at all, so the list is cleared and the
        // no-data view is shown instead.
        if(bean.totalPage == 0){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            // Example: after page 1 returns rows, page becomes 2 and the next load-more asks for
            // page 2.
            page ++
            if(bean.list.isEmpty()){
                // An empty page after earlier data ends load-more, so scrolling stops requesting.
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }else{
                mAdapter.addData(bean.list)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // page above 1 means at least one page has already loaded, so the load-more footer is set
        // to failed.
        if (page > 1) mAdapter.loadMoreModule.loadMoreFail()
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Left empty; the loading placeholder set in onRequest serves as the progress indicator.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    /**
     * The toolbar home button closes the screen; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
