/*
 * Shows in-progress spot tasks: onStart asks GetDataPresenter for tasks with state 0, and the
 * presenter replies through vDataForResult or showErrorToast. Replies become ReviewTaskBean rows,
 * a shared-preference flag records whether any exist, and a row tap opens SpotTaskInfoActivity.
 * The adapter's empty view moves between the loading, no-data and error layouts. The binding is
 * valid only between onCreateView and onDestroyView.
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
import com.solteno.databinding.FragmentSpotConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil

class SpotTaskConductFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSpotConductBinding? = null
    /**
     * Throws if read outside that window, because _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * State filter sent with every request; here it holds only 0.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var mAdapter: RvSpotListTaskAdapter
    private val pGetData = GetDataPresenter(this)

    private lateinit var loadingView: View  // 加载界面
    private lateinit var notDataView: View  // 无数据界面
    private lateinit var errorView: View  // 加载失败界面

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpotConductBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Cleared first so a recreated view sends [0], not [0, 0].
        mStateList.clear()
        mStateList.add(0)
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
        // Inflated with the list's parent for layout params but not attached; the adapter displays
        // them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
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
        // Runs on every start, so the list reloads when the user returns from a task's detail
        // screen.
        onRequest()
    }

    /**
     * 列表数据请求
     */
    private fun onRequest() {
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
        // The TypeToken subclass keeps the generic list type, so Gson builds ReviewTaskBean
        // elements rather than maps.
        val spotListBeans = gson.fromJson<MutableList<ReviewTaskBean>>(jsonStr, SpotConductTaskTypeToken().type)
        if (spotListBeans.isEmpty()) {  // 无数据处理
            // Key tipSpotTask is false when no in-progress task exists and true in the else
            // branch.
            SpUtil.putSP("tipSpotTask", false)
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipSpotTask", true)
            mAdapter.setNewInstance(spotListBeans)
        }
        // Reassigned on each result; position indexes mAdapter.data as shown at tap time.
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
        // After the toast, the error view takes the loading view's place, and tapping it calls
        // onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept alive by the fragment instance.
        _binding = null
    }
}
