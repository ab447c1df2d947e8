/*
 * Lists the supplementary entries of one training and lets its creator or a teacher add entries
 * while the training's state is 0. Entries are deleted only after the user confirms.
 * GetDataPresenter loads the list on each onStart and answers through vDataForResult or
 * showErrorToast. SubmitPresenter sends deletions and answers through vSubmitForResult, which
 * reloads the list. The RecyclerView's empty view switches between loading, no-data and error
 * views. initBaseView and initAdapter must run in onCreateView before onStart, because onRequest
 * uses both the adapter and the loading view.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSupplementAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.TrainBean
import com.solteno.databinding.FragmentSupplementBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.SupplementAddActivity

class SupplementFragment: BaseFragment(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    private var _binding: FragmentSupplementBinding? = null
    private val binding get() = _binding!!
    /**
     * These views are inflated once against the list's parent without attaching them, then handed
     * to the adapter as its empty view as the request state changes.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private lateinit var mAdapter : RvSupplementAdapter
    private var trainId: Int? = null
    private var isCreatePerson = false
    private var isTeacher = false
    private var state: Int? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSupplementBinding.inflate(inflater, container, false)
        val root: View = binding.root
        state = requireArguments().get("state") as Int?
        trainId = requireArguments().get("trainId") as Int?
        isCreatePerson = requireArguments().get("isCreatePerson") as Boolean
        // Both role flags are required arguments, because casting a missing (null) value to
        // Boolean throws.
        isTeacher = requireArguments().get("isTeacher") as Boolean
        binding.tvAdd.setOnClickListener(this)
        // Either the creator or a teacher may add, but only while state equals 0.
        if (isCreatePerson || isTeacher) {
            if (state != null && state == 0) {
                //添加
                binding.tvAdd.visibility = View.VISIBLE
            }
        }
        initBaseView()
        initAdapter()
        return root
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view repeats the request, which first puts the loading view back.
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager =
            LinearLayoutManager(context)
        mAdapter = RvSupplementAdapter(R.layout.item_rv_supplement, ArrayList())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        onRequest()
    }

    private fun onRequest(){
        // The loading view stays as the empty view until the presenter answers and replaces it
        // with rows, the no-data view or the error view.
        mAdapter.setEmptyView(loadingView)
        pGetData.passTrainSupplementForList(trainId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // The reply is a JSON array of TrainBean. An empty array selects the no-data view and
        // clears the adapter's data.
        val listAll: MutableList<TrainBean> = GsonBuilder()
            .create()
            .fromJson(jsonStr, object : TypeToken<MutableList<TrainBean?>?>() {}.type)
        if (listAll.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(listAll)
        }
        mAdapter.addChildClickViewIds(R.id.iv_delete)
        // Tapping a row asks for confirmation. Only the positive button sends a deletion, and it
        // reads the row's id from the adapter's current data at that moment.
        mAdapter.setOnItemClickListener { _, _, position ->
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage("是否确认取消，取消后系统将不记录任何数据")
                .setPositiveButton(R.string.confirm) { _, _ -> // 点击“确认”后的操作
                    pSubmit.passTrainSupplementDeleteForSubmit(mAdapter.data[position].id)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> // 取消时关闭对话框
                    dialog.dismiss()
                }
            builder.create()
            builder.show()
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // Only the type "delete" is handled: a toast confirms it and the list is reloaded so the
        // removed entry disappears. Any other type is ignored.
        when (type) {
            "delete" -> {
                Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
                onRequest()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_add -> {
                val bundle = Intent()
                // Only trainId is passed, and the list reloads through onStart when this fragment
                // becomes visible again.
                bundle.putExtra("trainId", trainId)
                bundle.setClass(requireActivity(), SupplementAddActivity::class.java)
                @Suppress("DEPRECATION")
                startActivityForResult(bundle, 0)
            }
            else -> {

            }
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // After a failed request the error view becomes the empty view, so the user can retry by
        // tapping it.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
