/*
 * Shows a paged list of lock states fetched from GetDataPresenter. onResume resets to page 1 and
 * calls onRequest, which shows the loading view and requests page and limit. vDataForResult
 * replaces the rows for page 1 or appends later pages, and ends load-more when a page holds fewer
 * than limit rows. showErrorToast rolls back a failed later page. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvLockStateAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.LockListBean
import com.solteno.bean.LockPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter

class LockStateFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * The binding getter throws if it is read before onCreateView or after onDestroyView clears
     * _binding.
     */
    private val binding: LayoutBaseRecyclerBinding get() = _binding!!

    private val pGetData= GetDataPresenter(this)

    /**
     * page is the 1-based page last requested. limit is both the page size and the last-page
     * threshold.
     */
    private var page = 1
    private val limit = 20

    private val mAdapter: RvLockStateAdapter by lazy { RvLockStateAdapter(null) }

    private lateinit var loadingView : View
    private lateinit var notDataView : View
    private lateinit var errorView : View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView()
        initAdapter()
        initLoadMore()
    }

    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }

    private fun initBaseView(){
        val inflater = layoutInflater

        // The views are inflated against the RecyclerView's parent, which must be a ViewGroup for
        // the cast. They are not attached, only handed to the adapter as empty views.
        loadingView = inflater.inflate(R.layout.item_rv_loading,binding.rvList.parent as ViewGroup,false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata,binding.rvList.parent as ViewGroup,false)
        errorView = inflater.inflate(R.layout.item_rv_error,binding.rvList.parent as ViewGroup,false)

        // Retry requests page as it stands. After a failed later page, showErrorToast has already
        // rolled it back.
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter(){

        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
    }



    private fun onRequest(){
        // The loading view stays in the empty slot until a result or an error replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passLockStatusForList(page,limit)

    }

    /**
     * 获取成功
     */
    override fun vDataForResult(jsonStr: String, type: String) {

        val gson = GsonBuilder().create()
        // The type argument is ignored, so every result is parsed as a LockPageBean.
        val data = gson.fromJson(jsonStr, LockPageBean::class.java)
        val rows = data.list as MutableList<LockListBean>
        val dataSize = rows.size
        // For example, page 1 with 0 rows clears the list and shows notDataView, while page 3 with
        // 12 rows appends them.
        if(page == 1){
            if(dataSize == 0){
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            }else{
                mAdapter.setList(rows)
            }
        }else{
            mAdapter.addData(rows)
        }
        //不足一页时结束加载更多
        if (dataSize < limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        }else{
            mAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    /**
     * 自动加载更多
     */
    private fun initLoadMore(){
        //初始化加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            // The page is raised before requesting. showErrorToast lowers it if the request fails.
            page ++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // This allows load-more to fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /**
     * 获取失败
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s,Toast.LENGTH_SHORT).show()
        // Failed later pages are rolled back so the next attempt asks for the same page. A failure
        // on page 1 keeps page at 1.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference ties the binding to the view's lifetime, so the fragment does not
        // hold the destroyed views.
        _binding = null
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }

}
