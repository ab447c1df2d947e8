/*
 * Lists review tasks for state value 1 and reloads them from the server whenever the fragment
 * starts. onCreateView prepares the state list, the loading, no-data and error placeholders, and
 * the adapter. onStart then calls onRequest, which shows the loading placeholder and passes the
 * state list to GetDataPresenter. The presenter replies through vDataForResult, which fills the
 * adapter or shows the no-data placeholder, or through showErrorToast, which shows the error
 * placeholder that retries on tap. Tapping a row opens ReviewTaskDataActivity for that task's id.
 */
package com.solteno.view.mainPage.workPage.reviewPage.reviewTaskPage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.RvReviewTaskAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ReviewTaskBean
import com.solteno.databinding.FragmentReviewTaskFinishBinding
import com.solteno.presenter.GetDataPresenter

/**
 * 复核任务已提交 Fragment
 */
class ReviewTaskFinishFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentReviewTaskFinishBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private val pGetData = GetDataPresenter(this) //构建网络请求对象，将此类作为IBaseDataView接口返回结果处理
    private lateinit var loadingView: View //加载动画
    private lateinit var notDataView: View //暂无数据
    private lateinit var errorView: View //网络或服务器异常
    private val mStateList: MutableList<Int> = ArrayList() //状态列表
    private lateinit var mAdapter: RvReviewTaskAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReviewTaskFinishBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Clearing keeps the list at exactly one entry, 1, even when the view is created again.
        mStateList.clear()
        mStateList.add(1)
        // Both setup steps read binding, so they follow the inflate; they must also finish before
        // onStart, which uses mAdapter and loadingView.
        initBaseView()
        initAdapter()
        return root
    }

    /**
     * 构建镂空话加载动画View、暂无数据View、网络请求失败View
     */
    @SuppressLint("InflateParams")
    private fun initBaseView() {
        val p = binding.rv.parent as ViewGroup
        // attachToRoot is false: the parent only supplies layout params, and the adapter decides
        // where the placeholder is shown.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, p, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, p, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, p, false)
        //点击错误页面重新请求
        errorView.setOnClickListener { onRequest() }
    }

    /**
     * 配置RecyclerView为LinearLayout布局、定义对应的Adapter对象
     */
    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = linearLayoutManager
        mAdapter = RvReviewTaskAdapter(R.layout.item_rv_review_task, ArrayList()) //ArrayList()为数据未初始化的时候，不至于报空错误
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        // Requesting here rather than in onCreateView refreshes the list each time the fragment is
        // started again.
        onRequest()
    }

    /**
     * 发送网络请求
     */
    private fun onRequest() {
        //设置初始加载动画
        mAdapter.setEmptyView(loadingView)
        //发送网络请求
        pGetData.passReviewTaskUserForList(mStateList)

    }

    /**
     * 网络请求结果回调，对数据成功获取的数据进行处理
     * @param jsonStr [String] 获取到的数据字符串
     * @param type [String] 用于网络请求区分是哪一个业务逻辑接口回调方法
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val list: List<ReviewTaskBean> = gson.fromJson(jsonStr, FinishReviewTaskListToken().type)
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Passing null empties the adapter, so the no-data placeholder set just above appears.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list.toMutableList())
        }
        // Replaced on each result; the tapped row is looked up in the adapter's current data, so
        // it refers to the list being displayed.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent()
            intent.putExtra("reviewTaskId", (adapter.data[position] as ReviewTaskBean).id)
            intent.setClass(requireActivity(), ReviewTaskDataActivity::class.java)
            startActivity(intent)
        }
    }


    /**
     * 请求失败，更换emptyView显示错误信息
     * @param s [String] 错误信息
     * @param type [String] 用于网络请求区分是哪一个业务逻辑接口回调方法
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // The error placeholder replaces the loading one; its click listener from initBaseView
        // retries the request.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment may outlive its view.
        _binding = null
    }
}
