/*
 * Lists containers and hands the one the user taps back to the screen that opened it. onCreate
 * builds the placeholders, sets up the list and sends a single request for all containers, with no
 * filter. GetDataPresenter then calls vDataForResult or showErrorToast, which either fill the rows
 * or show the no-data or error placeholder. Tapping the error placeholder repeats the request.
 */
package com.solteno.view.choicePage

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
import com.solteno.adapter.RvContainerSingleChoiceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ContainerBean
import com.solteno.databinding.ActivityReviewCheckSingleChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

class ContainerSingleChoiceActivity : BaseActivity(), IBaseDataView {

    private val pGetData = GetDataPresenter(this)
    /**
     * Created with null data, so the list is empty until vDataForResult supplies rows.
     */
    private val mAdapter by lazy { RvContainerSingleChoiceAdapter(null) }
    private lateinit var binding: ActivityReviewCheckSingleChoiceBinding
    private val mStateList = mutableListOf<Int>()
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewCheckSingleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "选择料罐"
        setSupportActionBar(binding.toolbar)
        mStateList.add(0)
        // Runs before onRequest, which needs loadingView already set.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initAdapter() {
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Returns the tapped row's id and containerName under fixed extra keys, then closes the
        // screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putExtra("containerId", mAdapter.data[position].id)
            intent.putExtra("containerName", mAdapter.data[position].containerName)
            // result code the caller checks for a picked container
            setResult(ResultCodeKey.CONTAINER_RESULT, intent)
            finish()
        }
    }

    private fun initBaseView() {
        // The RecyclerView's parent, cast to ViewGroup, only supplies layout params; the view is
        // not attached and appears only through setEmptyView.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        // Shows the loading placeholder until the presenter answers.
        mAdapter.setEmptyView(loadingView)
        pGetData.passContainerForList()
    }

    override fun hideProgress() {
    }

    override fun showProgress(msg: String?) {
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gson = GsonBuilder().create()
        // An empty JSON array switches to the no-data placeholder and clears the rows; otherwise
        // the parsed list replaces them.
        val dataList: MutableList<ContainerBean> =
            gson.fromJson(jsonStr, object : TypeToken<MutableList<ContainerBean>>() {}.type)
        if (dataList.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(dataList)
        }
    }

    override fun showErrorToast(errorMessage: String?, type: String?) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
        // The error placeholder stays up until a tap on it calls onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes without setting a result.
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
