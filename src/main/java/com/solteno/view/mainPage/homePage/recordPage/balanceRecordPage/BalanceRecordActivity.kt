/*
 * Shows a paged list of balance records with summary counts, quick date ranges for this week and
 * last week, and a filter panel hosted in a fragment container. Every load goes through onRequest,
 * which sends the current page, a fixed limit of 40, all six states and the current filter fields
 * to GetDataPresenter. The presenter answers through vDataForResult or showErrorToast. A
 * successful response advances page, so the next load-more asks for the following page. Any filter
 * change, whether from the week buttons or an event bus message with code 1016, resets page to 1
 * and clears the list before requesting again.
 */
package com.solteno.view.mainPage.homePage.recordPage.balanceRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.solteno.R
import com.solteno.adapter.RvBalanceRecordAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.BalanceRecordBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.ActivityBalanceRecordBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.balancePage.BalanceDataActivity
import com.google.gson.GsonBuilder
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 平衡记录
 */
class BalanceRecordActivity : BaseActivity(), View.OnClickListener, IBaseDataView {

    /**
     * 过滤筛选界面
     */
    private val mBalanceRecordChoiceFragment: BalanceRecordChoiceFragment =
        BalanceRecordChoiceFragment()

    /**
     * M adapter(RecyclerView适配器)
     */
    private lateinit var mAdapter: RvBalanceRecordAdapter

    /**
     * 当前页面对象(GetDataPresenter)
     *
     */
    private val pGetData = GetDataPresenter(this)

    /**
     * 设备id
     */
    private var deviceId: Int? = null

    /**
     * m state list(状态列表)
     */
    private val mStateList = mutableListOf<Int>()

    /**
     * 项目id
     */
    private var productId: Int? = null

    /**
     * 创建人id
     */
    private var createPersonId: Int? = null

    /**
     * m begin date(日期区间 开始)
     */
    private var mBeginDate: Date? = null

    /**
     * m end date(日期区间 结束)
     */
    private var mEndDate: Date? = null

    /**
     * page(页码)
     */
    private var page = 1

    /**
     * limit(分页限制数)
     */
    private val limit = 40

    /**
     * loading view(加载视图)
     */
    private lateinit var loadingView: View

    /**
     * error view(错误视图)
     */
    private lateinit var errorView: View

    /**
     * not data view(没有数据视图)
     */
    private lateinit var notDataView: View

    /**
     * Assigned at the start of onCreate; every other method reads views through it, so none may
     * run before onCreate.
     */
    private lateinit var binding: ActivityBalanceRecordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "工位平衡记录"
        setSupportActionBar(binding.toolbar)
        binding.ivFilter.setOnClickListener(this)
        binding.tvWeek.setOnClickListener(this)
        binding.tvLastWeek.setOnClickListener(this)

        // Values 0 through 5 are added once here and sent unchanged with every request; no code
        // path narrows this list.
        mStateList.add(0)
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        mStateList.add(4)
        mStateList.add(5)

        //接收传入的设备id
        val intDeviceId = intent.getIntExtra("device_id", 0)
        // The extra defaults to 0 when absent, so 0 means no device filter and deviceId stays null
        // rather than becoming 0.
        if (intDeviceId!=0) {
            deviceId = intDeviceId
        }

