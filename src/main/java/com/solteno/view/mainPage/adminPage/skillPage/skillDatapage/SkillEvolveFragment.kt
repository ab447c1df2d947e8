/*
 * Lists the log entries for one skill and person, using a two-step request chain through
 * GetDataPresenter. It first requests the skill pictures and keeps the first entry's icon type.
 * Only then does it request the log list and stamp that icon type onto every entry. Results and
 * failures come back through vDataForResult and showErrorToast, routed by the same type tag used
 * in onRequest. Loading, no-data and error states are shown by swapping the adapter's empty view.
 */
package com.solteno.view.mainPage.adminPage.skillPage.skillDatapage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSkillLogAdapter
import com.solteno.base.BaseFragment
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SkillBean
import com.solteno.databinding.FragmentSkillEvolveBinding
import com.solteno.presenter.GetDataPresenter

class SkillEvolveFragment : BaseFragment(), IBaseDataView {
    /**
     * The presenter holds this fragment as its view and reports back through the IBaseDataView
     * callbacks.
     */
    private val pGetData = GetDataPresenter(this)
    private lateinit var mAdapter: RvSkillLogAdapter
    private var _binding: FragmentSkillEvolveBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView; any access outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View
    private var skillId: Int? = null
    private var personId: Int? = null
    /**
     * This stays null until the icon response arrives, and the error view's retry uses that to
     * pick which request to repeat.
     */
    private var skillIconType: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSkillEvolveBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // A missing key yields null here rather than 0, and that null is passed on to the
        // presenter as is.
        skillId = requireArguments()["skillId"] as Int?
        personId = requireArguments()["personId"] as Int?
        initBaseView()
        initAdapter()
        // Only the icon request starts here; the list request is issued from vDataForResult once
        // the icon type is known.
        onRequest("skillIcon")
        return root
    }

    private fun initBaseView() {
        val layoutInflater = this.layoutInflater
        // Passing the RecyclerView's parent gives correct layout params without attaching, since
        // the adapter adds these views itself as empty views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        // A retry requests the icon again while its type is still unknown, otherwise only the
        // list.
        errorView.setOnClickListener { onRequest(if (skillIconType == null) "skillIcon" else "list") }
    }

    private fun initAdapter() {
        val manager = LinearLayoutManager(context)
        binding.rv.layoutManager = manager
        mAdapter = RvSkillLogAdapter(R.layout.item_rv_skill_log, ArrayList())
        binding.rv.adapter = mAdapter
    }

    private fun onRequest(type: String) {
        if("skillIcon" == type){
            // No loading view is set for this step, so the list keeps showing its current empty
            // view until the list request starts.
            pGetData.passSkillPicForList()
        }else if("list" == type){
            mAdapter.setEmptyView(loadingView)
            pGetData.passSkillLogForList(skillId, personId)
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        if("skillIcon" == type){
            val gson = GsonBuilder().create()
            val list: MutableList<SkillBean> = gson.fromJson(jsonStr, object: TypeToken<MutableList<SkillBean?>?>() {}.type)
            // An empty picture list gives 0. A list of three pictures gives the first one's type,
            // and the other two are ignored.
            skillIconType = if(list.isEmpty()){
                0
            }else{
                list[0].qualificationIconType
            }
            onRequest("list")
        }else if("list" == type){
            val gson = GsonBuilder().create()
            val list: MutableList<SkillBean> = gson.fromJson(jsonStr, object: TypeToken<MutableList<SkillBean?>?>() {}.type)
            if(list.isEmpty()){
                mAdapter.setEmptyView(notDataView)
                // Clearing the data is what lets notDataView show, because the empty view appears
                // only when the adapter has no items.
                mAdapter.setNewInstance(null)
            }else{
                // every log entry shows the skill's icon type
                for(i in list.indices){
                    list[i].qualificationIconType = skillIconType
                }
                mAdapter.setNewInstance(list)
            }
        }
    }

    /**
     * These are left empty because loading is shown through loadingView as the adapter's empty
     * view.
     */
    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
        // Every failure, including one from the icon request, swaps in errorView, and tapping it
        // repeats the request that is still needed.
        mAdapter.setEmptyView(errorView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the binding so the fragment keeps no references to destroyed views.
        _binding = null
    }
}
