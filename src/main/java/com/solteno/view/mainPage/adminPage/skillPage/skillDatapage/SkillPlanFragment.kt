/*
 * Shows the train records for one person and skill in a list, where both ids come from the
 * fragment's arguments. onCreateView builds the placeholder views and the adapter before calling
 * onRequest, because onRequest uses mAdapter and loadingView, which are lateinit. onRequest sends
 * the request through the presenter. The presenter answers through vDataForResult with a JSON
 * array, or through showErrorToast. Tapping a row opens TrainDataActivity with that row's id.
 */
package com.solteno.view.mainPage.adminPage.skillPage.skillDatapage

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
import com.solteno.databinding.FragmentSkillPlanBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.trainPage.trainDataPage.TrainDataActivity
import java.io.Serializable

class SkillPlanFragment: BaseFragment(), IBaseDataView{
    private var _binding: FragmentSkillPlanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Reset to the single element 0 each time the view is created, and passed unchanged with every
     * request.
     */
    private val mStateList = mutableListOf<Int>()
    private lateinit var mAdapter: RvTrainAdapter
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    /**
     * The presenter reports back through this fragment's IBaseDataView callbacks.
     */
    private val pGetData = GetDataPresenter(this)

    private var skillId: Int? = null
    private var personId: Int? = null

    /**
     * Left empty because loadingView, set as the adapter's empty view, shows progress instead.
     */
    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSkillPlanBinding.inflate(inflater,container,false)
        val root: View = binding.root

        // If the key is absent, the cast yields null and the null is passed on as is; a value of
        // another type throws ClassCastException.
        skillId = requireArguments()["skillId"] as Int?
        personId = requireArguments()["personId"] as Int?

        mStateList.clear()
        mStateList.add(0)
        initBaseView()
        initAdapter()
        onRequest()

        return root
    }

    private fun initBaseView() {
        // The parent is used only for layout params, with attachToRoot false, so these views are
        // free to become the adapter's empty view.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // Tapping the error view retries the request
        errorView.setOnClickListener(){
            onRequest()
        }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(context)
        binding.rv.layoutManager = manager
        mAdapter = RvTrainAdapter(R.layout.item_rv_train, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        // The loading view stays until the presenter replies, then gives way to the list,
        // notDataView or errorView.
        mAdapter.setEmptyView(loadingView)
        pGetData.passTrainUserForList(mStateList,0,personId,skillId)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val json = GsonBuilder().create()
        // A malformed string makes Gson throw JsonSyntaxException here, before the adapter is
        // touched.
        val trainList: MutableList<TrainBean> = json.fromJson(jsonStr, object : TypeToken<List<TrainBean>>() {}.type)
        if (trainList.isEmpty()){
            mAdapter.setEmptyView(notDataView)
            // Clearing the data lets the adapter show notDataView in place of stale rows.
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(trainList)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The id is read from the adapter's data at click time, so after a reload the click
            // opens the reloaded row.
            intent.putExtra("trainId", (mAdapter.data[position]).id as Serializable?)
            intent.setClass(requireActivity(), TrainDataActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context,s, Toast.LENGTH_SHORT).show()
        // errorView replaces the loading view, and tapping it runs onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
