/*
 * Shows records filtered by the state codes 2, 3 and 4, loaded through GetDataPresenter each time
 * the fragment starts. The presenter replies through the IBaseDataView callbacks. vDataForResult
 * fills the adapter or shows a no-data view, and showErrorToast shows an error view that retries
 * when tapped. A main-thread EventBus event with code 1027 and data "conduct" reloads the list.
 * Tapping a row opens LockPriorDataActivity with that row's id.
 */
package com.solteno.view.mainPage.workPage.lockPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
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

class LockPriorFinishFragment : BaseFragment(), IBaseDataView {
	private var _binding: LayoutBaseRecyclerBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws
	 * because _binding is null.
	 */
	private val binding: LayoutBaseRecyclerBinding get() = _binding!!
	
	private lateinit var loadingView: View
	private lateinit var notDataView: View
	private lateinit var errorView: View
	private val mAdapter: RvLockPriorAdapter by lazy { RvLockPriorAdapter(null) }
	private val pGetData: GetDataPresenter = GetDataPresenter(this)
	private var page: Int = 1
	private val limit: Int = 20
	/**
	 * State codes sent with every list request; filled in onViewCreated, which runs before the
	 * first request in onStart.
	 */
	private val mStateList: MutableList<Int> = mutableListOf()
	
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
		// Cleared before adding because this field outlives the view, so a recreated view would
		// otherwise append duplicate codes.
		mStateList.clear()
		mStateList.add(2)
		mStateList.add(3)
		mStateList.add(4)
	}
	
	//初始化基础视图
	private fun initBaseView() {
		EventBusUtil.register(this)
		// These placeholders are inflated against the RecyclerView's parent for layout params but
		// not attached; the adapter shows them as its empty view.
		loadingView = this.layoutInflater.inflate(
			R.layout.item_rv_loading,
			binding.rvList.parent as ViewGroup,
			false
		)
		notDataView = this.layoutInflater.inflate(
			R.layout.item_rv_nodata,
			binding.rvList.parent as ViewGroup,
			false
		)
		errorView = this.layoutInflater.inflate(
			R.layout.item_rv_error,
			binding.rvList.parent as ViewGroup,
			false
		)
		errorView.setOnClickListener { onRequest() }
	}
	
	//初始化适配器
	private fun initAdapter() {
		binding.rvList.run {
			layoutManager = LinearLayoutManager(context)
			adapter = mAdapter
		}
		mAdapter.setOnItemClickListener { _, _, i ->
			startActivity(
				Intent(
					context,
					LockPriorDataActivity::class.java
				).putExtra("infoId", mAdapter.data[i].id)
			)
		}
	}
	
	override fun onStart() {
		super.onStart()
		onRequest()
	}
	
	private fun onRequest() {
		// The loading view stays until the presenter replies through vDataForResult or
		// showErrorToast.
		mAdapter.setEmptyView(loadingView)
		pGetData.passLockConcessionForUserForList(mStateList)
	}
	
	override fun showProgress(message: String) {
	}
	
	override fun hideProgress() {
	}
	
	override fun vDataForResult(jsonStr: String, type: String) {
		val gson: Gson = GsonBuilder().create()
		when (type) {
			"queryListByUid" -> {
				val collection: List<LockPriorListBean>? = gson.fromJson(
					jsonStr,
					object : TypeToken<MutableList<LockPriorListBean>>() {}.type
				)
				// A null or empty parse clears the old rows before the no-data view is shown, so a
				// reload never leaves stale items.
				if (collection.isNullOrEmpty()) {
					mAdapter.setList(null)
					mAdapter.setEmptyView(notDataView)
				} else mAdapter.setList(collection)
			}
		}
	}
	
	/**
	 * 设置底部加载更多
	 *
	 */
	private fun initLoadMore() {
		mAdapter.loadMoreModule.setOnLoadMoreListener {
			page += 1
			onRequest()
		}
		mAdapter.loadMoreModule.isAutoLoadMore = true
		mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
	}
	
	override fun showErrorToast(s: String, type: String) {
		Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
		mAdapter.setEmptyView(errorView)
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
		super.onReceiveEvent(mEventBusBean)
		when (mEventBusBean?.code) {
			1027 -> {
				// Code 1027 events must carry a String payload; any other type makes this cast
				// throw.
				val data = mEventBusBean.data as String
				when (data) {
					"conduct" -> {
						onRequest()
					}
				}
			}
		}
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		// Detaching the adapter first stops the fragment-held adapter from keeping a reference to
		// the destroyed RecyclerView.
		binding.rvList.adapter = null
		_binding = null
	}
}
