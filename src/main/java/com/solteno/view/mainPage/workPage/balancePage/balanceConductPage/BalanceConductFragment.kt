/*
 * Lists the balance records whose state codes are 0 to 3 and reloads them each time the fragment
 * starts. onCreateView builds the state list, inflates the loading, no-data and error placeholders
 * and attaches the adapter. onRequest shows the loading placeholder and hands the states to
 * GetDataPresenter, which answers through vDataForResult or showErrorToast. An empty result stores
 * false under "tipBalance" and shows the no-data view, and a non-empty one stores true. Tapping a
 * row opens BalanceDataActivity with that row's id.
 */
package com.solteno.view.mainPage.workPage.balancePage.balanceConductPage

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
import com.solteno.adapter.RvBalanceAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.BalanceBean
import com.solteno.databinding.FragmentBalanceConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.balancePage.BalanceDataActivity

class BalanceConductFragment : BaseFragment(),IBaseDataView {

    private lateinit var mAdapter: RvBalanceAdapter
    private var _binding: FragmentBalanceConductBinding? = null
    private val binding get() = _binding!!
    private lateinit var loadingView:View
    private lateinit var notDataView:View
    private lateinit var errorView:View
    /**
     * State codes sent with every request; this field outlives the view, so onCreateView rebuilds
     * it.
     */
    private val mStateList:MutableList<Int> = mutableListOf()
    private val pGetData:GetDataPresenter = GetDataPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBalanceConductBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Without this clear, a second onCreateView on the same instance would send
        // 0,1,2,3,0,1,2,3.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        // The placeholders are inflated against the list's parent with attachToRoot false, so they
        // get fitting layout params but are not added to the hierarchy; the adapter places them
        // later.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rv.parent as ViewGroup,false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rv.parent as ViewGroup,false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rv.parent as ViewGroup,false)
        // Tapping the error placeholder repeats the whole request.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(requireActivity())
        binding.rv.layoutManager = manager
        mAdapter = RvBalanceAdapter(R.layout.item_rv_balance, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Requesting in onStart also refreshes the list on return from BalanceDataActivity.
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passBalanceUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val listType = object : TypeToken<MutableList<BalanceBean>>() {}.type
        // jsonStr must be a JSON array of BalanceBean.
        val list: MutableList<BalanceBean> = gson.fromJson(jsonStr, listType)
        if (list.isEmpty()){
            SpUtil.putSP("tipBalance",false)
            mAdapter.setEmptyView(notDataView)
            // Clearing the data is what lets the no-data placeholder replace the old rows.
            mAdapter.setNewInstance(null)
        }else{
            SpUtil.putSP("tipBalance",true)
            mAdapter.setNewInstance(list)
        }
        // The listener reads mAdapter.data at tap time, so a position always points into the
        // latest list.
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                putExtra("balanceId",(mAdapter.data[position] as BalanceBean).id)
                setClass(requireActivity(),BalanceDataActivity::class.java)
            }.also { startActivity(it) }
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s,Toast.LENGTH_SHORT).show()
        // Swaps the loading placeholder for the retryable error view.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until the next onCreateView.
        _binding = null
    }

}
