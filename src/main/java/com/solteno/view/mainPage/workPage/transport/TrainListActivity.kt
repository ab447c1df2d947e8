/*
 * Lists the current user's trains and lets the user act on a single train or unbind all of them.
 * onCreate wires the adapter, inflates the placeholder views, requests the list from
 * GetDataPresenter, hooks up the unbind-all button and registers with EventBusUtil. List results
 * arrive in vDataForResult. Any submit result from SubmitPresenter triggers a fresh request, so
 * the list shows the server's state after each bind or unbind. Errors show a toast plus an error
 * view that retries when tapped.
 */
package com.solteno.view.mainPage.workPage.transport

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTrainListAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.TrainListBean
import com.solteno.databinding.ActivityTransportListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.EventBusUtil

import android.view.View

class TrainListActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityTransportListBinding
    private var pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    /**
     * Built on first use, which happens in initAdapter.
     */
    private val mAdapter by lazy { RvTrainListAdapter(mutableListOf()) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransportListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "小火车列表"
        setSupportActionBar(binding.toolbar)

        // onRequest needs both the adapter and loadingView, so it must run after initAdapter and
        // initBaseView.
        initAdapter()
        initBaseView()
        onRequest()
        onLister()
        EventBusUtil.register(this)
    }

    private fun onLister() {
        binding.btnUnbound.setOnClickListener {
            pSubmit.passTranUnBindAllForSubmit()
        }
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rvList,false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rvList,false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rvList,false)
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        // Only views with this id trigger the child click listener below.
        mAdapter.addChildClickViewIds(R.id.item_btn_unbound)
        mAdapter.setOnItemChildClickListener { adapter, view, posotion ->
            val trainID = mAdapter.data[posotion].trainId
            // Sends the row's trainId. The reply reaches vSubmitForResult, which reloads the list.
            pSubmit.passTrainBindForSubmit(trainID, null)
        }
    }
    private fun onRequest() {
        this.mAdapter.setEmptyView(loadingView)
        pGetData.passMyTrainsForList()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        //构建对象
        val gson: Gson = GsonBuilder().create()
        val jsonType = object : TypeToken<List<TrainListBean>>() {}.type
        // Nullable because Gson returns null for empty JSON input.
        val list: List<TrainListBean>? = gson.fromJson(jsonStr, jsonType)
        // Null and empty results both clear the rows and show notDataView.
        if (list.isNullOrEmpty())
        {
            mAdapter.setList(null)
            mAdapter.setEmptyView(notDataView)
        }else{
            mAdapter.setList(list)
        }
    }

    /**
     * The reply body is not read. Any submit success simply refetches the list.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        onRequest()
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this,s, Toast.LENGTH_SHORT).show()
        // Replaces the current empty view. Tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
