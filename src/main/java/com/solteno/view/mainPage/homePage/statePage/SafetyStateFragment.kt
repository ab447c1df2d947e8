/*
 * Shows safety records in a RecyclerView and opens a detail screen when one is tapped. Each resume
 * sends the state list to GetDataPresenter, which answers through the IBaseDataView callbacks:
 * vDataForResult parses the JSON into SafetyBean items, and showErrorToast reports failures. The
 * adapter's empty view switches between loading, no-data and error placeholders that are built
 * once in onViewCreated. The placeholders and the adapter must exist before onResume sends a
 * request, and the fragment lifecycle runs onViewCreated first.
 */
package com.solteno.view.mainPage.homePage.statePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvSafetyAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SafetyBean
import com.solteno.databinding.FragmentSafetyStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.safetyPage.SafetyDataActivity

class SafetyStateFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSafetyStateBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; outside that
     * window _binding is null and this throws.
     */
    private val binding get() = _binding!!

    private val pGetData = GetDataPresenter(this)
    /**
     * Filter sent with every request; onResume adds a single 0 only when the list is empty, so
     * repeated resumes never add duplicates.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var mAdapter: RvSafetyAdapter
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSafetyStateBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        if (mStateList.isEmpty()) mStateList.add(0)
        onRequest()
    }

    private fun initBaseView() {
        // The placeholders take their layout params from the list's parent but are not attached to
        // it; the adapter shows them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error placeholder sends the same request again.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvSafetyAdapter(R.layout.item_rv_safety, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        //设置当前为加载时页面
        mAdapter.setEmptyView(loadingView)
        //发起网络请求
        pGetData.passSafetyForList(mStateList, null)
    }

    override fun hideProgress() {

    }

    override fun vDataForResult(jsonStr: String, type: String) {
        //解析请求结果
        val mList = GsonBuilder().create().fromJson<List<SafetyBean>>(jsonStr, SafetyListTypeToken().type)
        //判断请求出的结果是否为空
        if (mList.isEmpty()) {
            //无数据
            mAdapter.setEmptyView(notDataView)
            // Clearing the data makes the no-data placeholder show instead of items from an
            // earlier result.
            mAdapter.setNewInstance(null)
        } else mAdapter.setNewInstance(mList.toMutableList())

        //点击跳转活动
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                // The listener is replaced on every result, and the position is read from the
                // adapter's current data when the tap happens.
                putExtra("safetyId", mAdapter.data[position].id)
                setClass(requireActivity(), SafetyDataActivity::class.java)
            }
            requireActivity().startActivity(intent)
        }
    }

    override fun showProgress(message: String) {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Replaces the loading placeholder with the error view, which the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a reference to the destroyed view.
        _binding = null
    }


}
