/*
 * Shows a paged list of notifications and opens a detail screen chosen by each row's type.
 * onCreate prepares the swipe layout, the placeholder views and the adapter, then makes the first
 * request. Each request goes through GetDataPresenter, which answers on vDataForResult or
 * showErrorToast and stops the spinner through hideProgress. The page counter is shared by all of
 * these: a response with a nonzero page total advances it, while pull-to-refresh and the "news"
 * EventBus message reset it to 1. The adapter must exist before any request is sent, because every
 * callback writes into it.
 */
package com.solteno.view.mainPage.homePage.newsPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvNewsAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.NewsItemBean
import com.solteno.databinding.ActivityNewsBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionDataActivity
import com.solteno.view.mainPage.adminPage.personPage.PersonApproveActivity
import com.solteno.view.mainPage.adminPage.preventPage.PreventDataActivity
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity
import com.solteno.view.mainPage.homePage.reportPage.ReportDataActivity
import com.solteno.view.mainPage.workPage.balancePage.BalanceDataActivity
import com.solteno.view.mainPage.workPage.customerPage.CustomerDataActivity
import com.solteno.view.mainPage.workPage.deviationPage.DeviationDataActivity
import com.solteno.view.mainPage.workPage.exchangePage.ExchangeDataActivity
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity
import com.solteno.view.mainPage.workPage.fiveSPage.FiveSDataActivity
import com.solteno.view.mainPage.workPage.fourMPage.FourMDataActivity
import com.solteno.view.mainPage.workPage.goodsOutPage.GoodsOutDataActivity
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity
import com.solteno.view.mainPage.workPage.inspectPage.InspectDataActivity
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceInfoActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskInfoActivity
import com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage.ReviewTaskDataActivity
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskInfoActivity
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity
import com.solteno.view.mainPage.workPage.transport.TransportActivity
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity
import com.solteno.view.mainPage.workPage.wastePage.WasteDataActivity

