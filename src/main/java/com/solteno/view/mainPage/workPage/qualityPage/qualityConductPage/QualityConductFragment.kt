/*
 * Shows a list of SpotBean records fetched through GetDataPresenter, filtered by a one-value state
 * list. onCreateView fills the filter, inflates the loading, no-data and error placeholders,
 * registers with EventBusUtil and builds the adapter. onRequest shows the loading view and asks
 * the presenter, which answers through vDataForResult or showErrorToast. A request runs on every
 * onStart, on a tap on the error view, and on an EventBus event with code 1027 and data "conduct".
 * Each result also stores in SpUtil key "tipSpot" whether any records came back.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityConductPage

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
import com.solteno.bean.EventBusBean
import com.solteno.bean.SpotBean
import com.solteno.databinding.FragmentSpotConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.qualityPage.QualityInfoActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 质检，进行中
 */
class QualityConductFragment : BaseFragment(), IBaseDataView {

    /**
     * The presenter is given this fragment as its view, so its results arrive in vDataForResult
     * and showErrorToast.
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private var _binding: FragmentSpotConductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: RvSpotAdapter
    /**
     * State filter sent with every request.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpotConductBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Clearing first keeps the filter at exactly one 0 when the view is recreated, instead of
        // appending another 0 each time.
        mStateList.clear()
        mStateList.add(0)
        // Placeholders and adapter are lateinit, so both init calls must run before onStart
        // triggers onRequest.
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        // Inflated against the RecyclerView's parent for layout params but not attached, so the
        // adapter can show it as its empty view.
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
        // Re-requesting on every start reloads the list, for example when returning from
        // QualityInfoActivity.
        onRequest()
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passQualityUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The TypeToken keeps the generic List<SpotBean> type for Gson; the result is then cast to
        // MutableList.
        val typeTokens = object : TypeToken<List<SpotBean>>() {}.type
        val mList = GsonBuilder().create().fromJson<Any>(
            jsonStr,
            typeTokens
        ) as MutableList<SpotBean>
        // An empty result stores false under "tipSpot", shows the no-data view and clears the
        // items; a non-empty one stores true.
        if (mList.isEmpty()) {
            SpUtil.putSP("tipSpot", false)
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipSpot", true)
            mAdapter.setNewInstance(mList)
        }
        // The listener is set again on each result and reads mAdapter.data at click time, so it
        // always uses the list currently shown.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent().apply {
                putExtra("spotId", mAdapter.data[position].id)
                // Only this list sends inWork; QualityFinishFragment opens the same activity
                // without it.
                putExtra("inWork", 1)
                setClass(requireActivity(), QualityInfoActivity::class.java)
            }
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Shows the error view, whose click listener retries onRequest.
        mAdapter.setEmptyView(errorView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only events with code 1027 and data "conduct" trigger a reload; the data is cast to
        // String.
        if (mEventBusBean?.code == 1027 && mEventBusBean?.data as String == "conduct")
            onRequest()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        _binding = null
    }

    /**
     * Left empty; loading state is shown by loadingView instead.
     */
    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }
}
