/*
 * Searches companies by name as the user types and opens CompanyDataActivity for the tapped
 * result. Each non-blank edit shows the list with a loading view and asks GetDataPresenter for
 * matches. vDataForResult parses the reply as a list of CompanyBean and either hides the list or
 * fills the adapter. An error shows a toast and an error view that reruns the search when tapped.
 * The tapped company's inviteCode travels as the "code" extra that CompanyDataActivity reads.
 */
package com.solteno.view.loginPage.mineRealPage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvCompanyAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.CompanyBean
import com.solteno.databinding.ActivityCompanySearchBinding
import com.solteno.presenter.GetDataPresenter
import android.view.MenuItem
import java.lang.reflect.Type

class CompanySearchActivity : BaseActivity(), IBaseDataView {
    private lateinit var binding: ActivityCompanySearchBinding
    private lateinit var loadingView: View
    private lateinit var errorView: View
    /**
     * Trimmed search text; null before the first edit and empty when the box is blank.
     */
    private var searchName: String? = null
    private lateinit var mAdapter: RvCompanyAdapter
    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompanySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "搜索公司加入"
        setSupportActionBar(binding.toolbar)
        // Every edit sends a new request with no delay or cancel, so replies for earlier text may
        // also arrive.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                searchName = editable.toString().trim()
                // Clearing the box hides the list without a request.
                if (searchName!!.isEmpty()) {
                    binding.rv.visibility = View.GONE
                } else {
                    onRequest()
                }
            }
        })
        // Must run before the first search, because onRequest uses the lateinit loadingView and
        // mAdapter.
        initBaseView()
        initAdapter()
    }

    private fun initBaseView() {
        // Inflated against the list's parent so layout params apply, but not attached; the adapter
        // shows them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(this)
        binding.rv.layoutManager = manager
        mAdapter = RvCompanyAdapter(R.layout.item_rv_company, ArrayList())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        binding.rv.visibility = View.VISIBLE
        // The loading view shows while the adapter has no items, taking the place of showProgress,
        // which does nothing here.
        mAdapter.setEmptyView(loadingView)
        pGetData.passCompanyNameSearchForData(searchName)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // A reply that arrives after the box was cleared is dropped, so the hidden list is not
        // shown again.
        if (searchName.isNullOrEmpty()) return
        val gson = GsonBuilder().create()
        val type: Type = object : TypeToken<List<CompanyBean?>?>() {}.type
        val list: MutableList<CompanyBean> = gson.fromJson<MutableList<CompanyBean>>(jsonStr, type)
        // An empty result hides the list and clears the adapter rather than showing an empty view.
        if (list.isEmpty()) {
            binding.rv.visibility = View.GONE
            mAdapter.setNewInstance(null)
        } else {
            binding.rv.visibility = View.VISIBLE
            mAdapter.setNewInstance(list)
            // Set again for each reply; the lambda reads the list from this reply, the one just
            // given to the adapter, so position indexes it.
            mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                val intent = Intent()
                intent.putExtra("code", list[position].inviteCode)
                intent.setClass(this, CompanyDataActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The error view replaces the loading view; tapping it reruns onRequest with the current
        // searchName.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Left empty because loading is shown inside the list.
     */
    override fun showProgress(message: String) {}

    override fun hideProgress() {}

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
