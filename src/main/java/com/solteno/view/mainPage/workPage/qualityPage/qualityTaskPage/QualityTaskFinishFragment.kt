/*
 * Shows the quality tasks requested with state 1 and refreshes them each time the fragment starts.
 * onCreateView sets up the binding, a single-entry state list, the loading, no-data and error
 * placeholders, and an empty adapter. onStart calls onRequest, which shows the loading placeholder
 * and passes the state list to the presenter. A JSON result fills the list in vDataForResult, and
 * a failure shows a toast and a retry placeholder. A tapped row opens QualityTaskInfoActivity with
 * that task's id.
 */
package com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotListTaskAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewTaskBean
import com.solteno.databinding.FragmentSpotFinishBinding
import com.solteno.presenter.GetDataPresenter

import java.io.Serializable

class QualityTaskFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSpotFinishBinding? = null
    private val pGetData = GetDataPresenter(this)
    private val mStateList = mutableListOf<Int>()
    private lateinit var mAdapter: RvSpotListTaskAdapter
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpotFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Clearing first means a view rebuilt on the same fragment instance still requests only
        // state 1.
        mStateList.clear()
        mStateList.add(1)
        initBaseView()
        // The adapter must exist before onStart, since onRequest sets its empty view.
        initAdapter()
        return root
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // The error view is the only retry path besides restarting the fragment. It repeats
        // onRequest with the same state list.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(context)
        binding.rv.layoutManager = manager
        mAdapter = RvSpotListTaskAdapter(R.layout.item_rv_spot_task, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Each start issues a fresh request, so returning from the detail screen shows current
        // data.
        onRequest()
    }

    fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passQualityTaskUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The JSON is expected to be an array of ReviewTaskBean. The type argument is ignored.
        val taskBeans = GsonBuilder().create().fromJson<MutableList<ReviewTaskBean>>(jsonStr, object : TypeToken<MutableList<ReviewTaskBean>>() {}.type)
        if (taskBeans.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Passing null clears the rows so that the no-data placeholder appears.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(taskBeans)
        }
        // The listener is reassigned on every result and looks up the row at tap time, so it
        // always uses the current data.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The task id travels under the extra key "spotTaskId".
            intent.putExtra("spotTaskId", mAdapter.data[position].id as Serializable?)
            intent.setClass(requireActivity(), QualityTaskInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here. The adapter and placeholders stay in fields until the next
        // onCreateView replaces them.
        _binding = null
    }
}
