/*
 * Shows a paged list of molds with their life data, loaded through GetDataPresenter and filtered
 * by search text, a project id list and a mold type. onRequest sends the current page, and
 * vDataForResult either replaces the list (page 1) or appends to it, ending load-more when a page
 * comes back short. Search edits, the error view, and events 1016 and 1017 reset page to 1 before
 * requesting, while scrolling to the end increments it. A child filter fragment shares the screen
 * with the list, and only one of the two is visible at a time.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldLifePage

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldLifeAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldPageBean
import com.solteno.databinding.FragmentMoldLifeListBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

/**
 * @Description: 模具 -- 寿命  列表
 */
class MoldLifeFragment: BaseFragment(), IBaseDataView {
    private var _binding: FragmentMoldLifeListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once _binding has been cleared.
     */
    private val binding get() = _binding!!
    private val mAdapter: RvMoldLifeAdapter by lazy {
        RvMoldLifeAdapter(null)
    }
    private val pGetData = GetDataPresenter(this)
    private var page = 1
    /**
     * Page size. A response with fewer items than this is treated as the last page.
     */
    private val limit = 20
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private var queryName: String? = null
    private var moldType: String? = null
    private val mToolMoldChoiceFragment = ToolMoldLifeChoiceFragment()
    /**
     * Sent unchanged with every request and replaced only by event 1016.
     */
    private var mProjectIdList: ArrayList<Int> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoldLifeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBusUtil.register(this)
        initAdapter()
        // Must run before onRequest, because onRequest uses the lateinit loadingView that is
        // inflated here.
        initBaseView()
        onRequest()
        initLoadMore()
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Every edit, including clearing the box, restarts from page 1. Trimming means "  abc
            // " is sent as "abc".
            override fun afterTextChanged(s: Editable) {
                queryName = s.toString().trim()
                page = 1
                onRequest()
            }
        })
        // Toggle between the filter panel and the list
        binding.ivFilter.setOnClickListener {
            if (binding.rlFragment.visibility == View.GONE){
                binding.rlFragment.visibility = View.VISIBLE
                binding.lifeList.visibility = View.GONE
            } else {
                binding.rlFragment.visibility = View.GONE
                binding.lifeList.visibility = View.VISIBLE
            }
        }
    }

    private fun initAdapter(){
        binding.lifeList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, MoldLifeDataActivity::class.java).apply {
                putExtra("mouldId", mAdapter.data[position].id)
            })
        }
    }

    private fun initBaseView(){
        EventBusUtil.register(this)
        // Skips the add when the container already holds a fragment, for example one restored
        // after recreation, so the panel is not stacked twice.
        if (childFragmentManager.findFragmentById(R.id.rl_fragment) == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.rl_fragment, mToolMoldChoiceFragment)
                commit()
            }
        }
        // Inflated against the list but not attached, so the adapter can use these views as empty
        // views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.lifeList, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.lifeList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.lifeList, false)
        // Retry always restarts from the first page.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun onRequest(){
        // The adapter shows this placeholder only while it has no items.
        mAdapter.setEmptyView(loadingView)
        pGetData.passMouldForList(page, limit, queryName, mProjectIdList, moldType)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // The type argument is ignored, so every result is parsed as MouldPageBean.
        val list = GsonBuilder().create().fromJson(jsonStr, MouldPageBean::class.java).list
        val listSize = list.size
        // For example, page 1 with 0 items clears the list and shows notDataView, while page 3
        // with 7 items is appended.
        if (page == 1){
            if (listSize == 0){
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            } else {
                mAdapter.setList(list)
            }
        } else {
            mAdapter.addData(list)
        }
        // With 20 items, loadMoreComplete lets scrolling trigger the next page; with 7,
        // loadMoreEnd(false) stops further loads.
        if (listSize < limit){
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initLoadMore(){
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is incremented before the request, and showErrorToast decrements it on
            // failure so the same page is fetched again.
            page ++
            onRequest()
        }
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String?) {
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context, s ?: "", Toast.LENGTH_SHORT).show()
        // On page 1 there is nothing to roll back; the error view appears only if the list is
        // empty.
        if (page > 1) {
            page--
            mAdapter.loadMoreModule.loadMoreFail()
        }
        mAdapter.setEmptyView(errorView)
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when(mEventBusBean?.code){
            // Reloads from the first page with the current query and filters.
            1017 -> {
                page = 1
                onRequest()
            }
            1016 -> {
                // Expects a HashMap with projectIds and moldType keys; the casts throw if the
                // payload has another shape.
                mProjectIdList = (mEventBusBean.data as HashMap<*, *>)["projectIds"] as ArrayList<Int>
                moldType = (mEventBusBean.data as HashMap<*, *>)["moldType"] as String?
                if (mProjectIdList.isNotEmpty() && !moldType.isNullOrEmpty()){
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                } else {
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }
                binding.rlFragment.visibility = View.GONE
                binding.lifeList.visibility = View.VISIBLE
                // Clears the old rows so the loading view can appear while the filtered first page
                // loads.
                mAdapter.setList(null)
                page = 1
                onRequest()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
