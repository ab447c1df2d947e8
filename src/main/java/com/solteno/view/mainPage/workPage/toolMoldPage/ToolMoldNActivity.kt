/*
 * Hosts four tool and mold work screens as tabs, swapping the matching fragment into fl_content
 * whenever a tab is selected, and shows the scan icon and the mold count link only for permitted
 * users on certain tabs. Scan results come back through mLauncher, and the isScan flag set just
 * before each launch decides how they are read: 0 treats the code as a mold and opens
 * ToolMoldFacilityActivity, 1 treats it as a facility picked in the add dialog and asks pGetData
 * to match it. The presenters report back through vDataForResult, vSubmitForResult and
 * showErrorToast using type strings such as "Match", "info" and "add". A successful add, or an
 * EventBus code 1027 "close" message, brings the user to the refreshed tab 2 list.
 */
package com.solteno.view.mainPage.workPage.toolMoldPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.MouldBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.ToolMoldOperateBean
import com.solteno.databinding.ActivityToolMoldNBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldLifePage.MoldLifeFragment
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage.MoldOperateFragment
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldOperatePage.ToolMoldFacilityActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage.MoldStorageCountActivity
import com.solteno.view.mainPage.workPage.toolMoldPage.toolMoldStoragePage.ToolMoldStorageFragment
import java.io.Serializable

/**
 * 功能：模具n期
 * */

