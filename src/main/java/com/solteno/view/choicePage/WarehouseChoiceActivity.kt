/*
 * Lists the storage warehouses and starts an inventory count for the one the user taps.
 * GetDataPresenter loads the list into the adapter, while SubmitPresenter sends the add request
 * and answers through vSubmitForResult. The adapter's empty view switches between loading, no-data
 * and error, and a tap on the error view reloads. After a successful add, StorageInventoryActivity
 * is opened, and this screen stays on the back stack.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvWarehouseAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.StorageWarehouseBean
import com.solteno.databinding.ActivityWarehouseChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage.StorageInventoryActivity

class WarehouseChoiceActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {

    private lateinit var binding: ActivityWarehouseChoiceBinding

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val pGetData = GetDataPresenter(this)
    /**
     * Used only for the add request sent when a row is tapped.
     */
    private val pSubmit = SubmitPresenter(this)

    private val mAdapter by lazy { RvWarehouseAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarehouseChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = "选择盘点仓库"
        setSupportActionBar(binding.toolbar)

        initAdapter()
        // Must come before onRequest, because onRequest uses the lateinit loadingView.
        initBaseView()
        onRequest()
    }

    private fun initAdapter() {
        with(binding.rvList) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            pSubmit.passStorageInventoryAddForSubmit(mAdapter.data[position].id.toString())
        }
    }

    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        // Shown while the list loads; the callback replaces it with rows, the no-data view or the
        // error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passStorageWarehouseForList()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val bList = gson.fromJson<List<StorageWarehouseBean>>(jsonStr, object:
            TypeToken<List<StorageWarehouseBean>>() {}.type)
        //bList为空
        if (bList.isEmpty()) {
            // An empty array ends up here, and setList(null) drops any earlier rows so that the
            // no-data view shows.
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(bList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Only an "add" answer opens the inventory screen; any other type is ignored.
        if(type == "add"){
            // finish is not called, so going back from the inventory screen returns to this list.
            startActivity(Intent(this,StorageInventoryActivity::class.java))
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The type argument is ignored, so any error passed here replaces the list with the error
        // view, and a tap on that view reloads the warehouses.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
        // Shows the progress dialog provided by BaseActivity.
        showProgressDialog()
    }

    override fun hideProgress() {
       hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar menu items
        when (item.itemId) {
            // The toolbar's up arrow just closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
