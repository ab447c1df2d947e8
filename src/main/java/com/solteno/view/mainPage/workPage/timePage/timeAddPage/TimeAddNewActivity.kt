/*
 * Builds and submits a timed event record for one or more production lines, with an optional set
 * of up to four photos. onCreate loads default person and department values from SpUtil and
 * requests the device list, and the first device returned becomes the preselected line. Tapping an
 * event type either submits straight away or, for type 8, fetches support staff and opens a dialog
 * to choose from/to products and a person before submitting. Every child screen returns through
 * the single mLauncher, which fills the shared fields (mDeviceIdList, personId,
 * productFromId/productToId, mUpPhotoList) that onRequest("addTimer") later sends. Presenter
 * replies arrive in vDataForResult or vSubmitForResult and are routed by their type string.
 */
package com.solteno.view.mainPage.workPage.timePage.timeAddPage

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvDeviceAddTypeAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeviceAddTypeItemBean
import com.solteno.bean.DeviceBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityTimeAddNewBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.DeviceMoreChoiceActivity
import com.solteno.view.choicePage.PersonClassSingleChoiceActivity
import com.solteno.view.choicePage.ProductSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

/**
 * Acts as the view for two presenters: GetDataPresenter answers read requests and SubmitPresenter
 * answers write requests. The unchecked-cast suppression covers casting the Gson list result to
 * ArrayList<DeviceBean>.
 */
