/*
 * Loads one unpaged list of QualityWallBean records through GetDataPresenter with fixed state and
 * level filters and shows it in RvQualityWallAdapter. Tapping a row opens QualityWallDataActivity
 * with that row's id. onViewCreated must create the adapter and placeholders before onResume,
 * because onResume rebuilds the filter lists and calls onRequest, which uses both. Presenter
 * callbacks then either fill the list or show the no-data or error placeholder.
 */
package com.solteno.view.mainPage.homePage.statePage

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
import com.solteno.adapter.RvQualityWallAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.QualityWallBean
import com.solteno.databinding.FragmentQualityWallStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.adminPage.qualityWallPage.QualityWallDataActivity

/**
 * 功能:一次检没通过（unqualified）
 **/
class QualityWallStateFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentQualityWallStateBinding? = null
    /**
     * Non-null accessor that throws outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    // recyclerView相关
    private lateinit var mAdapter: RvQualityWallAdapter         // adapter
    private lateinit var loadingView: View                      // 加载中布局
    private lateinit var notDataView: View                      // 无数据布局
    private lateinit var errorView: View                        // 错误布局
    /**
     * State filter, refilled in onResume as [0, 2].
     */
    private val mStateList: MutableList<Int> = ArrayList()
    /**
     * Level filter, refilled in onResume as [0, 1, 2, 3].
     */
    private val mLevelList: MutableList<Int> = ArrayList()

    // presenter
    private val pGetData = GetDataPresenter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentQualityWallStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化BaseView
        initBaseView()
        // 初始化adapter
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Both lists are cleared before refilling; otherwise a second resume would send [0, 2, 0,
        // 2] and duplicate levels.
        mStateList.clear()
        mLevelList.clear()
        mStateList.add(0)
        mStateList.add(2)
        mLevelList.add(0)
        mLevelList.add(1)
        mLevelList.add(2)
        mLevelList.add(3)
        onRequest()
    }

    /** 初始化BaseView  */
    private fun initBaseView() {
        val inflater = layoutInflater
        val parent: ViewGroup = binding.rv.parent as ViewGroup
        loadingView = inflater.inflate(R.layout.item_rv_loading, parent, false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata, parent, false)
        errorView = inflater.inflate(R.layout.item_rv_error, parent, false)
        errorView.setOnClickListener {
            // The retry sends the same filter lists again.
            onRequest()
        }
    }

    /** 初始化adapter  */
    private fun initAdapter() {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        // The adapter starts with an empty list, so the loading placeholder can show before the
        // first response.
        mAdapter = RvQualityWallAdapter(R.layout.item_rv_quality_wall, ArrayList())
        binding.rv.adapter = mAdapter
    }


    /** 请求数据  */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // There is no paging; the trailing arguments are always 1 and null.
        pGetData.passUnqualifiedForList(mStateList, mLevelList, 1, null)
    }

    /** vData */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        // The response is parsed as a bare JSON array through TypeToken, unlike the wrapped object
        // in the produce-progress list.
        val list = gson.fromJson<MutableList<QualityWallBean>>(
            jsonStr,
            object : TypeToken<MutableList<QualityWallBean>>() {}.type
        )
        val isEmpty = list.isEmpty()
        if (isEmpty) {
            mAdapter.setEmptyView(notDataView)
            // Clearing the rows lets notDataView show as the empty view.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list)
        }
        // The listener is set again on each successful response, replacing the previous one.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // The id is read from the adapter's data at click time, so it matches the row
            // currently shown.
            val qualityWallId = mAdapter.data[position].id
            intent.putExtra("qualityWallId", qualityWallId)
            intent.setClass(requireActivity(), QualityWallDataActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    /** error */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // 请求出错，错误布局
        mAdapter.setEmptyView(errorView)
    }

    /** 显示/关闭加载框 */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view references are dropped here; binding throws until the next onCreateView.
        _binding = null
    }
}
