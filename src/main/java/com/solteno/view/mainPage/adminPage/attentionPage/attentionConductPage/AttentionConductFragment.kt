/*
 * Shows a filtered list of attention records in a RecyclerView and opens AttentionDataActivity for
 * a tapped row. Each load is two chained requests through GetDataPresenter: a config request whose
 * AttentionBean supplies lastTime, then a list request carrying the filter fields. Both results
 * come back in vDataForResult, tagged "info" or "list". Loading starts in onStart, on an EventBus
 * event with code 1016 that replaces the filters, and when the error view is tapped. The adapter's
 * empty view switches between the loading, no-data and error layouts to show the request state.
 */
package com.solteno.view.mainPage.adminPage.attentionPage.attentionConductPage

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
import com.solteno.adapter.RvAttentionAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.AttentionBean
import com.solteno.bean.EventBusBean
import com.solteno.databinding.FragmentAttentionConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionDataActivity
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttentionConductFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentAttentionConductBinding? = null
    /**
     * Usable only after onCreateView assigns _binding; before that the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: RvAttentionAdapter

    /**
     * Taken from the config response and copied onto every item of the next list result.
     */
    private var lastTime : String? = null

    // 数据状态（查询条件，多选型）
    private val mStateList: MutableList<Int> = mutableListOf()
    // 加载中
    private lateinit var loadingView: View
    // 无数据view
    private lateinit var notDataView: View
    // 错误view
    private lateinit var errorView: View

    // 查询条件
    private var createPersonId: Int? = null
    /**
     * Never read from the event map; set to the stored uid when isApproveMy is true, otherwise
     * null.
     */
    private var approvePersonId: Int? = null
    private var deviceId: Int? = null
    private var stationId: Int? = null
    private var sourceId: Int? = null
    private var frequencyId: Int? = null
    private var methodId: Int? = null
    /**
     * The four flags are copied from the 1016 event and only used there to derive methodId,
     * createPersonId and approvePersonId.
     */
    private var isCommon: Boolean = false
    private var isDynamic: Boolean = false
    private var isCreateMy : Boolean = false
    private var isApproveMy : Boolean = false

    // 【View和数据序列的转换】
    private val pGetData: GetDataPresenter = GetDataPresenter(this)

    /**
     * No progress UI here; loading is shown by setting loadingView as the adapter's empty view.
     */
    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAttentionConductBinding.inflate(inflater, container, false)
        val root = binding.root
        // The state filter is reset to the single value 5 on each view creation; no other shown
        // code changes it.
        mStateList.clear()
        mStateList.add(5)
        // 【基础view】
        initBaseView()
        // 【导入数据】
        initAdapter()

        return root
    }

    private fun initBaseView() {
        //EventBus注册
        EventBusUtil.register(this)

        // 【加载中】
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rv.parent as ViewGroup,
            false
        )
        // 【空数据】
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding.rv.parent as ViewGroup,
            false
        )
        // 【错误】
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rv.parent as ViewGroup,
            false
        )
        // A retry restarts at the config request, so lastTime is refreshed before the list is
        // fetched again.
        errorView.setOnClickListener { onRequest("info") }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = RvAttentionAdapter(
            R.layout.item_rv_attention,
            mutableListOf()
        )
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // 【初始化查询】
        onRequest("info")
    }

    // 【发起请求】
    private fun onRequest(type: String) {
        if (type == "info") {
            // The list is requested only after this result arrives, from vDataForResult.
            pGetData.passAttentionConfigForData()
        } else if (type == "list") {
            // Shown until the list result or an error replaces it.
            mAdapter.setEmptyView(loadingView)
            pGetData.passAttentionForList(
                mStateList,
                createPersonId,
                approvePersonId,
                deviceId,
                stationId,
                sourceId,
                frequencyId,
                methodId,
                null
            )
        }
    }

    // 【请求数据处理】
    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "info") {
            val gson = GsonBuilder().create()
            val mAttentionBean = gson.fromJson(jsonStr, AttentionBean::class.java)
            lastTime = mAttentionBean.lastTime
            // Chains straight into the list request, so every list load follows a fresh lastTime.
            onRequest("list")
        } else if (type == "list") {
            val gson = GsonBuilder().create()
            // This local shadows the type parameter, which is no longer needed once the branch was
            // chosen.
            val type = object : TypeToken<MutableList<AttentionBean>>() {}.type
            val mList = gson.fromJson<MutableList<AttentionBean>>(jsonStr, type)
            if (mList.isEmpty()) {
                mAdapter.setEmptyView(notDataView)
                mAdapter.setNewInstance(null)
            } else {
                // Example: with three rows and lastTime from the config response, all three rows
                // receive that same value.
                for (i in mList.indices) {
                    mList[i].lastTime = lastTime
                }
                mAdapter.setNewInstance(mList)
            }

            // Set again on each list result; it reads mAdapter.data at click time, so the position
            // maps to the rows currently shown.
            mAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                intent.putExtra("attentionId", mAdapter.data[position].id as Serializable)
                intent.setClass(requireActivity(), AttentionDataActivity::class.java)
                startActivity(intent)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        // A null event makes the safe call yield null, which never equals 1016, so it is ignored.
        if (mEventBusBean?.code == 1016) {
            val map = mEventBusBean.data as HashMap<*, *>
            // The Boolean keys must be present with a non-null value, or the cast throws; the Int
            // keys may be null.
            createPersonId = map["createPersonId"] as Int?
            deviceId = map["deviceId"] as Int?
            stationId = map["stationId"] as Int?
            sourceId = map["sourceId"] as Int?
            frequencyId = map["frequencyId"] as Int?
            isCommon = map["isCommon"] as Boolean
            isDynamic = map["isDynamic"] as Boolean
            isCreateMy = map["isCreateMy"] as Boolean
            isApproveMy = map["isApproveMy"] as Boolean
            // Dynamic wins when both flags are set: methodId becomes 0, then 1. With neither flag
            // set it becomes null.
            if (isCommon) {
                methodId = 0
            }
            if (isDynamic) {
                methodId = 1
            }
            if (!(isCommon || isDynamic)) {
                methodId = null
            }
            // Overrides any createPersonId taken from the map above.
            if (isCreateMy) {
                createPersonId = SpUtil.getSP("uid", 0)
            }
            if (isApproveMy) {
                approvePersonId = SpUtil.getSP("uid", 0)
            } else {
                approvePersonId = null

            }
            // Restarts the whole chain at the config request so the new filters reach the list
            // request.
            onRequest("info")
        }
    }

    //【错误处理】
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT).show()
        // The error view is clickable and retries the load from the config request.
        mAdapter.setEmptyView(errorView)
    }
}
