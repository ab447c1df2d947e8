/*
 * Shows a list of suggestions fetched through GetDataPresenter, with loading, empty and error
 * placeholders swapped in as the adapter's empty view. Every onResume resets the state filter to
 * [0, 1] and sends a new request. The presenter answers through IBaseDataView: vDataForResult
 * parses the JSON and fills the adapter, while showErrorToast shows the message and the error
 * view. Tapping the error view sends the same request again. Tapping a row opens
 * SuggestDataActivity with that row's id.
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
import com.solteno.adapter.RvSuggestAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SuggestBean
import com.solteno.databinding.FragmentSuggestStateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.workPage.suggestPage.SuggestDataActivity

class SuggestStateFragment : BaseFragment(), IBaseDataView {
    private var _binding: FragmentSuggestStateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: RvSuggestAdapter

    /**
     * State codes sent as the request filter; onResume rebuilds this list.
     */
    private val mStateList: MutableList<Int> = mutableListOf()
    private val pGetData = GetDataPresenter(this)

    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuggestStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBaseView()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps repeated resumes from piling up duplicate codes, so the request
        // always carries exactly 0 and 1.
        mStateList.clear()
        mStateList.add(0)
        mStateList.add(1)
        onRequest()
    }

    private fun initBaseView() {
        // Inflated against the RecyclerView's parent without attaching, so each placeholder gets
        // matching layout params yet is not added to the hierarchy here.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        errorView.setOnClickListener{
            onRequest()
        }
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(context)
        mAdapter = RvSuggestAdapter(R.layout.item_rv_suggest, mutableListOf())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest() {
        // The loading view stays visible until a result or error callback replaces the list or the
        // empty view.
        mAdapter.setEmptyView(loadingView)
        // The presenter reports back asynchronously through vDataForResult or showErrorToast.
        pGetData.passSuggestForList(mStateList, null)
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val listType = object : TypeToken<List<SuggestBean>>() {}.type
        // Expects a JSON array of SuggestBean objects; the type argument is not used.
        val data: MutableList<SuggestBean> = gson.fromJson(jsonStr, listType)
        if(data.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            // Clearing the data makes the adapter show notDataView instead of any earlier rows.
            mAdapter.setNewInstance(null)

        }else {
            mAdapter.setNewInstance(data)
        }

        // Registered again on each result. It reads mAdapter.data at click time, so the id comes
        // from the list currently shown.
        mAdapter.setOnItemClickListener { _, _, position ->
            val i = Intent()
            i.putExtra("suggestId", mAdapter.data[position].id)
            i.setClass(requireActivity(), SuggestDataActivity::class.java)
            requireActivity().startActivity(i)
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Replaces the loading view, so tapping the error view sends the request again.
        mAdapter.setEmptyView(errorView)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
