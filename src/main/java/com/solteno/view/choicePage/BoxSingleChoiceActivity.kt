/*
 * Shows a paged list of boxes and returns the code of the tapped one to the caller. onCreate sets
 * up the adapter, the empty-state views and the load-more listener, then requests page 1 through
 * GetDataPresenter. The activity passes itself to the presenter as the IBaseDataView, so
 * vDataForResult and showErrorToast receive the outcome. page is shared state: the load-more
 * listener raises it before each request, and vDataForResult reads it to choose between replacing
 * and appending rows.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvBoxAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.BoxBean
import com.solteno.databinding.ActivityBoxSingleChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

class BoxSingleChoiceActivity :BaseActivity(), IBaseDataView {

    private lateinit var binding: ActivityBoxSingleChoiceBinding

    private val mAdapter by lazy { RvBoxAdapter(null) }
    private val pGetData = GetDataPresenter(this)
    /**
     * 1-based page number sent with every request; 1 means the list is being loaded from scratch.
     */
    private var page = 1
    /**
     * Page size; a reply shorter than this is taken as the last page.
     */
    private val limit = 20

    private lateinit var loadingView: View // 底部正在加载中
    private lateinit var notDataView: View // 底部没有数据布局
    private lateinit var errorView: View // 底部错误的布局

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoxSingleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "包装箱列表"
        setSupportActionBar(binding.toolbar) //toolbar代替actionBar
        initAdapter()
        initBaseView()
        initLoadMore()
        onRequest()
    }

    private fun initAdapter() {
        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            //选中后返回编码
            mAdapter.setOnItemClickListener { _, _, i ->
                val intent = Intent().apply {
                    // Only the tapped row's code goes back, under the "code" key, with result code
                    // BOX_RESULT.
                    putExtra("code", mAdapter.data[i].code)
                }
                setResult(ResultCodeKey.BOX_RESULT, intent)
                finish()
            }
        }
    }

    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv, false)

        // Tapping the error view retries with whatever page value is current.
        errorView.setOnClickListener {

            onRequest()

        }
    }

    private fun onRequest() {
        // Shows the loading view while the adapter has no rows, until a reply or an error replaces
        // it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passPackingBoxForList(page, limit)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val list = GsonBuilder().create()
            .fromJson(jsonStr, BoxBean::class.java).list
        val size = list.size
        // On page 1 the rows replace whatever is shown, and later pages are appended. An empty
        // first page clears the list and shows the no-data view.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(list)
            }
        } else {
            mAdapter.addData(list)
        }
        // With limit 20, a page of 7 rows ends paging and shows the end footer. A full page of 20
        // leaves loading open, so the next scroll fires the listener for the following page.
        if (size < limit) {
            //显示没有更多数据
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            //显示更多
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 初始化加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request, so vDataForResult sees page > 1 and appends
            // instead of replacing.
            page++
            onRequest()
        }
        //开启自动加载
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //当数据不满一页,继续加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true

    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this@BoxSingleChoiceActivity, s, Toast.LENGTH_SHORT).show()
        // Only a failed later page is rolled back; a failed first page keeps page at 1, so a retry
        // reloads it.
        if (page > 1) {
            // The load-more listener advances the page again when the failed footer is tapped.
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //跟toolbar上的返回关联
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


}
