/*
 * Shows a paged list of reports and opens a detail screen on tap. onRequest shows the loading
 * placeholder and asks GetDataPresenter for one page. The presenter answers through
 * vDataForResult, which parses the JSON into a ReportBean, appends its rows and advances page, or
 * through showErrorToast on failure. The adapter's empty view switches between the loading,
 * no-data and error placeholders. Coming back to the screen resets it to page 1 and reloads.
 */
package com.solteno.view.mainPage.homePage.reportPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvReportAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReportBean
import com.solteno.databinding.ActivityReportBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.view.mainPage.MainActivity

class ReportActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivityReportBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter: RvReportAdapter
    /**
     * Gets a single 0 in onCreate and is sent as the state filter with every request.
     */
    private val mStateList: ArrayList<Int> = arrayListOf()
    /**
     * Starts at 1 and rises only after a response whose totalPage is nonzero, so the next request
     * fetches the following page.
     */
    private var page: Int = 1
    private val limit = 40
    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_reportList)
        setSupportActionBar(binding.toolbar)
        binding.fab.setOnClickListener(this)
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_REPORT)) binding.fab.show()
        // Must be added before onRequest below, because the first request already sends this list.
        mStateList.add(0)
        initBaseView()
        initAdapter()
        onRequest()

    }

    private fun initBaseView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows these views as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Retries with the same page, because a failed request never advances it.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvReportAdapter(R.layout.item_rv_report, arrayListOf())
        // Load-more reuses onRequest, since page already points at the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onRequest() }
        binding.rv.adapter = mAdapter
    }

    override fun onRestart() {
        super.onRestart()
        // Clearing rows and resetting page keeps page 1 from being appended after rows that are
        // already shown.
        mAdapter.setNewInstance(null)
        page = 1
        onRequest()
    }

    fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passReportForList(mStateList, page, limit)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val bean = GsonBuilder().create().fromJson<ReportBean>(jsonStr, object : TypeToken<ReportBean>() {}.type)
        val pageNumber = bean.totalPage
        // No pages at all: show the empty placeholder
        if (pageNumber == 0) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            // For example, after page 1 returns rows, page becomes 2. This happens even when the
            // returned list is empty.
            page++
            val lstData = bean.list
            // An empty list with a nonzero totalPage is treated as the end of the data.
            if (lstData.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.addData(lstData)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        // Set again on every response. The id is read from the adapter's current data at click
        // time, so appended rows resolve correctly.
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("reportId", mAdapter.data[i].id)
            intent.setClass(this, ReportDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                val intent = Intent()
                intent.setClass(this, ReportAddActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
        // Marks load-more as failed so the user can retry that page.
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

}
