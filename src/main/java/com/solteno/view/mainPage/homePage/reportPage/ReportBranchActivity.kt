/*
 * Lets the user pick branches from a dictionary list fetched through GetDataPresenter, starting
 * from the selection passed in under "dictionary_choice_list". onCreate sets up views and the
 * adapter before onRequest starts the fetch. vDataForResult parses the JSON reply, pre-checks
 * items already selected, adds an all-departments row at the top and installs the toggle click
 * handler. Confirm returns the edited selection with result code 100. Tapping the all-departments
 * row returns every fetched value with code 200.
 */
package com.solteno.view.mainPage.homePage.reportPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvDictionaryChoiceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.DictionaryBean
import com.solteno.databinding.ActivityReportBranchBinding
import com.solteno.presenter.GetDataPresenter
import java.lang.reflect.Type

class ReportBranchActivity : BaseActivity(), View.OnClickListener, IBaseDataView {

    private lateinit var binding:ActivityReportBranchBinding
    private lateinit var loadingView:View
    private lateinit var notDataView:View
    private lateinit var errorView:View
    private lateinit var mAdapter: RvDictionaryChoiceAdapter
    private val pGetData = GetDataPresenter(this)

    private var mDictionaryChoiceItemList = arrayListOf<DictionaryBean>()
    private val mAllDicValueList = arrayListOf<String>()  //所有字典值
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBranchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_chooseBranch)
        setSupportActionBar(binding.toolbar)
        binding.btnConfirm.setOnClickListener(this)
        // The caller must supply this extra; the !! throws if it is absent.
        mDictionaryChoiceItemList = intent.getParcelableArrayListExtra("dictionary_choice_list")!!
        initBaseView()
        initAdapter()
        // Must follow initAdapter and initBaseView, because onRequest uses the lateinit mAdapter
        // and loadingView.
        onRequest()
    }

    private fun initBaseView(){
        val inflater = layoutInflater
        // Inflated against the RecyclerView's parent without attaching, so each can be handed to
        // the adapter as its empty view.
        loadingView = inflater.inflate(R.layout.item_rv_loading,binding.rv.parent as ViewGroup,false)
        notDataView = inflater.inflate(R.layout.item_rv_nodata,binding.rv.parent as ViewGroup,false)
        errorView = inflater.inflate(R.layout.item_rv_error,binding.rv.parent as ViewGroup,false)
        errorView.setOnClickListener {
            onRequest()
        }
    }

    private fun initAdapter(){
        val linearLayoutManager = LinearLayoutManager(this)
        //垂直布局
        binding.rv.layoutManager = linearLayoutManager
        mAdapter = RvDictionaryChoiceAdapter(R.layout.item_rv_dictionary_choice,arrayListOf())
        binding.rv.adapter = mAdapter
    }

    /**
     * Shows the loading view, then asks the presenter for data with argument 10; the reply arrives
     * in vDataForResult or showErrorToast.
     */
    fun onRequest(){
        mAdapter.setEmptyView(loadingView)
        pGetData.passDictionaryForList(10)
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        //转为数组，根据类型来转
        val listType: Type = object : TypeToken<MutableList<DictionaryBean>>() {}.type
        val list : MutableList<DictionaryBean> = gson.fromJson(jsonStr, listType)
        // Marks an item as chosen when its dicValue matches any value in the current selection.
        // For example, if the selection holds "3", the fetched item with value "3" starts checked.
        // Every fetched value is also collected for the select-all result, and a null dicValue
        // throws.
        for (i in list.indices){
            list[i].isChoice = false
            mAllDicValueList.add(list[i].dicValue!!)
            for (item in mDictionaryChoiceItemList.indices){
                if (list[i].dicValue == mDictionaryChoiceItemList[item].dicValue){
                    list[i].isChoice = true
                }
            }
        }
        // This row is inserted after the loop, so its "-1" value never enters mAllDicValueList.
        val bean = DictionaryBean()
        bean.dicName = "全体部门"
        bean.dicValue = "-1"
        list.add(0,bean)
        if (list.isNullOrEmpty()){
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        }else{
            mAdapter.setNewInstance(list)
        }
        // Click positions index into list, including the inserted row at 0, which is recognised by
        // its name rather than its position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val checkBox: CheckBox = view.findViewById(R.id.cb_dictionary)
            if (list[position].dicName == "全体部门"){
                val intent = Intent()
                intent.putStringArrayListExtra("dictionary_allValue_list",ArrayList(mAllDicValueList))
                setResult(200,intent)
                finish()
            }else{
                if (!list[position].isChoice){
                    checkBox.isChecked = true
                    list[position].isChoice = true
                    // Stores a copy holding only value and name, and returns it on confirm.
                    val bean = DictionaryBean()
                    bean.dicValue = list[position].dicValue
                    bean.dicName = list[position].dicName
                    mDictionaryChoiceItemList.add(bean)
                }else{
                    checkBox.isChecked = false
                    list[position].isChoice = false
                    // Removes by value, so every entry with that value leaves the selection,
                    // including ones passed in by the caller.
                    mDictionaryChoiceItemList.removeAll { it.dicValue == list[position].dicValue }
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_confirm){
            val intent = Intent()
            intent.putParcelableArrayListExtra("dictionary_choice_list",ArrayList(mDictionaryChoiceItemList))
            // Code 100 carries the edited selection, while the select-all path uses 200 with plain
            // string values.
            setResult(100,intent)
            finish()
        }
    }

    override fun showProgress(message: String) {

    }

    override fun hideProgress() {

    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
        // Switching to errorView lets a tap on it retry through onRequest.
        mAdapter.setEmptyView(errorView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                // Back navigation finishes without calling setResult, so the caller gets no
                // selection data.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
