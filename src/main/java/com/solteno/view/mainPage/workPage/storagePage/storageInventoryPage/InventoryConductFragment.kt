/*
 * Shows a paged list of inventory records fetched through GetDataPresenter, filtered by a fixed
 * list of state codes and drawn by RvStorageInventoryAdapter. onRequest sends each request, and
 * the JSON comes back in vDataForResult, which replaces or appends rows depending on the current
 * page; failures come back through showErrorToast. The page counter is the shared state: onResume
 * and a matching EventBus event reset it to 1, load-more raises it, and a failed load-more lowers
 * it again. onViewCreated sets up the adapter, the placeholder views and the load-more listener so
 * they exist before onResume sends the first request.
 */
package com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvStorageInventoryAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.StorageInventoryPageBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InventoryConductFragment : BaseFragment(), IBaseDataView {
    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding
        get() = _binding!!

    private val mAdapter: RvStorageInventoryAdapter by lazy {
        RvStorageInventoryAdapter(null)
    }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData = GetDataPresenter(this@InventoryConductFragment)

    /**
     * One-based number of the page to request next; vDataForResult reads the same value to decide
     * between replacing and appending.
     */
    private var page = 1
    /**
     * Page size sent with each request; a response shorter than this is treated as the last page.
     */
    private val limit = 40

    /**
     * State codes sent with every request, filled in onViewCreated.
     */
    private val mStateList = ArrayList<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBaseRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initBaseView()
        initLoadMore()

        // Cleared first so that a recreated view does not add 0 and 1 a second time.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
    }

    private fun initBaseView() {
        EventBusUtil.register(this@InventoryConductFragment)
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        // Tapping the error view retries the request with the current page value.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(binding.rvList.context)
            adapter = mAdapter
        }
        // Opens the detail screen and passes the id of the tapped row under "inventory_id".
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(requireContext(), StorageInventoryDataActivity::class.java)
                    .putExtra(
                        "inventory_id",
                        mAdapter.data[position].id
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading from page 1 on every resume refreshes the list after the user returns from the
        // detail screen.
        page = 1
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passStorageInventoryForList(
            page,
            limit,
            mStateList
        )
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val json = GsonBuilder().create()
        if (type == "list") {
            val mBean = json.fromJson(
                jsonStr,
                StorageInventoryPageBean::class.java
            )
            val mList = mBean.list
            val size = mList.size
            // The first page replaces the list and later pages append to it. When page 1 has zero
            // rows, the list is emptied and the no-data view is shown.
            if (page == 1) {
                if (size == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(mList)
                }
            } else {
                mAdapter.addData(mList)
            }
            // For example, 40 rows leave load-more open, while 25 rows mark the end of the data.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, so vDataForResult appends the result instead
            // of replacing the list.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Lowers the page after a failed load-more. If page 3 fails, the counter goes back to 2,
        // and the next load-more asks for page 3 again.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        if (mEventBusBean?.code == 1027) {
            // The cast throws if the data of an event with code 1027 is not a String.
            val type = mEventBusBean.data as String
            if (type == "conduct") {
                page = 1
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
