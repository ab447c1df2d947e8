/*
 * Lists maintenance tasks and opens a task's detail page on tap. On resume, the fragment makes
 * sure its state filter holds 0 and then asks GetDataPresenter for tasks with that filter. The
 * JSON reply is parsed into MaintainStateBean, and its list fills RvMaintainAdapter or triggers
 * the no-data view. Failures show a toast and an error view that retries when tapped.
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
import com.solteno.R
import com.solteno.adapter.RvMaintainAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.MaintainAssignBean
import com.solteno.bean.MaintainStateBean
import com.solteno.databinding.FragmentPreventStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.taskPage.TaskDataActivity

/**
 * 维保状态列表页
 */
class PreventStateFragment : BaseFragment(), IBaseDataView {

    private var _binding: FragmentPreventStateBinding? = null
    private val binding get() = _binding!!

    /*Adapter*/
    private lateinit var mAdapter: RvMaintainAdapter

    /**
     * This state filter is sent with every task request; because it is a fragment field, it
     * survives the view being destroyed and recreated.
     */
    private val mStateList = mutableListOf<Int>()

    /*View*/
    private lateinit var loadingView: View
    private lateinit var errorView: View
    private lateinit var notDataView: View

    private val pGetData = GetDataPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPreventStateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()

        // State 0 is added once before requesting, so repeated resumes keep the list as [0].
        if (0 !in mStateList) mStateList.add(0)

        onRequest()
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        // Retrying from the error view sends the same mStateList and shows the loading view again.
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvMaintainAdapter(R.layout.item_rv_task, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        // mStateList is passed as it stands, so it must already hold 0, which onResume ensures
        // before calling here.
        pGetData.passTaskForList(mStateList, 0)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // A missing or null list becomes an empty mutable list, so the isEmpty check below never
        // dereferences null.
        val taskList = GsonBuilder().create().fromJson(jsonStr, MaintainStateBean::class.java).list?: mutableListOf()

        if (taskList.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else
            mAdapter.setNewInstance(taskList as MutableList<MaintainAssignBean>)
            // This runs after both branches, because the else covers only the line above; the
            // listener reads the row from mAdapter.data at tap time.
            mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent().apply {
                // The clicked task's id is the only extra passed to TaskDataActivity.
                putExtra("taskId", mAdapter.data[position].id)
                setClass(requireActivity(), TaskDataActivity::class.java)
            }
            requireActivity().startActivity(intent)
        }
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Toasts the message and swaps in the error view, whose tap calls onRequest.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, while mStateList and the presenter stay with the fragment instance.
        _binding = null
    }

}
