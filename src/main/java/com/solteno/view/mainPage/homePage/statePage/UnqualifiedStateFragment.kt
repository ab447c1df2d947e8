/*
 * Shows a list of unqualified items fetched through GetDataPresenter, switching the adapter's
 * empty view between loading, no-data and error placeholders. On each resume the fragment rebuilds
 * its state and level filters and sends a new request. The presenter answers through
 * vDataForResult with a JSON array or through showErrorToast with a message. initBaseView and
 * initAdapter run in onViewCreated, before onResume triggers onRequest, which needs both the
 * adapter and the placeholder views.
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
import com.solteno.adapter.RvUnqualifiedAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.UnqualifiedBean
import com.solteno.databinding.FragmentUnqualifiedStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.unqualifiedPage.UnqualifiedDataActivity

class UnqualifiedStateFragment : BaseFragment(), IBaseDataView {

    private var _binding: FragmentUnqualifiedStateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * The presenter gets this fragment as its view, so results come back through the IBaseDataView
     * callbacks below.
     */
    private val pGetData = GetDataPresenter(this)
    private lateinit var mAdapter: RvUnqualifiedAdapter //数据适配器

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    private val mStateList = mutableListOf<Int>() //缺陷状态
    private val mLevelList = mutableListOf<Int>() //缺陷级别


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentUnqualifiedStateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        //请求的状态筛选条件
        mStateList.clear()
        // Clearing first stops repeated resumes from piling up duplicates, so the state filter is
        // always [0, 2].
        mStateList += 0
        mStateList += 2

        //请求的级别筛选条件
        mLevelList.clear()
        mLevelList += 0
        mLevelList += 1
        mLevelList += 2
        mLevelList += 3

        // Because this runs on every resume, coming back from the detail screen reloads the list.
        onRequest()
    }

    private fun initBaseView() {
        // Inflating against the list's parent without attaching gives correct layout params for
        // use as an adapter empty view.
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        //点击重新加载数据
        errorView.setOnClickListener {
            // A retry reuses the filter lists set by the last onResume.
            onRequest()
        }
    }

    //初始化适配器
    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvUnqualifiedAdapter(
            R.layout.item_rv_unqualified,
            mutableListOf()
        )
        binding.rv.adapter = mAdapter
    }

    //加载数据请求
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)

        pGetData.passUnqualifiedForList(mStateList, mLevelList, null, null)
    }

    //数据加载完成后：自行处理fragment的各部分的展示形式
    override fun vDataForResult(jsonStr: String, type: String) {
        // Gson reads the string as a JSON array of UnqualifiedBean; malformed JSON throws here.
        val list: MutableList<UnqualifiedBean> =
            GsonBuilder().create().fromJson(jsonStr,
                object : TypeToken<MutableList<UnqualifiedBean>>() {}.type)

        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Passing null clears the rows so the no-data view can show.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list)
        }

        //item点击事件
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            // i is the clicked position in the adapter's current data.
            val bean = mAdapter.data[i] as UnqualifiedBean

            intent.putExtra("unqualifiedId", bean.id)
            intent.setClass(requireActivity(), UnqualifiedDataActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }

    //异常处理
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()

        // Tapping this error view retries through onRequest.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    //todo 不启用
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }
}
