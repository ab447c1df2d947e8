/*
 * Shows the operators assigned to one station balance and lets the user replace them. The balance
 * id and the starting list arrive in the launching intent. The floating button opens a
 * multi-choice picker seeded with the current list, and the picker's result is turned into a list
 * of person uids and submitted through SubmitPresenter. The presenter reports back through the
 * IBaseSubmitView methods, and only a successful submit pushes the new list into the adapter.
 */
package com.solteno.view.mainPage.workPage.balancePage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solteno.R
import com.solteno.adapter.RvPersonChoiceListAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.databinding.ActivityBalancePersonBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.view.choicePage.PersonMoreChoiceActivity
import java.util.ArrayList

/**
 * @Title: BalancePersonActivity
 * @Description: 工位平衡操作员页面
 */
class BalancePersonActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityBalancePersonBinding
    private lateinit var mAdapter: RvPersonChoiceListAdapter
    private lateinit var notDataView: View

    /**
     * Holds the operators as last received, first from the launching intent and then from the
     * picker; each new list replaces it wholesale rather than being merged.
     */
    private var mApprovePersonList: ArrayList<PersonChoiceItemBean> = arrayListOf()
    /**
     * Rebuilt from the uids of mApprovePersonList before each submit, and cleared first so ids
     * from earlier picks do not pile up.
     */
    private val mPersonIdList = ArrayList<Int>()

    /**
     * Read from the "balanceId" extra, falls back to 0 when the extra is absent, and is sent with
     * every submit.
     */
    private var balanceId: Int = 0

    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalancePersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "工位平衡操作员"
        setSupportActionBar(binding.toolbar)

        binding.fab.setOnClickListener(this)
        val intent: Intent = intent
        balanceId = intent.getIntExtra("balanceId", 0)
        // The "!!" throws if the "personList" extra is missing, so callers must always pass a
        // list, even an empty one.
        mApprovePersonList = intent.getParcelableArrayListExtra("personList")!!

        notDataView = layoutInflater.inflate(R.layout.item_rv_nodata_process, binding.rv.parent as ViewGroup, false)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rv.layoutManager = linearLayoutManager
        mAdapter = RvPersonChoiceListAdapter(R.layout.item_rv_person_single_choice, arrayListOf())
        binding.rv.adapter = mAdapter

        //刷新adapter
        if (mApprovePersonList.isEmpty()) {
            // The empty view is attached only when the starting list is empty;
            // setNewInstance(null) gives the adapter no rows, so that view is what the user sees.
            mAdapter.setEmptyView(notDataView)
            mAdapter.setNewInstance(null)
        } else {
            mAdapter.setNewInstance(mApprovePersonList)
        }

    }

    /**
     * Called after the presenter reports success. The adapter only receives the new list here, so
     * until a submit succeeds the screen keeps showing the previous selection.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
        //刷新adapter
        mAdapter.setNewInstance(mApprovePersonList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab -> {
                //操作员
                val intent = Intent()
                // The current list is passed along so the picker opens with the present operators
                // already chosen.
                intent.putExtra("person_choice_list", mApprovePersonList)
                intent.setClass(this, PersonMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择操作员
        if (resultCode == ResultCodeKey.PERSON_RESULT) {
            // The request code is not checked, so any result carrying PERSON_RESULT is taken as a
            // new operator list; both the intent and its extra are asserted non-null.
            mApprovePersonList = data!!.getParcelableArrayListExtra("person_choice_list")!!

            mPersonIdList.clear()
            for (i in mApprovePersonList.indices) {
                // Each returned person must carry a uid, or "!!" throws. For example, picks with
                // uids 4 and 9 give [4, 9], which is submitted together with balanceId.
                mPersonIdList.add(mApprovePersonList[i].uid!!)
            }
            pSubmit.passBalanceOperateAddForSubmit(balanceId, mPersonIdList)
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
