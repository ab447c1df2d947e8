/*
 * Lists the balance records whose state codes are 4 and 5, fetched through GetDataPresenter on
 * every onStart. onCreateView fills the state list, inflates the three placeholder views and
 * attaches the adapter. onRequest shows the loading placeholder and passes the states to the
 * presenter, whose reply arrives in vDataForResult as JSON or in showErrorToast as a message.
 * Unlike the state 0–3 list, it writes no "tipBalance" flag.
 */
package com.solteno.view.mainPage.workPage.balancePage.balanceFinishPage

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
import com.solteno.databinding.FragmentBalanceFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.balancePage.BalanceDataActivity

class BalanceFinishFragment : BaseFragment(),IBaseDataView {

    private lateinit var mAdapter: RvBalanceAdapter
    private var _binding: FragmentBalanceFinishBinding? = null
    private val binding get() = _binding!!
    private lateinit var loadingView:View
    private lateinit var notDataView:View
    private lateinit var errorView:View
    /**
     * State codes for every request; kept as a field, so onCreateView clears it before refilling.
     */
    private val mStateList:MutableList<Int> = mutableListOf()
    private val pGetData:GetDataPresenter = GetDataPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBalanceFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // A recreated view would otherwise send 4,5,4,5.
        mStateList.clear()
        mStateList.add(4)
        mStateList.add(5)
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        // Inflated with the list's parent for layout params only; the adapter shows whichever one
        // is set as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rv.parent as ViewGroup,false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rv.parent as ViewGroup,false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rv.parent as ViewGroup,false)
        // The error placeholder doubles as a retry button.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        // Uses context, which is non-null here because onCreateView runs while the fragment is
        // attached.
        val manager = LinearLayoutManager(context)
        binding.rv.layoutManager = manager
        mAdapter = RvBalanceAdapter(R.layout.item_rv_balance, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment becomes visible, including after BalanceDataActivity
        // closes.
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passBalanceUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val listType = object : TypeToken<MutableList<BalanceBean>>() {}.type
        // Expects jsonStr to be a JSON array of BalanceBean.
        val list: MutableList<BalanceBean> = gson.fromJson(jsonStr, listType)
        if (list.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            // Old rows are cleared so the no-data placeholder becomes visible.
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(list)
        }
        // Set again on each result; it looks up the tapped row in the adapter's current data.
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
        // Replaces the loading placeholder so the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
