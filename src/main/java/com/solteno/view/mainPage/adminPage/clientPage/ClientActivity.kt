/*
 * Shows a searchable client list in one of two modes, chosen by the "isChoice" extra. In choice
 * mode a tapped row is returned to the caller as a result; otherwise the row opens
 * ClientEditActivity, and permitted users also get an add button. Every fetch goes through
 * onRequest, which puts a loading placeholder in the list and passes the current search text to
 * GetDataPresenter. The IBaseDataView callbacks then swap that placeholder for the rows, a no-data
 * view or a retryable error view. Fetching runs in onResume, so the list reloads on return from
 * the edit screen.
 */
package com.solteno.view.mainPage.adminPage.clientPage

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
import com.solteno.databinding.ActivityClientBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.mainPage.MainActivity

import java.lang.reflect.Type

class ClientActivity : BaseActivity(), IBaseDataView {

    /**
     * Created empty; rows are filled only by setNewInstance in vDataForResult.
     */
    private val mAdapter by lazy { RvClientAdapter(null, 0) }
    private val pGetData = GetDataPresenter(this)
    private lateinit var binding: ActivityClientBinding
    /**
     * Decides both what a row tap does and whether the add button may appear.
     */
    private var isChoice: Boolean = false
    /**
     * Stays null until the first text change, so the first request has no name filter; after that
     * it holds the trimmed search text, which may be empty.
     */
    private var queryName: String? = null
    /**
     * The three placeholders are inflated once in initBaseView and reused as the adapter's empty
     * view.
     */
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityClientBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "客户清单"
        setSupportActionBar(binding.toolbar)

        isChoice = intent.getBooleanExtra("isChoice", false)

        // The add button appears only outside choice mode, and only for an admin or a user whose
        // authority list includes the customer permission.
        if(!isChoice){
            if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_CUSTOMER)){
                binding.fab.show()
            }
        }

        // initBaseView sets up loadingView, which onRequest needs; onResume always runs after
        // onCreate, so the placeholder exists before the first request.
        initAdapter()
        initBaseView()
        onClickListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so adds, edits and deletes made in ClientEditActivity show up
        // on return.
        onRequest()
    }

    private fun initAdapter() {

        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        // Both branches read the tapped row from the adapter's current data, but they use
        // different extra keys: camelCase for the caller's result and snake_case for
        // ClientEditActivity.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (isChoice) {
                val intent = Intent().apply {
                    putExtra("clientId", mAdapter.data[position].id)
                    putExtra("clientCode", mAdapter.data[position].clientCode)
                    putExtra("clientName", mAdapter.data[position].clientName)
                }
                // 4100: result code for a chosen client
                setResult(ResultCodeKey.CLIENT_RESULT, intent)
                finish()
            } else {
                // Sending client_id puts the edit screen into update mode, and relevance_cid and
                // relevance_cname carry the linked company.
                val intent = Intent().apply {
                    putExtra("client_id", mAdapter.data[position].id)
                    putExtra("client_code", mAdapter.data[position].clientCode)
                    putExtra("client_name", mAdapter.data[position].clientName)
                    putExtra("relevance_cid", mAdapter.data[position].relevanceCompanyId)
                    putExtra("relevance_cname", mAdapter.data[position].companyName)
                    setClass(this@ClientActivity, ClientEditActivity::class.java)
                }
                startActivity(intent)

            }

        }
    }

    private fun initBaseView() {
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv, false)
        // Tapping the error placeholder retries with the current queryName.
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv, false).apply {
            setOnClickListener {
                onRequest()
            }
        }
    }

    private fun onRequest() {
        mAdapter.setEmptyView(loadingView)
        pGetData.passClientForList(queryName)
    }

    private fun onClickListener() {

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Each edit sends a new request, so typing "ab" sends one query for "a" and another
            // for "ab".
            override fun afterTextChanged(s: Editable) {
                queryName = s.toString().trim()
                onRequest()
            }

        })

        binding.fab.setOnClickListener {
            val intent = Intent().apply {
                setClass(this@ClientActivity, ClientEditActivity::class.java)
            }
            startActivity(intent)
        }


    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        val listType: Type = object : TypeToken<List<ClientBean?>?>() {}.type
        val list = gson.fromJson<List<ClientBean>>(jsonStr, listType)
        // On an empty result the rows are cleared, so notDataView is what shows.
        if (list.isEmpty()) {
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(list.toMutableList())
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Replaces the loading placeholder with the error view, which retries when tapped.
        mAdapter.setEmptyView(errorView)
    }

    /**
     * Left empty because loading is shown by the list placeholder, not a dialog.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
