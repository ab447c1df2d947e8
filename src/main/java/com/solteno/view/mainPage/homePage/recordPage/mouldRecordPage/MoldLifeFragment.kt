/*
 * Shows a paged list of life log entries for one tool mould, with total and used life counts at
 * the top. It reuses the record-data layout, hides the other summary columns and renames the first
 * two. newInstance puts the mould id in the arguments, and onCreate reads it; onViewCreated sets
 * up the adapter, placeholders and load-more, then requests page 1. Replies reach vDataForResult
 * or showErrorToast under the "queryList" type, and the shared page counter moves forward on
 * load-more and back on failure.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvMoldLogAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.MouldLogPageBean
import com.solteno.databinding.FragmentMoldRecordDataBinding
import com.solteno.presenter.GetDataPresenter

/**
 * description: 工装计量台账 寿命记录
 *
 */
class MoldLifeFragment : BaseFragment(), IBaseDataView {

    /**
     * The id is passed through the arguments bundle under MOULD_ID, so it survives recreation and
     * is read in onCreate.
     */
    companion object {
       const val  MOULD_ID="mouldId"
        @JvmStatic
        fun newInstance(mouldId: Int): MoldLifeFragment {
            val args = Bundle()
            args.putInt(MOULD_ID, mouldId)
            val fragment = MoldLifeFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var errorView: View
    private lateinit var loadingView: View

    /**
     * 工装 id
     */
    private  var mouldId = 0

    /**
     * 绑定
     */
    private var _binding: FragmentMoldRecordDataBinding? = null

    /**
     * 无数据占位图
     */
    private lateinit var notDataView: View


    /**
     * 适配器
     */
    private val mAdapter: RvMoldLogAdapter by lazy {
        // The adapter starts with no data and is created on first use in initAdapter.
        RvMoldLogAdapter(null)
    }


    /**
     * 请求数据的接口
     */
    private val pGetData: GetDataPresenter = GetDataPresenter(this)

    /**
     * 页数
     */
    private var page: Int = 1

    /**
     * 条数
     */
    private val limit: Int = 20
    
    /**
     * 总寿命
     */
    var lifeFrequency = 0

    /**
     * 已使用寿命
     */
    var useLifeFrequency = 0


    /**
     * This throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without arguments, mouldId stays 0 and is sent as is.
            mouldId = it.getInt(MOULD_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMoldRecordDataBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initBaseView()
        initLoadMore()

        page = 1
        onRequest()

        // The shared layout's third to fifth columns, the divider and the result row are hidden,
        // leaving two figures.
        binding.llThree.visibility =View.GONE
        binding.line.visibility = View.GONE
        binding.llFour.visibility =View.GONE
        binding.llFive.visibility =View.GONE
        binding.llResult.visibility = View.GONE

        // These labels head the columns that vDataForResult fills from tvAll and tvConduct.
        binding.tvOne.text ="总寿命"
        binding.tvTwo.text ="已使用"
    }

    /**
     * 配置适配器
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
    }

    /**
     * 配置占位图
     */
    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rvList, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rvList, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rvList, false)
        errorView.setOnClickListener {
            // A retry from the error view starts again at page 1.
            page = 1
            onRequest()
        }
    }

    /**
     * 数据请求
     */
    private fun onRequest() {
        // As an empty view, the loading view shows only while no rows are loaded.
        mAdapter.setEmptyView(loadingView)
        // Only page, limit and mouldId are sent, with no state filter.
        pGetData.passMouldLogForList(
            page,
            limit,
            mouldId
        )
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // Only "queryList" replies are read, and anything else is ignored.
        if (type == "queryList") {
            val gson = GsonBuilder().create()
            val bean: MouldLogPageBean = gson.fromJson(jsonStr, MouldLogPageBean::class.java)
            val list = bean.list
            val size = list.size
            // Page 1 replaces the rows, or shows the no-data view when empty, and later pages are
            // appended.
            if (page == 1) {
                if (size == 0) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(notDataView)
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mAdapter.addData(list)
            }

            // With limit 20, a reply of 7 rows ends paging, and 20 rows leaves load-more on for
            // the next page.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd(false)

            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            // The counts update only when parameter is present, so a reply without it keeps the
            // previous figures. A value of 5000 shows as "5000 次".
            if (bean.parameter != null) {
                binding.tvAll.text = "${bean.parameter.lifeFrequency} 次"
                binding.tvConduct.text = "${bean.parameter.useLifeFrequency} 次"

            }

        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before requesting, and showErrorToast lowers it if this page
            // fails.
            page++
            onRequest()
        }
    }


    override fun showProgress(message: String?) {
    }


    override fun hideProgress() {
    }

    /**
     * On a list failure, the error view is set as the empty view, so it shows only with no rows. A
     * failed later page also steps page back so load-more retries it.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        if (type == "queryList") {
            mAdapter.setEmptyView(errorView)
            if (page > 1) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

}
