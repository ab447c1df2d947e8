/*
 * Shows one device's history screen. It reads the device id and name from the launching intent,
 * shows the name, and then builds two four-column grids of tiles: the first opens chart screens,
 * and the second opens record screens. For each tile, its position in the grid picks the activity
 * to start, and the device id is passed along as an intent extra. Record tiles also check the
 * static authority state before opening, and show a toast when access is missing. Both grids are
 * built once, from onCreate, after the binding is inflated, because the setup methods write into
 * the binding's RecyclerViews.
 */
package com.solteno.view.mainPage.homePage.recordPage.experienceRecordPage

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solteno.R
import com.solteno.adapter.RvHomeAdapter
import com.solteno.base.BaseActivity
import com.solteno.bean.PageBean
import com.solteno.databinding.ActivityExperienceDataBinding
import com.solteno.tool.key.AuthorityKey
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.homePage.recordPage.balanceRecordPage.BalanceRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.deviationRecordPage.DeviationRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.faultRecordPage.FaultRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.fiveSRecordPage.FiveSRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.fourMRecordPage.FourMRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.goodsRecordPage.GoodsRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.helpTimeRecordPage.HelpTimeRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.inspectRecordPage.InspectRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.qualityRecordPage.QualityRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.safetyRecordPage.SafetyRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.summaryRecordPage.SummaryRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.taskRecordPage.TaskRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.unqualifiedRecordPage.UnqualifiedRecordActivity
import com.solteno.view.mainPage.homePage.recordPage.wasteRecordPage.WasteRecordActivity
import com.solteno.view.mainPage.homePage.tablePage.abnormalTablePage.AbnormalReasonTableActivity
import com.solteno.view.mainPage.homePage.tablePage.artificialTablePage.ArtificialTableActivity
import com.solteno.view.mainPage.homePage.tablePage.changeMouldTablePage.ChangeModelTableActivity
import com.solteno.view.mainPage.homePage.tablePage.efficiencyTablePage.EfficiencyTableActivity
import com.solteno.view.mainPage.homePage.tablePage.faultTablePage.FaultTableActivity
import com.solteno.view.mainPage.homePage.tablePage.stationTablePage.StationTableActivity
import com.solteno.view.mainPage.homePage.tablePage.summaryTablePage.SummaryTableActivity

class ExperienceDataActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; every other method reaches views through it, so touching
     * it before onCreate has inflated the layout throws for an uninitialized lateinit property.
     */
    private lateinit var binding: ActivityExperienceDataBinding
    private lateinit var mStateAdapter: RvHomeAdapter
    /**
     * Created in initRecordTable over mRecordMorePageBeanList; it is the adapter that carries the
     * permission-checked click listener.
     */
    private lateinit var mRecordAdapter: RvHomeAdapter
    /**
     * Filled by initRecordTable with one PageBean per record tile, in display order, and handed to
     * mRecordAdapter as its data. A tile's index here is the position value the click listener
     * switches on.
     */
    private val mRecordMorePageBeanList: ArrayList<PageBean> = ArrayList()
    private val mRecordSimplePageBeanList: ArrayList<PageBean> = ArrayList()
    private var listId: Int? = -1
    /**
     * Starts at -1 and is overwritten in onCreate from the intent; the click handlers read this
     * field at tap time, not when the grids are built.
     */
    private var deviceId: Int? = -1
    private var isWall = false
    private var isRecordMore = false
    private var companyName: String? = null

    //当前设备名称
    private var deviceName:String? = null

    /**
     * Inflates the layout, installs the toolbar, loads the device from the intent and then builds
     * both grids; the grids need the binding, so the inflate must come first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExperienceDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("设备履历详情")
        setSupportActionBar(binding.toolbar)

        //初始化设备id和name
        deviceId = intent.getIntExtra("deviceId", -1)
        // The id read just above falls back to -1 when the deviceId extra is missing, while
        // getStringExtra returns null when deviceName is absent, and a TextView given null text
        // shows nothing.
        deviceName = intent.getStringExtra("deviceName")

        binding.tvDeviceName.text = deviceName

        // The chart grid is set up before the record grid; neither depends on the other, since
        // each uses its own RecyclerView and list.
        initDataTable()
        initRecordTable()
    }

    /**
     * 初始化数据看板table
     */
    private fun initDataTable() {
        // Kept local: after being passed to the adapter, only the adapter refers to this list.
        val pageBeanList = ArrayList<PageBean>()
        //displayName
        val dataName = arrayOf(
            "OEE/TRS",
            "MTTR/BF",
            "异常停机",
            "生产统计",
            "工位质量",
            "人工效率",
            "换型时间"
        )

        //图标
        val dataSrc = intArrayOf(
            R.mipmap.ic_efficiency,
            R.mipmap.ic_device_fault,
            R.mipmap.ic_abnormal,
            R.mipmap.ic_summary_record,
            R.mipmap.ic_qualified,
            R.mipmap.ic_qualified,
            R.mipmap.ic_qualified
        )
        // Pairs dataName[i] with dataSrc[i] into a PageBean for i from 0 to 6, so each array needs
        // at least seven entries and the order of the two arrays must match; for example, i = 1
        // joins the second name with ic_device_fault.
        for (i in 0..6) {
            val pageBean = PageBean()
            pageBean.name = dataName[i]
            pageBean.src = dataSrc[i]
            pageBeanList.add(pageBean)
        }
        // With four spans, the seven chart tiles fill a row of four and then a row of three.
        val mGridLayoutManagerDataTable = GridLayoutManager(this, 4)
        binding.rvData.layoutManager = mGridLayoutManagerDataTable
        val mRecordStateAdapter = RvHomeAdapter(R.layout.item_rv_home_2, pageBeanList)
        binding.rvData.adapter = mRecordStateAdapter
        // The position given to the listener is the tile's index in pageBeanList, so it must stay
        // in step with the order of dataName above; for example, tapping the first tile of the
        // second row (position 4) opens StationTableActivity.
        mRecordStateAdapter.setOnItemClickListener { _, _, position ->
                val intent = Intent()
                // An explicit Intent is built with setClass, so the chosen screen is started
                // directly by class rather than resolved by action.
                when (position) {
                    0 -> {
                        intent.setClass(this, EfficiencyTableActivity::class.java)
                    }
                    1 -> {
                        intent.setClass(this, FaultTableActivity::class.java)
                    }
                    2 -> {
                        intent.setClass(this, AbnormalReasonTableActivity::class.java)
                    }
                    3 -> {
                        intent.setClass(this, SummaryTableActivity::class.java)
                    }
                    4 -> {
                        intent.setClass(this, StationTableActivity::class.java)
                    }
                    5 -> {
                        intent.setClass(this, ArtificialTableActivity::class.java)
                    }
                    6 -> {
                        intent.setClass(this, ChangeModelTableActivity::class.java)
                    }
                }
                // Chart tiles open without any authority check, and they pass the id under the key
                // deviceId, unlike the record tiles, which use device_id.
                intent.putExtra("deviceId", deviceId)
                this.startActivity(intent)
        }
    }

    /**
     * 初始化数据记录table
     */
    private fun initRecordTable() {
        // The order of this array fixes each record tile's position, and so which branch of the
        // click listener below handles it; reordering names means reordering the branches too.
        val recordName = arrayOf(
            "停机记录",
            "生产计划",
            "设备异常",
            "安全风险",
            "维护记录",
            "不合格品",
            "4M变化点",
            "质量检验",
            "5S改善",
            "7大浪费",
            "备件管理",
            "工位平衡",
            "生产启动",
            "偏差管理"
        )
        //图标
        val recordSrc = intArrayOf(
            R.mipmap.ic_produce_record,
            R.mipmap.ic_summary_record,
            R.mipmap.ic_fault_record,
            R.mipmap.ic_safety_record,
            R.mipmap.ic_task_record,
            R.mipmap.ic_unqualified,
            R.mipmap.ic_four_m,
            R.mipmap.ic_inspect,
            R.mipmap.ic_five_s,
            R.mipmap.ic_waste,
            R.mipmap.ic_goods,
            R.mipmap.ic_balance,
            R.mipmap.ic_spot,
            R.mipmap.ic_deviation,
            R.mipmap.ic_deviation
        )
        // Builds one PageBean per record tile from recordName[i] and recordSrc[i] for i from 0 to
        // 13 and appends it to the field list; the list is never cleared, so this setup relies on
        // being called once per activity instance.
        for (i in 0..13) {
            val pageBean = PageBean()
            pageBean.name = recordName[i]
            pageBean.src = recordSrc[i]
            mRecordMorePageBeanList.add(pageBean)
        }
        // Fourteen tiles in four columns lay out as rows of 4, 4, 4 and 2.
        val mGridLayoutManagerRecordTable = GridLayoutManager(this, 4)
        binding.rvRecord.layoutManager = mGridLayoutManagerRecordTable
        mRecordAdapter = RvHomeAdapter(R.layout.item_rv_home_2, mRecordMorePageBeanList)
        binding.rvRecord.adapter = mRecordAdapter
        // Every branch follows the same rule: the screen opens when AuthorityKey.ADMIN equals 1 or
        // when MainActivity.AUTHORITY_LIST holds that tile's authority key; otherwise a short
        // toast with R.string.no_authority is shown and nothing starts. Each opened screen
        // receives the device id under the key device_id.
        mRecordAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // Position 0 requires AUTHORITY_HELP_TIME_RECORD unless the admin flag is set;
                    // for example, with ADMIN equal to 0 and only AUTHORITY_FAULT_RECORD in the
                    // list, this tile shows the toast, while position 2 opens FaultRecordActivity.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_HELP_TIME_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, HelpTimeRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                1 -> {
                    // Position 1 is gated by AUTHORITY_SUMMARY_RECORD and opens
                    // SummaryRecordActivity.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SUMMARY_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, SummaryRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                2 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FAULT_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, FaultRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                3 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SAFETY_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, SafetyRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                4 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_TASK_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, TaskRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                5 -> {
                    // Position 5 checks AUTHORITY_UNQUALIFIED_RECORD before starting
                    // UnqualifiedRecordActivity.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_UNQUALIFIED_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, UnqualifiedRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                6 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FOUR_M_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, FourMRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                7 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_INSPECT_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, InspectRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                8 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_FIVE_S_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, FiveSRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                9 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_WASTE_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, WasteRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                10 -> {
                    // Position 10 checks AUTHORITY_GOODS_RECORD before starting
                    // GoodsRecordActivity.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_GOODS_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, GoodsRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                11 -> {
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_BALANCE_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, BalanceRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                12 -> {
                    // Position 12 checks AUTHORITY_QUALITY_RECORD before starting
                    // QualityRecordActivity.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_QUALITY_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, QualityRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
                13 -> {
                    // The last tile, position 13, checks AUTHORITY_DEVIATION_RECORD before
                    // starting DeviationRecordActivity; a position outside 0 to 13 matches no
                    // branch and the tap does nothing.
                    if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_DEVIATION_RECORD)) {
                        val intent1 = Intent()
                        intent1.setClass(this, DeviationRecordActivity::class.java)
                        intent1.putExtra("device_id", deviceId)
                        startActivity(intent1)
                    } else {
                        Toast.makeText(this, R.string.no_authority, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Handles taps on the toolbar's home item by closing this screen, which returns to whatever
     * activity started it; every other menu item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            // Returning true marks the home tap as consumed, so the superclass does not handle it
            // again.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
