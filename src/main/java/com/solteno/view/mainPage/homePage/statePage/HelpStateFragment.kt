/*
 * Shows a list of devices and their status. On every resume, onRequest shows the loading view and
 * asks GetDataPresenter for the device list. The presenter answers through the IBaseDataView
 * callbacks: vDataForResult parses the JSON into DeviceBean items and fills the adapter, and
 * showErrorToast switches to a retryable error view. Tapping a row opens one of two detail
 * activities, chosen by that device's deviceStatus.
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
import com.solteno.adapter.RvDeviceStateAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DeviceBean
import com.solteno.databinding.FragmentHelpStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity
import com.solteno.view.mainPage.workPage.timePage.TimeDataActivity

/**
 * 设备状态其他数据
 */
class HelpStateFragment : BaseFragment(), IBaseDataView {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the getter below throws
     * if it is read outside that window.
     */
    private var _binding: FragmentHelpStateBinding? = null
    private val binding get() = _binding!!

    /*Adapter*/
    private lateinit var mAdapter: RvDeviceStateAdapter

    /*View*/
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var notDataView: View

    /**
     * Built with this fragment as its view, so results arrive through vDataForResult and failures
     * through showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentHelpStateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both lateinit views and the adapter are set here, before onResume can call onRequest,
        // which uses them.
        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Requests again on each resume, so the list reloads when the user returns from a detail
        // activity.
        onRequest()
    }

    private fun initBaseView() {
        // Inflated against the RecyclerView's parent so the layout params resolve, but not
        // attached, so the adapter can host each view as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        // Tapping the error view retries, which first puts the loading view back.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvDeviceStateAdapter(R.layout.item_rv_device_state, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passDeviceSortForList()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The TypeToken keeps the generic List<DeviceBean> type, so Gson builds DeviceBean
        // elements rather than generic maps.
        val split = object : TypeToken<List<DeviceBean>>() {}.type
        val deviceList = GsonBuilder().create().fromJson<MutableList<DeviceBean>>(jsonStr, split)

        // An empty result swaps in the no-data view and clears the adapter's data.
        if (deviceList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else
            mAdapter.setNewInstance(deviceList)

        // Set again on every result; it reads the clicked row from mAdapter.data at tap time, not
        // from deviceList.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mAdapter.data[position].deviceStatus) {
                in 0..3, 12, 13 -> {
                    val intent = Intent().apply {
                        putExtra("relevanceId", mAdapter.data[position].relevanceId)
                        putExtra("eventType", mAdapter.data[position].deviceStatus)
                        setClass(requireActivity(), HelpDataActivity::class.java)
                    }
                    requireActivity().startActivity(intent)
                }
                in 4..11 -> {
                    val intent = Intent().apply {
                        putExtra("relevanceId", mAdapter.data[position].relevanceId)
                        putExtra("eventType", mAdapter.data[position].deviceStatus)
                        setClass(requireActivity(), TimeDataActivity::class.java)
                    }
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    /**
     * Left empty; the adapter's loading view gives the progress feedback instead.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Replaces the empty view, so the error view shows with a tap-to-retry listener.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

}
