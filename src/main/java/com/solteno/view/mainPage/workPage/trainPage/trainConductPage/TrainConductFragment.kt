/*
 * Shows a list of TrainBean records fetched through GetDataPresenter, which reports back through
 * the IBaseDataView callbacks this fragment implements. onCreateView builds the binding, the three
 * placeholder views and the adapter. onStart then calls onRequest, which shows the loading
 * placeholder and asks the presenter for data. A successful reply arrives in vDataForResult, which
 * either fills the adapter or shows the no-data placeholder, and stores in SpUtil under "tipTrain"
 * whether any records came back. A failure arrives in showErrorToast, and tapping a row opens
 * TrainDataActivity with that row's id.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainConductPage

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
import com.solteno.databinding.FragmentTrainConductBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.SpUtil
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity

class TrainConductFragment : BaseFragment(), IBaseDataView {
    private var _binding :FragmentTrainConductBinding?=null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private lateinit var mAdapter: RvTrainAdapter
    private lateinit var loadingView:View
    private lateinit var notDataView:View
    private lateinit var errorView:View
    private val pGetData = GetDataPresenter(this)
    /**
     * Status filter handed to the presenter; onCreateView resets it to hold exactly the single
     * value 0.
     */
    private val mStateList = mutableListOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTrainConductBinding.inflate(inflater,container,false)
        val root = binding.root
        // Clearing first keeps one entry when the view is recreated, instead of appending another
        // 0 each time.
        mStateList.clear()
        mStateList.add(0)
        initBaseView()
        initAdapter()
        return root
    }

    /**
     * 初始化视图
     */
    private fun initBaseView() {
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter displays whichever placeholder is set as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error placeholder reruns the same request.
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvTrainAdapter(R.layout.item_rv_train, mutableListOf())
        binding.rv.adapter = mAdapter

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from TrainDataActivity reloads the list.
        onRequest()
    }

    /**
     * 请求网络数据
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // The second argument is 1 here; TrainSkillConductFragment sends the same status list with
        // 0.
        pGetData.passTrainUserForList(mStateList, 1,null,null)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val datalist = gson.fromJson<List<TrainBean>>(jsonStr, object : TypeToken<List<TrainBean>>() {}.type)
        // An empty JSON array lands here: the flag is stored as false, the no-data view is shown
        // and the adapter's rows are dropped.
        if (datalist.isEmpty()) {
            SpUtil.putSP("tipTrain",false)
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            SpUtil.putSP("tipTrain",true)
            mAdapter.setNewInstance(datalist as MutableList<TrainBean>?)
        }
        // The listener reads adapter data at click time, so a position always maps to the list
        // currently shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("trainId", mAdapter.data[position].id)
            intent.setClass(requireActivity(), TrainDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s,Toast.LENGTH_SHORT).show()
        // Swaps out the loading placeholder so the user can tap to retry.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy reference; the adapter and placeholder views stay in their
        // fields.
        _binding = null
    }
}
