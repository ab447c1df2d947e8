/*
 * Hosts the quality screen: four tab pages of fragments, a button that opens plan selection, a
 * confirmation-list button shown only to permitted users, and a QR scan flow that adds a quality
 * check. A scan yields a plan id, which is kept in a field. After the user confirms and picks a
 * reason code, that id is submitted with the user's stored id and name. A successful reply opens
 * the new record's detail page. Tab changes also arrive as event-bus messages with code 1027.
 */
package com.solteno.view.mainPage.workPage.qualityPage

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
import com.solteno.view.mainPage.workPage.qualityPage.qualityAddPage.QualityPlanListActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityConductPage.QualityConductFragment
import com.solteno.view.mainPage.workPage.qualityPage.qualityFinishPage.QualityFinishFragment
import com.solteno.view.mainPage.workPage.qualityPage.qualitySurePage.QualitySureListActivity
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskConductFragment
import com.solteno.view.mainPage.workPage.qualityPage.qualityTaskPage.QualityTaskFinishFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class QualityActivity : BaseActivity(), IBaseSubmitView {
    private lateinit var binding: ActivitySpotBinding
    private lateinit var mViewPager2Adapter: ViewPager2Adapter

    /**
     * Each fragment is created once with the activity and placed in the pager at index 0 to 3.
     */
    private val mQualityConductFragment = QualityConductFragment()
    private val mQualityFinishFragment = QualityFinishFragment()
    private val mQualityTaskConductFragment = QualityTaskConductFragment()
    private val mQualityTaskFinishFragment = QualityTaskFinishFragment()
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Tab titles are read by pager position, so index 0 labels the first fragment.
     */
    private val title= arrayOf("质检进行","质检完成","任务进行","任务完成")
    /**
     * The presenter is given this activity as its view.
     */
    private val pSubmit = SubmitPresenter(this)
    private var listId:Int? = -1
    /**
     * Set from the scanned QR code and read later when the reason-code result arrives, so a scan
     * must come before the submit; -1 or null means no usable plan.
     */
    private var planId:Int? = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_quality)
        setSupportActionBar(binding.toolbar)
        //Fragment的添加顺序和标题的顺序一致
        mFragmentList.add(mQualityConductFragment)
        mFragmentList.add(mQualityFinishFragment)
        mFragmentList.add(mQualityTaskConductFragment)
        mFragmentList.add(mQualityTaskFinishFragment)
        //viewpager设置
        mViewPager2Adapter = ViewPager2Adapter(this, mFragmentList)
        binding.pager.adapter = mViewPager2Adapter
        //viewpager相邻页数
        binding.pager.offscreenPageLimit = 4
        TabLayoutMediator(binding.tab, binding.pager) { tab, position ->
            tab.text = title[position]
        }.attach()
        // Registration lets onReceiveEvent get the 1027 tab-switch messages, including the one
        // this activity sends after a submit.
        EventBusUtil.register(this)

        // The confirm button shows for admins (ADMIN equal to 1) or when the authority list holds
        // the quality-sub key; otherwise it is removed from the layout.
        if (AuthorityKey.ADMIN == 1 || MainActivity.AUTHORITY_LIST.contains(AuthorityKey.AUTHORITY_QUALITY_SUB)){
            binding.tvSpotSure.visibility = View.VISIBLE
        }else{
            binding.tvSpotSure.visibility = View.GONE
        }
        binding.fab.setOnClickListener {
            startActivity(Intent(this, QualityPlanListActivity::class.java))
        }

        binding.ivScan.setOnClickListener {
            startActivityForResult(Intent(this, QRScanActivity::class.java),0)
        }

        binding.tvSpotSure.setOnClickListener {
            startActivity(Intent(this, QualitySureListActivity::class.java))
        }
    }

    override fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
        super.onReceiveEvent(mEventBusBean)
        // Only code 1027 is handled; its String payload names the tab: conduct 0, finish 1,
        // taskConduct 2, taskFinish 3, and any other value leaves the page unchanged.
        when(mEventBusBean?.code){
            1027->{
                when(mEventBusBean.data as String){
                    "conduct"->{
                        binding.pager.currentItem = 0
                    }
                    "finish"->{
                        binding.pager.currentItem = 1
                    }
                    "taskConduct"->{
                        binding.pager.currentItem = 2
                    }
                    "taskFinish"->{
                        binding.pager.currentItem = 3
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The scanner and the reason picker are both started with request code 0, so the result
        // code tells them apart; other result codes do nothing.
        when (resultCode){
            //原因代码选择结果
            ResultCodeKey.REASON_CODE_RESULT ->{
                val codeValue = data?.getStringExtra("codeValue")
                // If nothing is stored, 0 and an empty string are sent.
                val uId = SpUtil.getSP("uid", 0)
                val uName = SpUtil.getSP("branchValue", "")
                // The submit time is the device's current time as text in the pattern yyyy-MM-dd
                // HH:mm:ss, using a 24-hour clock.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                val date = Date(System.currentTimeMillis())
                val timeStampValue = simpleDateFormat.format(date)
                // planId is the field set by the earlier scan, not a value carried in this result.
                pSubmit.passQualityPlanAddForSubmit(planId, timeStampValue, 1, uId, uName, codeValue)
            }
            //二维码结果
            ResultCodeKey.SCAN_RESULT ->{
                val codeValue = data!!.getStringExtra("result")
                Logger.v("二维码：$codeValue")
                try{
                    // A parse failure, or a code without a body, throws and falls to the catch
                    // below, which asks for a valid QR code.
                    val qrCodeBean = GsonBuilder().create().fromJson<QRCodeBean>(codeValue, QRCodeBean::class.java)
                    val cId = qrCodeBean.body.cid
                    // A code from another company, compared against the stored cid (default 0), is
                    // rejected before planId is touched, so any earlier plan id stays.
                    if (cId != SpUtil.getSP("cid", 0)){
                        Toast.makeText(this, "您不属于该公司",Toast.LENGTH_SHORT).show()
                    }else{
                        // The id is stored before it is checked; the confirm dialog is offered
                        // only for a non-null id other than -1.
                        planId = qrCodeBean.body.planId
                        if (planId == null || planId == -1){
                            Toast.makeText(this, "质检扫描失败",Toast.LENGTH_SHORT).show()
                        }else {
                            val builder = AlertDialog.Builder(this)
                            builder
                                .setTitle("质量检查")
                                .setMessage("确认对当前设备进行检查？")
                                .setPositiveButton("确定"){ dialog, _ ->
                                    val intent = Intent()
                                    // The reason picker gets type id 54 and the matching string
                                    // resource as its name.
                                    intent.putExtra("typeId", 54)
                                    intent.putExtra("typeName",this.getString(R.string.table_type54))
                                    intent.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
                                    startActivityForResult(intent, 0)
                                    dialog.dismiss()
                                }
                                .setNegativeButton("取消"){ dialog, _ ->
                                    dialog.dismiss()
                                }
                            builder.create()
                            builder.show()
                        }
                    }
                }catch (e:Exception){
                    Toast.makeText(this, "请扫描正确的二维码", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId){
            //菜单返回
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun hideProgress() {
    }

    override fun showProgress(message: String?) {
    }

    /**
     * Sends event 1027 "conduct", which this activity itself handles by switching to the first
     * tab. It then reads the reply as a SpotBean and opens QualityInfoActivity with that id as
     * spotId.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        Toast.makeText(this, "质检指派新增成功",Toast.LENGTH_SHORT).show()
        EventBusUtil.sendEvent(EventBusBean(1027,"conduct"))
        val spotBean = GsonBuilder().create().fromJson<SpotBean>(jsonStr, SpotBean::class.java)
        val intent = Intent()
        intent.putExtra("spotId", spotBean.id)
        intent.setClass(this, QualityInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Shows the given message unchanged.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s,Toast.LENGTH_SHORT).show()
    }

}
