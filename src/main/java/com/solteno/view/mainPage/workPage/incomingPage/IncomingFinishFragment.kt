/*
 * Shows a paged list of incoming records with state 1, fetched through GetDataPresenter and shown
 * in RvIncomingAdapter with automatic load-more. onResume, and an event with code 1027 and data
 * "conduct", reset to page 1 and request again. vDataForResult replaces the list for page 1 and
 * appends for later pages. A failed load steps the page counter back so the next attempt asks for
 * the same page. The binding exists only between onCreateView and onDestroyView, and the
 * placeholder views must be inflated before any request shows them.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvIncomingAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.IncomingPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IncomingFinishFragment : BaseFragment(), IBaseDataView {

    private val mAdapter: RvIncomingAdapter by lazy {
        RvIncomingAdapter(mutableListOf())
    }

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val mStateList = mutableListOf<Int>()

    private var _binding: LayoutBaseRecyclerBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Results and errors from the presenter come back to this fragment through vDataForResult and
     * showErrorToast.
     */
    private val pGetData = GetDataPresenter(this)

    /**
     * Pages are 1-based, and limit is also the size that decides whether more pages may exist.
     */
    private var page = 1
    private val limit = 40

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every request sends this one state value as its filter.
        mStateList.clear()
        mStateList.add(1)
        initAdapter()
        initBaseView()
        initLoadMore()
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvList, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvList, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvList, false
        )
        // Retries with the current page value, which showErrorToast has already stepped back after
        // a failed load-more.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The position indexes the adapter's current data, which includes every page appended
            // so far.
            intent.putExtra("id", mAdapter.data[position].id)
            intent.setClass(requireActivity(), IncomingInfoActivity::class.java)
            startActivity(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        page = 1
        onRequest()
    }


    private fun onRequest() {
        // The empty view is shown only while the list has no items, so a load-more request leaves
        // the visible rows in place.
        mAdapter.setEmptyView(loadingView)
        pGetData.passIncomingForList(page, limit, mStateList)
    }


    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // Any other result type is ignored.
        if (type == "list") {
            val list = gson.fromJson(
                jsonStr,
                IncomingPageBean::class.java
            ).list

            val totaled = list.size

            // Page 1 replaces the whole list, so a refresh after onResume drops rows from earlier
            // pages.
            if (page == 1) {
                if (totaled == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mAdapter.addData(list)
            }

            // For example, 40 items means page 3 may exist, so the next scroll requests it, while
            // 25 items ends paging.
            if (totaled < limit) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Loading more also triggers when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }


    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Undoes the increment from the load-more listener so the failed page is requested again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if (mEventBusBean?.code == 1027) {
            val type = mEventBusBean?.data as String
            if (type == "conduct") {
                page = 1
                onRequest()
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives as long as the fragment, so it is detached from the RecyclerView
        // before the binding is released.
        binding.rvList.adapter = null
        _binding = null
    }
}
