/*
 * Shows finished material balance tasks and opens MaterialBalanceDataActivity for a tapped row.
 * Each request asks for one page of up to 40 rows, with states 2 and 3 and the type filter list.
 * Views and the adapter are set up in onActivityCreated, and onStart reloads the list each time
 * the fragment starts. Results come back through vDataForResult, which acts only on the
 * "queryListByUid" type, or through showErrorToast. An EventBus event with code 1027 and data
 * "conduct" also triggers a reload.
 */
package com.solteno.view.mainPage.workPage.matBalancePage.matBalanceFinishPage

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
import com.solteno.adapter.RvMaterialBalanceAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MaterialBalanceBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceDataActivity
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//物料平衡任务-已完成
class MatBalanceFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val mAdapter by lazy { RvMaterialBalanceAdapter(null) }
    /**
     * States sent with every request; the shown code never changes them.
     */
    private val mStateList: MutableList<Int> = mutableListOf(2, 3)
    private val pGetData = GetDataPresenter(this)
    /**
     * page stays 1 in this code, so only the first 40 rows are ever requested.
     */
    private var page = 1
    private val limit = 40
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    //搜索的条件
    private var mTypeList: MutableList<Int> = mutableListOf(0, 1, 2, 3, 4, 5, 6)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        initBaseView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding.rvList.adapter = null
        _binding = null
    }


    //所有支持eventBus
    private fun initBaseView() {
        // Registration lets onReceiveEvent receive the reload events, and it runs on each
        // onActivityCreated.
        EventBusUtil.register(this)
        // Inflated with rvList as parent but not attached, so each placeholder gets matching
        // layout params and can serve as the adapter's empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener { onRequest() }
    }


    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        //列表点击事件
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent()
            // The cast to Serializable makes putExtra pick its Serializable overload.
            intent.putExtra("mat_balance_id", mAdapter.data[i].id as Serializable)
            intent.setClass(requireContext(), MaterialBalanceDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passMaterialBalanceForList(page, limit, mStateList, mTypeList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // Responses of any other type are ignored, which leaves the loading placeholder on screen.
        if (type == "queryListByUid") {
            val list: List<MaterialBalanceBean> =
                gson.fromJson(jsonStr, object : TypeToken<List<MaterialBalanceBean>>() {}.type)
            if (list.isNotEmpty()) {
                mAdapter.setList(list)
            } else {
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Null events, other codes and other data are handled only by the base class.
        if (mEventBusBean != null && mEventBusBean.code == 1027) {
            val data = mEventBusBean.data as String
            if (data == "conduct") {
                onRequest()
            }
        }
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }
}
