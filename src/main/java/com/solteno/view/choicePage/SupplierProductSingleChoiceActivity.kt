/*
 * Shows the suppliers of one product and hands the chosen one back to the caller. onCreate reads
 * "product_id" from the intent, sets up the list and its placeholder views, then sends the
 * request. GetDataPresenter answers through vDataForResult or showErrorToast, and each of these
 * swaps the adapter's empty view between loading, no-data and error. Tapping a row sets the result
 * and closes the screen.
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
import com.solteno.adapter.RvSupplierAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SupplierBean
import com.solteno.databinding.ActivityBoxSingleChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

class SupplierProductSingleChoiceActivity : BaseActivity(), IBaseDataView {
    private lateinit var mBinding: ActivityBoxSingleChoiceBinding

    /**
     * Built with null data, so the list stays empty until setList is called.
     */
    private val mAdapter by lazy { RvSupplierAdapter(R.layout.item_rv_supplier,null) }

    private val pGetData = GetDataPresenter(this)

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Stays -1 when the caller sends no "product_id" extra, and the request is still sent with -1.
     */
    private var productId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityBoxSingleChoiceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.toolbar.title = "选择供应商"
        setSupportActionBar(mBinding.toolbar)

        productId = intent.getIntExtra("product_id",-1)

        initAdapter()
        // Must run before onRequest, which reads the lateinit loadingView and would throw if it
        // were not yet set.
        initBaseView()
        onRequest()
    }

    private fun initAdapter() {
        with(mBinding.rv) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            //单选结束返回
            val intent = Intent()
            // position indexes mAdapter.data, which is the list last passed to setList.
            intent.putExtra("supplierId",mAdapter.data[position].supplierId)
            intent.putExtra("supplierName",mAdapter.data[position].supplierName)
            // The caller has to check for ResultCodeKey.SUPPLIER rather than RESULT_OK to read
            // supplierId and supplierName.
            setResult(ResultCodeKey.SUPPLIER,intent)
            finish()
        }
    }

    private fun initBaseView() {
        // Inflating with rv as parent but attachToRoot false gives rv's layout params without
        // adding the view; the adapter shows it only as the empty view.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, mBinding.rv, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, mBinding.rv, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, mBinding.rv, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        // The loading view stays until the presenter's callback replaces it with rows, the no-data
        // view or the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passProductSupplierForList(productId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The TypeToken subclass keeps the List<SupplierBean> element type at runtime, so the
        // items are parsed as SupplierBean.
        val bList = gson.fromJson<List<SupplierBean>>(jsonStr, object :
            TypeToken<List<SupplierBean>>() {}.type)
        //bList为空
        if (bList.isNullOrEmpty()) {
            // Reached for a JSON null or an empty array; setList(null) clears any old rows so that
            // the no-data view shows.
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(bList)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The type argument is ignored, so every reported error shows the error view, and a tap on
        // that view sends the request again.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle presses on the action bar menu items
        when (item.itemId) {
            // The toolbar's up arrow closes the screen without setting a result.
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
