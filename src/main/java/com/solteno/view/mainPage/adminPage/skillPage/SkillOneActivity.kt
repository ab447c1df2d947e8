/*
 * Shows either a list of job skills or, after a toggle, a paged list of people, and tapping a row
 * opens SkillTwoActivity with that row's id, name and the current mode. Requests go through
 * GetDataPresenter. Results come back through vDataForResult and failures through showErrorToast,
 * each tagged with the same type string ("skillList" or "list") that onRequest sent, so that
 * string decides which adapter is updated. The isPerson flag holds the mode, and onClick flips it,
 * swaps the visible RecyclerView and reloads. Each list has its own loading, no-data and error
 * views, which become the adapter's empty view as a request starts, comes back empty or fails.
 */
package com.solteno.view.mainPage.adminPage.skillPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSkillAdapter
import com.solteno.adapter.RvSkillPersonAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.PersonBean
import com.solteno.bean.SkillBean
import com.solteno.databinding.ActivitySkillOneBinding
import com.solteno.presenter.GetDataPresenter

class SkillOneActivity : BaseActivity(), View.OnClickListener, IBaseDataView {
    private lateinit var binding: ActivitySkillOneBinding

    /**
     * The presenter gets this activity as its view, so its results land in vDataForResult and
     * showErrorToast below.
     */
    private val pGetData = GetDataPresenter(this)

    /**
     * False means skill mode; the value is also sent as the "isPerson" extra, so SkillTwoActivity
     * knows which kind of id it got.
     */
    private var isPerson = false

    /**
     * The next page to request for the person list; it is reset to 1 when entering person mode and
     * raised after each response whose totalPage is not 0.
     */
    private var page = 1

    private val limit = 40

    private lateinit var mSkillAdapter: RvSkillAdapter
    private lateinit var skillLoadingView: View
    private lateinit var skillNotDataView: View
    private lateinit var skillErrorView: View

