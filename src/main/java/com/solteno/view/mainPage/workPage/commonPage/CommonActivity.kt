/*
 * Loads template entries for the item named by the launch extras, shows them in a list and sends
 * the list back on confirm. onCreate reads the extras, wires the adapter and status views, then
 * asks GetDataPresenter for the list. The presenter's JSON reply arrives in vDataForResult, which
 * either fills the adapter or shows the no-data view. The confirm button passes the adapter's
 * current data to SubmitPresenter, and vSubmitForResult shows a toast and closes the screen.
 */
package com.solteno.view.mainPage.workPage.commonPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvMouldTemplateAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommonTemplateBean
import com.solteno.databinding.ActivityCommonBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter

/**
 * DescribeStr：Edit list
 */
class CommonActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityCommonBinding
    /**
     * Created with no data, so the list starts empty until vDataForResult fills it.
     */
    private val mAdapter: RvMouldTemplateAdapter by lazy { RvMouldTemplateAdapter(R.layout.item_rv_common_edit, null) }
    //the item view which will show when requesting the network
    private lateinit var loadingView: View
    //the item view which will show when the request result is null
    private lateinit var notDataView: View
    //the item view which will show when the request interface is wrong.
    private lateinit var errorView: View
    private var relevanceName = ""
    private var relevanceId = 0
    private var relevanceType = 0
    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extras must be read before onRequest, because the list request sends relevanceType
        // and relevanceId.
        relevanceName = intent.getStringExtra("relevanceName") ?: "配置"
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)
        binding.toolbar.setTitle(relevanceName)
        //show that as the ActionBar in this activity
        setSupportActionBar(binding.toolbar)
        initAdapter()
        // This must run before onRequest, since the list request sets loadingView as the empty
        // view and an uninitialised lateinit would throw.
        initBaseView()
        onRequest("list")
        onClick()
    }

    private fun initAdapter() {
        binding.rvTemplate.layoutManager = LinearLayoutManager(this)
        binding.rvTemplate.adapter = mAdapter
    }

    private fun initBaseView(){
        val inflater = this.layoutInflater
        // The recycler is passed as parent only for layout parameters; attachToRoot false leaves
        // showing the view to the adapter's empty-view handling.
        loadingView = inflater.inflate(R.layout.item_rv_loading, binding.rvTemplate, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata_process, binding.rvTemplate, false)
        errorView = inflater.inflate(R.layout.item_rv_error, binding.rvTemplate, false)
        // Tapping the error view reissues the list request, which puts the loading view back
        // first.
        errorView.setOnClickListener{ onRequest("list") }
    }

    /**
     * Any type other than "list" or "add" does nothing.
     */
    private fun onRequest(type: String) {
        when(type) {
            "list" -> {
                // The loading view stays visible until vDataForResult replaces the data or the
                // empty view.
                mAdapter.setEmptyView( loadingView)
                pGetData.passCommonTemplateForData(relevanceType, relevanceId)
            }
            "add" -> pSubmit.passCommonTemplateForSubmit(mAdapter.data)
        }
    }

    private fun onClick() {
        binding.btnConfirm.setOnClickListener { onRequest("add")  }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val listType = object : TypeToken<List<CommonTemplateBean>>() {}.type
        // Gson returns null for empty input, which the null check below handles along with an
        // empty array.
        val mList = GsonBuilder().create().fromJson<List<CommonTemplateBean>>(jsonStr, listType)
        if (mList.isNullOrEmpty()) {
            //set that data is null
            mAdapter.setNewInstance(null)
            // Hiding confirm keeps an empty list from being submitted.
            mAdapter.setEmptyView(notDataView)
            binding.btnConfirm.visibility = View.GONE
        } else {
            binding.btnConfirm.visibility = View.VISIBLE
            // Each entry is stamped with relevanceId so the submitted list carries the owning id,
            // whatever the JSON held.
            for (i in mList.indices)
                mList[i].dataId = relevanceId
            mAdapter.setList(mList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // The response body is not read; any reply counts as success.
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showErrorToast(s: String, type: String) {}

    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
