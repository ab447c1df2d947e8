/*
 * Shows a searchable list of companies and hands the one the user taps back to the screen that
 * opened it. onCreate sets up the list, the three placeholder views and the search box, then sends
 * a first request with no name filter. Each later edit of the search box stores the trimmed text
 * in queryName and requests again. GetDataPresenter answers through vDataForResult or
 * showErrorToast, which either replace the rows or swap the placeholder shown in the list.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvCompanyAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.CompanyBean
import com.solteno.databinding.ActivityCompanyChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

class CompanyChoiceActivity : BaseActivity(), IBaseDataView {

    /**
     * Starts with an empty mutable list; rows arrive only through setNewInstance in
     * vDataForResult.
     */
    private val mAdapter by lazy { RvCompanyAdapter(R.layout.item_rv_company, mutableListOf()) }
    private val pGetData = GetDataPresenter(this)
    /**
     * Null until the search box is first edited, so the first request passes null; afterwards it
     * holds trimmed text, which is empty once the box is cleared.
     */
    private var queryName: String? = null
    private lateinit var binding: ActivityCompanyChoiceBinding
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanyChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "公司列表"
        setSupportActionBar(binding.toolbar)
        initAdapter()
        // Must run before onRequest, which reads the lateinit loadingView.
        initBaseView()
        onClickListener()
        onRequest()
    }

    private fun initAdapter() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // position indexes mAdapter.data, the list last given to setNewInstance; the tapped row's
        // cid and name go back as extras before the screen closes.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("companyId", mAdapter.data[position].cid)
            intent.putExtra("companyName", mAdapter.data[position].name)
            // result code the caller checks for a picked company
            setResult(ResultCodeKey.COMPANY_RESULT, intent)
            finish()
        }
    }

    private fun initBaseView() {
        // Placeholders are inflated against the RecyclerView without being attached; they appear
        // only through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv, false)
        // Retries with whatever queryName currently holds.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        // Swaps in the loading placeholder before every request, so an earlier no-data or error
        // placeholder is replaced while waiting.
        mAdapter.setEmptyView(loadingView)
        pGetData.passCompanyNameSearchForData(queryName)
    }

    private fun onClickListener() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Fires on every change, so each keystroke sends a request; because of trim, " ab
                // " and "ab" send the same query.
                queryName = s.toString().trim()
                onRequest()
            }

        })
    }

    override fun hideProgress() {

    }

    override fun showProgress(msg: String?) {

    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        // Parses a JSON array into CompanyBean items; an empty array picks the no-data placeholder
        // and clears the rows, otherwise the new list replaces the old results.
        val dataList: MutableList<CompanyBean> = gson.fromJson(
            jsonStr,
            object : TypeToken<MutableList<CompanyBean>>() {}.type
        )
        if (dataList.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(dataList)
        }
    }

    override fun showErrorToast(errorMessage: String?, type: String?) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
        // Besides the toast, the error placeholder gives the user a tap-to-retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar Up button is handled, and closing this way sets no result.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