    private lateinit var mSkillPersonAdapter: RvSkillPersonAdapter
    private lateinit var skillPersonLoadingView: View
    private lateinit var skillPersonNotDataView: View
    private lateinit var skillPersonErrorView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkillOneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "岗位技能"
        setSupportActionBar(binding.toolbar)
        binding.llChoice.setOnClickListener(this)
        initBaseView()
        initAdapter()
        // This must run after initBaseView and initAdapter, because onRequest uses both the
        // adapters and the loading views.
        onRequest("skillList")
    }

    private fun initBaseView() {
        // The view is inflated against the list's parent without being attached, so it gets
        // matching layout params while the adapter shows it as its empty view.
        skillLoadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvSkill.parent as ViewGroup, false
        )
        skillNotDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvSkill.parent as ViewGroup, false
        )
        skillErrorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvSkill.parent as ViewGroup, false
        )
        // Tapping the error view sends the same request again.
        skillErrorView.setOnClickListener {
            onRequest("skillList")
        }
        skillPersonLoadingView = layoutInflater.inflate(
            R.layout.item_rv_loading, binding.rvPerson.parent as ViewGroup, false
        )
        skillPersonNotDataView = layoutInflater.inflate(
            R.layout.item_rv_nodata, binding.rvPerson.parent as ViewGroup, false
        )
        skillPersonErrorView = layoutInflater.inflate(
            R.layout.item_rv_error, binding.rvPerson.parent as ViewGroup, false
        )
        skillPersonErrorView.setOnClickListener {
            onRequest("list")
        }
    }

    private fun initAdapter() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvSkill.layoutManager = layoutManager
        mSkillAdapter = RvSkillAdapter(R.layout.item_rv_skill_one, ArrayList())
        binding.rvSkill.adapter = mSkillAdapter
        val layoutManager2 = LinearLayoutManager(this)
        binding.rvPerson.layoutManager = layoutManager2
        mSkillPersonAdapter = RvSkillPersonAdapter(R.layout.item_rv_skill_one, ArrayList())
        // Reaching the end of the person list asks for the next page, using whatever page holds at
        // that moment.
        mSkillPersonAdapter.loadMoreModule.setOnLoadMoreListener { onRequest("list") }
        binding.rvPerson.adapter = mSkillPersonAdapter
    }

    /**
     * The type string must match the one the presenter hands back, or the result would be ignored.
     */
    private fun onRequest(type: String) {//获取数据
        if (type == "list") {
            mSkillPersonAdapter.setEmptyView(skillPersonLoadingView)
            pGetData.passPersonForList(page, limit, null, null, null, 1)
        } else if (type == "skillList") {
            mSkillAdapter.setEmptyView(skillLoadingView)
            pGetData.passSkillJobForList()
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {
        if (type == "skillList") {
            val gson: Gson = GsonBuilder().create()
            val list: List<SkillBean> = gson.fromJson(
                //字符串
                jsonStr,
                //List<T>
                object : TypeToken<List<SkillBean>>() {}.type
            )
            // An empty result shows the no-data view and clears any rows left over from an earlier
            // load.
            if (list.isEmpty()) {
                mSkillAdapter.setEmptyView(skillNotDataView)
                mSkillAdapter.setNewInstance(null)
            } else mSkillAdapter.setNewInstance(list.toMutableList())
            // The listener is set again on every result and replaces the previous one; it reads
            // adapter.data at click time, so it always matches the rows on screen.
            mSkillAdapter.setOnItemClickListener { _, _, i ->
                val intent = Intent()
                intent.putExtra("skillId", mSkillAdapter.data[i].id)
                intent.putExtra("skillName", mSkillAdapter.data[i].qualificationName)
                intent.putExtra("isPerson", isPerson)
                intent.setClass(this, SkillTwoActivity::class.java)
                startActivity(intent)
            }
        } else if (type == "list") {
            val gson: Gson = GsonBuilder().create()
            val bean: PersonBean = gson.fromJson(
                //字符串
                jsonStr,
                object : TypeToken<PersonBean>() {}.type
            )
            // A totalPage of 0 is treated as no people at all, so the no-data view replaces the
            // list.
            if (bean.totalPage == 0) {
                mSkillPersonAdapter.setEmptyView(skillPersonNotDataView)
                mSkillPersonAdapter.setNewInstance(null)
            } else {
                // Example: page 1 comes back with rows, so page becomes 2 and the next load-more
                // asks for page 2; when a later page comes back empty, loadMoreEnd stops further
                // load-more calls.
                page++
                //判断数据是否加完
                if (bean.list.isEmpty()) mSkillPersonAdapter.loadMoreModule.loadMoreEnd(false)
                else {
                    val list = bean.list
                    // addData appends, so pages build up; only setNewInstance(null) in onClick
                    // clears them.
                    mSkillPersonAdapter.addData(list)
                    mSkillPersonAdapter.loadMoreModule.loadMoreComplete()
                }
            }
            mSkillPersonAdapter.setOnItemClickListener { _, _, i ->
                val intent = Intent()
                intent.putExtra("personId", mSkillPersonAdapter.data[i].uid)
                intent.putExtra("personName", mSkillPersonAdapter.data[i].userName)
                intent.putExtra("isPerson", isPerson)
                intent.setClass(this, SkillTwoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ll_choice) {
            // Going back to skill mode fetches the whole skill list again each time.
            if (isPerson) { //切换模式
                isPerson = false
                binding.scChoice.isChecked = false
                binding.tvName.text = "技能名称"
                binding.tvChoice.text = "按技能"
                binding.toolbar.title = "岗位技能"
                binding.rvSkill.visibility = View.VISIBLE
                binding.rvPerson.visibility = View.GONE
                onRequest("skillList")
            } else {
                isPerson = true
                binding.scChoice.isChecked = true
                binding.tvName.text = "人员名称"
                binding.tvChoice.text = "按人员"
                binding.toolbar.title = "人员技能"
                binding.rvSkill.visibility = View.GONE
                binding.rvPerson.visibility = View.VISIBLE
                // Resetting page and clearing the rows before the request makes the person list
                // start over from the first page.
                page = 1
                mSkillPersonAdapter.setNewInstance(null)
                onRequest("list")
            }
        }
    }

    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
        if (type == "skillList")
            mSkillAdapter.setEmptyView(skillErrorView)
        else if (type == "list") {
            mSkillPersonAdapter.setEmptyView(skillPersonErrorView)
            // loadMoreFail, unlike loadMoreEnd, keeps load-more open so the user can try again.
            mSkillPersonAdapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * The progress hooks do nothing; the loading empty views show progress instead.
     */
    override fun showProgress(message: String) {}

    override fun hideProgress() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