@Suppress("UNCHECKED_CAST")
class TimeAddNewActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    private lateinit var binding: ActivityTimeAddNewBinding

    /**
     * Full device list from the server; only its first entry is used, as the default selection.
     */
    private var mDeviceItemList = ArrayList<DeviceBean>()
    /**
     * Current line selection, handed back to DeviceMoreChoiceActivity so the picker opens with it
     * already checked.
     */
    private var mDeviceChoiceItemList = ArrayList<DeviceBean>()
    /**
     * Ids sent with the submission; while it is empty, both checkPerson and the type click refuse
     * to go on.
     */
    private var mDeviceIdList = ArrayList<Int>()
    private var deviceName: String? = null
    /**
     * Id of the default line or of a single picked line; it is passed to the product picker in
     * timeDialog.
     */
    private var deviceId: Int? = null
    private var productFromId: Int? = null
    private var productFromName: String? = null
    private var productToName: String? = null
    private var productToId: Int? = null
    private var timeType: Int? = null
    /**
     * Starts as the stored "uid", then is replaced by the prior support person or by the person
     * picker.
     */
    private var personId: Int? = null
    private var departmentValue: String? = null
    private var departmentName: String? = null
    /**
     * These three views live inside the dialog built by timeDialog and stay null until it runs;
     * keeping them as fields lets mLauncher write picker results into the open dialog.
     */
    private var productFrom:TextView?=null
    private var productTo:TextView?=null
    private var tvPerson:TextView?=null
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * Passed both to the support-staff lookup and to PersonClassSingleChoiceActivity.
     */
    private var userType = 5
    private var spDeviceId: Int? = null

    private val mPhotoAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }
    /**
     * Each entry holds the server-side id and url of an uploaded photo. The list is also the photo
     * adapter's data.
     */
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()//照片路径上传列表
    /**
     * Reset to mUpPhotoList.size after every upload and every delete; onClick compares it against
     * 4 before opening the photo sheet.
     */
    private var nowUpLoadNum = 0 //已经上传的照片数量
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mTypeAdapter: RvDeviceAddTypeAdapter? = null
    /**
     * 0 means the "from" product and 1 means the "to" product; the PRODUCT_RESULT branch reads it
     * to choose which pair of fields to fill.
     */
    private var productType = 0
    private var personName = ""

    /**
     * One launcher serves the person, line, product, camera and gallery screens, so the branch is
     * chosen by resultCode alone. Any RESULT_OK is treated as a photo selection.
     */
    private val mLauncher = registerActResult {
        when (it.resultCode) {
            ResultCodeKey.PERSON_RESULT -> { //预自选人回调
                // If data is present but has no "uid", this yields -1 rather than null, so
                // timeDialog's null check passes.
                personId = it.data?.getIntExtra("uid", -1)
                personName = it.data?.getStringExtra("userName") ?: ""
                departmentName = it.data?.getStringExtra("departmentName")
                departmentValue = it.data?.getStringExtra("departmentValue")
                tvPerson?.text = "$personName / $departmentName"


            }
            ResultCodeKey.DEVICE_RESULT -> {
                // Replaces the whole selection; when no data comes back, it falls back to an empty
                // list.
                mDeviceChoiceItemList = it.data?.getParcelableArrayListExtra<DeviceBean>("device_choice_list") ?: ArrayList()
                mDeviceIdList.clear()
                // Clears the two helpDeviceChild SpUtil entries whenever a new line selection
                // returns.
                SpUtil.putSP("helpDeviceChildId",null)
                SpUtil.putSP("helpDeviceChildName",null)
                when (mDeviceChoiceItemList.size) {
                    0 -> {
                        binding.tvHelpDevice.text = ""
                    }
                    1 -> { //只选择了一条数据
                        val deviceText = mDeviceChoiceItemList[0].deviceName
                        deviceId = mDeviceChoiceItemList[0].did
                        // A null did is stored as -1.
                        mDeviceIdList.add(deviceId ?: -1)
                        binding.tvHelpDevice.text = deviceText

                    }
                    else -> {
                        // For example, three lines whose first is named A show as "A等，3条产线". Every
                        // id is collected, but deviceId is left unchanged here.
                        val deviceText = "${mDeviceChoiceItemList[0].deviceName}等，${mDeviceChoiceItemList.size}条产线"
                        for (i in 0 until mDeviceChoiceItemList.size) {
                            // The !! throws if any chosen device has a null did.
                            mDeviceIdList.add(mDeviceChoiceItemList[i].did!!)
                        }
                        binding.tvHelpDevice.text = deviceText
                    }
                }
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                // Other productType values fall through and the result is ignored.
                if (productType == 0) {
                    productFromId = it.data?.getIntExtra("productId", 0)
                    productFromName = it.data?.getStringExtra("productName")
                    productFrom?.text = productFromName
                } else if (productType == 1) {
                    productToId = it.data?.getIntExtra("productId", 0)
                    productToName = it.data?.getStringExtra("productName")
                    productTo?.text= productToName

                }
            }
            RESULT_OK -> {
                val selectList = PictureSelector.obtainSelectorList(it.data) //图片选择器
                val mUploadList = ArrayList<File>()
                for (i in selectList.indices) {
                    //如果图片经过压缩，就返回压缩图片，否则返回原图
                    val realPath = if (!selectList[i].compressPath.isNullOrEmpty()) {
                        selectList[i].compressPath
                    } else {
                        selectList[i].realPath
                    }
                    mUploadList.add(File(realPath))
                }
                // The whole batch is uploaded in one call; the returned ids and urls are added in
                // vSubmitForResult under "upload".
                pSubmit.passPhotoForSubmit(mUploadList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeAddNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle(R.string.name_timeAdd)
        setSupportActionBar(binding.toolbar)
        binding.tvHelpDevice.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        // The submitter defaults to the signed-in user until the support lookup or the person
        // picker changes it.
        personId = SpUtil.getSP("uid", 0) //获取预自选人uid
        personName = SpUtil.getSP("user_name", "") as String
        departmentValue = SpUtil.getSP("branchValue", "")
        departmentName = SpUtil.getSP("branch", "")
        // The reply comes back in vDataForResult as "selectDeviceListByClassID".
        onRequest("selectDeviceListByClassID")
        //照片弹框
        initDialog()
        initTypeAdapter()
        initAdapter()
    }

    private fun initDialog() {
        //照片选择弹框
        mBottomSheetDialog =
            DialogUtil().bottomDialogPhoto(this) //底部弹出式提示框
    }

    //照片adapter
    private fun initAdapter() {
        // Four columns, matching the four-photo limit.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhoto.adapter = mPhotoAdapter
        // Later edits go to mUpPhotoList followed by a notify call, so the adapter and the list
        // have to stay the same instance.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, i ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[i].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, i ->//删除照片
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    val list = ArrayList<UpPhotoBean>()
                    // The delete request for this photo is sent, and the row is removed locally
                    // without waiting for the server's "delete" reply.
                    list.add(mUpPhotoList[i])
                    pSubmit.passDeletePhotoForSubmit(list)
                    mUpPhotoList.removeAt(i)
                    mPhotoAdapter.notifyItemRemoved(i)
                    // Keeps the counter in step so that freeing a slot lets the camera icon open
                    // the sheet again.
                    nowUpLoadNum = mUpPhotoList.size
                }.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            builder.show()
        }
    }


    //类型adapter
    private fun initTypeAdapter() {
        // Indexes 4, 5, 6, 8, 9, 10 and 11 are read, so the array needs at least 12 entries. Each
        // eventType equals its array index, so the label matches the type sent.
        val h = resources.getStringArray(R.array.helpTimeType)
        val list = ArrayList<DeviceAddTypeItemBean>()
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_train
            eventType = 4
            eventTypeName = h[4]
        })
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_test_model
            eventType = 5
            eventTypeName = h[5]
        })

        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_fix_model
            eventType = 6
            eventTypeName = h[6]
        })
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_change_model
            eventType = 8
            eventTypeName = h[8]
        })
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_open
            eventType = 9
            eventTypeName = h[9]
        })
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_production
            eventType = 10
            eventTypeName = h[10]
        })
        list.add(DeviceAddTypeItemBean().apply {
            src = R.mipmap.ic_return_production
            eventType = 11
            eventTypeName = h[11]
        })

        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvTimeType.layoutManager = gridLayoutManager
        mTypeAdapter = RvDeviceAddTypeAdapter(R.layout.item_rv_type, list)
        binding.rvTimeType.adapter = mTypeAdapter
        // Type 8 goes through checkPerson, then the "support" reply, then timeDialog. Every other
        // type needs at least one line and a confirmation before submitting.
        mTypeAdapter?.setOnItemClickListener { _, _, i ->
            timeType = list[i].eventType
            when (timeType) {
                8 -> {//需先选择产品和人员
                    checkPerson()
                }
                else -> {
                    if (mDeviceIdList.size == 0) {
                        Toast.makeText(this, R.string.hint_choice_device, Toast.LENGTH_SHORT).show()
                    } else {
                        AlertDialog.Builder(this).setTitle("注意").setMessage("是否确认发布？")
                            .setNegativeButton("取消") { dialog, _ ->
                                dialog.dismiss()
                            }
                            .setPositiveButton("确定") { _, _ ->
                                onRequest("addTimer")
                            }
                            .show()
                    }}

            }

        }
    }

    /**
     * Dispatches requests by name; the same names come back as the type in the result callbacks.
     */
    fun onRequest(type: String) {
        when (type) {
            "selectDeviceListByClassID" -> {
                pGetData.passDevicePersonForList()
            }
            "addTimer" -> {
                // Trims every character at or below a space from both ends.
                val input = binding.etDescribe.text.toString().trim { it <= ' ' }
                // The nullable product, person and department values are passed exactly as they
                // stand, so for types other than 8 they keep whatever was last set.
                pSubmit.passTimeAddForSubmit(mDeviceIdList, timeType, productFromId,productToId,
                    personId,departmentValue, mUpPhotoList, input)

            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_helpDevice -> {
                val i1 = Intent()
                //带入当前已选择的产线
                i1.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList)
                i1.setClass(this, DeviceMoreChoiceActivity::class.java)
                launch(i1, mLauncher)
            }
            R.id.iv_camera -> {
                // With four photos already uploaded, the sheet is not shown.
                if (nowUpLoadNum >= 4) {
                    //选择的图片超过四张不让选择
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                } else {
                    mBottomSheetDialog?.show()
                }
            }
            // The sheet is dismissed once the launcher object is built; images come back through
            // mLauncher's RESULT_OK branch.
            R.id.tv_camera -> ImageActivityUtil.CameraLauncher(this, mLauncher).apply {
                mBottomSheetDialog?.dismiss()
            }
            // Passes the current photo count along with the launcher.
            R.id.tv_photo -> ImageActivityUtil.GalleryLauncher(this, nowUpLoadNum, mLauncher).apply {
                mBottomSheetDialog?.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog?.dismiss()
            }

        }
    }

    //已选产线时获取班组支持人员
    private fun checkPerson() {
        if (mDeviceIdList.size == 0 ) {
            Toast.makeText(this, R.string.hint_choice_device, Toast.LENGTH_SHORT).show()
        } else{
            // The reply is handled as type "support" in vDataForResult, which then opens
            // timeDialog.
            pGetData.passClassSupportForData(userType)
        }
    }


    @SuppressLint("InflateParams", "SetTextI18n")
    private fun timeDialog() {
        // Each call inflates a new layout and repoints the three view fields at it.
        val layout = View.inflate(this, R.layout.layout_dialog_time, null)
        tvPerson = layout.findViewById(R.id.tv_person_name)
        productFrom = layout.findViewById(R.id.tv_productFrom)
        productTo = layout.findViewById(R.id.tv_productTo)
        val cancel = layout.findViewById<TextView>(R.id.btn_cancel)
        val confirm = layout.findViewById<TextView>(R.id.btn_confirm)
        val dialog = AlertDialog.Builder(this).setView(layout).show()

        // Shows the person picked by the support lookup, or else the one loaded from SpUtil.
        tvPerson?.text="$personName / $departmentName"
        productFrom?.setOnClickListener {
            // Must be set before launching so that the PRODUCT_RESULT branch fills the "from"
            // fields.
            productType = 0
            val i1 = Intent()
            i1.putExtra("deviceId", deviceId)
            i1.setClass(this, ProductSingleChoiceActivity::class.java)
            launch(i1, mLauncher)
        }
        productTo?.setOnClickListener {
            // Sets the "to" side before the same product picker is launched.
            productType = 1
            val i1 = Intent()
            i1.putExtra("deviceId", deviceId)
            i1.setClass(this, ProductSingleChoiceActivity::class.java)
            launch(i1, mLauncher)
        }

        tvPerson?.setOnClickListener {
            val i1 = Intent()
            i1.putExtra("userType", userType)
            i1.setClass(this, PersonClassSingleChoiceActivity::class.java)
            launch(i1, mLauncher)

        }

        confirm.setOnClickListener {
            // Checks run in order (from product, to product, person), and only the first missing
            // one is reported.
            if (productFromId == null) {
                Toast.makeText(this, "请选择换型前产品", Toast.LENGTH_SHORT).show()
            } else if(productToId==null){
                Toast.makeText(this, "请选择To产品", Toast.LENGTH_SHORT).show()
            } else if(personId==null){
                Toast.makeText(this, "请选择换型人员", Toast.LENGTH_SHORT).show()
            } else {
                // The dialog is closed right after the request is sent, before its result arrives.
                onRequest("addTimer")
                dialog.dismiss()
            }

        }
        cancel.setOnClickListener {

            dialog.dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun vDataForResult(jsonStr: String?, type: String?) {
        if (type == "selectDeviceListByClassID") {
            val g = GsonBuilder().create()
            // The cast needs Gson's list result to be an ArrayList.
            mDeviceItemList = g.fromJson(
                jsonStr, object : TypeToken<List<DeviceBean?>?>() {}.type
            ) as ArrayList<DeviceBean>
            // The first device is appended to the id and selection lists, not replacing them, and
            // becomes the shown default.
            if (mDeviceItemList.isNotEmpty()) {
                val deviceHint= mDeviceItemList[0].deviceName
                deviceId = mDeviceItemList[0].did
                mDeviceIdList.add(deviceId ?: -1)
                mDeviceChoiceItemList.add(mDeviceItemList[0])
                binding.tvHelpDevice.text = deviceHint
            }
        }

        if (type == "support") {
            val d = GsonBuilder().create()
            val personBean = d.fromJson<PersonBean>(jsonStr, object : TypeToken<PersonBean?>() {}.type)
            // The first entry with isPrior == 1 wins, otherwise the first entry. For example, with
            // isPrior values [0, 1, 1] the second person is chosen.
            if (personBean.list.size > 0) {
                var priorIndex = -1
                for (i in personBean.list.indices) {
                    if (personBean.list[i].isPrior == 1) {
                        priorIndex = i
                        break
                    }
                }
                if (priorIndex != -1) {
                    personName= personBean.list[priorIndex].userName
                    personId = personBean.list[priorIndex].uid
                } else {
                    personName = personBean.list[0].userName
                    personId = personBean.list[0].uid
                }

            }
            // The dialog opens even for an empty list; in that case the earlier person stays
            // selected.
            timeDialog()
        }//获取产线所属班组

    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "upload" -> {
                // The picker's cached files are cleared once the upload reply arrives.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val g = GsonBuilder().create()
                val j = g.fromJson<MutableList<UpPhotoBean>>(
                    jsonStr, object : TypeToken<MutableList<UpPhotoBean?>?>() {}.type
                )
                // Only id and url are copied into new beans, appended after the existing photos.
                for (i in j.indices) {
                    val bean = UpPhotoBean()
                    bean.id = j[i].id
                    bean.url = j[i].url
                    mUpPhotoList.add(bean)
                }
                nowUpLoadNum = mUpPhotoList.size
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
            "addTimer" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()

                // Posts an event through EventBusUtil, then closes this screen and any open
                // HelpDataActivity.
                EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                finish()
                HomeApp.getInstance().finishActivityClass(HelpDataActivity::class.java)
            }
        }
    }

    /**
     * Every failure only shows the message; no state is rolled back, so a locally removed photo
     * stays removed.
     */
    override fun showErrorToast(error: String?, type: String?) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The supplied text is not used.
     */
    override fun showProgress(showText: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }



}
