/*
 * Lists material containers fetched through GetDataPresenter and opens
 * MatContainerRelevanceActivity for one of them, either when a row is tapped or when a QR code is
 * scanned. onCreate sets up the adapter and the three placeholder views. onResume then calls
 * onRequest each time the screen returns, so the list reloads after coming back from a detail
 * screen. The presenter answers through vDataForResult or showErrorToast, and these switch the
 * adapter's empty view between the loading, no-data and error states. initBaseView has to run
 * before onResume, because onRequest reads loadingView.
 */
package com.solteno.view.mainPage.workPage.matBalancePage.matBalanceContainerPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvMaterialContainerAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ContainerBean
import com.solteno.bean.QRCodeBean
import com.solteno.databinding.ActivityMaterialContainerBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity

//物料平衡-料罐列表
class MaterialContainerActivity : BaseActivity(), IBaseDataView {

    private lateinit var binding: ActivityMaterialContainerBinding
    /**
     * Created lazily with no data; rows arrive only through setList in vDataForResult.
     */
    private val mAdapter by lazy { RvMaterialContainerAdapter(null) }
    private val pGetData = GetDataPresenter(this)
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMaterialContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.run {
            title = "料罐列表"
            setSupportActionBar(this)
        }
        initAdapter()
        initBaseView()
        binding.ivScan.setOnClickListener {
            val intent = Intent(this, QRScanActivity::class.java)
            // Request code 0 is never checked in onActivityResult, so only the result code decides
            // whether a scan is handled.
            startActivityForResult(intent, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        onRequest()
    }

    private fun initAdapter() {
        binding.rvList.run {
            layoutManager = LinearLayoutManager(this@MaterialContainerActivity)
            adapter = mAdapter
        }
        //列表点击事件
        mAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent()
            // The id is read from the adapter's current data at the tapped position, so the
            // position must match the list that was last set.
            intent.putExtra("container_id", mAdapter.data[i].id)
            intent.setClass(this, MatContainerRelevanceActivity::class.java)
            startActivity(intent)
        }
    }

    private fun initBaseView() {
        // The placeholders are inflated against the list's parent without being attached, so the
        // adapter can host them as its empty view.
        val parent = binding.rvList.parent as ViewGroup
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, parent, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, parent, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, parent, false)
        // Tapping the error placeholder sends the same request again.
        errorView.setOnClickListener { onRequest() }
    }

    private fun onRequest() {
        // The loading placeholder stays until the presenter calls back with data or an error.
        mAdapter.setEmptyView(loadingView)
        pGetData.passContainerForList()
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        val list: ArrayList<ContainerBean> = gson.fromJson(jsonStr, object : TypeToken<List<ContainerBean>>() {}.type)
        // An empty JSON array clears the rows and shows the no-data placeholder; otherwise the
        // parsed list replaces the rows.
        if (list.size == 0) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setList(null)
        } else {
            mAdapter.setList(list)
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The error placeholder replaces the loading one, and tapping it retries through
        // onRequest.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying ResultCodeKey.SCAN_RESULT are handled; any other result code, such
        // as a closed scanner, is ignored.
        if (resultCode == ResultCodeKey.SCAN_RESULT) {
            val result = data!!.getStringExtra("result")
            Logger.v("二维码：$result")
            // Any exception thrown while parsing the scanned text or reading its fields falls into
            // the catch and shows a generic toast.
            try {
                val gson = GsonBuilder().create()
                val bean = gson.fromJson(result, QRCodeBean::class.java)
                // The code's company id must equal the "cid" stored through SpUtil (default 0)
                // before the type is checked; then only type 13 opens the container screen, using
                // the id from the code's body.
                if (bean.body.cid != SpUtil.getSP("cid", 0)) {
                    Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                } else {
                    if (bean.type != 13) {
                        Toast.makeText(this, "请扫描料罐二维码", Toast.LENGTH_SHORT).show()
                    } else {
                        val intent = Intent(this, MatContainerRelevanceActivity::class.java)
                        startActivity(intent.putExtra("container_id", bean.body.id))
                    }
                }
            } catch (e: Exception) {
                Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
            }
        }
    }


}
