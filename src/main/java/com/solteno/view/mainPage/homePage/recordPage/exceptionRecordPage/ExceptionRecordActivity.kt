/*
 * Shows a paged list of exception records filtered by the two state values 0 and 1. Every request
 * goes through onRequest, which shows the loading view and asks GetDataPresenter for one page. The
 * reply comes back through vDataForResult (type "queryList") or showErrorToast, which replace or
 * append rows and set the load-more state. The page counter is shared by all paths: onResume and
 * refresh events reset it to 1, the load-more listener raises it, and a failed later page lowers
 * it again. Tapping a row opens ExceptionDataActivity with that row's id.
 */
package com.solteno.view.mainPage.homePage.recordPage.exceptionRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvExceptionManageAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ExceptionPageBean
import com.solteno.databinding.ActivityExceptionRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.NiceDialogUtil
import com.solteno.view.mainPage.workPage.exceptionPage.ExceptionDataActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExceptionRecordActivity : BaseActivity(),IBaseDataView, View.OnClickListener {

    private lateinit var binding: ActivityExceptionRecordBinding

    /**
     * Created lazily with no initial rows; initAdapter is the first place that touches it and
     * attaches it to the RecyclerView.
     */
    private val mAdapter: RvExceptionManageAdapter by lazy { RvExceptionManageAdapter(null) }

    /**
     * This state filter is sent unchanged with every list request. onCreate fills it with 0 and 1
     * before onResume sends the first request.
     */
    private val mStateList= mutableListOf<Int>()

    private lateinit var loadingView : View
    private lateinit var notDataView : View
    private lateinit var errorView : View

    private val pGetData= GetDataPresenter(this)

    /**
     * page is the 1-based page last requested. limit is both the page size and the threshold for
     * detecting the last page.
     */
    private var page = 1
    private val limit = 20
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "异常记录"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.setOnClickListener(this)
        mStateList.add(0)
        mStateList.add(1)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView(){
        // Registering here lets onReceiveEvent receive refresh events on the main thread.
        EventBusUtil.register(this)
        val inflater = layoutInflater

        loadingView = inflater.inflate(R.layout.item_rv_loading,binding.rvList,false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata,binding.rvList,false)
        errorView = inflater.inflate(R.layout.item_rv_error,binding.rvList,false)

        // Retrying from the error view restarts at page 1, so the whole list is reloaded.
        errorView.setOnClickListener { page=1;onRequest() }

    }

    private fun initAdapter(){
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            Intent().apply {
                // Passes the tapped row's id under the key "id". The position i indexes the
                // adapter's current data.
                putExtra("id",(mAdapter.data[i]).id)
                setClass(this@ExceptionRecordActivity,ExceptionDataActivity::class.java)
                startActivity(this)
            }

        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return, for example back from ExceptionDataActivity, so
        // the first page always replaces any stale rows.
        page = 1
        onRequest()
    }

    private fun onRequest(){
        // The loading view stays in the empty slot until vDataForResult or showErrorToast swaps
        // it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passExceptionManageForList(page,limit,mStateList)
    }


    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when(type){
            "queryList"->{
                val data = gson.fromJson(jsonStr, ExceptionPageBean::class.java)
                // A missing list is treated as empty, so an empty first page takes the notDataView
                // branch.
                val rows = data.list?: mutableListOf()
                val dataSize = rows.size
                // Page 1 replaces all rows; later pages are appended. For example, page 1 with 0
                // rows clears the list and shows notDataView.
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
        }
    }

    /**
     * 自动加载更多
     */
    private fun initLoadMore(){
        //初始化加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener{
           // The page is raised before the request. If that request fails, showErrorToast lowers
           // it again.
           page ++
           onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // This allows load-more to fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }



    override fun showErrorToast(s: String, type: String) {
        NiceDialogUtil.showAlertDialog(this,s,true,null)
        // Rolling back on a failed later page means the next load-more asks for the same page
        // again. A failure on page 1 leaves page at 1.
        if(page > 1){
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    //刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // A null event or null code counts as 0, so only a non-null event with code 1027 and data
        // "conduct" reloads from page 1.
        if(mEventBusBean?.code?:0 == 1027){
            val data = mEventBusBean?.data as String
            if(data == "conduct"){ page = 1;onRequest() }
         }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideProgress() {
    }

    override fun onClick(v: View?) {
    }

    override fun showProgress(message: String) {
    }

}
