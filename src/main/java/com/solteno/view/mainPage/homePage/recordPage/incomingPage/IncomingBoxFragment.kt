/*
 * Shows the incoming boxes as one unpaged list, loaded through GetDataPresenter whenever the
 * fragment resumes or an event with code 1027 carrying "conduct" arrives. The presenter reports
 * back through the IBaseDataView callbacks: vDataForResult fills the adapter for type "list", and
 * showErrorToast swaps in a tappable error view. Loading, no-data and error views take turns as
 * the adapter's empty view, and tapping a row opens IncomingBoxDataActivity with that row's box
 * code.
 */
package com.solteno.view.mainPage.homePage.recordPage.incomingPage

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
import com.solteno.adapter.RvIncomingBoxAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingBoxBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.view.mainPage.workPage.incomingPage.IncomingBoxDataActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingBoxFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, while _binding is set.
     */
    private val binding get() = _binding!!
    private val mAdapter by lazy { RvIncomingBoxAdapter(null) }
    private val pGetData = GetDataPresenter(this)
    //view
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initBaseView()
    }

    /**
     * Registers for EventBus events and inflates the three state views against rvList without
     * attaching them, so the adapter can later show any one of them as its empty view.
     */
    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvList, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding.rvList, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rvList, false
        )
        // Tapping the error view repeats the same request, showing the loading view first.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                // The position indexes the adapter's current data, so the box code comes from the
                // row as it is shown now.
                intent.putExtra("box_code", mAdapter.data[position].deliverBoxCode)
                intent.setClass(requireActivity(), IncomingBoxDataActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also refreshes the list after returning from the detail
        // screen.
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passIncomingBoxForList(null)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        if (type == "list") {
            // The JSON must be an array; Gson turns it into a list of IncomingBoxBean.
            val list: List<IncomingBoxBean> = gson.fromJson(jsonStr, object : TypeToken<List<IncomingBoxBean>>() {}.type)
            if (list.isEmpty()) {
                // Clearing the data first lets the no-data view show instead of stale rows.
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(list)
            }
        }
    }

    override fun hideProgress() {

    }

    override fun showProgress(message: String) {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // The error view gives the user a retry target, since its click listener calls onRequest.
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 is handled, and then only when its data is the string "conduct"; other
        // events only reach the base class.
        if (mEventBusBean?.code == 1027) {
            val msg = mEventBusBean?.data as String
            if (msg == "conduct") {
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
