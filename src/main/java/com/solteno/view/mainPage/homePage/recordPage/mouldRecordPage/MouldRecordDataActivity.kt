/*
 * Shows the detail screen for one mould record. The id comes from the "mouldId" intent extra and
 * is used twice: to ask GetDataPresenter for the record, and to build five tab fragments. The
 * presenter returns JSON through vDataForResult, which parses it with Gson into MouldBean and
 * fills the header text views. The down and up icons expand and collapse that header.
 */
package com.solteno.view.mainPage.homePage.recordPage.mouldRecordPage

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.bean.MouldBean
import com.solteno.bean.MouldFacilityListBean
import com.solteno.databinding.ActivityMouldRecordBinding
import com.solteno.presenter.GetDataPresenter

/**
 * Passing this activity to the presenter means it gets the record back through vDataForResult. The
 * progress and error callbacks are left empty.
 */
class MouldRecordDataActivity : BaseActivity(),IBaseDataView {

    private lateinit var  binding:ActivityMouldRecordBinding
    /**
     * Stays 0 when the intent has no "mouldId" extra, and that 0 still goes to the presenter and
     * to every fragment.
     */
    private var moldId = 0
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val mFragmentList: MutableList<Fragment> = ArrayList()
    /**
     * TabLayoutMediator reads these labels by pager position, so their order must match the order
     * the fragments are added in onCreate: five labels for five fragments.
     */
    private val title = arrayOf("适用设备", "寿命管理", "故障报修", "维护保养", "上机记录")

    private val pGetData = GetDataPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMouldRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = "工装履历详情"
        setSupportActionBar(binding.toolbar)

        moldId = intent.getIntExtra("mouldId", 0)
        // The record request goes out before the pager is built, and its result is handled in
        // vDataForResult.
        pGetData.passMouldForData(moldId,null)


        //适用设备、寿命管理、故障报修、维护保养、上机记录
        mFragmentList.add(MoldFacilityFragment.newInstance(moldId))
        mFragmentList.add(MoldLifeFragment.newInstance(moldId))
        mFragmentList.add(MoldIssuesFragment.newInstance(moldId))
        mFragmentList.add(MoldPreventFragment.newInstance(moldId))
        mFragmentList.add(MoldOperateFragment.newInstance(moldId))


        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // Keeps two pages on each side of the current one, so from the middle tab (position 2) all
        // five fragments stay alive.
        binding.pager.offscreenPageLimit = 2
        TabLayoutMediator(binding.tab, binding.pager) { tab: TabLayout.Tab, position: Int ->
            tab.text = title[position]
        }.attach()

        // Expands the header and swaps the down icon for the up icon. The up listener below undoes
        // this.
        binding.ivDown.setOnClickListener {
            binding.llTitle.visibility = View.VISIBLE
            binding.ivDown.visibility = View.GONE
            binding.ivUp.visibility = View.VISIBLE
        }

        binding.ivUp.setOnClickListener {
            binding.llTitle.visibility = View.GONE
            binding.ivDown.visibility = View.VISIBLE
            binding.ivUp.visibility = View.GONE
        }
    }

    override fun vDataForResult(jsonStr: String, type: String) {

        // The type argument is ignored, and the whole jsonStr is parsed as a single MouldBean.
        val bean:MouldBean = GsonBuilder().create().fromJson(jsonStr,MouldBean::class.java)
        val moldName = bean.moldName ?:""
        val principalUserName = bean.principalUserName?:""
        val manageBranch = bean.manageBranch ?: ""
        val useBranch = bean.useBranch ?: ""
        val manufacturer = bean.manufacturer?:""
        val facilityModel = bean.facilityModel ?: ""
        // Used directly as an index into importantType, so it must fall within that array's
        // bounds. A null level shows entry 0.
        val importantLevel = bean.importantLevel?.toInt() ?: 0
        val assetsTag = bean.assetsTag ?: ""
        val lifeFrequency = bean.lifeFrequency?.toInt() ?: 0
        // Keeps the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss becomes
        // yyyy-MM-dd. A string shorter than ten characters throws.
        val startTime = bean.startTime?.substring(0,10) ?:""
        val state = bean.status ?: 0
        val mouldFacilityList = bean.deviceFacilityList ?: ArrayList()
        val assistMatList:List<MouldFacilityListBean> = bean.nonProuctionFacilityList ?: ArrayList()

        val importantType = resources.getStringArray(R.array.importantType)
        val mouldTypeName = resources.getStringArray(R.array.mouldType)

        binding.tvMouldName.text = moldName
        binding.tvModel.text = facilityModel
        binding.tvPerson.text = principalUserName
        binding.tvDepartmentAdmin.text = manageBranch
        binding.tvDepartmentUse.text = useBranch
        binding.tvFactory.text = manufacturer
        binding.tvImportant.text = importantType[importantLevel]
        binding.tvAssetsTag.text = assetsTag
        binding.tvLifeFrequency.text = lifeFrequency.toString() + " 次"
        binding.tvStartTime.text = startTime
        // The status is used as an index into the mouldType array, and a null status falls back to
        // entry 0.
        binding.tvState.text = mouldTypeName[state]
    }

    override fun showProgress(message: String) {
    }

    override fun hideProgress() {
    }

    override fun showErrorToast(message: String, type: String) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
