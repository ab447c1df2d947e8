/*
 * Shows a paged list of work-order production progress loaded through GetDataPresenter, filtered
 * by a work number, a class date, a class and a work status. The work number comes from the search
 * box, or is fixed from the arguments when opened with from set to "data". The other filters
 * arrive from the embedded ProduceProgressChoiceFragment as event 1016, and event 1017 reloads
 * from the first page. Every new query resets page to 1, so vDataForResult replaces the list.
 * Load-more raises page and vDataForResult appends. A failed load-more lowers page again.
 */
package com.solteno.view.mainPage.homePage.recordPage.progressRecordPage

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
import com.solteno.adapter.RvProduceProgressAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.EventBusBean
import com.solteno.bean.ProduceProgressBean
import com.solteno.databinding.FragmentProduceProgressBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.util.EventBusUtil

class ProduceProgressAllFragment : BaseFragment(), IBaseDataView {

    private var _binding : FragmentProduceProgressBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val pGetData = GetDataPresenter(this)

    /**
     * One-based page number; vDataForResult and showErrorToast read it to decide between replacing
     * and appending, and whether to roll back.
     */
    private var page = 1
    /**
     * Page size; a reply with fewer rows than this ends paging, e.g. 20 rows keeps load-more open
     * while 7 rows closes it.
     */
    private val limit = 20

    private val mAdapter by lazy { RvProduceProgressAdapter(null) }

    private val mChoiceFragment = ProduceProgressChoiceFragment()

    private var workNumber : String? = null
    private var requestClassesDate : String? = null
    private var classes : Int? = null
    /**
     * Holds at most one status, copied from the last filter event; emptied when that event carries
     * no status.
     */
    private var workStatus : MutableList<Int> = mutableListOf()

    private lateinit var loadingView : View
    private lateinit var notDataView : View
    private lateinit var errorView : View

    private var from : String? = null

    /** 生命周期 **/////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProduceProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workNumber = arguments?.getString("workNumber")
        from = arguments?.getString("from")
        initBaseView()
        initAdapter()
        page = 1
        onRequest()
        initLoadMore()
        // The text is set before any watcher could exist, so it triggers no second request, and
        // disabling the field keeps the work number fixed.
        if(from == "data"){
            binding.etSearch.setText(workNumber)
            binding.etSearch.isEnabled = false
        }else{
            binding.etSearch.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }
                override fun afterTextChanged(s: Editable) {
                    // Each edit restarts at page 1 with the trimmed text, so every keystroke sends
                    // its own request.
                    workNumber = s.toString().trim()
                    page = 1
                    onRequest()
                }
            })
        }
        // Toggles between the filter panel and the list so exactly one of them is visible.
        binding.ivFilter.setOnClickListener {
            if(binding.rlFragment.visibility == View.GONE){
                binding.rlFragment.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }else{
                binding.rlFragment.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }


    /** 基本数据 **/////////////////////////////////////////////////////////////////////////////////
    private fun initBaseView() {
        // Registration lets onReceiveEvent receive the 1016 and 1017 events.
        EventBusUtil.register(this)

        val manager = childFragmentManager
        // When the view is recreated the child manager may still hold the choice fragment; the
        // check stops a second copy being added.
        if(manager.findFragmentById(R.id.rl_fragment) == null){
            val transaction = manager.beginTransaction()
            transaction.add(R.id.rl_fragment,mChoiceFragment)
            transaction.commit()
        }
        // These views are inflated with the list's parent for layout parameters but not attached;
        // the adapter shows them as its empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rvList.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList.parent as ViewGroup, false)
        // Retrying after an error always starts again from the first page.
        errorView.setOnClickListener {
            page = 1
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
    }

    /** 网络请求 **/////////////////////////////////////////////////////////////////////////////////
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // Sends the current page and every current filter; the reply arrives in vDataForResult or
        // showErrorToast.
        pGetData.passWorkOrderAllForList(page,limit,workNumber,requestClassesDate,classes,workStatus)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val list = GsonBuilder().create().fromJson(jsonStr,ProduceProgressBean::class.java).list
        val listSize = list.size
        // On the first page the rows replace the list, and an empty reply swaps the loading view
        // for the no-data view; later pages are appended.
        if(page == 1){
            if(listSize == 0){
                mAdapter.setList(null)
                mAdapter.setEmptyView(notDataView)
            }else{
                mAdapter.setList(list)
            }
        }else{
            mAdapter.addData(list)
        }
        if(listSize < limit){
            mAdapter.loadMoreModule.loadMoreEnd()
        }else{
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request; showErrorToast lowers it if that request
            // fails so the same page is asked for again.
            page ++
            onRequest()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // Lets load-more fire even when the first page does not fill the screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = true
    }


    override fun showErrorToast(s: String, type : String) {
        Toast.makeText(context, s,Toast.LENGTH_SHORT).show()
        mAdapter.setEmptyView(errorView)
        // Only a failed load-more rolls the page back; a first-page failure leaves page at 1 and
        // relies on the error view's retry.
        if(page > 1){
            page --
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    /** 生命方法 **/////////////////////////////////////////////////////////////////////////////////

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        when (mEventBusBean?.code) {
            1017 -> {
                page = 1
                onRequest()
            }
            1016 ->{
                // 接收并处理选项参数
                val map = mEventBusBean.data as HashMap<*, *>
                // Keys match those put by ProduceProgressChoiceFragment on confirm; its deviceId
                // and productId entries are not read here.
                requestClassesDate = map["classDate"] as String?
                classes = map["classes"] as Int?
                val wStatus = map["workStatus"] as Int?
                workStatus.clear()
                if(wStatus != null){
                    workStatus.add(wStatus)
                }
                // The icon marks whether any filter is active; an empty date string counts as no
                // date, which is what the choice fragment sends when no date is picked.
                if(requestClassesDate.isNullOrEmpty() && classes == null && wStatus == null){
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter)
                }else{
                    binding.ivFilter.setImageResource(R.mipmap.ic_filter_choice)
                }
                // Confirming filters closes the panel and brings the list back.
                binding.rlFragment.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                // Clearing first means rows from the old filter do not stay visible while the new
                // first page loads.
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
