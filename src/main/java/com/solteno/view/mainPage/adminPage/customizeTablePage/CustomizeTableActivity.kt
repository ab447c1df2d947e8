/*
 * Shows the list of custom report tables loaded through GetDataPresenter. While a request is
 * pending or has failed, the adapter shows a loading, empty or error placeholder view instead of
 * rows. onCreate sets up the placeholders and adapter before the first request, because onRequest
 * needs both. A result arrives as a JSON array in vDataForResult and fills the list. Tapping a row
 * opens CustomizeTableDataActivity for that table, and the floating button opens
 * CustomizeTableAddActivity.
 */
package com.solteno.view.mainPage.adminPage.customizeTablePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvCustomizeTableAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.CustomizeTableBean
import com.solteno.databinding.ActivityCustomizeTableBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.adminPage.customizeTablePage.customizeTableAddPage.CustomizeTableAddActivity

class CustomizeTableActivity : BaseActivity()
    , View.OnClickListener, IBaseDataView {

    private lateinit var binding: ActivityCustomizeTableBinding

    private lateinit var mAdapter:RvCustomizeTableAdapter

    /**
     * The presenter is given this activity as its IBaseDataView.
     */
    private val pGetData = GetDataPresenter(this)

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomizeTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "自定义报表"
        setSupportActionBar(binding.toolbar)
        binding.fab.setOnClickListener(this)

        // These two must run before onRequest, which reads the lateinit mAdapter and loadingView
        // and would throw if either were unset.
        initBaseView()
        initAdapter()

        onRequest()
    }

    private fun initBaseView(){
        // Inflated with the RecyclerView's parent for layout params but not attached to it, so the
        // adapter can show them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error placeholder retries the request.
        errorView.setOnClickListener { onRequest()  }
    }

    private fun initAdapter(){
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvCustomizeTableAdapter(R.layout.item_rv_customize_table, ArrayList())
        binding.rv.adapter = mAdapter
    }

    override fun onRestart() {
        super.onRestart()
        // Fetching again on every restart refreshes the list after returning from the add or data
        // screens.
        onRequest()
    }

    private fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        pGetData.passCustomizeTableForList()
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }


    override fun vDataForResult(jsonStr: String, type: String) {
        // An empty JSON array shows notDataView, and passing null clears any rows left from an
        // earlier load.
        val dataList = GsonBuilder().create().fromJson<MutableList<CustomizeTableBean>>(
            jsonStr,
            object : TypeToken<List<CustomizeTableBean>>() {}.type
        )

        if (dataList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(dataList)
        }

        // Registered again on each result. It reads mAdapter.data at click time, so the extras
        // always come from the currently shown list.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            intent.putExtra("customizeTableId", mAdapter.data[position].id)
            intent.putExtra("name", mAdapter.data[position].name)
            intent.putExtra("unit", mAdapter.data[position].unit)
            intent.putExtra("uid", mAdapter.data[position].createUid)
            intent.setClass(this, CustomizeTableDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The error view replaces the loading view so the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.fab->{
                val intent = Intent()
                intent.setClass(this, CustomizeTableAddActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }





}
