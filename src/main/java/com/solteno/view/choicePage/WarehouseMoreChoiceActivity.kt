/*
 * Lets the user pick several warehouses from a fetched list and submits the picked ids as one
 * comma-joined string, then opens StorageInventoryActivity and closes itself once an "add" result
 * arrives. The warehouse list comes back from GetDataPresenter through vDataForResult, and submit
 * results come back from SubmitPresenter through vSubmitForResult. The selection is not kept in a
 * separate set: it is the isChoice flag on each bean in the adapter's data.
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
import com.solteno.adapter.RvWarehouseMoreAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.StorageWarehouseBean
import com.solteno.databinding.ActivityWarehouseMoreChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.view.mainPage.workPage.storagePage.storageInventoryPage.StorageInventoryActivity

class WarehouseMoreChoiceActivity : BaseActivity(), IBaseDataView, IBaseSubmitView {
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Created with null data; rows arrive later through setList in vDataForResult.
     */
    private val mAdapter by lazy { RvWarehouseMoreAdapter(null) }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private var mWarehouseList: MutableList<StorageWarehouseBean> = ArrayList()
    private lateinit var binding: ActivityWarehouseMoreChoiceBinding
    /**
     * Rebuilt from scratch on each confirm click, so it holds only the ids checked at that moment.
     */
    private val mWarehouseIdList = ArrayList<Int>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWarehouseMoreChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = "选择盘点仓库"
        setSupportActionBar(binding.toolbar)

        initAdapter()
        initBaseView()

        // Must come after initBaseView, because onRequest reads the lateinit loadingView and would
        // throw if it were not yet inflated.
        onRequest()

        binding.btnReset.setOnClickListener {
            // Reset clears every flag and refreshes each row one by one rather than reloading the
            // list.
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].isChoice = false
                mAdapter.notifyItemChanged(i)
            }
        }

        binding.btnConfirm.setOnClickListener {
            mWarehouseIdList.clear()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isChoice) {
                    mWarehouseIdList.add(mAdapter.data[i].id)
                }
            }
            // For example, checking warehouses with ids 3 and 7 submits "3,7". With nothing
            // checked, only a toast is shown and no request is sent.
            if (mWarehouseIdList.size > 0) {
                pSubmit.passStorageInventoryAddForSubmit(mWarehouseIdList.joinToString(","))
            } else {
                Toast.makeText(this, "请选择需要盘点仓库", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(
            R.layout.item_rv_loading,
            binding.rvList,
            false
        )
        notDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata,
            binding.rvList,
            false
        )
        errorView = layoutInflater.inflate(
            R.layout.item_rv_error,
            binding.rvList,
            false
        )
        // Tapping the error placeholder re-runs the whole fetch, which shows the loading view
        // again first.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data[i].isChoice = !mAdapter.data[i].isChoice
            mAdapter.notifyItemChanged(i)
        }
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passStorageWarehouseForList()
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val mGson = GsonBuilder().create()
        // The parsed result replaces the previous list rather than being appended to it.
        mWarehouseList =
            mGson.fromJson(jsonStr, object : TypeToken<MutableList<StorageWarehouseBean>>() {}.type)
        if (mWarehouseList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clearing with null drops any rows from an earlier load, so the no-data placeholder
            // can show.
            mAdapter.setList(null)
        } else {
            mAdapter.setList(mWarehouseList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        // Only the "add" type is acted on; any other type is ignored.
        when (type) {
            "add" -> {
                startActivity(Intent(this, StorageInventoryActivity::class.java))
                finish()
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Any failure swaps the placeholder to errorView, whose tap retries via onRequest.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button closes this screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
