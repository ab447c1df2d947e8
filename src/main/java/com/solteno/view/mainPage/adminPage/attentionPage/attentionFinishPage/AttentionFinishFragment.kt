/*
 * Shows a list of attention records in state 6 and narrows it with filters sent over the event
 * bus. onCreateView builds the views and adapter. onStart and each filter event call onRequest,
 * which passes the current filter fields to GetDataPresenter. The JSON reply comes back in
 * vDataForResult and fills RvAttentionAdapter. The loading, no-data and error layouts take turns
 * as the adapter's empty view, and tapping a row opens AttentionDataActivity.
 */
package com.solteno.view.mainPage.adminPage.attentionPage.attentionFinishPage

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
import com.solteno.databinding.FragmentAttentionFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.adminPage.attentionPage.AttentionDataActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttentionFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentAttentionFinishBinding? = null
    private val binding get() = _binding!!

    /**
     * rv基础视图
     */
    private val pGetData = GetDataPresenter(this)
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter: RvAttentionAdapter

    //创建人Id
    private var createPersonId: Int? = null

    //审批人Id
    private var approvePersonId: Int? = null
    //台站id
    private var stationId: Int? = null

    //装备id
    private var deviceId: Int? = null

    //内容来源id
    private var sourceId: Int? = null

    //频率id
    private var frequencyId: Int? = null

    //是否是常规
    private var isCommon:Boolean = false

    //是否是动态
    private var isDynamic:Boolean = false

    //是否是我上传的
    private var isCreateMy:Boolean = false

    //是否是我审批的
    private var isApproveMy:Boolean = false

    //方法id，方式
    private var methodId: Int? = null

    //状态集合
    private val mStateList: MutableList<Int> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttentionFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The state list is the first argument of every request, and here it only ever receives 6.
        mStateList += 6
        // initBaseView must run first, since onRequest and the error view's click rely on these
        // lateinit views and on mAdapter being set before any request.
        initBaseView()
        initAdapter()
        return root
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(requireActivity(), s, Toast.LENGTH_SHORT).show()
        // The error view replaces the empty view, and tapping it retries through onRequest.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * 初始化基础视图
     */
    private fun initBaseView() {
        // Registering here lets onReceiveEvent receive the filter events.
        EventBusUtil.register(this)
        // The views are inflated against the list's parent for layout params but not attached,
        // because the adapter shows them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 初始化adapter和rv
     */
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvAttentionAdapter(R.layout.item_rv_attention, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // A request is sent each time the fragment starts, so the list reloads after returning
        // from the detail screen.
        onRequest()
    }

    /**
     * 发起数据请求
     */
    private fun onRequest() {
        // The loading view shows until vDataForResult or showErrorToast swaps it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passAttentionForList(
            mStateList, createPersonId, approvePersonId, deviceId, stationId, sourceId, frequencyId, methodId, null
        )
    }

    /**
     * 返回请求结果
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        // Gson parses the reply as a JSON array of AttentionBean.
        val list: List<AttentionBean> = GsonBuilder().create()
            .fromJson(jsonStr, object : TypeToken<List<AttentionBean?>?>() {}.type)
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clearing the old rows lets the no-data view show.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list.toMutableList())
        }
        // The listener is set again on every result. position indexes the adapter's current data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("attentionId", mAdapter.data[position].id)
            intent.setClass(requireActivity(), AttentionDataActivity::class.java)
            startActivity(intent)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        if (mEventBusBean?.code == 1016) {
            // All four Boolean keys must hold Booleans, because their casts are non-null. A
            // missing Int key just yields null.
            val data: HashMap<String, Any?> = mEventBusBean.data as HashMap<String, Any?>
            createPersonId = data["createPersonId"] as Int?
            deviceId = data["deviceId"] as Int?
            stationId = data["stationId"] as Int?
            sourceId = data["sourceId"] as Int?
            frequencyId = data["frequencyId"] as Int?
            isCommon = data["isCommon"] as Boolean
            isDynamic = data["isDynamic"] as Boolean
            isCreateMy = data["isCreateMy"] as Boolean
            isApproveMy = data["isApproveMy"] as Boolean
            // The later check wins. With isCommon and isDynamic both true, methodId ends as 1, and
            // with both false it is null.
            if(isCommon){
                methodId = 0
            }
            if(isDynamic){
                methodId = 1
            }
            if(!isCommon && !isDynamic){
                methodId = null
            }
            // With isCreateMy set, the stored uid (0 if absent) overrides the createPersonId from
            // the event.
            if(isCreateMy){
                createPersonId = SpUtil.getSP("uid",0)
            }
            // Unlike createPersonId, approvePersonId is cleared whenever isApproveMy is false.
            approvePersonId = if(isApproveMy){
                SpUtil.getSP("uid",0)
            }else{
                null
            }
            // The new request uses the filter fields just updated.
            onRequest()
        }
    }
}
