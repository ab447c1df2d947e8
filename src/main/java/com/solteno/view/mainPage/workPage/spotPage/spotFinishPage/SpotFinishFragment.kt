/*
 * Shows the spots in states 1, 2, 3 and 5, using the same request and placeholder flow as the
 * conduct tab but with no EventBus refresh and no "tipSpot" flag. onStart and a tap on the error
 * placeholder call onRequest, which shows the loading view and passes the state list to
 * GetDataPresenter. vDataForResult fills the rows or shows the no-data view, and showErrorToast
 * shows the error view. Tapping a row opens SpotInfoActivity with only the spot id.
 */
package com.solteno.view.mainPage.workPage.spotPage.spotFinishPage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSpotAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SpotBean
import com.solteno.databinding.FragmentSpotFinishBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.spotPage.SpotInfoActivity

class SpotFinishFragment : BaseFragment(), IBaseDataView {

    /**
     * Valid only while the view exists; _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSpotFinishBinding? = null

    private val pGetData = GetDataPresenter(this)

    private val mStateList: ArrayList<Int> = arrayListOf()
    private lateinit var mAdapter: RvSpotAdapter

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpotFinishBinding.inflate(inflater, container, false)
        val root: FrameLayout = binding.root

        // This tab requests states 1, 2, 3 and 5.
        mStateList.clear()
        // Because the list outlives the view, the clear keeps a recreated view from sending [1, 2,
        // 3, 5, 1, 2, 3, 5].
        mStateList.add(1)
        mStateList.add(2)
        mStateList.add(3)
        mStateList.add(5)

        // Both need binding, and onStart's onRequest needs mAdapter, so they run here before any
        // request.
        initBaseView()
        initAdapter()

        return root
    }

    private fun initBaseView() {
        // Inflated against the rv's parent for layout params only; setEmptyView swaps them in one
        // at a time.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest() }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvSpotAdapter(R.layout.item_rv_spot, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    override fun onStart() {
        super.onStart()
        onRequest()
    }

    /**
     * Unlike the conduct tab this is public, so code holding the fragment can trigger a reload.
     */
    fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passSpotUserForList(mStateList)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        // TypeToken preserves List<SpotBean> so Gson creates SpotBean items.
        val list: List<SpotBean> = GsonBuilder().create().fromJson(jsonStr, object : TypeToken<List<SpotBean>>() {}.type)
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Null clears rows from a previous result so the no-data view appears.
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list.toMutableList())
        }
        // Looks up mAdapter.data when tapped, so position i refers to the rows now shown; no
        // inWork extra is sent.
        mAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("spotId", mAdapter.data[i].id)
            intent.setClass(requireActivity(), SpotInfoActivity::class.java)
            startActivity(intent)
        }
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String) {
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // The error view replaces the loading one; tapping it calls onRequest again.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

}
