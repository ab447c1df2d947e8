/*
 * Fetches attention records with state 0 to 4 through GetDataPresenter and lists them in a
 * RecyclerView, opening a detail activity when a row is tapped. onCreateView has to build the
 * adapter and placeholder views before anything calls onRequest, because onRequest uses both. Each
 * request shows the loading view. The presenter then calls back either vDataForResult with a JSON
 * array or showErrorToast, which shows a tappable error view that retries. Filters arrive through
 * an EventBus event with code 1016 and are kept in fields, so every later request, including the
 * one made in onStart, sends them again.
 */
package com.solteno.view.mainPage.adminPage.attentionPage.attentionUnApprovePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvAttentionAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.AttentionBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentAttentionUnApproveBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionDataActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("UNCHECKED_CAST")
class AttentionUnApproveFragment : BaseFragment(), IBaseDataView {

    private var _binding: FragmentAttentionUnApproveBinding? = null
    /**
     * Throws if used while _binding is null, so it is only valid from onCreateView onwards.
     */
    private val binding get() = _binding!!

    private var isCommon = false
    private var isDynamic = false
    private var isCreateMy = false
    private var isApproveMy = false
    private var createPersonId: Int? = null
    private var approvePersonId: Int? = null
    private var deviceId: Int? = null
    private var stationId: Int? = null
    private var sourceId: Int? = null
    private var frequencyId: Int? = null
    private var methodId: Int? = null

    private val pGetData = GetDataPresenter(this)//注意导包
    private lateinit var mAdapter: RvAttentionAdapter
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var loadingView: View

    private val mStateList: MutableList<Int> = mutableListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAttentionUnApproveBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View = binding.root
        // Cleared first so that recreating the view leaves exactly the states 0, 1, 2, 3 and 4,
        // without duplicates.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        mStateList.add(4)
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        EventBusUtil.register(this)
        // The placeholders are inflated against the list's parent to get matching layout params,
        // but they are not attached; the adapter shows them as its empty view.
        val p = binding.rv.parent as ViewGroup
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, p, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, p, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, p, false)
        // A retry resends the request with whatever filters are stored at that moment.
        errorView.setOnClickListener { onRequest() }

    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(requireActivity())
        binding.rv.layoutManager = manager
        mAdapter = RvAttentionAdapter(R.layout.item_rv_attention, ArrayList())
        binding.rv.adapter = mAdapter
    }
    override fun onStart() {
        // Runs on every start, so coming back from AttentionDataActivity reloads the list.
        super.onStart()
        //请求数据
        onRequest()
    }
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passAttentionForList(mStateList, createPersonId, approvePersonId, deviceId, stationId, sourceId, frequencyId,
            methodId,null
        )
    }
    override fun vDataForResult(jsonStr: String, type: String) {
        val mGson: Gson = GsonBuilder().create()
        //需要继承下TypeToken因为List<T> 泛型擦除的问题 需要保存泛型类 才可获取具体的类型
        val mList: MutableList<AttentionBean> = mGson.fromJson(
            jsonStr,
            object : TypeToken<MutableList<AttentionBean>>() {}.type
        )
        // An empty array shows the no-data view and clears the list, so no stale rows remain after
        // filtering.
        if (mList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(mList)
        }
        // The listener is set again on each result and reads mAdapter.data when the row is
        // clicked, so the position maps to the list currently shown.
        mAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val intent = Intent()
            intent.putExtra("attentionId", mAdapter.data[position].id)
            intent.setClass(requireActivity(), AttentionDataActivity::class.java)
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // Any other code, or a null event, is ignored.
        if (mEventBusBean?.code == 1016) {
            // The map must hold the four Boolean keys, because the non-null casts below fail if
            // one is missing; the Int keys may be absent.
            val map: HashMap<String, Any> = mEventBusBean.data as HashMap<String, Any>
            createPersonId = map["createPersonId"] as Int?
            deviceId = map["deviceId"] as Int?
            stationId = map["stationId"] as Int?
            sourceId = map["sourceId"] as Int?
            frequencyId = map["frequencyId"] as Int?
            isCommon = map["isCommon"] as Boolean
            isDynamic = map["isDynamic"] as Boolean
            isCreateMy = map["isCreateMy"] as Boolean
            isApproveMy = map["isApproveMy"] as Boolean
            if (isCommon) {
                methodId = 0
            }
            // Runs after the isCommon check, so when both flags are true methodId ends up 1, not
            // 0.
            if (isDynamic) {
                methodId = 1
            }
            if (!isCommon && !isDynamic) {
                methodId = null
            }
            // The stored uid (default 0) replaces any createPersonId from the map; when isCreateMy
            // is false the map's value is kept.
            if (isCreateMy) {
                createPersonId = SpUtil.getSP("uid", 0) as Int
            }
            approvePersonId = if (isApproveMy) {
                SpUtil.getSP("uid", 0) as Int
            } else {
                null
            }

            // Reloads at once with the new filters.
            onRequest()
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT).show()
        // The error view replaces the loading view so that a tap can retry.
        mAdapter.setEmptyView(errorView)
    }
}
