/*
 * Shows a paged list of pack records fetched through GetDataPresenter, and opens
 * ProductPackInfoActivity with the tapped row's id and packType. The fragment passes itself to the
 * presenter, which reports a page of JSON through vDataForResult or a failure through
 * showErrorToast. The page field is shared state: onStart and the refresh event reset it to 1, the
 * load-more listener increments it, and a failed later page steps it back. Each request first
 * shows a loading view, then the result decides between replacing rows, appending rows, the empty
 * view and ending load-more.
 */
package com.solteno.view.mainPage.workPage.packPage.packConductPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvProductPackAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProductPackBean
import com.solteno.bean.ProductPackPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.packPage.ProductPackInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
  ===========================================================================
  文件:PackConductFragment
  目的:封装管理->封装执行页
  功能:分页展示正在执行的封装信息，点击进入封装详情
  ===========================================================================
 */
class PackConductFragment : BaseFragment(), IBaseDataView {

    //binding实例对象
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    //列表的空数据、错误、加载中视图
    private lateinit var notDataView: View
    /**
     * These three views are assigned in initBaseView; onRequest reads loadingView, so a request
     * made before onViewCreated would throw UninitializedPropertyAccessException.
     */
    private lateinit var errorView: View
    private lateinit var loadingView: View

    //初始化adapter
    private val mAdapter by lazy { RvProductPackAdapter(null) }

    //初始化请求presenter
    private val pGetData = GetDataPresenter(this)

    //分页参数对象
    private var page: Int = 1
    /**
     * Rows requested per page. A response with fewer rows than this ends load-more, so a page of
     * 20 keeps it open and a page of 19 closes it.
     */
    private val limit: Int = 20

    /*
    ===========================================================================
    创建并填充fragment,也是fragment与布局文件xml关联实例化的地方
    ===========================================================================
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //初始化动态绑定
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        // The root is returned unattached because the fragment framework adds it to the container
        // itself.
        return binding.root
    }

    /*
    ===========================================================================
    界面创建完成之后，进行页面的初始化工作，如初始化adapter，初始化其他事件等等
    ===========================================================================
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These init calls run before onStart issues the first request, so the empty views and the
        // load-more listener already exist when a result arrives.
        super.onViewCreated(view, savedInstanceState)
        //初始化界面
        initBaseView()
        //初始化adapter
        initAdapter()
        //初始化加载更多
        initLoadMore()
    }

    /*
    ===========================================================================
    初始化控件界面
    ===========================================================================
     */
    private fun initBaseView() {
        //注册EventBus
        EventBusUtil.register(this)
        //加载等待框布局并添加进rv中，第二个参数要注意是"binding.rvList.parent"
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList.parent as ViewGroup, false)
        // Passing the RecyclerView's parent with attachToRoot false lets the inflater build layout
        // params from that parent without adding the view to it; the adapter places it later as
        // its empty view.
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup, false)
        //点击错误页重新请求
        errorView.setOnClickListener {
            // Retries with the current page value. A failed later page has already stepped the
            // page back and is retried from the load-more footer instead.
            onRequest()
        }
    }

    /*
    ===========================================================================
    recyclerView与adapter绑定并进行事件监听等，由于recyclerView
    多被用作列表，所以将绑定、监听写在一起
    ===========================================================================
     */
    private fun initAdapter() {
        //初始化rv
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        //设置单个项点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(context, ProductPackInfoActivity::class.java)
                    .putExtra("packId", mAdapter.data[position].id)
                    .putExtra("packType",mAdapter.data[position].packType)
            )
        }
    }

    /**
     * Runs each time the fragment becomes visible again, for example after returning from
     * ProductPackInfoActivity, so the list reloads from page 1 and the first result replaces every
     * row through setList.
     */
    override fun onStart() {
        super.onStart()
        //请求列表
        page = 1
        onRequest()


    }

    /*
    ===========================================================================
    接口请求方法
    ===========================================================================
     */
    private fun onRequest() {
        // The empty view shows only while the adapter holds no rows, so this loading view covers a
        // first load but not an appended page.
        mAdapter.setEmptyView(loadingView)
        pGetData.run {
            // Sends the current page and limit, 0 as the third argument and null for the last two;
            // the answer returns through vDataForResult or showErrorToast.
            passProductPackingForList(
                page, limit, 0,
                null, null
            )
        }
    }

    /*
    ===========================================================================
    接口返回数据类型判断
    用于Presenter对不同的接口进行返回数据处理
    ===========================================================================
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        //获取请求类型
        when (type) {
            //请求列表类型的解析
            "queryList" -> {
                // Parses the page wrapper and takes its list field as the rows of the requested
                // page.
                val listBean =
                    gson.fromJson(jsonStr, ProductPackPageBean::class.java).list as List<ProductPackBean>
                val pageSize = listBean.size
                // page still holds the number that was requested, so page 1 replaces rows, or
                // shows notDataView when none came back, and any later page appends.
                if (page == 1) {
                    if (pageSize == 0) {
                        mAdapter.run {
                            setList(null)
                            setEmptyView(notDataView)
                        }
                    } else {
                        mAdapter.setList(listBean)
                    }
                } else {
                    mAdapter.addData(listBean)
                }
                // Example with limit 20: page 1 returns 20 rows, so loadMoreComplete lets the
                // footer ask for page 2; page 2 returns 7 rows, which are appended, and
                // loadMoreEnd stops further requests.
                if (pageSize < limit) {
                    //没有更多数据，结束加载
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    /*
    ===========================================================================
    初始化load more控件和方法
    ===========================================================================
     */
    private fun initLoadMore() {
        //设置加载
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request so that vDataForResult sees the new number and
            // appends instead of replacing.
            page += 1
            onRequest()
        }
        //设置自动下拉加载
        mAdapter.loadMoreModule.isAutoLoadMore = true
        //设置不会满屏也加载
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    /*
    ===========================================================================
    接口请求发生错误时提示错误消息并显示错误页
    ===========================================================================
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Visible only while the list is empty; a failed later page shows the load-more retry footer.
        mAdapter.setEmptyView(errorView)
        // Stepping back keeps page on the last page that loaded: a failure on page 3 leaves 2, and
        // the retry from the loadMoreFail footer increments it to 3 again. A failure on page 1
        // leaves page at 1 for the error view's click.
        if (page > 1) {
            page -= 1
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /*
    ===========================================================================
    EventBus注入，用于接收其他界面的通知
    ===========================================================================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 with the data string "conduct" reloads from page 1; other codes and
        // strings are ignored once the base class has seen the event.
        when (mEventBusBean?.code) {
            //收到刷新通知
            1027 -> {
                when (mEventBusBean?.data as String) {
                    //查询_conduct执行中的任务
                    "conduct" -> {
                        page = 1
                        onRequest()
                    }
                }
            }
        }
    }

    /*
    ===========================================================================
    fragment视图被销毁时释放binding
    ===========================================================================
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view in its lazy field, before _binding is
        // cleared; the order matters because binding throws once _binding is null.
        binding.rvList.adapter = null
        _binding = null
    }

    /*
    ===========================================================================
    没用
    ===========================================================================
     */
    override fun showProgress(message: String) {

    }

    /*
    ===========================================================================
    没用
    ===========================================================================
     */
    override fun hideProgress() {

    }

}
