/*
 * Lets the user pick several clients from a searchable list and hands the picks back to the
 * caller. choiceItemList holds the picks across searches: it starts from any list passed in under
 * "client_choice_list", the item click listener adds or removes rows by id, and vDataForResult
 * re-marks each fetched row from it. Each search-text change, clear or reset calls onRequest,
 * which fetches the whole filtered list in one request with no paging. Confirm returns
 * choiceItemList under the same key with CLIENT_RESULT.
 */
package com.solteno.view.choicePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvClientAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.ClientBean
import com.solteno.databinding.ActivityClientChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey
import java.io.Serializable

class ClientMoreChoiceActivity : BaseActivity(), IBaseDataView {

    private lateinit var binding: ActivityClientChoiceBinding

    private val mAdapter by lazy { RvClientAdapter(null,1) }
    private val pGetData = GetDataPresenter(this)
    /**
     * Name filter sent with each request; null after the clear button is used.
     */
    private var queryName: String? = null
    /**
     * The picks kept across searches; they are matched to fetched rows by id, not by object
     * identity.
     */
    private var choiceItemList: ArrayList<ClientBean> = arrayListOf()

    private lateinit var loadingView: View // 底部正在加载中
    private lateinit var notDataView: View // 底部没有数据布局
    private lateinit var errorView: View // 底部错误的布局

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "选择客户"
        setSupportActionBar(binding.toolbar) //toolbar代替actionBar
        // The incoming extra is cast without a check, so it must hold ClientBean items.
        if (intent.getSerializableExtra("client_choice_list") != null) {
            choiceItemList =
                intent.getSerializableExtra("client_choice_list") as ArrayList<ClientBean>
        }
        initAdapter()
        initBaseView()
        onClickListener()
        onRequest()
    }

    private fun initAdapter() {
        binding.rv.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, i ->
                if (mAdapter.data[i].isChoice == true) {
                    mAdapter.data[i].isChoice = false
                    mAdapter.notifyItemChanged(i)
                    for (s in choiceItemList.indices) {
                        if (mAdapter.data[i].id == choiceItemList[s].id) {
                            choiceItemList.removeAt(s)
                            break
                        }
                    }
                } else {
                    mAdapter.data[i].isChoice = true
                    mAdapter.notifyItemChanged(i)
                    choiceItemList.add(mAdapter.data[i])
                }
            }
        }
    }

    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv, false)

        // 重新加载
        errorView.setOnClickListener {

            onRequest()

        }
    }

    /**
     * Each reply replaces the whole list, so isChoice is recomputed from choiceItemList every
     * time.
     */
    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passClientForList(queryName)
    }

    private fun onClickListener() {

        //监听搜索框输入
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {

                // Every edit, including each typed character, fires a fresh request with the
                // trimmed text.
                queryName = s.toString().trim()

                onRequest()

            }
        })

        binding.tvClear.setOnClickListener {
            // Clearing empties the search box and drops the filter, which reloads the unfiltered
            // list.
            binding.etSearch.setText("")
            queryName = null
            onRequest()
        }

        binding.btnReset.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("注意")
                .setMessage("是否重置选择？")
                .setPositiveButton("确定") { _, _ ->
                    choiceItemList.clear()

                    // Reloading is what unticks the rows on screen, because vDataForResult
                    // re-marks each row from the now-empty choiceItemList.
                    onRequest()

                }.setNegativeButton("取消") { dialog, _ -> dialog.dismiss()}

            builder.create()
            builder.show()
        }

        binding.btnConfirm.setOnClickListener {
            val intent = Intent().apply {
                // The list is sent back as a Serializable extra, the same form onCreate reads it
                // in.
                putExtra("client_choice_list", choiceItemList as Serializable)
            }
            setResult(ResultCodeKey.CLIENT_RESULT, intent)
            finish()
        }

    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val list: MutableList<ClientBean> = GsonBuilder().create()
            .fromJson(jsonStr, object : TypeToken<List<ClientBean>>() {}.type)
        //选中判断
        val size = list.size
        // A row is ticked if any pick shares its id. With picks of ids 3 and 7 and rows 1, 3 and
        // 5, only row 3 is ticked.
        for (i in 0 until size) {
            list[i].isChoice = false
            for (s in choiceItemList.indices) {
                if (list[i].id == choiceItemList[s].id) {
                    list[i].isChoice = true
                }
            }
        }

        // An empty reply clears the rows and shows the no-data view.
        if (list.isEmpty()) {
            //报空
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            //设置数据
            mAdapter.setNewInstance(list)
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this@ClientMoreChoiceActivity, s, Toast.LENGTH_SHORT).show()
        // The error view's click listener retries with the same queryName.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //跟toolbar上的返回关联
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