class NewsActivity : BaseActivity(), IBaseDataView,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page number to request; it starts at 1. It also tells showErrorToast whether a failure
     * hit the first load or a load-more.
     */
    private var page = 1
    /**
     * Page size sent with every request, so each successful page adds at most this many rows,
     * assuming the server honours it.
     */
    private val limit = 40

    /**
     * The presenter is given this activity as its view, so its results arrive on the IBaseDataView
     * overrides below.
     */
    private val pGetData = GetDataPresenter(this)

    private var loadingView: View? = null
    /**
     * notDataView is shown when the server reports zero pages. errorView is shown when the first
     * page fails; tapping it retries.
     */
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter: RvNewsAdapter


    private lateinit var binding: ActivityNewsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("消息")
        setSupportActionBar(binding.toolbar)
        // Sets the "tipWorkOperate" preference to true on open; every row click sets the same key
        // again.
        SpUtil.putSP("tipWorkOperate", true)

        // initAdapter must run before onRequest, because responses go straight into mAdapter.
        // EventBus is registered only after the first request is sent.
        initRefreshLayout()
        initBaseView()
        initAdapter()
        onRequest()
        //注册EventBus
        EventBusUtil.register(this)
    }

    private fun initRefreshLayout() {
        binding.sl.setColorSchemeResources(R.color.colorSecondary)//设置刷新进度的颜色
        binding.sl.setSize(SwipeRefreshLayout.DEFAULT)
        binding.sl.setProgressBackgroundColorSchemeResource(R.color.white)
        // The spinner stops at 270 px from the top without scaling, and the user must pull 300 px
        // before a refresh fires.
        binding.sl.setProgressViewEndTarget(false, 270)//设置进度条结束时的位置
        binding.sl.setDistanceToTriggerSync(300)//设置触发刷新的下拉距离
        binding.sl.setOnRefreshListener(this)
    }

    /**
     * 初始化一些基本view
     */
    private fun initBaseView() {
        // Placeholders are inflated against the RecyclerView's parent with attachToRoot false.
        // They get that parent's layout params but are not added to it; the adapter shows them as
        // its empty view instead.
        val parent = binding.rv.parent as ViewGroup
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, parent, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, parent, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, parent, false)

        // Retries with the current page value, which is still 1 when the first load failed.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this) //布局管理器.
        mAdapter = RvNewsAdapter(R.layout.item_rv_news, arrayListOf())
        // Load-more calls the same onRequest. Because page was already advanced by the previous
        // success, each scroll to the bottom asks for the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onRequest() }
        binding.rv.adapter = mAdapter
    }

    /**
     * Pull-to-refresh restarts paging. It empties the list first so the new first page is not
     * appended after the old rows.
     */
    override fun onRefresh() {
        page = 1
        mAdapter.setNewInstance(null)
        onRequest()
    }

    fun onRequest() {
        // The spinner is switched on for every request, load-more included; hideProgress switches
        // it off.
        binding.sl.isRefreshing = true
        pGetData.passNewsForList(page, limit)
    }

    /**
     * Left empty; the spinner is started in onRequest instead.
     */
    override fun showProgress(message: String) {
    }

    /**
     * 请求数据后的处理
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        // Parses the whole response as one NewsItemBean. A malformed string makes Gson throw here,
        // and nothing in this method catches it.
        val bean = GsonBuilder().create().fromJson<NewsItemBean>(
                jsonStr,
                object : TypeToken<NewsItemBean>() {}.type
        )
        val totalPage = bean.totalPage
        // A total of zero pages means the user has no messages. The empty view is shown, the list
        // is cleared and page is not advanced.
        if (totalPage == 0) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            // page advances before the row count is checked. Example: page 1 returns 40 rows, so
            // page becomes 2 and the rows are appended. If a later page returns 0 rows, page still
            // advances but load-more is ended. The end is found only by an empty page, not by
            // comparing page with totalPage.
            page++
            val dataSize: Int = bean.list.size
            if (dataSize == 0) {
                // Passing false to loadMoreEnd keeps the end-of-list footer visible instead of
                // hiding it.
                mAdapter.loadMoreModule.loadMoreEnd(false)//没有更多数据
            } else {
                mAdapter.addData(bean.list)
                // Marks this load-more as finished so that reaching the bottom again can start the
                // next page.
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
        /**
         * item点击事件
         */
        mAdapter.setOnItemClickListener { _, _, position ->
            SpUtil.putSP("tipWorkOperate", true)
            // This listener is installed again on every response and replaces the previous one.
            // Rows are NewsItemBean.List, the only row type added to the adapter here.
            val type = mAdapter.data[position].type//通知类型
            // relevanceId comes from the same row. Each branch below hands it to its screen under
            // that screen's own extra key.
            val relevanceId = mAdapter.data[position].relevanceId
            // Types with no branch here, such as 2, 4, 6 or 14, do nothing when clicked.
            when (type) {
                0 -> {
                    val intent = Intent()
                    intent.putExtra("relevanceId", relevanceId)
                    intent.setClass(this, HelpDataActivity::class.java)
                    startActivity(intent)
                }
                1 -> {
                    // The manager level is read from preferences and defaults to 0. Only the value
                    // 1 may open person approval, and that screen gets no relevanceId.
                    val role = SpUtil.getSP("is_manager", 0) as Int?
                    if (role != 1) {
                        Toast.makeText(this, "只有一级管理员才能审批人员", Toast.LENGTH_SHORT).show()
                    } else {
                        val intent = Intent()
                        intent.setClass(this, PersonApproveActivity::class.java)
                        startActivity(intent)
                    }
                }
                // The report screen reads the id under "reportId".
                3 -> {
                    val intent = Intent()
                    intent.putExtra("reportId", relevanceId)
                    intent.setClass(this, ReportDataActivity::class.java)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent()
                    intent.putExtra("preventId", relevanceId)
                    intent.setClass(this, PreventDataActivity::class.java)
                    startActivity(intent)
                }
                7 -> {
                    val intent = Intent()
                    intent.putExtra("suggestId", relevanceId)
                    intent.setClass(this, SuggestDataActivity::class.java)
                    startActivity(intent)
                }
                8 -> {
                    val intent = Intent()
                    intent.putExtra("unqualifiedId", relevanceId)
                    intent.setClass(this, UnqualifiedDataActivity::class.java)
                    startActivity(intent)
                }
                9 -> {
                    val intent = Intent()
                    intent.putExtra("qualityWallId", relevanceId)
                    intent.setClass(this, QualityWallDataActivity::class.java)
                    startActivity(intent)
                }
                10 -> {
                    val intent = Intent()
                    intent.putExtra("fourMId", relevanceId)
                    intent.setClass(this, FourMDataActivity::class.java)
                    startActivity(intent)
                }
                11 -> {
                    val intent = Intent()
                    intent.putExtra("inspectId", relevanceId)
                    intent.setClass(this, InspectDataActivity::class.java)
                    startActivity(intent)
                }
                // Like type 0, this branch passes the id under the plain "relevanceId" key.
                12 -> {
                    val intent = Intent()
                    intent.putExtra("relevanceId", relevanceId)
                    intent.setClass(this, TimeDataActivity::class.java)
                    startActivity(intent)
                }
                13 -> {
                    val intent = Intent()
                    intent.putExtra("fiveSId", relevanceId)
                    intent.setClass(this, FiveSDataActivity::class.java)
                    startActivity(intent)
                }
                // Type 15 and type 37 both open TaskDataActivity with the id under "taskId".
                15 -> {
                    val intent = Intent()
                    intent.putExtra("taskId", relevanceId)
                    intent.setClass(this, TaskDataActivity::class.java)
                    startActivity(intent)
                }
                16 -> {
                    val intent = Intent()
                    intent.putExtra("toolMoldId", relevanceId)
                    intent.setClass(this, ToolMoldDataActivity::class.java)
                    startActivity(intent)
                }
                17 -> {
                    val intent = Intent()
                    intent.putExtra("faultId", relevanceId)
                    intent.setClass(this, FaultDataActivity::class.java)
                    startActivity(intent)
                }
                18 -> {
                    val intent = Intent()
                    intent.putExtra("safetyId", relevanceId)
                    intent.setClass(this, SafetyDataActivity::class.java)
                    startActivity(intent)
                }
                19 -> {
                    val intent = Intent()
                    intent.putExtra("wasteId", relevanceId)
                    intent.setClass(this, WasteDataActivity::class.java)
                    startActivity(intent)
                }
                20 -> {
                    val intent = Intent()
                    intent.putExtra("customerId", relevanceId)
                    intent.setClass(this, CustomerDataActivity::class.java)
                    startActivity(intent)
                }
                21 -> {
                    val intent = Intent()
                    intent.putExtra("attentionId", relevanceId)
                    intent.setClass(this, AttentionDataActivity::class.java)
                    startActivity(intent)
                }
                22 -> {
                    val intent = Intent()
                    intent.putExtra("goodsOutId", relevanceId)
                    intent.setClass(this, GoodsOutDataActivity::class.java)
                    startActivity(intent)
                }
                23 -> {
                    val intent = Intent()
                    intent.putExtra("reviewTaskId", relevanceId)
                    intent.setClass(this, ReviewTaskDataActivity::class.java)
                    startActivity(intent)
                }
                24 -> {
                    val intent = Intent()
                    intent.putExtra("balanceId", relevanceId)
                    intent.setClass(this, BalanceDataActivity::class.java)
                    startActivity(intent)
                }
                25 -> {
                    val intent = Intent()
                    intent.putExtra("exchangeId", relevanceId)
                    intent.setClass(this, ExchangeDataActivity::class.java)
                    startActivity(intent)
                }
                // Types 32 and 47 both open the training detail screen.
                32,47 -> {
                    val intent = Intent()
                    intent.putExtra("trainId", relevanceId)
                    intent.setClass(this, TrainDataActivity::class.java)
                    startActivity(intent)
                }
                // This type has no detail screen here; the toast only tells the user where to
                // look.
                34 -> {
                    Toast.makeText(this, "请在工作页面，生产启动中查看", Toast.LENGTH_SHORT).show()
                }
                // Types 36 and 54 both use the "spotTaskId" key but open different activities.
                36 -> {
                    val intent = Intent()
                    intent.putExtra("spotTaskId", relevanceId)
                    intent.setClass(this, SpotTaskInfoActivity::class.java)
                    startActivity(intent)
                }
                37 -> {
                    val intent = Intent()
                    intent.putExtra("taskId", relevanceId)
                    intent.setClass(this, TaskDataActivity::class.java)
                    startActivity(intent)
                }
                // Types 39, 40 and 42 open the transport screen without passing the row's id.
                39,40,42 -> {
                    val intent = Intent()
                    intent.setClass(this, TransportActivity::class.java)
                    startActivity(intent)
                }
                // Like type 34, this type only shows a toast pointing elsewhere.
                43 -> {
                    Toast.makeText(this, "请在工作页面，工装管理中查看", Toast.LENGTH_SHORT).show()
                }
                // Same activity as types 15 and 37, but the id is sent as "spotId" together with
                // the flag inWork = 1.
                45 -> {
                    val intent = Intent()
                    intent.putExtra("spotId", relevanceId)
                    intent.putExtra("inWork", 1)
                    intent.setClass(this, TaskDataActivity::class.java)
                    startActivity(intent)
                }
                // This screen reads the id under a snake_case key, "deviation_id"; the same holds
                // for "mat_balance_id" below.
                48 -> {//偏差
                    val intent = Intent()
                    intent.putExtra("deviation_id", relevanceId)
                    intent.setClass(this, DeviationDataActivity::class.java)
                    startActivity(intent)
                }
                50 -> {
                    val intent = Intent()
                    intent.putExtra("mat_balance_id", relevanceId)
                    intent.setClass(this, MaterialBalanceInfoActivity::class.java)
                    startActivity(intent)
                }
                54 -> {
                    val intent = Intent()
                    intent.putExtra("spotTaskId", relevanceId)
                    intent.setClass(this, QualityTaskInfoActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * EventBus接收其他地方传来的消息
     *
     * @param mEventBusBean 消息内容
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        //接收其他地方消息刷新界面
        if (mEventBusBean != null && mEventBusBean.code == 1002) {

            // A code 1002 message must carry a String payload, because the cast fails on any other
            // type. The "news" payload resets paging exactly as onRefresh does.
            if ((mEventBusBean.data as String) == "news") {//刷新消息列表
                page = 1
                mAdapter.setNewInstance(null)
                onRequest()
            }
        }
    }

    /**
     * 请求数据错误处理
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // page is still 1 only when no page has been added since the last reset. In that case the
        // error view replaces the list, and tapping it retries. Otherwise the rows already loaded
        // stay, and loadMoreFail lets the user retry the same page, since page did not advance.
        if (page == 1) {
            mAdapter.setEmptyView(errorView)
        } else {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) : Boolean {
        // The toolbar's up arrow closes this screen; all other menu items go to the default
        // handling.
        if (item.itemId ==android.R.id.home){
            finish()

            return  true

        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideProgress() {
        // Stops the spinner for refresh and load-more requests alike, since onRequest starts it
        // for both.
        binding.sl.isRefreshing = false
    }
}
