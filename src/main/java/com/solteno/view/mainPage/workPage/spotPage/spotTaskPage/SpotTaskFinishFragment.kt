/*
 * Lists finished spot tasks: onStart sends state 1 to GetDataPresenter, whose reply arrives in
 * vDataForResult or showErrorToast. Replies are parsed with SpotFinishTaskTypeToken into
 * ReviewTaskBean rows, and tapping a row opens SpotTaskInfoActivity with that task's id. The
 * adapter's empty view moves between loading, no-data and error layouts. Unlike the in-progress
 * list, no shared-preference flag is written.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotTaskPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvSpotListTaskAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewTaskBean
import com.solteno.databinding.FragmentSpotFinishBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 已完成
 */
class SpotTaskFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSpotFinishBinding? = null
    /**
     * Throws when _binding is null, i.e. before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Holds only 1, the state filter for finished tasks.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var mAdapter: RvSpotListTaskAdapter
    private val pGetData = GetDataPresenter(this)

    private lateinit var loadingView: View  // 加载界面
    private lateinit var notDataView: View  // 无数据界面
    private lateinit var errorView: View  // 加载失败界面

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpotFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Reset before adding so a recreated view still sends a single entry.
        mStateList.clear()
        mStateList.add(1)
        initBaseView()
        initAdapter()
        return root
    }

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    /**
     * 初始化界面：加载中/加载失败/无数据界面设置
     */
    private fun initBaseView() {
        // Inflated against the list's parent for layout params without attaching; each is later
        // handed to setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // A tap on the error view repeats the same state-1 request.
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        mAdapter = RvSpotListTaskAdapter(R.layout.item_rv_spot_task, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Reloads on each start, including the return from a task's detail screen.
        onRequest()
    }

    /**
     * 列表数据请求
     */
    fun onRequest() {
        // 加载中界面
        mAdapter.setEmptyView(loadingView)
        // 发送数据请求
        pGetData.passSpotTaskUserForList(mStateList)
    }

    /**
     * 数据请求，解析和适配
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The token subclass supplies the full List<ReviewTaskBean> type for Gson.
        val spotRecordFinishBeans = gson.fromJson<MutableList<ReviewTaskBean>>(jsonStr, SpotFinishTaskTypeToken().type)
        if (spotRecordFinishBeans.isEmpty()) {  // 无数据处理
            // The no-data view is installed before the adapter's list is replaced.
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(spotRecordFinishBeans)
        }
        // Replaced on every result; the tapped position is looked up in the adapter's current data
        // to get the task id.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("spotTaskId", mAdapter.data[position].id)
            intent.setClass(requireActivity(), SpotTaskInfoActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * 加载失败处理
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Shown after the toast so the list stops displaying the loading view.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the fragment does not hold the destroyed views.
        _binding = null
    }
}
