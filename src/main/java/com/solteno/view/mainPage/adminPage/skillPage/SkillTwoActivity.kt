/*
 * Shows a list of skill records, either for one person or for one skill depending on the isPerson
 * extra, and opens a detail or rating screen when a row's child view is tapped. onCreate reads the
 * extras, sets the header, builds the placeholder views and the adapter, then calls onRequest.
 * onRequest asks GetDataPresenter for the list, and the presenter answers through vDataForResult
 * or showErrorToast. Before each navigation the tapped row's values are copied into the activity's
 * fields, so after a tap those fields hold that row rather than the launch values.
 */
package com.solteno.view.mainPage.adminPage.skillPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solteno.R
import com.solteno.adapter.RvSkillDataAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.SkillBean
import com.solteno.databinding.ActivitySkillTwoBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.view.mainPage.adminPage.skillPage.skillDatapage.SkillDataActivity
import com.solteno.view.mainPage.workPage.trainPage.trainAddPage.TrainSkillAddActivity

class SkillTwoActivity : BaseActivity(),IBaseDataView {
	/**
	 * The presenter gets this activity as its view, so its results come back through the
	 * IBaseDataView overrides below.
	 */
	private val pGetData = GetDataPresenter(this)
	private lateinit var binding: ActivitySkillTwoBinding
	private lateinit var mAdapter: RvSkillDataAdapter
	private lateinit var errorView: View
	private lateinit var notDataView: View
	private lateinit var loadingView: View

	private var skillId:Int? = null
	private var skillName:String? = null
	private var personId:Int? = null
	private var personName:String? = null
	private var personBranchValue:String? = null
	private var isPerson:Boolean = false
	private var level:Int? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivitySkillTwoBinding.inflate(layoutInflater)
		setContentView(binding.root)
		val intent = intent
		// getIntExtra falls back to 0 when the extra is absent, so skillId and personId are never
		// null after onCreate, and a missing id is sent as 0.
		skillId = intent.getIntExtra("skillId",0)
		skillName = intent.getStringExtra("skillName")
		personId = intent.getIntExtra("personId",0)
		personName = intent.getStringExtra("personName")
		isPerson = intent.getBooleanExtra("isPerson",false)

		if (isPerson){//如果是人，就是技能列表头部显示人名，否则就是技能名
			binding.toolbar.title = personName
			binding.tvName.text = "技能名称"
		}else{
			binding.toolbar.title = skillName
			binding.tvName.text = "学员名称"
		}
		setSupportActionBar(binding.toolbar)

		initBaseView()
		initAdapter()
		onRequest()
	}
	private fun initBaseView(){
		// Inflating against the list's parent with attachToRoot false gives each placeholder that
		// parent's layout params without adding it there, so the adapter can show it as its empty
		// view.
		loadingView = layoutInflater.inflate(R.layout.item_rv_loading,binding.rv.parent as ViewGroup,false)
		notDataView = layoutInflater.inflate(R.layout.item_rv_nodata,binding.rv.parent as ViewGroup,false)
		errorView = layoutInflater.inflate(R.layout.item_rv_error,binding.rv.parent as ViewGroup,false)
		// Tapping the error placeholder runs the same request again.
		errorView.setOnClickListener { onRequest() }
	}
	private fun initAdapter(){
		val manager = LinearLayoutManager(this@SkillTwoActivity)
		binding.rv.layoutManager=manager
		mAdapter = RvSkillDataAdapter(R.layout.item_rv_skill_two,ArrayList())
		binding.rv.adapter = mAdapter
	}
	/**
	 * 发起网络请求
	 */
	private fun onRequest(){
		// The loading view stays as the empty view until a result or an error replaces it.
		mAdapter.setEmptyView(loadingView)
		if (isPerson){//如果是人，就到技能列表页
			// Only one id is sent and the other is null, which selects whether the presenter lists
			// skills for a person or people for a skill.
			pGetData.passSkillPersonForList(personId,null)
		}else{//否则就到学员列表页
			pGetData.passSkillPersonForList(null,skillId)
		}
	}
	override fun vDataForResult(jsonStr:String,type:String) {
		val gson = GsonBuilder().create()
		// The TypeToken keeps the SkillBean element type, which a plain List class would lose at
		// runtime.
		val skillList = gson.fromJson<List<SkillBean>>(jsonStr, object : TypeToken<List<SkillBean>>(){}.type)
		// An empty result shows the no-data view and clears any rows left from an earlier load.
		if (skillList.isEmpty()){
			mAdapter.setEmptyView(notDataView)
			mAdapter.setNewInstance(null)
		}else{
			for (i in skillList.indices){
				// Each bean is stamped with this screen's mode before a mutable copy is handed to
				// the adapter.
				skillList[i].isPerson = isPerson
			}
			mAdapter.setNewInstance(skillList.toMutableList())
		}
		// These registrations run on every result, including retries, and each call replaces the
		// earlier listener.
		mAdapter.addChildClickViewIds(R.id.ll_level,R.id.ll_trainLevel)
		mAdapter.setOnItemChildClickListener { _, view, position ->
			run {
				// These fields are overwritten with the tapped row's values, which the intents
				// below send on.
				skillId = mAdapter.data[position].qualificationId
				skillName = mAdapter.data[position].qualificationName
				personId = mAdapter.data[position].relevanceUid
				personName = mAdapter.data[position].relevanceUserName
				personBranchValue = mAdapter.data[position].relevanceUserBranchValue
				level =mAdapter.data[position].qualificationLevel
				when (view.id) {
					R.id.ll_level -> {//跳转到技能详情页
						val intent = Intent()
						intent.putExtra("skillId",skillId)
						intent.putExtra("skillName",skillName)
						intent.putExtra("personId",personId)
						intent.setClass(this@SkillTwoActivity, SkillDataActivity::class.java)
						startActivity(intent)
					}
					// The rating screen also gets the level, the person's name and the branch
					// value, which the detail screen does not.
					R.id.ll_trainLevel -> {//跳转到评级页
						val intent = Intent()
						intent.putExtra("skillId",skillId)
						intent.putExtra("skillName",skillName)
						intent.putExtra("level",level!!)
						intent.putExtra("personId",personId)
						intent.putExtra("personName",personName)
						intent.putExtra("personBranchValue",personBranchValue)
						intent.setClass(this@SkillTwoActivity, TrainSkillAddActivity::class.java)
						startActivity(intent)
					}
				}
			}
		}
	}

	override fun showErrorToast(s: String,type:String) {
		Toast.makeText(this@SkillTwoActivity,s, Toast.LENGTH_SHORT).show()
		// Showing the error view as the empty view lets the user retry through the click listener
		// set in initBaseView.
		mAdapter.setEmptyView(errorView)
	}

	override fun showProgress(message:String) {}

	override fun hideProgress() {}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The toolbar's home button closes this screen.
		if (item.itemId == android.R.id.home) {
			finish()
			return true;
		}
		return super.onOptionsItemSelected(item)
	}
}