class ToolMoldNActivity : BaseActivity(), View.OnClickListener, IBaseDataView,
    IBaseSubmitView {
    /**
     * Assigned in onCreate before anything else reads it, so every later callback can use it
     * without a null check.
     */
    private lateinit var binding: ActivityToolMoldNBinding

    //报修、寿命、上下机、出入库 这几个界面
    private val fragments = ArrayList<Fragment>()
    /**
     * Each fragment is created once and reused on every tab switch, so a fragment keeps its fields
     * between visits; moldOperateFragment is also called directly for refreshes.
     */
    private val toolMoldFragment = ToolMoldFragment()
    private val moldLifeFragment = MoldLifeFragment()
    private val moldOperateFragment = MoldOperateFragment()
    private val moldStorageFragment = ToolMoldStorageFragment()
    /**
     * Both presenters take this activity as their view, so their results arrive in the
     * IBaseDataView and IBaseSubmitView callbacks below.
     */
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)

    //添加设备对话框
    private var mDialog: AlertDialog? = null
    /**
     * These point into the dialog layout and stay null until addDialog inflates it, so the safe
     * calls in the result callbacks do nothing before then.
     */
    private var mFacility: TextView? = null
    private var mTip: TextView? = null

    //扫码后，调后台的各个参数
    private var isScan = 0 //扫码设备=1   扫码工装=0
    private var isStorage = false

    //工装名称，ID
    private var toolMoldId: Int? = null
    private var toolMoldName: String? = null

    //设备名称，ID
    private var facilityId: Int? = null
    private var facilityName: String? = null
    private var signCode: String? = null

    //设备类型（二维码中的type）
    private var isDeviceFacility: Int? = null

    //是否是异常操作=1    添加是0
    private var isExcepitonCreate = 0

    //是否有上下机权限
    private var power = false

    //是否有模具添加数量权限
    private var isAddCount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityToolMoldNBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //标题栏
        binding.toolbar.setTitle(R.string.name_toolMold)
        setSupportActionBar(binding.toolbar)
        //是否有上下机权限
        power = AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD_OPERATE)
        isAddCount = AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_MOULD_STORAGE_COUNT)
        //EventBus
        EventBusUtil.register(this)
        //加载界面数据
        fragments.add(toolMoldFragment)
        fragments.add(moldLifeFragment)
        fragments.add(moldOperateFragment)
        fragments.add(moldStorageFragment)
        //tablayout监听
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                val fragment: Fragment = fragments[position]
                // For example, with power true, tab 1 or 2 shows the scan icon, while tab 0 or 3
                // hides it; without power it stays hidden on every tab.
                if (power && (position == 1 || position == 2)) {
                    binding.ivScan.visibility = View.VISIBLE
                } else {
                    binding.ivScan.visibility = View.GONE
                }
                if (isAddCount && position == 3) {
                    binding.tvMoldCount.visibility = View.VISIBLE
                } else {
                    binding.tvMoldCount.visibility = View.GONE
                }
                // commitAllowingStateLoss lets the swap go through even after the activity state
                // has been saved, instead of throwing.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_content, fragment)
                    .commitAllowingStateLoss()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        binding.tablayout.addTab(binding.tablayout.newTab().setText("工装报修"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("寿命管理"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("上机下机"))
        binding.tablayout.addTab(binding.tablayout.newTab().setText("出入库"))
        binding.tablayout.getTabAt(0)?.select()
        //扫码操作
        binding.ivScan.setOnClickListener(this)
        //统计界面
        binding.tvMoldCount.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            //模具统计界面
            R.id.tv_mold_count -> {
                //弹出界面
                val intent = Intent(this, MoldStorageCountActivity::class.java)
                startActivity(intent)
            }
            //扫码
            R.id.iv_scan -> {
                //扫码工装   //开启扫码界面
                isScan = 0
                val intent = Intent(this, QRScanActivity::class.java)
                launch(intent, mLauncher)
            }

        }
    }

    /**
     * 上下机的添加对话框
     */
    private fun addDialog() {
        // Builds the dialog that pairs the current mold (toolMoldName, toolMoldId) with a facility
        // picked by scanning.
        val view = View.inflate(this, R.layout.layout_dialog_mold_facility, null)
        val mTool = view.findViewById<TextView>(R.id.tv_mould)
        mFacility = view.findViewById(R.id.tv_facility)
        mTip = view.findViewById(R.id.tv_tip)
        val mCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val mConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        //名字初始化
        mTool.text = toolMoldName
        //设备信息 扫码
        mFacility?.setOnClickListener{
            // Switches the launcher to facility mode, so a type 11 code fills the dialog instead
            // of opening a mold page.
            isScan = 1
            val intent1 = Intent(this, QRScanActivity::class.java)
            launch(intent1, mLauncher)
        }
        mDialog = AlertDialog.Builder(this)
            .setView(view)
            .show()
        //确认上机
        mConfirm?.setOnClickListener{
            //上机设备
            pSubmit.passMouldOperateAddForSubmit(
                toolMoldId, facilityId,
                isDeviceFacility, isExcepitonCreate, null, null
            )  //添加
        }
        mCancel.setOnClickListener{mDialog?.dismiss()}
    }

    /**
     * A "Match" result means the scanned facility fits the mold, so any earlier error tip is
     * hidden. An "info" result is the mold found by its number and opens its facility page.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        //上机
        if (type == "Match") {
            val operateList = gson.fromJson(jsonStr, ToolMoldOperateBean.ToolMoldOperateList::class.java)
            if (operateList != null) {
                mTip?.visibility = View.GONE
            }
        } else if (type == "info") {
            val moldBean = gson.fromJson(jsonStr, MouldBean::class.java)
            toolMoldId = moldBean.id
            //打开工装设备界面
            val intent = Intent(this, ToolMoldFacilityActivity::class.java)
            intent.putExtra("moldId", toolMoldId as Serializable?)
            startActivity(intent)
        }
    }

    /**
     * After a successful add, the dialog closes and the exception flag resets to 0 so the next
     * pairing starts clean.
     */
    override fun vSubmitForResult(jsonStr: String, type: String) {
        if (type == "add") {
            mDialog?.dismiss()
            isExcepitonCreate = 0
            Toast.makeText(this, "上机成功", Toast.LENGTH_SHORT).show()
            //2是上机下机
            if (binding.tablayout.selectedTabPosition == 2) {
                moldOperateFragment.onRefresh()
            } else {
                binding.tablayout.getTabAt(2)?.select()
            }
        }
    }

    /**
     * The error is always toasted, and for dialog requests it is also shown in the tip line.
     */
    override fun showErrorToast(errorStr: String, type: String) {
        Toast.makeText(this, errorStr, Toast.LENGTH_SHORT).show()
        if (type == "Match") {
            mTip?.visibility = View.VISIBLE
            mTip?.text = errorStr
            // A failed match does not block the add; it marks the next submit as an exception
            // record.
            isExcepitonCreate = 1
        } else if (type == "add") {
            mTip?.visibility = View.VISIBLE
            mTip?.text = errorStr
        }
    }

    /**
     * Code 1027 with the message "close" lands on a refreshed tab 2, in the same way as a
     * successful add.
     */
    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        val code = mEventBusBean?.code
        when (code) {
            1027 -> {
                // For this code the event data must be a String, since the cast throws otherwise.
                val msg = mEventBusBean?.data as String
                if (msg == "close") {
                    if (binding.tablayout.selectedTabPosition == 2) {
                        moldOperateFragment.onRefresh()
                    } else {
                        binding.tablayout.getTabAt(2)?.select()
                    }
                }
            }
        }
    }

    /**
     * Handles every scan result and branches on what was scanned and on isScan.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult {
        if (it!!.resultCode == ResultCodeKey.SCAN_RESULT) {
            val content = it.data?.getStringExtra("result")
            if (content != null) {
                //二维码-cid那些
                if (content.contains("{")) {
                    try {
                        val gson = GsonBuilder().create()
                        val mBean = gson.fromJson(content, QRCodeBean::class.java)
                        val qrcid = mBean.body.cid
                        val type = mBean.getType()
                        //不是同一个公司的
                        if (qrcid != SpUtil.getSP("cid", 0)) {
                            Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                        } else if (type != null) {
                            //是11设备类型
                            if (type == 11) {
                                //3上下机弹出界面--直接扫码设备
                                if (isScan == 1) {
                                    //设备类型
                                    isDeviceFacility = mBean.body.type ?: 0
                                    facilityId = mBean.body.id
                                    facilityName = mBean.body.name
                                    mFacility?.text = facilityName
                                    pGetData.passMouldFacilityForData(toolMoldId, facilityId,isDeviceFacility)
                                }
                            } else if (type == 12) {
                                //首页打开
                                if (isScan == 0) {
                                    toolMoldId = mBean.body.id
                                    toolMoldName = mBean.body.name
                                    val intent1 = Intent(this, ToolMoldFacilityActivity::class.java)
                                    intent1.putExtra("moldId", toolMoldId as Serializable?)
                                    startActivity(intent1)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure while parsing or reading the QR body ends up here with a
                        // single generic message.
                        Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                    }
                }
                //工装编号
                else {
                    // The raw text goes to the mold lookup as its number; the answer comes back as
                    // type "info".
                    signCode = content
                    pGetData.passMouldForData(null, content) //mould  直接将编号作为参数
                }
            }
        }
    }


    /**
     * The tip text is not shown; only the shared progress dialog from BaseActivity appears.
     */
    override fun showProgress(tip: String) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * ToolBar的返回箭头，就是点了退出整个Activity界面
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other menu item is handled by the default behaviour.
        return super.onOptionsItemSelected(item)
    }



}
