/*
 * Lets the user pick several packing orders from a list and returns the checked ones to the
 * calling activity. onCreate sets up the adapter and the loading, empty and error views, then
 * requests one page through GetDataPresenter. The presenter answers through vDataForResult or
 * showErrorToast. Tapping a row or its checkbox flips that item's isCheck flag, reset clears every
 * flag, and confirm puts the checked items into the result intent and finishes.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvProductPackOrderAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ProductPackBean
import com.solteno.bean.ProductPackPageBean
import com.solteno.databinding.ActivityWarehouseMoreChoiceBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 多选工单
 */
class PackOrderMoreChoiceActivity : BaseActivity(), IBaseDataView {

    private lateinit var binding: ActivityWarehouseMoreChoiceBinding
    /**
     * Gets this activity as its IBaseDataView, so responses come back through vDataForResult,
     * showErrorToast and the progress callbacks.
     */
    private val pGetData =
        GetDataPresenter(this)

    private val mAdapter: RvProductPackOrderAdapter by lazy {
        RvProductPackOrderAdapter(mutableListOf())
    }
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    // 列表
    private val page = 1
    /**
     * Page size. A response with fewer items than this ends loading more.
     */
    private val limit = 20

    // 工单
    private var mOrderChoiceList = mutableListOf<ProductPackBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityWarehouseMoreChoiceBinding.inflate(
                layoutInflater
            )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.title = "选择工单"
        setSupportActionBar(binding.toolbar)

        // initBaseView must run before onRequest, because onRequest sets loadingView as the empty
        // view and that lateinit would otherwise be unset.
        initAdapter()
        initBaseView()
        onRequest()

        // 重置
        binding.btnReset.setOnClickListener {
            // Clears every flag and refreshes each row one at a time.
            for (i in 0 until mAdapter.data.size) {
                mAdapter.data[i].isCheck = false
                mAdapter.notifyItemChanged(i)
            }
        }
        // 确定
        binding.btnConfirm.setOnClickListener {
            // Only items whose isCheck is exactly true are returned, so null counts as unchecked.
            mOrderChoiceList = mAdapter.data
                .filter {
                    it.isCheck == true
                }
                .toMutableList()

            val intent = Intent()
            intent.putParcelableArrayListExtra(
                "order_choice_list", mOrderChoiceList as ArrayList<ProductPackBean>)
            setResult(
                4700, intent)
            finish()
        }
    }


    private fun initBaseView() {
        // These views are inflated against rvList without being attached, so they get the list's
        // layout params and can be set as the adapter's empty view.
        loadingView =
            layoutInflater.inflate(
                R.layout.item_rv_loading,
                binding.rvList,
                false
            )
        notDataView =
            layoutInflater.inflate(
                R.layout.item_rv_nodata,
                binding.rvList,
                false
            )
        errorView =
            layoutInflater.inflate(
                R.layout.item_rv_error,
                binding.rvList,
                false
            ) // 点击重新发起请求
        // Tapping the error view sends the request again, which shows the loading view first.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    /**
     * 初始化列表
     */
    private fun initAdapter() {
        binding.rvList.layoutManager =
            LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter

        mAdapter.addChildClickViewIds(R.id.item_check)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.item_check) {
                // A null isCheck counts as false, so the first tap on such an item sets it to
                // true.
                mAdapter.data[position].isCheck = !(mAdapter.data[position].isCheck ?: false)
                mAdapter.notifyItemChanged(position)
            }
        }
        // item
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isCheck = !(mAdapter.data[position].isCheck ?: false)
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * 发起请求
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // Asks for page 1 with limit 20, and the other three arguments are fixed.
        pGetData.passProductPackingForList(
            page,
            limit,
            0,
            null,
            1
        )
    }

    override fun vDataForResult(
        jsonStr: String,
        type: String
    ) {
        val gson =
            GsonBuilder()
                .create()
        // Only the queryList response is handled; other types are ignored.
        when (type) {
            "queryList" -> {
                val bean = gson.fromJson(jsonStr,
                    ProductPackPageBean::
                    class.java)
                val list = bean.list
                val size = list.size

                // With page at 1 the response replaces the list. An empty result clears the list
                // and shows the no-data view.
                if (page == 1) {
                    if (size == 0) {
                        mAdapter.setList(null)
                        mAdapter.setEmptyView(notDataView)
                    } else {
                        mAdapter.setList(list)
                    }
                } else {
                    mAdapter.addData(list)
                }

                // For example, 12 items against a limit of 20 ends loading more, while exactly 20
                // leaves it open.
                if (size < limit) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    override fun showErrorToast(
        s: String,
        type: String
    ) {
        Toast
            .makeText(this, s, Toast.LENGTH_SHORT)
            .show()
        // Swaps in the error view, so the user can tap it to retry.
        mAdapter.setEmptyView(errorView)

    }


    override fun showProgress(message: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen without setting a result.
        if (item.itemId == android.R.id.home) {
            // 处理返回按钮点击
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
