/*
 * Lists trainings fetched through GetDataPresenter with a state filter holding 1, and opens
 * TrainDataActivity for the tapped row. The view binding exists only between onCreateView and
 * onDestroyView, and the views and adapter are built in onCreateView. onStart then fires a fresh
 * request each time the fragment starts. A result arrives in vDataForResult as a JSON array that
 * replaces the whole list, while an error swaps in a tappable error view that retries.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainFinishPage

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
import com.solteno.adapter.RvTrainAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.TrainBean
import com.solteno.databinding.FragmentTrainFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity

class TrainFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentTrainFinishBinding? = null
    /**
     * Non-null accessor; it throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: RvTrainAdapter
    /**
     * State filter sent with every request; it is refilled with the single value 1 in
     * onCreateView.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private val pGetData = GetDataPresenter(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainFinishBinding.inflate(inflater, container, false)
        val view = binding.root

        // Cleared before adding because the fragment instance, and so this list, outlives each
        // view; without the clear, every recreated view would add another 1.
        mStateList.clear()
        mStateList.add(1)
        initBaseView()
        initAdapter()
        return view
    }

    private fun initBaseView(){
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        // Tapping the error view re-sends the same request.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter(){
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvTrainAdapter(R.layout.item_rv_train, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    /**
     * Requesting here reloads the list every time the fragment starts, for example on returning
     * from TrainDataActivity.
     */
    override fun onStart() {
        super.onStart()
        onRequest()
    }

    private fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        pGetData.passTrainUserForList(mStateList, 1, null, null)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The TypeToken keeps the element type, so Gson builds TrainBean objects rather than
        // generic maps.
        val list: List<TrainBean> = gson.fromJson(jsonStr,object : TypeToken<List<TrainBean>>(){}.type)
        if(list.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            // There is no paging here; each result replaces the whole list.
            mAdapter.setNewInstance(list.toMutableList())
        }
        //设置点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The click listener is set again on every result, and it reads the row from
            // mAdapter.data at click time, so the position matches the list currently shown.
            intent.putExtra("trainId",mAdapter.data[position].id)
            intent.setClass(requireActivity(),TrainDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Shows the error view, whose click retries the request.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Left empty; the loading placeholder set in onRequest serves as the progress indicator.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays
        // alive.
        _binding = null
    }
}
