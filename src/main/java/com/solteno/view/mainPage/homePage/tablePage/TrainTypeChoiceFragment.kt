/*
 * Lists table types in a RecyclerView and reports the tapped one over EventBus as event 1012, with
 * a map holding its type and typeName. The list is built locally in initAdapter and handed to
 * RvTableTypeChoiceAdapter; no request or shared state is involved, and the binding is released in
 * onDestroyView.
 */
package com.solteno.view.mainPage.homePage.tablePage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.solteno.R
import com.solteno.adapter.RvTableTypeChoiceAdapter
import com.solteno.base.BaseFragment
import com.solteno.bean.EventBusBean
import com.solteno.bean.TableTypeItemBean
import com.solteno.databinding.FragmentTrainTypeChoiceBinding
import com.solteno.tool.util.EventBusUtil

import java.util.ArrayList
import java.util.HashMap

class TrainTypeChoiceFragment : BaseFragment() {

    private lateinit var mAdapter: RvTableTypeChoiceAdapter

    private var _binding: FragmentTrainTypeChoiceBinding? = null

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrainTypeChoiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        initAdapter()

        return root
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        //设置列表
        val tableTypeList = ArrayList<TableTypeItemBean>()

        //设置视图
        val layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
        mAdapter =
            RvTableTypeChoiceAdapter(R.layout.item_rv_table_type_choice, tableTypeList)
        binding.rv.adapter = mAdapter
        // Indexes tableTypeList, the list handed to the adapter, by the clicked position to build
        // the event map.
        mAdapter.setOnItemClickListener { _, _, position ->
            val map = HashMap<String, Any>()
            map["type"] = tableTypeList[position].type
            map["typeName"] = tableTypeList[position].typeName
            EventBusUtil.sendEvent(EventBusBean(1012, map))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this until onCreateView inflates a new binding.
        _binding = null
    }
}
