/*
 * Shows a list of material balance records and opens a detail screen for the tapped row.
 * onActivityCreated sets up the adapter, the placeholder views and event-bus registration, and
 * onStart then sends a request with fixed page, limit, state and type filters, so the list reloads
 * each time the fragment becomes visible. Responses come back through vDataForResult or
 * showErrorToast, which switch the adapter's empty view between the loading, no-data and error
 * placeholders. An event-bus event with code 1027 and the payload "conduct" runs the same reload.
 */
package com.solteno.view.mainPage.workPage.matBalancePage.matBalanceConductPage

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
import com.solteno.adapter.RvMaterialBalanceAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MaterialBalanceBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.matBalancePage.MaterialBalanceInfoActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MatBalanceConductFragment : BaseFragment(), IBaseDataView {

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * Created lazily on first use in initAdapter with no initial data, and kept for the fragment's
     * whole lifetime, not just the view's.
     */
    private val mAdapter by lazy { RvMaterialBalanceAdapter(null) }
    /**
     * Sent unchanged as the state filter with every request.
     */
    private val mStateList: List<Int> = mutableListOf(0, 1)
    private val pGetData = GetDataPresenter(this)
    /**
     * page and limit go unchanged into each request, so every load asks for page 1 with up to 40
     * rows.
     */
    private var page = 1
    private val limit = 40
    private var mTypeList: List<Int> = mutableListOf(0, 1, 3, 4, 5, 6)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before onStart, so the lateinit placeholder views already exist when onRequest
        // first uses loadingView.
        initAdapter()
        initBaseView()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        // The RecyclerView is passed only to supply layout params, and attach is false; the
        // adapter shows these views itself as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error placeholder sends the same request again.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            // The position indexes the adapter's current data, and that record's id is passed
            // under "mat_balance_id".
            intent.putExtra("mat_balance_id", mAdapter.data[i].id)
            intent.setClass(requireContext(), MaterialBalanceInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        onRequest()
    }

    private fun onRequest() {
        // The loading placeholder is visible only while the adapter's list is empty; on a reload
        // with rows already shown, the old rows stay until the result arrives.
        mAdapter.setEmptyView(loadingView)
        pGetData.passMaterialBalanceForList(page, limit, mStateList, mTypeList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gsonB = GsonBuilder().create()
        // Only "queryListByUid" responses are handled; any other type is ignored.
        if (type == "queryListByUid") {
            val mList: List<MaterialBalanceBean>? = gsonB.fromJson(jsonStr,
                    object : TypeToken<List<MaterialBalanceBean>>() {}.type)
            // A null parse result and an empty list are treated the same way: the list is cleared
            // and the no-data view is shown.
            if (mList == null || mList.isEmpty()) {
                mAdapter.setList(null)
                // The "tipDeviation" preference records whether the last load returned any rows:
                // false here and true in the other branch.
                SpUtil.putSP("tipDeviation", false)
                mAdapter.setEmptyView(notDataView)
            } else {
                SpUtil.putSP("tipDeviation", true)
                mAdapter.setList(mList)
            }
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Shows the error placeholder, whose click listener retries the request.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Delivered on the main thread, so the handler can update the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if (mEventBusBean != null) {
            when (mEventBusBean.code) {
                1027 -> {
                    // For code 1027 the payload is read as a String; only "conduct" reloads, and
                    // other values are ignored.
                    val state = mEventBusBean.data as String
                    if (state == "conduct") {
                        onRequest()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which outlives the view, from the RecyclerView before the binding
        // is dropped.
        binding.rvList.adapter = null
        _binding = null
    }

}
