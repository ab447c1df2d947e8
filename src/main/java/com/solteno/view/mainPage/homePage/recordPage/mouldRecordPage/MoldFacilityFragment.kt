/*
 * Shows the devices tied to one mould as a list. The mould id comes from the arguments, a request
 * goes through GetDataPresenter, and a reply of type "info" is parsed into MouldBean. Its two
 * facility lists are joined and given to the adapter. The adapter's empty view switches among
 * three prepared views, for loading, no data and error, and tapping the error view retries. Setup
 * must run in the order adapter, empty views, request, because the request shows the loading view.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldFacilityAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.MouldBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 模具对应的设备
 */
class MoldFacilityFragment : BaseFragment(), IBaseDataView {
    companion object {
        @JvmStatic
        fun newInstance(mouldId: Int) = MoldFacilityFragment().apply {
            arguments = bundleOf(MOULD_ID to mouldId)
        }

        const val MOULD_ID = "mouldId"
    }

    private var _binding: LayoutBaseRecyclerBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily with a null initial list; rows arrive only through setList.
     */
    private val mAdapter: RvMoldFacilityAdapter by lazy {
        RvMoldFacilityAdapter(R.layout.item_mold_facility_r, null)
    }

    /**
     * The fragment implements IBaseDataView and is passed in, so its callbacks below are where
     * replies are handled.
     */
    private val pGetData = GetDataPresenter(this)
    private var mouldId = 0

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mouldId = it.getInt(MOULD_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initBaseView must run before onRequest, because onRequest uses the lateinit loadingView.
        initAdapter()
        initBaseView()
        onRequest()
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        // Tapping the error view repeats the request, which shows the loading view again.
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false).apply {
            setOnClickListener {
                onRequest()
            }
        }
    }

    /**
     * The loading view stays until vDataForResult or showErrorToast replaces the list or the empty
     * view.
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passMouldForData(mouldId,null)
    }

    override fun hideProgress() {}

    override fun showProgress(message: String?) {}

    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "info") {
            val mouldBean = GsonBuilder().create().fromJson(jsonStr, MouldBean::class.java)
            val deviceFacilities = mouldBean.deviceFacilityList ?: ArrayList()
            val nonProductionFacilities = mouldBean.nonProuctionFacilityList ?: ArrayList()
            // Devices come first, then non-production facilities; a missing list counts as empty,
            // so two null lists give an empty result.
            val list = deviceFacilities + nonProductionFacilities

            if (list.isEmpty()) {
                // Clears old rows before showing the no-data view.
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(list)
            }
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Only an error of type "queryList" swaps in the retry view; other types only show the
        // toast.
        if (type == "queryList") {
            mAdapter.setEmptyView(errorView)
        }
    }

}
