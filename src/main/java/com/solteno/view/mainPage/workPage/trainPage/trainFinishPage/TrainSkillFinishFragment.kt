/*
 * Shows a list of training entries filtered by state 1 and reloads it each time the fragment
 * starts. onRequest puts a loading placeholder into the adapter and passes the state filter to
 * GetDataPresenter. Results come back through vDataForResult, which parses the JSON into TrainBean
 * rows, and failures through showErrorToast, which swaps in an error view that retries when
 * tapped. Tapping a row opens TrainDataActivity for that row's id. The view binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainFinishPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvTrainAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.TrainBean
import com.solteno.databinding.FragmentTrainSkillFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity

class TrainSkillFinishFragment: BaseFragment(), IBaseDataView {

    /**
     * Rebuilt in every onCreateView, so a recreated view still holds exactly one value rather than
     * piling up duplicates.
     */
    private val mStateList = mutableListOf<Int>()
    private val pGetData = GetDataPresenter(this)

    private var _binding: FragmentTrainSkillFinishBinding? = null
    /**
     * Throws if read after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter: RvTrainAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainSkillFinishBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root

        // This is the state filter sent with every request.
        mStateList.clear()
        mStateList.add(1)
        initBaseView()
        initAdapter()

        return root
    }

    private fun initBaseView() {
        // Inflated against the list's parent without attaching, so the layout params fit. The view
        // is kept and handed to the adapter as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter(){
        val layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        // Starts with no rows, so the adapter shows whichever empty view is set: loading, no-data
        // or error.
        this.mAdapter = RvTrainAdapter(R.layout.item_rv_train, mutableListOf())
        binding.rv.adapter = this.mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including return from TrainDataActivity, so the list is fetched
        // again each time.
        onRequest()
    }

    fun onRequest(){
        this.mAdapter.setEmptyView(loadingView)
        // mStateList must already be filled, which onCreateView does before the first onStart.
        pGetData.passTrainUserForList(mStateList, 0, null, null)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson: Gson = GsonBuilder().create()
        val jsonType = object : TypeToken<List<TrainBean>>() {}.type
        val list: List<TrainBean> = gson.fromJson(jsonStr, jsonType)

        //设置列表数据
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clearing the data makes the adapter display notDataView.
            this.mAdapter.setNewInstance(null)
        } else {
            this.mAdapter.setNewInstance(list.toMutableList())
        }
        // The listener is set on each result and reads adapter.data at the tapped position, so the
        // id always comes from the rows now shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("trainId",mAdapter.data[position].id)
            intent.setClass(requireActivity(), TrainDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }
}
