/*
 * Shows a list of review checklists fetched through GetDataPresenter and returns the one the user
 * taps to the calling screen. onCreate builds the toolbar, seeds the state filter, prepares the
 * placeholder views and the adapter, then starts the request. The presenter answers through
 * vDataForResult with JSON or through showErrorToast. The adapter's empty view switches between
 * the loading, no-data and error placeholders.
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
import com.solteno.adapter.RvReviewCheckSingleChoiceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewBean
import com.solteno.databinding.ActivityReviewCheckSingleChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

/**
 * 单选 选择审核清单
 */
class ReviewCheckSingleChoiceActivity : BaseActivity(), IBaseDataView {

    private lateinit var mAdapter: RvReviewCheckSingleChoiceAdapter

    private lateinit var errorView: View
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private val pGetData = GetDataPresenter(this)
    /**
     * Filter list passed to passReviewCheckForList; onCreate adds 0 as its only entry.
     */
    private val mStateList: MutableList<Int> = ArrayList()
    private lateinit var binding : ActivityReviewCheckSingleChoiceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewCheckSingleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "选择审核清单"
        setSupportActionBar(binding.toolbar)
        mStateList.add(0)
        // These must run before onRequest, which reads the lateinit mAdapter and loadingView and
        // would throw if they were still unset.
        initBaseView()
        initAdapter()
        onRequest()
    }

    /**
     * 初始化rv的适配器
     */
    private fun initAdapter() {
        val mLinearLayoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = (mLinearLayoutManager)
        mAdapter = RvReviewCheckSingleChoiceAdapter(R.layout.item_rv_review_check_single_choice, ArrayList())
        binding.rv.adapter = (mAdapter)
    }

    /**
     * 初始化空白页面，异常时点击可以重试
     */
    private fun initBaseView() {
        // Passing the parent with attachToRoot false gives the placeholder proper layout params
        // without adding it to the hierarchy, so the adapter can host it.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Retrying puts the loading placeholder back before the new request.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passReviewCheckForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        @Suppress("RemoveExplicitTypeArguments")
        val mData = gson.fromJson<List<ReviewBean>>(jsonStr, object :
            TypeToken<List<ReviewBean>>() {}.type)
        if (mData.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clearing the data makes the adapter show the no-data placeholder.
            mAdapter.setNewInstance(null)
        } else {
            // Gson builds List types as ArrayList, so this cast succeeds.
            val newData: MutableList<ReviewBean> = mData as MutableList<ReviewBean>
            mAdapter.setNewInstance(newData)
        }
        // The listener is reattached on every result and reads adapter data at click time, so it
        // always matches the list currently shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("reviewCheckId", mAdapter.data[position].id)
            intent.putExtra("reviewCheckName", mAdapter.data[position].name)
            // The caller receives result code REVIEW_CHECK with the extras "reviewCheckId" and
            // "reviewCheckName".
            setResult(ResultCodeKey.REVIEW_CHECK, intent)
            finish()
        }
    }


    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // The error placeholder stays until it is tapped to retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving through the toolbar's home button sets no result.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
