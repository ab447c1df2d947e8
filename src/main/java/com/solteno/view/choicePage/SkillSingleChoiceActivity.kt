/*
 * Lets the user pick a qualification in two steps: a skill list loads first, and tapping a skill
 * loads its qualifications into the same list. GetDataPresenter makes the requests and replies
 * through vDataForResult, where the type "list" or "info" tells which kind of response arrived.
 * isFirstPage changes only when a response arrives, and it decides what a tap, the home button and
 * the back key do. A tap on the second level returns the chosen id and name through setResult and
 * closes the screen.
 */
package com.solteno.view.choicePage

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSkillSingleChoiceAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SkillBean
import com.solteno.databinding.ActivitySkillSingleChoiceBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.tool.key.ResultCodeKey

class SkillSingleChoiceActivity : BaseActivity(), IBaseDataView {

    private val pGetData = GetDataPresenter(this)
    private lateinit var mAdapter: RvSkillSingleChoiceAdapter

    /**
     * True while the adapter shows skills and false once qualifications have loaded. After going
     * back it stays false until the skill list arrives.
     */
    private var isFirstPage = true  ///是否位于第一个界面

    private lateinit var binding: ActivitySkillSingleChoiceBinding
    //视图控件
    private lateinit var loadingView: View
    private lateinit var notDataView: View
    private lateinit var errorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkillSingleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "技能集合"
        setSupportActionBar(binding.toolbar)
        // initAdapter must run before onRequest, because onRequest uses the lateinit mAdapter.
        initBaseView()
        initAdapter()
        onRequest()
    }

    private fun initAdapter() {
        binding.rv.layoutManager = LinearLayoutManager(this)
        mAdapter = RvSkillSingleChoiceAdapter(R.layout.item_rv_skill_single_choice, arrayListOf())
        binding.rv.adapter = mAdapter
    }

    /**
     * The state views are inflated against the list's parent without being attached; the adapter
     * later takes them as its empty view.
     */
    private fun initBaseView() {
        loadingView =
            layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView =
            layoutInflater.inflate(R.layout.item_rv_nodata, binding.rv.parent as ViewGroup, false)
        errorView =
            layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)
        errorView.setOnClickListener { onRequest() }
    }

    private fun onRequest() {
        // The loading view shows only while the adapter has no items, and a reply or an error
        // replaces it.
        mAdapter.setEmptyView(loadingView)
        pGetData.passSkillForList()
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        when (type) {
            "list" -> {
                // Back to the first level only once the skill list has replaced the
                // qualifications.
                isFirstPage = true
                val gson = GsonBuilder().create()
                val list: MutableList<SkillBean> =
                    gson.fromJson(jsonStr, object : TypeToken<MutableList<SkillBean>>() {}.type)
                // An empty reply clears the old rows and shows notDataView in their place.
                if (list.isEmpty()) {
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                } else {
                    mAdapter.setNewInstance(list)
                }
                // The listener reads isFirstPage at tap time, so this one listener serves both
                // levels, even though only the list branch sets it.
                mAdapter.setOnItemClickListener { _, _, position ->
                    if (isFirstPage) {
                        binding.toolbar.title = mAdapter.data[position].name
                        pGetData.passSkillForData(mAdapter.data[position].id)
                    } else {
                        // On the second level the rows hold qualification ids and names, so
                        // "skillId" and "skillName" carry the chosen qualification's values.
                        val intentNew = Intent()
                        intentNew.putExtra("skillId", mAdapter.data[position].id)
                        intentNew.putExtra("skillName", mAdapter.data[position].name)
                        setResult(ResultCodeKey.SKILL, intentNew)
                        finish()
                    }
                }
            }
            "info" -> {
                // The "info" response replaces the skill list in the adapter, so later taps pick
                // from qualifications; until it arrives, taps still pick a skill.
                isFirstPage = false
                val gson = GsonBuilder().create()
                val mSkill = gson.fromJson(jsonStr, SkillBean::class.java)
                if (!mSkill.qualificationList.isNullOrEmpty()) {
                    val list: MutableList<SkillBean> = ArrayList()
                    // Each qualification is copied into a SkillBean, with qualificationName put
                    // into name, so the same adapter and row layout can show it.
                    for (i in mSkill.qualificationList!!.indices) {
                        val mBean =
                            SkillBean()
                        mBean.id = mSkill.qualificationList!![i].id
                        mBean.name = mSkill.qualificationList!![i].qualificationName
                        list.add(mBean)
                    }
                    mAdapter.setNewInstance(list)
                } else {
                    mAdapter.setEmptyView(notDataView)
                    mAdapter.setNewInstance(null)
                }
            }
        }
    }

    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        // Clicking errorView calls onRequest, so after any error a click reloads the skill list,
        // whichever level failed.
        mAdapter.setEmptyView(errorView)
    }

    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

     override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // On the skill list, home closes the screen. On the qualification list, it
                // restores the title and reloads the skills.
                if (isFirstPage) {
                    finish()
                } else {
                    binding.toolbar.title = "技能集合"
                    onRequest()
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

     override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key follows the same rule as the home button.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFirstPage) {
                finish()
            } else {
                binding.toolbar.title = "技能集合"
                onRequest()
            }
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
