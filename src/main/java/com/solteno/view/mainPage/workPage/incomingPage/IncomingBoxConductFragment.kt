/*
 * Lists box-level items awaiting inspection and switches the list between loading, no-data and
 * error placeholder views. Each load starts in onRequest, which shows the loading view and asks
 * GetDataPresenter for data. The presenter then answers through vDataForResult with JSON, or
 * through showErrorToast on failure. onResume and an event-bus message both trigger a reload, and
 * tapping a row opens IncomingBoxDataActivity with that row's box code and id.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvIncomingBoxAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingBoxBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingBoxConductFragment : BaseFragment(), IBaseDataView {

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * The presenter receives this fragment as its IBaseDataView, so its results return through
     * vDataForResult and showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)
    /**
     * Starts with an empty list and outlives the view, because it is held by the fragment rather
     * than by the binding.
     */
    private val mAdapter by lazy { RvIncomingBoxAdapter(mutableListOf()) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls need the binding; the placeholder views they prepare must exist before
        // onResume runs onRequest, which uses loadingView.
        initAdapter()
        initBaseView()
    }

    /**
     * 初始化加载、无数据和错误视图
     */
    private fun initBaseView() {
        EventBusUtil.register(this)  /* 注册  EventBus */
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false) /* 初始化加载视图 */
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false) /* 初始化无数据视图 */
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false) /* 初始化错误视图 */
        //添加重新加载的单击事件
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 初始化列表控件
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        //点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Both extras come from the same row.
            intent.putExtra("box_code", mAdapter.data[position].deliverBoxCode)
            // position indexes the adapter's current data, so both extras describe the row that
            // was tapped.
            intent.putExtra("id", mAdapter.data[position].deliverBoxId)
            intent.setClass(requireActivity(), IncomingBoxDataActivity::class.java) /* 执行跳转 */
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after returning from the detail or add
        // screens.
        onRequest()
    }

    /**
     * 开始请求
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView) /* 切换为加载视图 */
        pGetData.passIncomingBoxForList(0) /* 获取列表信息 */
    }

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    /**
     * Only the "list" result type is handled; any other type is ignored. The TypeToken keeps the
     * element type so Gson builds IncomingBoxBean objects rather than generic maps.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "list" -> {
                //解析
                val list = gson.fromJson<List<IncomingBoxBean>>(
                    jsonStr, object : TypeToken<List<IncomingBoxBean>>() {}.type
                )
                // For example, a body of "[]" parses to an empty list, so the data is cleared and
                // the no-data view replaces the loading view.
                if (list.isEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)  // <<<-- 没有更多数据的图片 -->>> //
                } else {
                    mAdapter.setList(list)
                }
            }
        }

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Shows the message, then the error view, so the user can retry by tapping it.
        mAdapter.setEmptyView(errorView)  // <<<-- 错误页面的图片 -->>> //
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1027 -> {
                // Only "conduct" reloads this list; other payloads under code 1027 are ignored
                // here.
                when (mEventBusBean.data as String) {
                    "conduct" -> onRequest()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before dropping the binding unlinks the fragment-held adapter from
        // the destroyed RecyclerView.
        binding.rvList.adapter = null
        _binding = null
    }
}
