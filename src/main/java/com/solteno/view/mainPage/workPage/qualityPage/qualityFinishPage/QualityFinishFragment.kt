/*
 * Shows a list of SpotBean records fetched through GetDataPresenter, filtered by the four state
 * values 1, 2, 3 and 5. It follows the same flow as QualityConductFragment: onCreateView builds
 * the filter, the placeholders and the adapter, and onRequest shows loading and calls the
 * presenter, which answers through vDataForResult or showErrorToast. Unlike that fragment, it does
 * not subscribe to EventBus or write "tipSpot", so it reloads only on onStart, on an error tap, or
 * when onRequest is called from outside.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityFinishPage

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
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SpotBean
import com.solteno.databinding.FragmentSpotFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity

/**
 * 质检完成
 */
class QualityFinishFragment : BaseFragment(), IBaseDataView {

    /**
     * Constructed with this fragment as its view, so it calls back vDataForResult and
     * showErrorToast.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private var _binding: FragmentSpotFinishBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: RvSpotAdapter
    private val mStateList = mutableListOf<Int>()
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpotFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Clearing before adding keeps the filter at exactly 1, 2, 3, 5 when the view is
        // recreated.
        mStateList.clear()
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        mStateList.add(5)
        // Both init calls must finish before onStart, because the placeholders and adapter are
        // lateinit.
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        // Inflated with the RecyclerView's parent for layout params, left unattached for use as
        // empty views.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        mAdapter = RvSpotAdapter(R.layout.item_rv_spot, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Reloads each time the fragment starts, so returning from the detail screen refreshes the
        // list.
        onRequest()
    }

    /**
     * Public, unlike the conduct fragment's version, so it can be triggered from outside this
     * class.
     */
    fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passQualityUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val typeTokens = object : TypeToken<List<SpotBean>>() {}.type
        // Gson parses into List<SpotBean> via the TypeToken; the result is cast to MutableList.
        val mList = GsonBuilder().create().fromJson<Any>(
            jsonStr,
            typeTokens
        ) as MutableList<SpotBean>
        // An empty result shows the no-data view and clears the items.
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(mList)
        }
        // Re-registered on every result; the position is looked up in the adapter's current data
        // when the item is clicked.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                // Only spotId is passed here; there is no inWork extra.
                putExtra("spotId", mAdapter.data[position].id)
                setClass(requireActivity(), QualityInfoActivity::class.java)
            }
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // The error view's click listener retries the request.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    /**
     * Left empty; loadingView shows loading instead.
     */
    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }
}
