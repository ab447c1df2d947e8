/*
 * Shows a paged list of deviation records, with a filter panel in the fl frame that takes the
 * list's place when shown. onCreate wires the adapter, the filter fragment, the placeholder views
 * and load-more, then asks GetDataPresenter for page 1. Results come back through vDataForResult
 * and failures through showErrorToast. The filter fragment posts event 1016 with its criteria.
 * onReceiveEvent copies them into the query fields, resets page to 1 and requests again, so page,
 * limit and those fields are the state every request reads.
 */
package com.solteno.view.mainPage.homePage.recordPage.deviationRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvDeviationAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DeviationBean
import com.solteno.bean.DeviationRecordBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityDeviationRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.deviationPage.DeviationDataActivity
import java.util.Date

class DeviationRecordActivity : BaseActivity(),
    View.OnClickListener, IBaseDataView {
    private val pGetData = GetDataPresenter(this)
    private lateinit var binding: ActivityDeviationRecordBinding
    private var deviceId:Int?=null
    private var queryFuzzy:String?=null //创建人
    //开始时间
    private var mBeginDate: Date? = null
    //结束时间
    private var mEndDate: Date? = null
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var loadingView: View
    private val mAdapter : RvDeviationAdapter by lazy { RvDeviationAdapter(null) }
    private var mStateList: MutableList<Int> = ArrayList()
    private var page: Int = 1
    private val limit : Int = 40
    private val mRecordChoiceFragment = DeviationRecordChoiceFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "偏差记录"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.setOnClickListener(this)
        // Defaults to 0, not null, when the extra is absent; a confirmed filter later overwrites
        // it, possibly with null.
        deviceId = intent.getIntExtra("device_id",0)
        initAdapter()
        initBaseView()
        initLoadMore()
        // Must run after initBaseView, because onRequest reads the lateinit loadingView that
        // initBaseView inflates.
        onRequest()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // Adds the fragment only when the container is empty, so a fragment the manager already
        // placed there is not doubled.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) transaction.add(R.id.fl,mRecordChoiceFragment)
        transaction.commit()
        // The panel starts hidden; onClick and onReceiveEvent switch it and the list in opposite
        // directions.
        binding.fl.visibility = View.GONE

        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Retry re-requests the current page with the current filters.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener{ _, _, position ->
            val intent = Intent()
            intent.putExtra("deviation_id",mAdapter.data[position].id)
            intent.setClass(this, DeviationDataActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onRequest() {
        // The empty view shows only while the adapter holds no rows, so paging requests with rows
        // present show no loader.
        mAdapter.setEmptyView(loadingView)
        pGetData.passDeviationRecordForList(mStateList,page,limit,queryFuzzy,deviceId,mBeginDate,mEndDate)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_filter) {
            if (binding.fl.visibility == View.GONE){
                binding.fl.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }else{
                binding.fl.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        //获取接收到的服务器responseData，使用gson进行json对象的反序列化，然后将存放数据的list设置到adapter里面
        val deviationRecordBean: DeviationRecordBean = GsonBuilder().create()
            .fromJson(jsonStr, DeviationRecordBean::class.java)
        val data : MutableList<DeviationBean> = deviationRecordBean.list
        val size = data.size

        // Page 1 replaces the list and shows the no-data view when empty; later pages append.
        if (page == 1) {
            if (size == 0) {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(data)
            }
        } else {
            mAdapter.addData(data)
        }
        // A short page ends paging. For example, 40 rows let the next scroll request page 2, and
        // 25 rows stop it. A final page of exactly 40 costs one more request that returns 0 rows.
        if (size < limit) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request; showErrorToast rolls it back on failure.
            page += 1
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true //设置自动加载更多
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true //即使第一页的数据装不满一个屏幕，也能加载更多
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            1016->{
                val mHashMap = mEventBusBean.data as HashMap<String, Any?>
                deviceId = mHashMap["deviceId"] as Int?
                mStateList = (mHashMap["statusList"] as MutableList<Int>).toMutableList()
                queryFuzzy = mHashMap["createUser"] as String?
                mBeginDate = mHashMap["beginDate"] as Date?
                mEndDate = mHashMap["endDate"] as Date?
                if (deviceId == null &&
                    mStateList.isEmpty() &&
                    queryFuzzy.isNullOrEmpty() &&
                    mBeginDate == null &&
                    mEndDate == null){
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }else{
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }
                binding.fl.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                // Back to page 1 with an empty list, so the loading view shows while the new query
                // runs.
                page = 1
                mAdapter.setList(null)
                onRequest()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
        // Undoes the load-more increment so the next attempt asks for the same page.
        if (page > 1) {
            page -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        return if (item.itemId == android.R.id.home) {
            finish()
             true
        } else super.onOptionsItemSelected(item)
    }
}