        // Order matters: initBaseView inflates loadingView and initAdapter creates mAdapter, and
        // onRequest uses both; calling it earlier would touch uninitialized lateinit properties.
        initBaseView()
        initAdapter()
        onRequest()
    }

    //初始化基本视图
    private fun initBaseView() {
        //注册事件总线
        EventBusUtil.register(this)
        val manager: FragmentManager = supportFragmentManager
        val ft: FragmentTransaction = manager.beginTransaction()
        // Adds the choice fragment only when the container is empty, so a fragment the manager
        // restored after recreation is not joined by a second one.
        if (supportFragmentManager.findFragmentById(R.id.fl) == null) ft.add(R.id.fl, mBalanceRecordChoiceFragment)
        ft.commit()
        // The filter container starts hidden; only the filter icon shows it, and the back key or a
        // 1016 event hides it again.
        binding.fl.visibility = View.GONE
        //初始化加载视图
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        //初始化空数据视图
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        //初始化错误视图
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        //错误视图点击事件
        errorView.setOnClickListener {
            // Retries with the current page, which did not advance because the failed request
            // never reached vDataForResult.
            onRequest()
        }
    }

    //初始化RecyclerView的适配器
    private fun initAdapter() {
        //创建LayoutManager（布局管理器）对象
        val layoutManager = LinearLayoutManager(this)
        //为RecyclerView设置布局管理器
        binding.rv.layoutManager = layoutManager
        //创建RecyclerView的适配器对象
        mAdapter = RvBalanceRecordAdapter(R.layout.item_rv_balance, mutableListOf())
        //添加加载更多的监听器
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Uses the page already advanced by the previous successful response, so each scroll
            // to the end fetches the next page.
            onRequest()
        }
        //为RecyclerView设置适配器
        binding.rv.adapter = mAdapter
    }

    //请求过滤后的数据
    private fun onRequest() {
        //显示加载视图
        mAdapter.setEmptyView(loadingView)
        //请求过滤后的数据
        pGetData.passBalanceRecordForList(
            page, limit, mStateList,
            deviceId, productId, createPersonId, mBeginDate, mEndDate
        )
    }

    /**
     * Presenter callback for a successful request; type is not read, so every response is treated
     * as a balance record page.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        //解析JSON数据
        val mData = gson.fromJson(jsonStr, BalanceRecordBean::class.java)
        // When parameter is null the three summary counts keep whatever text they showed before.
        mData.parameter?.let {
            binding.tvAll.text = it.countNumber.toString()
            binding.tvConduct.text = it.executing.toString()
            binding.tvFinish.text = it.closed.toString()
        }
        // A total of 0 means no records match, so the list is cleared and the no-data view shown.
        // Otherwise page grows even when this page's list is empty: after page 3 returns rows,
        // page becomes 4 and the next load-more asks for 4. Rows are appended, not replaced. The
        // click listener is set again on every such response, and it sends the clicked row's id as
        // "balanceId" to BalanceDataActivity.
        if (mData.totalPage == 0) {
            //总页数为0，显示空数据视图
            mAdapter.setEmptyView(notDataView)
            //设置数据为null
            mAdapter.setNewInstance(null)
        } else {
            //页码加1
            page++
            //判断本页数据是否为空
            if (mData.list.isEmpty()) {
                //提示加载结束(true 显示没有更多数据 false隐藏没有更多数据)
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                //为RecyclerView的列表添加数据
                mAdapter.addData(mData.list)
                //提示加载完成(页面加载完成)
                mAdapter.loadMoreModule.loadMoreComplete()
            }
            //设置条目点击事件的监听
            mAdapter.setOnItemClickListener { _, _, position ->
                //获取当前点击条目的数据
                val listBean = mAdapter.data[position]
                //创建意图对象
                val intent = Intent()
                //为意图添加点击条目数据的id
                intent.putExtra("balanceId", listBean.id as Serializable?)
                //设置跳转的目标页面
                intent.setClass(this, BalanceDataActivity::class.java)
                //启动页面
                startActivity(intent)
            }
        }
    }

    //点击事件的监听
    override fun onClick(v: View) {
        // Filter icon toggles the panel; the two date buttons replace the date range and restart
        // paging from page 1.
        when (v.id) {
            //筛选
            R.id.iv_filter -> {
                // The panel and the list area are shown alternately, so exactly one of the two
                // groups is visible after each tap.
                if (binding.fl.visibility == View.GONE) {
                    //显示筛选界面
                    binding.fl.visibility = View.VISIBLE
                    //隐藏其他视图
                    binding.rv.visibility = View.GONE
                    binding.llTime.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    //隐藏筛选界面
                    binding.fl.visibility = View.GONE
                    //显示其他视图
                    binding.rv.visibility = View.VISIBLE
                    binding.llTime.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }
            }
            //本周
            R.id.tv_week -> {
                //获取结束时间
                val end = Calendar.getInstance()
                //设置年月日
                end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE), 23, 59, 59)
                //获取结束时间
                mEndDate = end.time
                //获取开始时间
                val begin = Calendar.getInstance()
                //设置年月日
                begin.set(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DATE), 0, 0, 0)
                //日期减7
                begin.add(Calendar.DAY_OF_MONTH, -7)
                //获取开始时间
                mBeginDate = begin.time
                //从第一页开始
                page = 1
                //清除数据
                mAdapter.setNewInstance(null)
                //请求数据
                onRequest()
            }
            //上周
            R.id.tv_lastWeek -> {
                //获取结束时间
                val end = Calendar.getInstance()
                //设置年月日
                end.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DATE), 23, 59, 59)
                //日期减7
                end.add(Calendar.DAY_OF_MONTH, -7)
                //获取结束时间
                mEndDate = end.time
                //获取开始时间
                val begin = Calendar.getInstance()
                //设置年月日
                begin.set(begin.get(Calendar.YEAR), begin.get(Calendar.MONTH), begin.get(Calendar.DATE), 0, 0, 0)
                //日期减14
                begin.add(Calendar.DAY_OF_MONTH, -14)
                //获取开始时间
                mBeginDate = begin.time
                //从第一页开始
                page = 1
                //清除数据
                mAdapter.setNewInstance(null)
                //请求数据
                onRequest()
            }
        }
    }

    //接收到事件总线的消息
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Messages with any code other than 1016, or a null message, change nothing here after the
        // base handling.
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1016 -> {
                //获取筛选条件
                val data = mEventBusBean.data as HashMap<*, *>
                // A missing key gives null, which clears that filter; a present value of another
                // type would throw ClassCastException at these casts.
                deviceId = data["deviceId"] as Int?
                productId = data["productId"] as Int?
                createPersonId = data["createPersonId"] as Int?
                mBeginDate = data["beginDate"] as Date?
                mEndDate = data["endDate"] as Date?
                //如果筛选条件全部为null，那么设置筛选条件为未选择
                if (deviceId == null && productId == null && createPersonId == null && mBeginDate == null && mEndDate == null) {
                    // The icon shows the plain state only when all five filter fields are null;
                    // any single set field selects the highlighted icon.
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }

                //显示数据
                binding.fl.visibility = View.GONE
                // Closes the panel the same way the filter icon does, so the refreshed list is
                // visible when the new request returns.
                binding.rv.visibility = View.VISIBLE
                binding.llTime.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE

                //从第一页开始
                page = 1
                //清除数据
                mAdapter.setNewInstance(null)
                //请求数据
                onRequest()
            }
        }
    }

    /**
     * Loading is signalled through the adapter's empty view set in onRequest, so these presenter
     * hooks do nothing.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    /**
     * The error view only appears while the list is empty; with rows already shown, loadMoreFail
     * marks the pending load-more as failed instead.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up button closes the screen without going through the filter panel check
        // in onKeyDown.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first closes an open filter panel and only finishes the screen when the panel is
        // already hidden; returning true stops the default back handling in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            if (binding.fl.visibility == View.VISIBLE) {
                binding.fl.visibility = View.GONE
                binding.rv.visibility = View.VISIBLE
                binding.llTime.visibility = View.VISIBLE
                binding.llBottom.visibility = View.VISIBLE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
