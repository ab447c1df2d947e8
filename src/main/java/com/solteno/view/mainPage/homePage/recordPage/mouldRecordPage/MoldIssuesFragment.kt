/*
 * Shows a paged list of issue records for one tool mould, with a header of counts and an on-time
 * rate. newInstance stores the mould id in the arguments, and onCreate copies it into the one-item
 * list used as the mould filter. onViewCreated wires the adapter, placeholder views and load-more,
 * then asks the presenter for page 1 with states 0 and 1. The presenter answers through
 * vDataForResult or showErrorToast, both keyed on the "queryList" type. page is shared state:
 * load-more and retry move it, and a failed later page rolls it back.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvToolMoldRecordAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ToolMoldRecordBean
import com.solteno.databinding.FragmentMoldRecordDataBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.KpiKey
import com.solteno.view.mainPage.workPage.toolMoldPage.ToolMoldDataActivity

/**
 * description: 工装台账  问题列表
 */
class MoldIssuesFragment : BaseFragment(), IBaseDataView{

    /**
     * The id travels in the arguments bundle under MOULD_ID, so onCreate can read it again when
     * the fragment is recreated.
     */
    companion object {
       const val  MOULD_ID="mouldId"
        @JvmStatic
        fun newInstance(mouldId: Int): MoldIssuesFragment {
            val args = Bundle()
            args.putInt(MOULD_ID, mouldId)
            val fragment = MoldIssuesFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private lateinit var errorView: View
    private lateinit var loadingView: View
    /**
     * Holds tvRate's own text colors, so they can be restored after the rate was shown in red.
     */
    private lateinit var mRateColors: ColorStateList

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
    private val mAdapter: RvToolMoldRecordAdapter by lazy {
        RvToolMoldRecordAdapter(R.layout.item_rv_tool_mold, null)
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
     * 状态存储
     */
    private val mStateList: MutableList<Int> = mutableListOf<Int>()

    /**
     * 工装 id
     */
    private  val mMouldIdList = mutableListOf<Int>()
    
    

    /**
     * This throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Without arguments, mouldId stays 0 and that 0 still becomes the filter.
            mouldId = it.getInt(MOULD_ID)
        }
        // Each request sends this list as its mould filter, and each onCreate adds one entry.
        mMouldIdList.add(mouldId)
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
        // This is captured before the first request, so the default colors exist before
        // vDataForResult may recolor the rate.
        mRateColors = binding.tvRate.textColors

        page = 1
        // The list is cleared first so that a recreated view does not send 0 and 1 twice.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        onRequest()

        binding.llResult.visibility =View.GONE
    }

    /**
     * 配置适配器
     */
    private fun initAdapter() {
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // Each row is cast to ToolMoldRecordBean.list, and its id is handed to
            // ToolMoldDataActivity as "toolMoldId".
            val id = (mAdapter.data[position] as ToolMoldRecordBean.list).id
            intent.putExtra("toolMoldId", id)
            context?.let {
                intent.setClass(it, ToolMoldDataActivity::class.java)
            }
            startActivity(intent)
        }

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
            // A retry from the error view restarts at the first page.
            page = 1
            onRequest()
        }
    }

    /**
     * 数据请求
     */
    private fun onRequest() {
        // The loading view is set as the empty view, so it shows only while the adapter has no
        // rows.
        mAdapter.setEmptyView(loadingView)
        // Sends the page, limit 20, the state list, the fixed 8 and the mould list, and leaves
        // every other filter null.
        pGetData.passToolMoldRecordForList(
            page,
            limit,
            mStateList,
            null,
            null,
            8,
            mMouldIdList,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Only "queryList" responses are handled, and other types are ignored.
     */
    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "queryList") {
            val gson = GsonBuilder().create()
            val bean: ToolMoldRecordBean = gson.fromJson(jsonStr, ToolMoldRecordBean::class.java)
            val list = bean.list
            val size = list.size
            // The first page replaces the rows, shows the no-data view when empty, and later pages
            // append.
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

            // With limit 20, a page of 13 rows ends paging; a full page of 20 lets the next scroll
            // load page + 1.
            if (size < limit) {
                mAdapter.loadMoreModule.loadMoreEnd(false)

            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }

            binding.tvAll.text = "${bean.parameter.countNumber}"
            binding.tvConduct.text = "${bean.parameter.executing}"
            binding.tvFinish.text = "${bean.parameter.closed}"
            binding.tvOverTime.text = "${bean.parameter.exceed}"
            // punctuality is a fraction, so 0.953 is written as "95.3%".
            val rate = String.format("%.1f", bean.parameter.punctuality * 100) + "%"
            binding.tvRate.text = rate
            // The same percentage is compared with KpiKey.TOOL_MOLD: below it the text is red,
            // otherwise it uses the saved colors.
            if ((bean.parameter.punctuality * 100).toFloat() < KpiKey.TOOL_MOLD) {
                binding.tvRate.setTextColor(resources.getColor(R.color.text_red))
            } else {
                binding.tvRate.setTextColor(mRateColors)
            }

        }
    }

    /**
     * 加载更多
     */
    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // page moves up before the request, and showErrorToast lowers it again if the request
            // fails.
            page++
            onRequest()
        }
    }


    /**
     * Progress is shown through the loading empty view, so these callbacks do nothing.
     */
    override fun showProgress(message: String?) {
    }


    override fun hideProgress() {
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        // A failed later page undoes the increment so the next load-more asks for the same page.
        // The error view shows only when the list is empty.
        if (type == "queryList") {
            if (page > 1) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
            mAdapter.setEmptyView(errorView)
        }
    }


}
