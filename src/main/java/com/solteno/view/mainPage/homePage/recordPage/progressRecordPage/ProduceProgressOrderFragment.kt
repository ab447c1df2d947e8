/*
 * Shows a paged list of production progress records that can be filtered by work number. Every
 * load goes through onRequest, which shows the loading view and asks pGetData for the current
 * page, limit and workNumber. vDataForResult parses the JSON reply and either replaces the list on
 * page 1 or appends to it, then tells the load-more module whether more pages may follow. The
 * search box, the error view and the load-more listener all change the shared page counter before
 * calling onRequest, and showErrorToast steps it back when a later page fails. Tapping a row opens
 * ProduceProgressDataActivity with that row's work number.
 */
package com.solteno.view.mainPage.homePage.recordPage.progressRecordPage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvProduceProgressOrderAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ProduceProgressBean
import com.solteno.databinding.FragmentProduceProgressBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 工单维度的生产进度列表
 */
class ProduceProgressOrderFragment : BaseFragment(), IBaseDataView {

    private var _binding: FragmentProduceProgressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val pGetData = GetDataPresenter(this)

    //列表数据
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * Page index starting at 1; page 1 replaces the list, higher pages append to it.
     */
    private var page = 1
    /**
     * Page size; a reply with fewer items than this is taken as the last page.
     */
    private val limit = 20
    private val mAdapter: RvProduceProgressOrderAdapter by lazy {
        RvProduceProgressOrderAdapter(null)
    }
    /**
     * Filter sent with every request; it is null until the search box is first edited, then holds
     * the trimmed text, which may be empty.
     */
    private var workNumber:String?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProduceProgressBinding.inflate(inflater, container, false)
        val root: View = binding.root

        //Fragment界面
        binding.ivFilter.visibility = View.GONE//隐藏筛选图标

        // This must run before onRequest, because onRequest reads the lateinit loadingView.
        initBaseView()
        initAdapter()//初始化Adapter
        onRequest()

        initLoadMore()
        return root
    }

    private fun initBaseView() {
        // Each view is inflated against the list's parent for layout params but not attached; the
        // adapter shows it as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup, false)
        // Retrying from the error view always restarts at page 1.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
        //监听搜索框
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Every edit sends a fresh page-1 request, so typing "AB" sends one request for
                // "A" and another for "AB".
                workNumber =s.toString().trim()
                page = 1
                onRequest()
            }
        })
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            //点击列表中的条目
            val workNumber = mAdapter.data[i].workNumber
            // Rows with a null or empty work number are ignored.
            if (!workNumber.isNullOrEmpty()){
                val intent = Intent(
                    context,
                    ProduceProgressDataActivity::class.java
                ).putExtra("workNumber", workNumber)
                startActivity(intent)
            }

        }
    }


    private fun onRequest() {
        //开始请求
        mAdapter.setEmptyView(loadingView)
        pGetData.passWorkOrderForList(page, limit, workNumber)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        //获取数据成功
        val resultBean = GsonBuilder().create().fromJson(jsonStr, ProduceProgressBean::class.java)
        val list = resultBean.list
        val resultSize = list.size//本次请求获取到数据的个数
        // For example, an empty page 1 clears the list and shows notDataView, while an empty page
        // 3 only adds nothing.
        if (page == 1) {
            //第一页作特殊处理
            if (resultSize == 0) {
                //显示空页面图片
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {

                mAdapter.setList(list)
            }
        } else {

            mAdapter.addData(list)//加入数据
        }

        // With a limit of 20, a reply of 20 items keeps load-more active, while a reply of 7 items
        // ends it.
        if (resultSize < limit) {
            //不满limit个，推断为最后一页数据
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }


    private fun initLoadMore() {
        //设置加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is advanced before the request; showErrorToast undoes this if the request
            // fails.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true//自动加载更多
        // This lets load-more work even when page 1 does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true//不满一页也展示加载更多的排版
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // After a failed later page, page is stepped back so the next load-more asks for the same
        // page again; page 1 has nothing to step back.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Progress callbacks do nothing, because loadingView already shows the loading state.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onCreateView 中 binding 获取后，在 onDestroyView 这里才释放
        _binding = null
    }
}
