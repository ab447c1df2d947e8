/*
 * Shows a list of review records requested with state filter 0, and uses loading, empty and error
 * placeholder views in the adapter. Each onStart calls onRequest, which shows the loading view and
 * asks GetDataPresenter for data. The presenter answers through the IBaseDataView callbacks,
 * either vDataForResult or showErrorToast. The JSON result fills the adapter, stores a
 * "tipReviewExamine" flag saying whether any items came back, and sets up a click that opens
 * ReviewExamineDataActivity with the item's id. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage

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
import com.solteno.adapter.RvReviewExamineAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewBean
import com.solteno.databinding.FragmentReviewExamineConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil

class ReviewExamineConductFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentReviewExamineConductBinding? = null
    /**
     * This throws if it is read after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * The filter sent to the presenter is reset to exactly [0] on each onCreateView, so recreating
     * the view never adds duplicate entries.
     */
    private val mStateList: MutableList<Int> = arrayListOf()
    private val pGetData = GetDataPresenter(this)
    private lateinit var mAdapter: RvReviewExamineAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewExamineConductBinding.inflate(inflater, container, false)
        val root = binding.root
        mStateList.clear()
        mStateList.add(0)
        initBaseView()
        initAdapter()
        return root
    }

    /**
     *加载基础View
     */
    private fun initBaseView() {
        val layoutInflater = layoutInflater
        // The view is inflated against the RecyclerView's parent for its layout params but is not
        // attached, because the adapter shows it as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error placeholder sends the same request again.
        errorView.setOnClickListener { onRequest() }
    }

    /**
     *加载Adapter
     */
    private fun initAdapter() {
        val manager = LinearLayoutManager(context)
        binding.rv.layoutManager = manager
        mAdapter = RvReviewExamineAdapter(R.layout.item_rv_review_examine, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    /**
     *请求数据
     */
    override fun onStart() {
        super.onStart()
        // onStart runs again after returning from the detail screen, so the list reloads each
        // time.
        onRequest()
    }

    private fun onRequest() {
        // The loading view replaces any earlier empty or error view until the presenter replies.
        mAdapter.setEmptyView(loadingView)
        pGetData.passReviewExamineUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val g = GsonBuilder().create()
        val listType = object : TypeToken<List<ReviewBean>>() {}.type
        // The whole response is parsed as a JSON array of ReviewBean.
        val reviewList: List<ReviewBean> = g.fromJson(jsonStr, listType)
        if (reviewList.isEmpty()) {
            // The flag is false for an empty array; for example, three items would store true.
            SpUtil.putSP("tipReviewExamine", false)
            mAdapter.setEmptyView(notDataView)
            // Null clears the data, so the no-data view is shown.
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipReviewExamine", true)
            mAdapter.setNewInstance(reviewList.toMutableList())
        }
        // The listener is set again on each result and reads mAdapter.data at click time, so
        // position refers to the current list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("reviewExamineId", mAdapter.data[position].id)
            intent.setClass(
                requireActivity(),
                ReviewExamineDataActivity::class.java
            )
            startActivity(intent)
        }
    }

    /**
     * Progress is shown through loadingView instead, so these callbacks do nothing.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // The error placeholder takes the place of the loading view.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference stops the fragment from holding the old view hierarchy, and
        // binding must not be used after this point.
        _binding = null
    }
}
