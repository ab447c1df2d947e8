/*
 * Lists review records in a RecyclerView and opens the detail screen for a tapped row. Each time
 * the fragment starts, it asks GetDataPresenter for records in states 1, 2 and 3 and shows a
 * loading placeholder meanwhile. The presenter answers through vDataForResult, where the JSON
 * array is parsed into ReviewBean rows, or through showErrorToast. An empty result shows a no-data
 * view, and a failure shows an error view that retries when tapped.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewExaminePage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvReviewExamineAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewBean
import com.solteno.databinding.FragmentReviewExamineFinishBinding
import com.solteno.presenter.GetDataPresenter

class ReviewExamineFinishFragment : BaseFragment() ,IBaseDataView {
    
    private var _binding: FragmentReviewExamineFinishBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, and throws
     * outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter : RvReviewExamineAdapter
    private val pGetData = GetDataPresenter(this)
    private lateinit var loadingView : View
    private lateinit var notDataView : View
    private lateinit var errorView : View
    /**
     * State codes sent with every request.
     */
    private val mStateList = mutableListOf<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewExamineFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Cleared first so that recreating the view refills the list with 1, 2 and 3 instead of
        // appending duplicates.
        mStateList.clear()
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView(){
        // Each placeholder is inflated against the RecyclerView's parent for layout params but not
        // attached, because the adapter shows it as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading,
            binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,
            binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error,
            binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter(){
        binding.rv.layoutManager = LinearLayoutManager(context)
        val data = mutableListOf<ReviewBean>()
        mAdapter = RvReviewExamineAdapter(R.layout.item_rv_review_examine, data)
        binding.rv.adapter = mAdapter
    }

    override fun onStart(){
        super.onStart()
        // The request runs in onStart, so the list reloads every time the fragment becomes visible
        // again.
        onRequest()
    }

    private fun onRequest(){
        // The loading view stays until the presenter calls back with data or an error.
        mAdapter.setEmptyView(loadingView)
        pGetData.passReviewExamineUserForList(mStateList)
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The type argument is not read, and jsonStr is parsed as a JSON array of ReviewBean.
        val list : MutableList<ReviewBean> = GsonBuilder().create().fromJson(jsonStr,
            object : TypeToken<MutableList<ReviewBean>>() {}.type)
        when {
            list.isEmpty() -> {
                mAdapter.setEmptyView(notDataView)
                // Clearing the rows lets the no-data view appear.
                mAdapter.setNewInstance(null)
            }
            else -> {
                mAdapter.setNewInstance(list)
            }
        }
        // The listener is set again on every result, and it reads mAdapter.data when clicked, so
        // position i refers to the list currently shown.
        mAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, i: Int ->
            val intent = Intent()
            intent.putExtra("reviewExamineId",mAdapter.data[i].id)
            intent.setClass(requireActivity(), ReviewExamineDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s,Toast.LENGTH_SHORT).show()
        // The error view appears only while the adapter holds no rows.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, so binding must not be used after this point.
        _binding = null
    }
}
