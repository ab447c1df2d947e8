/*
 * Shows the spots in state 0 in a list, loaded through GetDataPresenter, with a loading, no-data
 * or error placeholder standing in while the list is empty. A request goes out on every onStart,
 * on a tap of the error placeholder, and on an EventBus event with code 1027 whose data is
 * "conduct". vDataForResult turns the JSON reply into rows and stores in "tipSpot" whether any
 * came back. showErrorToast reports a failure. Tapping a row opens SpotInfoActivity with that
 * spot's id and inWork set to 1.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotConductPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.SpotBean
import com.solteno.databinding.FragmentSpotConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpotConductFragment : BaseFragment(), IBaseDataView {

    /**
     * Usable only between onCreateView and onDestroyView: outside that span _binding is null and
     * the !! throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSpotConductBinding? = null

    private val pGetData = GetDataPresenter(this)

    /**
     * States sent with every request; onCreateView fills it.
     */
    private val mStateList: ArrayList<Int> = arrayListOf()
    private lateinit var mAdapter: RvSpotAdapter

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpotConductBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root

        // This tab requests only state 0.
        mStateList.clear()
        // The clear matters because the list belongs to the fragment, not the view: a second
        // onCreateView would otherwise leave [0, 0].
        mStateList.add(0)

        // Both calls need binding set, and onRequest in onStart needs mAdapter, so this order must
        // hold.
        initBaseView()
        initAdapter()

        return root
    }

    private fun initBaseView() {
        // Registration lets onReceiveEvent below get refresh events on the main thread.
        EventBusUtil.register(this)

        // The rv's parent is passed only for layout params (attach is false); the adapter holds
        // one of these placeholders at a time through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // A tap on the error placeholder repeats the same state-list request.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvSpotAdapter(R.layout.item_rv_spot, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Requesting here reloads the list whenever the fragment becomes visible again, for
        // example after returning from SpotInfoActivity.
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passSpotUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The anonymous TypeToken keeps the generic List<SpotBean> type so Gson builds SpotBean
        // elements.
        val list: List<SpotBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<SpotBean>>() {}.type)
        if (list.isEmpty()) {
            // Records that this tab has no spots; the non-empty branch stores true.
            SpUtil.putSP("tipSpot", false)
            mAdapter.setEmptyView(notDataView)
            // Passing null clears any rows left from an earlier result, so the no-data placeholder
            // shows.
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipSpot", true)
            mAdapter.setNewInstance(list.toMutableList())
        }
        // The listener reads mAdapter.data at tap time, so index i maps to the list currently
        // shown.
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("spotId", mAdapter.data[i].id)
            // Only this tab sends inWork; the finish tab starts the same activity without it.
            intent.putExtra("inWork", 1)
            intent.setClass(requireActivity(), SpotInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Replaces the loading placeholder so the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 is handled, and only a "conduct" payload refreshes this tab; any other
        // event is ignored here.
        when (mEventBusBean?.code) {
            1027 -> {
                val type = mEventBusBean?.data as String
                if (type == "conduct") onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view is destroyed.
        _binding = null
    }

}
