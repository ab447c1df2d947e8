/*
 * Shows a checkable list of transport products and lets the user submit chosen items, one row or a
 * checked batch, then reloads the list. Every reload goes through onRequest("list"), which asks
 * GetDataPresenter for page 1 filtered by workNumber; the rows come back in vDataForResult.
 * Submits first rebuild deliveryList from the rows, then call onRequest("update"); on success
 * vSubmitForResult shows a toast and reloads. Failures come back through showErrorToast.
 * initAdapter and initBaseView must run before the first request in onResume.
 */
package com.solteno.view.mainPage.workPage.transport

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTransportBackAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.SubAwaitDelivery
import com.solteno.bean.TransportProductBean
import com.solteno.databinding.FragmentTransportWaitBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil

class TransportBackFragment : BaseFragment(), IBaseDataView, IBaseSubmitView {
    private var _binding: FragmentTransportWaitBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Both presenters take this fragment as their view, so their results come back through
     * vDataForResult, vSubmitForResult and showErrorToast.
     */
    private var pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * Trimmed search text sent as the filter on every list request; null until the user types.
     */
    private var workNumber: String? = null
    private val mAdapter: RvTransportBackAdapter by lazy { RvTransportBackAdapter(null) }
    /**
     * True means the next tap on tvSelect checks every row, and false means it clears them.
     */
    private var isAll = true
    /**
     * Cleared and rebuilt right before each "update" request, so it holds only the items of the
     * latest submit.
     */
    private val deliveryList: MutableList<SubAwaitDelivery> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransportWaitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAdapter()
        // Must run before any onRequest("list"), since that call reads the lateinit loadingView.
        initBaseView()
        EventBusUtil.register(this)
        binding.btnHelper.visibility = View.GONE
        binding.ivFilter.visibility = View.GONE
        binding.btnPick.text = "确认退回"
        setClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes.
        onRequest("list")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initBaseView() {
        // Inflated against rvList but not attached, so the adapter can swap these in as its empty
        // view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            onRequest("list")
        }
        binding.refreshLayout.setColorSchemeResources(R.color.colorSecondary)
        binding.refreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshLayout.setOnRefreshListener {
            onRequest("list")
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Tapping a row flips its isCheck flag and redraws only that row.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
            mAdapter.notifyItemChanged(position)
        }
        mAdapter.addChildClickViewIds(R.id.item_isPicking, R.id.cb_product)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cb_product -> {
                    mAdapter.data[position].isCheck = !mAdapter.data[position].isCheck
                    mAdapter.notifyItemChanged(position)
                }
                R.id.item_isPicking -> {
                    // A null status counts as 0, so that row is submitted.
                    val logisticsStatus = mAdapter.data[position].logisticsStatus ?: 0
                    // Submits this single row on its own; with status 2 the list stays empty and
                    // no request is sent.
                    deliveryList.clear()
                    // items with logistics status 2 are not submitted
                    if (logisticsStatus != 2) {
                        deliveryList.add(
                            SubAwaitDelivery(
                                mAdapter.data[position].id,
                                mAdapter.data[position].relevanceId,
                                mAdapter.data[position].callAmount
                            )
                        )
                        onRequest("update")
                    }
                }
            }
        }
    }

    private fun onRequest(type: String) {
        when (type) {
            "list" -> {
                binding.tvTips.visibility = View.GONE
                // The loading view shows only while the adapter has no rows; existing rows stay
                // visible during a reload.
                mAdapter.setEmptyView(loadingView)
                pGetData.passTrainProductForList(1, workNumber, null)
            }
            "update" -> {
                // Sends deliveryList as built; after btnPick with nothing checked it is empty.
                pSubmit.passReceiveProductForSubmit(deliveryList)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val mType = object : TypeToken<List<TransportProductBean>>() {}.type
        val list: MutableList<TransportProductBean>? =
            gson.fromJson(jsonStr, mType)
        binding.refreshLayout.isRefreshing = false
        // A null or empty result clears the adapter and shows notDataView; for example, JSON "[]"
        // gives an empty list and lands here.
        if (list.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(notDataView)
        } else {
            mAdapter.setList(list)
        }
        // Posts event code 1027 with "badges" after every successful load, empty or not.
        EventBusUtil.sendEvent(EventBusBean<Any?>(1027, "badges"))
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Any submit result reloads the list so the rows match what the server now returns.
        Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
        onRequest("list")
    }

    private fun setClickListener() {
        binding.tvSelect.setOnClickListener {
            // Each tap flips isAll and the label, sets isCheck on every row, then redraws the
            // whole list.
            if (isAll) {
                isAll = false
                binding.tvSelect.text = "全不选"
                for (i in mAdapter.data.indices) {
                    mAdapter.data[i].isCheck = true
                }
                mAdapter.notifyDataSetChanged()
            } else {
                isAll = true
                binding.tvSelect.text = "全选"
                for (i in mAdapter.data.indices) {
                    mAdapter.data[i].isCheck = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        binding.btnPick.setOnClickListener {
            // Collects every checked row in adapter order; for example, if rows 0 and 2 are
            // checked, two SubAwaitDelivery entries go out in that order.
            deliveryList.clear()
            for (i in mAdapter.data.indices) {
                if (mAdapter.data[i].isCheck) {
                    deliveryList.add(
                        SubAwaitDelivery(
                            mAdapter.data[i].id,
                            mAdapter.data[i].relevanceId,
                            mAdapter.data[i].callAmount
                        )
                    )
                }
            }
            onRequest("update")
        }
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming drops characters up to and including space at both ends, so " A12 "
                // becomes "A12"; every edit starts a new list request.
                workNumber = s.toString().trim { it <= ' ' }
                onRequest("list")
            }

        })
        binding.tvTips.setOnClickListener {
            onRequest("list")
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Only code 1002 is handled; it shows tvTips, which the next list request hides and which
        // reloads the list when tapped.
        when (mEventBusBean?.code) {
            1002 -> {
                binding.tvTips.visibility = View.VISIBLE
            }
        }
    }

    override fun showErrorToast(s: String?, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        binding.refreshLayout.isRefreshing = false
        // Only list failures swap in errorView, which retries when tapped; failed submits only
        // show a toast and keep the current rows.
        if (type == "list"){
            mAdapter.setEmptyView(errorView)
        }
    }

    /**
     * The message is ignored; the base fragment's dialog is shown as is.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

}
