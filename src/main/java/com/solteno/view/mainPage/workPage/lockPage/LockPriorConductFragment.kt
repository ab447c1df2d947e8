/*
 * Shows the in-progress list in a RecyclerView. Each time the fragment starts, it shows a loading
 * view and asks GetDataPresenter for items filtered by the state codes in mStateList. The
 * presenter answers through vDataForResult with a JSON string, or through showErrorToast on
 * failure. Parsed results fill RvLockPriorAdapter, an empty result shows the no-data view, and an
 * error shows a view that retries when tapped. A bus event with code 1027 and "conduct" triggers
 * the same reload, and tapping a row opens LockPriorDataActivity with that row's id.
 */
package com.solteno.view.mainPage.workPage.lockPage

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
import com.solteno.adapter.RvLockPriorAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.LockPriorListBean
import com.solteno.databinding.LayoutBaseRecyclerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 说明：LOTO让步进行中列表页面
 **/
class LockPriorConductFragment : BaseFragment(), IBaseDataView {

    private var _binding: LayoutBaseRecyclerBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws.
     */
    private val binding: LayoutBaseRecyclerBinding
        get() = _binding!!

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * The adapter is built lazily on first use and lives as long as the fragment, so it outlives
     * each view and keeps its data when the view is recreated.
     */
    private val mAdapter: RvLockPriorAdapter by lazy { RvLockPriorAdapter(null) }


    /**
     * The presenter is given this fragment so that its results come back through the IBaseDataView
     * callbacks below.
     */
    private val pGetData = GetDataPresenter(this)
    private var page = 1
    private val limit = 20
    private val mStateList = mutableListOf<Int>()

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
        initBaseView()
        initAdapter()
        // Clearing first keeps the filter at exactly the two entries 0 and -1, even when the view
        // is created again. onStart runs after onViewCreated, so the filter is filled before the
        // first request.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(-1)
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        // Each state view is inflated against the RecyclerView's parent to get layout params
        // without attaching it; the adapter shows one of them at a time as its empty view.
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvList.parent as ViewGroup, false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup, false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvList.parent as ViewGroup, false
        )
        // Tapping the error view repeats the whole request, which first puts the loading view
        // back.
        errorView.setOnClickListener {
            onRequest()
        }
    }
    private fun initAdapter() {
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // position indexes mAdapter.data, which is the list last passed to setList.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //携带infoId跳转页面
            startActivity(
                Intent(context,LockPriorDataActivity::class.java)
                    .putExtra("infoId",mAdapter.data[position].id)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        onRequest()
    }

    private fun onRequest() {
        // The loading view stays until vDataForResult or showErrorToast replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passLockConcessionForUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        when (type) {
            "queryListByUid" -> {
                // The TypeToken keeps the generic type, so Gson builds LockPriorListBean objects
                // rather than maps; the result is null when jsonStr holds JSON null.
                val list: List<LockPriorListBean>? =
                    gson.fromJson(
                        jsonStr,
                        object : TypeToken<List<LockPriorListBean>>() {}.type)
                // A null list and an empty list are handled alike: the adapter is cleared and the
                // no-data view shown. Otherwise the new list replaces all existing rows.
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            }
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page is raised by one before each reload through onRequest.
            page++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // After the toast, the error view becomes the empty view, so a tap can retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun hideProgress() {

    }

    override fun showProgress(message: String) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            1027 -> {
                // Like the activity, this cast assumes a String payload; only "conduct" reloads
                // this list.
                val s = mEventBusBean.data as String
                when(s){
                    "conduct" -> {
                        onRequest()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, because the adapter outlives the
        // view and would otherwise keep a reference to the old RecyclerView.
        binding.rvList.adapter = null
        _binding = null
    }
}
