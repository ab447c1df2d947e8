/*
 * Shows a list of fault records in a RecyclerView, fetched through GetDataPresenter, which reports
 * back to this fragment through the IBaseDataView callbacks. Each time the fragment resumes it
 * makes sure code 0 is in the filter list and asks for data. While the request runs the adapter
 * shows a loading view, which is then replaced by rows, a no-data view, or an error view that
 * retries when tapped. Tapping a row opens FaultDataActivity with that row's id.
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
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvFaultAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.FaultBean
import com.solteno.databinding.FragmentFaultStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.faultPage.FaultDataActivity

/**
 * 首页-故障状态页面
 */
class FaultStateFragment : BaseFragment(), IBaseDataView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the old view
     * tree after it is destroyed.
     */
    private var _binding: FragmentFaultStateBinding? = null

    /**
     * Non-null accessor that throws if it is used outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * The presenter is built with this fragment as its view, so its results arrive in
     * vDataForResult and showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)

    /**
     * Only ever holds 0 here, because the contains check stops repeated resumes from adding
     * duplicates: after three resumes it is still [0].
     */
    private val mStateList = mutableListOf<Int>()

    private lateinit var mAdapter: RvFaultAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFaultStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls must run before onResume calls onRequest, which needs the adapter and
        // the loading view.
        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        if (!mStateList.contains(0)) mStateList.add(0)
        onRequest()
    }

    private fun initBaseView(){
        val mParent = binding.rv.parent as ViewGroup
        // Inflated with the parent but not attached to it, so layout params resolve while the
        // adapter places the view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, mParent, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, mParent, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, mParent, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter(){
        val mLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = mLayoutManager
        mAdapter = RvFaultAdapter(R.layout.item_rv_fault, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest(){
        // The loading view is set first so it stays until the presenter reports back.
        mAdapter.setEmptyView(loadingView)
        pGetData.passFaultForList(mStateList,null)
    }

    /**
     * Parses a JSON array into FaultBean items, with the TypeToken keeping the element type that
     * erasure would drop. An empty array shows the no-data view and clears the rows, and anything
     * else replaces the rows. The type argument is not used.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val listType = object : TypeToken<List<FaultBean>>() {}.type
        val dataList = gson.fromJson<MutableList<FaultBean>>(jsonStr, listType)
        if (dataList.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(dataList)
        }
        // Reads the id from the adapter's current data at the tapped position, so a tap always
        // matches the latest list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("faultId",mAdapter.data[position].id)
            intent.setClass(requireActivity(),FaultDataActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s,Toast.LENGTH_SHORT).show()
        // The error view stays until it is tapped, which sends the same request again.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

}
