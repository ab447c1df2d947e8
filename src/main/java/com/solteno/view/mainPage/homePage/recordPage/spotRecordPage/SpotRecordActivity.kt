/*
 * Shows two paged lists, spot records and spot task records, in one screen, with tabs to switch
 * between them and a filter panel laid over them. onCreate fills the state filters, builds the
 * placeholder views and adapters, and requests the first page. onRequest asks the presenter for
 * the list of the active tab. Results come back through vDataForResult, which parses the JSON with
 * Gson, fills the summary counters, appends rows and advances the page. Failures come back through
 * showErrorToast. Filter values arrive as event bus code 1016, which resets paging and reloads.
 * The isExamine and page fields are shared by both lists, so every tab switch or filter change
 * resets page to 1.
 */
package com.solteno.view.mainPage.homePage.recordPage.spotRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvReviewTaskRecordAdapter
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ReviewTaskRecordBean
import com.solteno.bean.SpotRecordBean
import com.solteno.databinding.ActivitySpotRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskInfoActivity
import java.util.Date
import java.util.HashMap

class SpotRecordActivity:BaseActivity(),View.OnClickListener,IBaseDataView {
    private lateinit var binding: ActivitySpotRecordBinding
    /**
     * Added to the R.id.fl container only when that container holds no fragment yet; if one is
     * already there, this instance is never attached.
     */
    private val mSpotRecordChoiceFragment= SpotRecordChoiceFragment()
    private lateinit var notDataView:View
    private lateinit var errorView:View
    private lateinit var loadingView:View
    private lateinit var mExamineAdapter:RvSpotAdapter
    /**
     * True means the spot list is active and false means the task list. This decides which request
     * onRequest sends and which branch of vDataForResult accepts a response.
     */
    private var isExamine= true
    private lateinit var mTaskAdapter: RvReviewTaskRecordAdapter
    private lateinit var taskNotDataView:View
    private lateinit var taskErrorView:View
    private lateinit var taskLoadingView:View
    /**
     * State codes sent with every spot list request; onCreate fills it with 0, 1, 2, 3 and 5.
     */
    private val mExamineStateList = mutableListOf<Int>()
    /**
     * State codes sent with every task list request; onCreate fills it with 0 and 1.
     */
    private val mTaskStateList = mutableListOf<Int>()
    /**
     * Next page to request, shared by both tabs. It only advances after a response with a nonzero
     * totalPage, so a failed request retries the same page.
     */
    private var page = 1
    /**
     * Filter values; null means no filter on that field. Only event 1016 sets them.
     */
    private var personId:Int?=null
    private var beginDate:Date?=null
    private var endDate:Date?=null
    private var checkType:Int?=null
    /**
     * Page size sent with both list requests.
     */
    private val limit = 40
    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title="生产启动记录"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.setOnClickListener(this)
        binding.tvExamine.setOnClickListener(this)
        binding.tvTask.setOnClickListener(this)
        // These lists must be filled before onRequest runs at the end of onCreate, because the
        // first request reads them.
        mExamineStateList.add(0)
        mExamineStateList.add(1)
        mExamineStateList.add(2)
        mExamineStateList.add(3)
        mExamineStateList.add(5)
        mTaskStateList.add(0)
        mTaskStateList.add(1)
        // Both init calls must come before onRequest, which needs the adapters and the loading
        // placeholder.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initBaseView() {
        // 注册EventBus
        EventBusUtil.register(this)
        val fm = supportFragmentManager
        //开启事务
        val ft: FragmentTransaction = fm.beginTransaction()
        //添加fragment
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) ft.add(R.id.fl, mSpotRecordChoiceFragment)
        //提交事务
        ft.commit()
        // 隐藏筛选Fragment
        binding.fl.visibility = View.GONE

        // Inflated against the list's parent without attaching, so the views can be set as adapter
        // empty views later.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvExamine.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvExamine.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvExamine.parent as ViewGroup, false)
        // Retry reuses the current page and filters.
        errorView.setOnClickListener {
            onRequest()
        }

        taskLoadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvTask.parent as ViewGroup, false)
        taskNotDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvTask.parent as ViewGroup, false)
        taskErrorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvTask.parent as ViewGroup, false)
        taskErrorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvExamine.layoutManager = LinearLayoutManager(this)
        mExamineAdapter = RvSpotAdapter(R.layout.item_rv_spot, mutableListOf())
        // Load-more goes through the same onRequest, which reads page already advanced by the
        // previous response.
        mExamineAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvExamine.adapter = mExamineAdapter

        binding.rvTask.layoutManager = LinearLayoutManager(this)
        mTaskAdapter = RvReviewTaskRecordAdapter(R.layout.item_rv_review_task, mutableListOf())
        mTaskAdapter.loadMoreModule.setOnLoadMoreListener {
            onRequest()
        }
        binding.rvTask.adapter = mTaskAdapter
    }

    private fun onRequest() {
        if(isExamine){
            mExamineAdapter.setEmptyView(loadingView)
            // checkType is applied only to the spot list. The other null and empty arguments leave
            // those filters unset.
            pGetData.passSpotRecordForList(page, limit, mExamineStateList, personId, null, null, mutableListOf(), beginDate, endDate, null, checkType, null)
        }else{
            mTaskAdapter.setEmptyView(taskLoadingView)
            // The task request takes no checkType, so that filter has no effect on the task tab.
            pGetData.passSpotTaskRecordForList(page, limit, mTaskStateList, personId, beginDate, endDate)
        }

    }

    /**
     * A response counts only when its type matches the active tab. A response for the other tab,
     * for example one arriving after a switch, is dropped.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        if(type=="queryList"&&isExamine){
            val gson: Gson = GsonBuilder().create()
            val mBean: SpotRecordBean = gson.fromJson(jsonStr, SpotRecordBean::class.java)
            if(mBean.parameter!=null){
                binding.tvAllExamine.text = mBean.parameter!!.countNumber.toString()
                // Rates arrive as fractions: complete 0.857 gives "85.7%". String.format uses the
                // default locale, so the decimal separator can vary.
                binding.tvFinishRate.text = "${String.format("%.1f",mBean.parameter!!.complete*100)}%"
                binding.tvTimelyRate.text = "${String.format("%.1f",mBean.parameter!!.punctuality*100)}%"
            }
            // totalPage 0 means there are no records at all, so the list is cleared and the
            // no-data view shown.
            if(mBean.totalPage==0){
                mExamineAdapter.setEmptyView(notDataView)
                mExamineAdapter.setNewInstance(null)
            }else{
                // Page moves on before the rows are checked. A first response with 40 rows leaves
                // page at 2 for the next load-more.
                page++
                //数据大于0可加载更多
                if(mBean.list.isEmpty()){
                    mExamineAdapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    mExamineAdapter.addData(mBean.list)
                    mExamineAdapter.loadMoreModule.loadMoreComplete()
                }
                // The listener is set again on every page; it reads the id from the adapter's
                // current data at the tapped position.
                mExamineAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("spotId", mExamineAdapter.data[position].id)
                    intent.setClass(this, SpotInfoActivity::class.java)
                    startActivity(intent)
                }
            }
        }else if(type=="taskRecordList"&&!isExamine){
            val gson: Gson = GsonBuilder().create()
            val mBean: ReviewTaskRecordBean = gson.fromJson(jsonStr, ReviewTaskRecordBean::class.java)
            if(mBean.parameter!=null){
                binding.tvAllTask.text = mBean.parameter!!.countNumber.toString()
                binding.tvConduct.text = mBean.parameter!!.executing.toString()
                binding.tvFinish.text = mBean.parameter!!.closed.toString()
                binding.tvOverTime.text = mBean.parameter!!.exceed.toString()
                binding.tvRate.text = "${String.format("%.1f",mBean.parameter!!.punctuality*100)}%"
            }
            if(mBean.totalPage==0){
                mTaskAdapter.setEmptyView(taskNotDataView)
                mTaskAdapter.setNewInstance(null)
            }else{
                page++
                //数据大于0可加载更多
                if(mBean.list.isEmpty()){
                    mTaskAdapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    // Null rows are dropped before being added.
                    mTaskAdapter.addData(mBean.list.filterNotNull())
                    mTaskAdapter.loadMoreModule.loadMoreComplete()
                }
                mTaskAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent()
                    intent.putExtra("spotTaskId", mTaskAdapter.data[position].id)
                    intent.setClass(this, SpotTaskInfoActivity::class.java)
                    startActivity(intent)
                }
            }
        }

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_filter->{
                // The filter panel and the lists take turns: opening the panel hides the tab row,
                // both lists and the bottom summary.
                if(binding.fl.visibility == View.GONE){
                    binding.fl.visibility = View.VISIBLE
                    binding.llChoice.visibility = View.GONE
                    binding.rvExamine.visibility = View.GONE
                    binding.rvTask.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                }else{
                    binding.fl.visibility = View.GONE
                    binding.llChoice.visibility = View.VISIBLE
                    // On close, only the list of the active tab is shown again.
                    if(isExamine){
                        binding.rvExamine.visibility = View.VISIBLE
                    }else{
                        binding.rvTask.visibility = View.VISIBLE
                    }
                    binding.llBottom.visibility = View.VISIBLE
                }

            }
            R.id.tv_examine->{
                isExamine = true
                binding.rvExamine.visibility = View.VISIBLE
                binding.rvTask.visibility = View.GONE
                binding.llExamine.visibility = View.VISIBLE
                binding.llTask.visibility = View.GONE
                // The page is reset and the adapter cleared before requesting, so the new tab
                // starts at page 1 instead of appending to stale rows.
                page = 1
                mExamineAdapter.setNewInstance(null)
                onRequest()
            }
            R.id.tv_task->{
                isExamine = false
                binding.rvExamine.visibility = View.GONE
                binding.rvTask.visibility = View.VISIBLE
                binding.llExamine.visibility = View.GONE
                binding.llTask.visibility = View.VISIBLE
                page = 1
                mTaskAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }
    /**
     * 接收筛选数据，根据代码判断后赋值并重新请求列表
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1016 is handled. Its data is a map with the keys personId, beginDate, endDate
        // and checkType.
        when (mEventBusBean?.code) {
            1016 ->{
                val hashMap= mEventBusBean.data as HashMap<*, *>
                // A missing key or null value gives null, which clears that filter.
                personId= hashMap["personId"] as Int?
                beginDate= hashMap["beginDate"] as Date?
                endDate= hashMap["endDate"] as Date?
                checkType = hashMap["checkType"] as Int?
                if(personId==null&&beginDate==null&&endDate==null&&checkType==null){
                    // The plain icon means no filter is set; any non-null field switches to the
                    // chosen icon.
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }else{
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }
                binding.fl.visibility = View.GONE
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
                // Only the active tab's adapter is cleared; the other one is cleared when it is
                // next selected.
                page = 1
                if(isExamine){
                    mExamineAdapter.setNewInstance(null)
                    binding.rvExamine.visibility = View.VISIBLE
                }else{
                    mTaskAdapter.setNewInstance(null)
                    binding.rvTask.visibility = View.VISIBLE
                }
                //重新获取数据
                onRequest()
            }
        }
    }

    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    /**
     * Handles failures from either request. It marks load-more as failed so it can be retried, and
     * shows the error view, whose tap retries at the unchanged page.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
        if(isExamine){
            mExamineAdapter.setEmptyView(errorView)
            mExamineAdapter.loadMoreModule.loadMoreFail()
            binding.rvExamine.visibility = View.VISIBLE
        }else{
            mTaskAdapter.setEmptyView(taskErrorView)
            mTaskAdapter.loadMoreModule.loadMoreFail()
            binding.rvTask.visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->{
                // The toolbar's home button closes the screen.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes an open filter panel and restores the active list; only with the panel
     * closed does it finish the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //判断触发事件是KEYCODE_BACK键且按下
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if(binding.fl.visibility == View.VISIBLE){
                binding.fl.visibility = View.GONE
                if(isExamine){
                    binding.rvExamine.visibility = View.VISIBLE
                }else{
                    binding.rvTask.visibility = View.VISIBLE
                }
                binding.llChoice.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
            }else{
                this.finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)
    }
}
