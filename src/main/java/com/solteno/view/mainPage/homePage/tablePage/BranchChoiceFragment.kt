/*
 * Fetches a dictionary list through GetDataPresenter, shows it in a RecyclerView and reports the
 * tapped entry over EventBus. onCreateView builds the binding, inflates three placeholder views,
 * sets up the adapter and fires the first request. The presenter answers through vDataForResult or
 * showErrorToast. These swap the adapter's empty view between the loading, no-data and error
 * states. Tapping the error view repeats the request, and tapping a row posts event 1013 with that
 * row's dicValue and dicName.
 */
package com.solteno.view.mainPage.homePage.tablePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvDictionaryAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DictionaryBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentBranchChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

import java.util.ArrayList
import java.util.HashMap

class BranchChoiceFragment : BaseFragment(), IBaseDataView {

    private lateinit var mAdapter: RvDictionaryAdapter
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private var _binding: FragmentBranchChoiceBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBranchChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // Both init calls must run before onRequest, which reads the lateinit loadingView and
        // mAdapter and would throw if either were still unset.
        initBaseView()
        initAdapter()
        onRequest()

        return root
    }

    /**
     * 初始化视图
     */
    private fun initBaseView() {
        // The placeholders take layout params from the RecyclerView's parent but are not attached;
        // the adapter shows whichever one setEmptyView last received while it holds no data.
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rv.parent as ViewGroup, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding.rv.parent as ViewGroup, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rv.parent as ViewGroup, false
        )
        errorView.setOnClickListener {
            onRequest()
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        //设置视图
        val layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        mAdapter = RvDictionaryAdapter(R.layout.item_rv_dictionary, ArrayList())
        binding.rv.adapter = mAdapter
    }

    /**
     * 请求字典列表
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        //字典列表
        pGetData.passDictionaryForList(10)
    }

    /**
     * Parses jsonStr with Gson as a list of DictionaryBean, and an empty list switches to the
     * no-data view and clears the adapter. The click listener is set again on every result and
     * reads from this call's list, so positions refer to the latest data.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder()
            .create()
        val listType = object : TypeToken<List<DictionaryBean>>() {}.type
        val list: List<DictionaryBean> = gson.fromJson(jsonStr, listType)

        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list as MutableList<DictionaryBean>)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val map = HashMap<String, Any>()
            // Both fields must be non-null on the tapped row, or the !! throws.
            map["branchValue"] = list[position].dicValue!!
            map["branchName"] = list[position].dicName!!
            EventBusUtil.sendEvent(EventBusBean(1013, map))
        }
    }

    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT).show()
        // Replaces whatever empty view is showing with errorView, whose click handler set in
        // initBaseView calls onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Left empty; loading state is shown through the adapter's empty view instead.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding makes the binding getter throw if used after the view is gone, and
        // lets the view hierarchy be released.
        _binding = null
    }
}
