/*
 * Hosts four tabbed fragments for spot-check progress and tasks, and drives the adding of a spot
 * check by QR scan. A scan result is parsed as a QRCodeBean and checked against the stored company
 * id. Its listId and planId are then kept in fields, and after the user confirms, a reason-code
 * picker is opened. The picker's result hands those ids to the submit presenter. A successful
 * submit moves the tabs back to the first page through event 1027 and opens SpotInfoActivity for
 * the new record.
 */
package com.solteno.view.mainPage.workPage.spotPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.ViewPager2Adapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.EventBusBean
import com.solteno.bean.QRCodeBean
import com.solteno.bean.SpotBean
import com.solteno.databinding.ActivitySpotBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.AuthorityKey
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.MainActivity
import com.solteno.view.mainPage.workPage.spotPage.spotAddPage.SpotPlanListActivity
import com.solteno.view.mainPage.workPage.spotPage.spotConductPage.SpotConductFragment
import com.solteno.view.mainPage.workPage.spotPage.spotFinishPage.SpotFinishFragment
import com.solteno.view.mainPage.workPage.spotPage.spotSurePage.SpotSureListActivity
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskConductFragment
import com.solteno.view.mainPage.workPage.spotPage.spotTaskPage.SpotTaskFinishFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SpotActivity : BaseActivity(), IBaseSubmitView {
    private lateinit var binding: ActivitySpotBinding

    /**
     * Created once with the activity; their order in mFragmentList fixes tab positions 0 to 3,
     * which the title array and onReceiveEvent both rely on.
     */
    private val mSpotConductFragment = SpotConductFragment()
    private val mSpotFinishFragment = SpotFinishFragment()
    private val mSpotTaskConductFragment = SpotTaskConductFragment()
    private val mSpotTaskFinishFragment = SpotTaskFinishFragment()
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    private lateinit var mViewPager2Adapter: ViewPager2Adapter
    private val title = arrayOf("点检进行", "点检完成", "任务进行", "任务完成")
    private val pSubmit = SubmitPresenter(this)

    /**
     * Ids from the last accepted QR scan, kept between the scan result and the later reason-code
     * result that submits them; -1 means none yet.
     */
    private var listId: Int? = -1
    private var planId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        with(binding) {
            toolbar.setTitle(R.string.name_spot)//设置标题
            setSupportActionBar(toolbar)
        }

        mFragmentList.add(mSpotConductFragment)
        mFragmentList.add(mSpotFinishFragment)
        mFragmentList.add(mSpotTaskConductFragment)
        mFragmentList.add(mSpotTaskFinishFragment)
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        // A limit of 4 with four pages keeps every tab's fragment alive rather than recreating it
        // on swipe.
        binding.pager.offscreenPageLimit = 4
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()

        EventBusUtil.register(this)

        // Checked only once in onCreate, so a change in rights shows only after the activity is
        // recreated.
        val isAdministrator = AuthorityKey.ADMIN
        if (isAdministrator != 1 && !MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_SPOT_SUB)) { //管理员或者具有提交权限可以看见
            binding.tvSpotSure.visibility = View.GONE
        } else {
            binding.tvSpotSure.visibility = View.VISIBLE
        }

        with(binding) {
            fab.setOnClickListener {
                startActivity(Intent(this@SpotActivity, SpotPlanListActivity::class.java))
            }
            ivScan.setOnClickListener {
                startActivityForResult(Intent(this@SpotActivity, QRScanActivity::class.java), 0)
            }

            tvSpotSure.setOnClickListener {
                startActivity(Intent(this@SpotActivity, SpotSureListActivity::class.java))
            }
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // A null event fails the safe call and is ignored; a string other than the four keys
        // leaves the pager where it is.
        if (mEventBusBean?.code == 1027) {
            when (mEventBusBean.data as String) {
                "conduct" -> binding.pager.currentItem = 0
                "finish" -> binding.pager.currentItem = 1
                "taskConduct" -> binding.pager.currentItem = 2
                "taskFinish" -> binding.pager.currentItem = 3
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the scanner and the reason-code picker are started with request code 0, so the
        // branch is chosen by resultCode.
        when (resultCode) {
            ResultCodeKey.REASON_CODE_RESULT -> {
                val codeValue = data?.getStringExtra("codeValue")

                val uid = SpUtil.getSP("uid", 0)
                val branchValue = SpUtil.getSP("branchValue", "")

                // The submission time is the current moment formatted as yyyy-MM-dd HH:mm:ss with
                // the China locale.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date = Date(System.currentTimeMillis())
                // Uses the listId and planId stored by the scan branch, so this submit depends on
                // a scan having been accepted and confirmed first.
                pSubmit.passSpotPlanAddForSubmit(listId, planId, sdf.format(date), 1, uid, branchValue, codeValue)
            }
            ResultCodeKey.SCAN_RESULT -> {
                val result = data!!.getStringExtra("result")//二维码结果
                Logger.v("二维码：$result")
                try {
                    val gson = GsonBuilder()
                    val mQRCodeBean = gson.create().fromJson(result, QRCodeBean::class.java)
                    // A QR code for another company stops here, before listId and planId are
                    // overwritten, so ids from a previous scan stay in place.
                    if (mQRCodeBean.body.cid != SpUtil.getSP("cid", 0)) {
                        Toast.makeText(this, "您不属于该公司", Toast.LENGTH_SHORT).show()
                        return
                    }

                    listId = mQRCodeBean.body.listId
                    planId = mQRCodeBean.body.planId
                    // Either id missing or equal to -1, for example listId 5 with planId -1, gives
                    // the failure toast and no dialog.
                    if (listId == null || listId == -1 || planId == null || planId == -1) {
                        Toast.makeText(this, "点检扫描失败", Toast.LENGTH_SHORT).show()
                    } else {
                        val dialogBuilder = AlertDialog.Builder(this)
                            .setTitle("生产启动")
                            .setMessage("确认对当前设备进行点检？")
                            .setPositiveButton("确定") { dialog, _ ->
                                val intent = Intent()
                                // The picker's choice is expected back as REASON_CODE_RESULT with
                                // a codeValue extra, handled in the branch above.
                                intent.putExtra("typeId", 45)
                                intent.putExtra("typeName", getString(R.string.table_type45))
                                intent.setClass(this@SpotActivity, ReasonCodeSingleChoiceActivity::class.java)
                                this@SpotActivity.startActivityForResult(intent, 0)
                                dialog.dismiss()
                            }
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                        dialogBuilder.create()
                        dialogBuilder.show()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Left empty, so no progress indicator is shown while a submit runs.
     */
    override fun showProgress(message: String?) {

    }

    override fun hideProgress() {

    }

    /**
     * Receives the submit response JSON. It sends event 1027 with "conduct", the key
     * onReceiveEvent maps to tab 0, and then opens SpotInfoActivity with the parsed SpotBean's id.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, "点检指派新增成功", Toast.LENGTH_SHORT).show()
        EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
        val mSpotBean = GsonBuilder().create().fromJson(jsonStr, SpotBean::class.java)
        val intent = Intent()
        intent.putExtra("spotId", mSpotBean.id)
        intent.setClass(this, SpotInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * The type argument is ignored; every error message is shown as a short toast.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
