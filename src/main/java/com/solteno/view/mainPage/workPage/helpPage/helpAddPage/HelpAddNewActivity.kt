/*
 * Runs the screen for raising a help request, or a one-tap call, against one or more production
 * lines, with optional sub-device, photos, description and recipients. onCreate fills the line
 * fields from intent extras in repeat mode, from SharedPreferences, or by asking the presenter for
 * the line list. Tapping a help category or call type sets userType and personType. helpPerson
 * then opens the confirmation dialog directly in repeat mode, or first asks for support staff, and
 * vDataForResult opens the dialog once they arrive. One ActivityResultLauncher takes results from
 * the photo, line, sub-device and person pickers, routed by result code. Presenter submit outcomes
 * come back to vSubmitForResult keyed by a type string.
 */
package com.solteno.view.mainPage.workPage.helpPage.helpAddPage

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvCallTypeAdapter
import com.solteno.adapter.RvDeviceAddTypeAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CallTypeBean
import com.solteno.bean.DeviceAddTypeItemBean
import com.solteno.bean.DeviceBean
import com.solteno.bean.EventBusBean
import com.solteno.bean.PersonBean
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityHelpAddNewBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.EventBusUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.tool.util.TypeListUtil
import com.solteno.view.choicePage.DeviceChildSingleChoiceActivity
import com.solteno.view.choicePage.DeviceMoreChoiceActivity
import com.solteno.view.choicePage.PersonClassMoreChoiceActivity
import com.solteno.view.choicePage.PersonClassSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.HelpDataActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.File
import java.lang.reflect.Type

/**
 * @Classname: HelpAddNewActivity
 * @Description: 请求帮助新增界面
 **/

class HelpAddNewActivity: BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {
    /**
     * Assigned in onCreate before any view access; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityHelpAddNewBinding
    /**
     * Line list from the server; only its first entry is used, to preselect a line when nothing
     * was saved.
     */
    private var mDeviceItemList = ArrayList<DeviceBean>()//产线项
    /**
     * Current line selection; it is handed to the multi-choice screen and replaced wholesale when
     * that screen returns.
     */
    private var mDeviceChoiceItemList = ArrayList<DeviceBean>()//选中的产线项
    /**
     * People picked in multi-select mode or prefilled in repeat mode; it is passed back to the
     * multi-choice picker so the picker can show them.
     */
    private var mPersonChoiceItemList = ArrayList<PersonChoiceItemBean>()//选中的人员项
    /**
     * Photos given by the caller in repeat mode; they are copied into mUpPhotoList in onCreate.
     */
    private var mUpPhotoBeanList = ArrayList<UpPhotoBean>()
    /**
     * First or only selected line; null or -1 blocks sub-device picking in onClick.
     */
    private var deviceId: Int? = null
    /**
     * helpDialog treats both null and 0 as no sub-device.
     */
    private var deviceChildId: Int? = null
    /**
     * Taken from the tapped category's eventType; if it is still null at submit, 1 is sent.
     */
    private var helpType: Int? = null
    /**
     * Saved ids from SharedPreferences; -1 for the line and 0 for the sub-device are the defaults
     * that mean nothing was saved.
     */
    private var spDeviceId: Int? = null
    private var spDeviceChildId: Int? = null
    /**
     * Line ids sent with a help request; while empty, helpPerson refuses to continue.
     */
    private val mDeviceIdList = arrayListOf<Int>()
    /**
     * Recipient ids sent with either kind of submit.
     */
    private val mPersonIdList = arrayListOf<Int>()
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mTypeAdapter: RvDeviceAddTypeAdapter? = null
    /**
     * From the intent. When true the form is prefilled, the staff lookup is skipped, photo deletes
     * are not sent to the server, and category taps keep the chosen people.
     */
    private var isRepeat = false
    /**
     * Kept equal to mUpPhotoList.size after every change; the camera button refuses at 4 or more.
     */
    private var nowUpLoadNum = 0
    private val pGetData = GetDataPresenter(this)
    private val pSubmit = SubmitPresenter(this)
    /**
     * setNewInstance in initAdapter binds this adapter to mUpPhotoList, so edits to that list show
     * after the notify calls.
     */
    private  val mPhotoAdapter: RvPhotoAdapter by lazy { RvPhotoAdapter(R.layout.item_rv_photo, null) }
    /**
     * The photos shown in the grid and submitted with a help request.
     */
    private val mUpPhotoList = mutableListOf<UpPhotoBean>()
    //一键呼叫
    private var mCallItemList = mutableListOf<CallTypeBean>()
    private val mCallAdapter: RvCallTypeAdapter by lazy { RvCallTypeAdapter(null) }
    //1.个人呼叫 0.多人呼叫
    private var personType: Int = 0
    /**
     * Single-choice recipient; -1 from the picker means none was returned.
     */
    private var personId: Int? = null
    /**
     * Passed to the staff lookup and to both person pickers; set by a call tap or a category tap.
     */
    private var userType: Int? = null
    /**
     * Text shown on the dialog's person label.
     */
    private var personName: String = ""
    /**
     * Label inside the most recent help dialog, kept so PERSON_RESULT can update the open dialog;
     * it is null until the first dialog is shown.
     */
    private var tvPerson: TextView? = null

    //来自相机、相册、选产线、选人员页面的回调
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult { r ->
        when(r.resultCode){
            // Only the picture selector returns RESULT_OK here. The compressed path is used when
            // present, otherwise the real path, and the whole batch is uploaded at once; the
            // "upload" result then appends to the grid.
            RESULT_OK -> {
                val list = PictureSelector.obtainSelectorList(r.data)
                val fileList = mutableListOf<File>()
                for (i in list.indices){
                    var path = list[i].compressPath
                    if(path.isNullOrEmpty()){
                        path = list[i].realPath
                    }
                    fileList.add(File(path))
                }
                pSubmit.passPhotoForSubmit(fileList)
            }
            // The sub-device is saved only when the current line equals the saved line, so the
            // stored line and sub-device pair stays matched.
            ResultCodeKey.DEVICE_CHILD_RESULT -> {
                deviceChildId = r.data?.getIntExtra("deviceChildId", 0)
                val deviceChildName = r.data?.getStringExtra("deviceChildName")
                binding.tvDeviceChild.text = deviceChildName
                // Re-read because a DEVICE_RESULT may have stored a new line since onCreate.
                spDeviceId = SpUtil.getSP("helpDeviceId", -1)
                if(deviceId == spDeviceId){
                    SpUtil.putSP("helpDeviceChildId", deviceChildId)
                    SpUtil.putSP("helpDeviceChildName", deviceChildName)
                }
            }
            // All person state is reset first, so an empty result clears any earlier choice.
            ResultCodeKey.PERSON_RESULT -> {
                mPersonIdList.clear()
                mPersonChoiceItemList.clear()
                personId = null
                personName = ""
                // Single mode: the -1 default means no uid came back, so the id list stays empty.
                if(personType == 1){
                    personId = r.data?.getIntExtra("uid", -1)
                    personName = r.data?.getStringExtra("userName") ?: ""
                    if(personId != null && personId != -1){
                        mPersonIdList.add(personId!!)
                    }
                }else{
                    // Multi mode: one person shows that name. Several people show the first name
                    // plus the count, so three picks give the first name followed by 3. Entries
                    // with a null uid are skipped.
                    mPersonChoiceItemList = r.data?.getParcelableArrayListExtra("person_choice_list") ?: ArrayList()
                    if(mPersonChoiceItemList.size > 0){
                        if(mPersonChoiceItemList.size == 1){
                            personName = mPersonChoiceItemList[0].userName ?: ""
                            personId = mPersonChoiceItemList[0].uid
                            mPersonIdList.add(personId!!)
                        }else{
                            personName = mPersonChoiceItemList[0].userName + "等，" + mPersonChoiceItemList.size + "名人员"
                            for (i in mPersonChoiceItemList.indices){
                                val mId = mPersonChoiceItemList[i].uid
                                if(mId != null){
                                    mPersonIdList.add(mId)
                                }
                            }
                        }
                    }
                }
                // Updates the label of the dialog that is still open behind the picker.
                tvPerson?.text = personName
            }
            // The saved sub-device is wiped because it belonged to the previous line choice.
            ResultCodeKey.DEVICE_RESULT -> {
                mDeviceChoiceItemList = r.data?.getParcelableArrayListExtra("device_choice_list") ?: ArrayList()
                mDeviceIdList.clear()
                SpUtil.putSP("helpDeviceChildId", null)
                SpUtil.putSP("helpDeviceChildName", null)
                when(mDeviceChoiceItemList.size){
                    0 -> {
                        deviceChildId = null
                        binding.tvHelpDevice.text = ""
                        binding.llDeviceChild.visibility = View.GONE
                    }
                    // Only a single-line choice saves the line to SharedPreferences and shows the
                    // sub-device row.
                    1 -> {
                        val itemName = mDeviceChoiceItemList[0].deviceName
                        deviceId = mDeviceChoiceItemList[0].did
                        mDeviceIdList.add(deviceId ?: -1)
                        deviceChildId = null
                        binding.tvHelpDevice.text = itemName
                        binding.llDeviceChild.visibility = View.VISIBLE
                        binding.tvDeviceChild.text = ""
                        SpUtil.putSP("helpDeviceId", deviceId)
                        SpUtil.putSP("helpDeviceName", itemName)
                    }
                    else -> {
                        val appendName =  mDeviceChoiceItemList[0].deviceName + "等，" + mDeviceChoiceItemList.size + "条产线"
                        for (i in 0 until mDeviceChoiceItemList.size){
                            mDeviceIdList.add(mDeviceChoiceItemList[i].did)
                        }
                        deviceId = mDeviceChoiceItemList[0].did
                        deviceChildId = null
                        binding.tvHelpDevice.text = appendName
                        binding.llDeviceChild.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * mLauncher is registered in a field initializer, which runs before onCreate, as the result
     * API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpAddNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = getString(R.string.name_helpAdd)
        setSupportActionBar(binding.toolbar)
        binding.tvHelpDevice.setOnClickListener(this)
        binding.tvDeviceChild.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        spDeviceId = SpUtil.getSP("helpDeviceId", -1)
        spDeviceChildId = SpUtil.getSP("helpDeviceChildId", 0)
        // In repeat mode the two list extras are dereferenced with !!, so the caller must supply
        // both.
        isRepeat = intent.getBooleanExtra("isRepeat", false)
        if(isRepeat){
            deviceId = intent.getIntExtra("deviceId", 0)
            val deviceName = intent.getStringExtra("deviceName")
            deviceChildId = intent.getIntExtra("deviceChildId", 0)
            val deviceChildName = intent.getStringExtra("deviceChildName")
            mPersonChoiceItemList = intent.getParcelableArrayListExtra("mPersonChoiceItemList")!!
            val remark = intent.getStringExtra("remark")
            mUpPhotoBeanList = intent.getParcelableArrayListExtra("mUpPhotoBeanList")!!
            mPhotoAdapter.setList(mUpPhotoBeanList)
            mUpPhotoList.addAll(mUpPhotoBeanList)
            // Prefilled photos count toward the 4-photo limit.
            nowUpLoadNum = mUpPhotoList.size
            mDeviceIdList.add(deviceId ?: -1)
            mPersonIdList.clear()
            if(mPersonChoiceItemList.size > 0){
                if(mPersonChoiceItemList.size == 1){
                    personName = mPersonChoiceItemList[0].userName!!
                    personId = mPersonChoiceItemList[0].uid
                    mPersonIdList.add(personId!!)
                }else{
                    personName = mPersonChoiceItemList[0].userName + "等，" + mPersonChoiceItemList.size + "名人员"
                    for (i in mPersonChoiceItemList.indices){
                        val mId = mPersonChoiceItemList[i].uid
                        if(mId != null){
                            mPersonIdList.add(mId)
                        }
                    }
                }
            }
            binding.tvHelpDevice.text = deviceName
            binding.tvDeviceChild.text = deviceChildName
            binding.etDescribe.setText(remark)
        }else{
            // Restores the saved line; the saved sub-device is used only when its id is not the 0
            // default.
            if(spDeviceId != null && spDeviceId != -1){
                deviceId = spDeviceId
                mDeviceIdList.add(spDeviceId!!)
                binding.tvHelpDevice.text = SpUtil.getSP("helpDeviceName", "")
                if(spDeviceChildId != 0){
                    deviceChildId = spDeviceChildId
                    binding.tvDeviceChild.text = SpUtil.getSP("helpDeviceChildName", "")
                }
            }else{
                //获取产线列表
                onRequest()
            }
        }
        initDialog()
        initTypeAdapter()
        // Runs after the repeat branch has filled mUpPhotoList, so setNewInstance shows the
        // prefilled photos.
        initAdapter()
        mCallItemList.clear()
        // Replaces the list with the call types from TypeListUtil; tap positions on this list
        // decide userType.
        mCallItemList = TypeListUtil.getCallTypeList()
        mCallAdapter.setList(mCallItemList)
    }

    /**
     * onClick has branches for tv_photo, tv_camera and tv_cancel, each of which dismisses this
     * sheet.
     */
    private fun initDialog(){
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter(){
        //图集
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            // Preview gets only the tapped photo's url.
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting asks for confirmation first. Outside repeat mode the photo is also sent for
        // server deletion, but the local list shrinks at once without waiting for the "delete"
        // result.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle(R.string.dialog_title_notice).setMessage(R.string.hint_photo_ifDelete).setPositiveButton(R.string.confirm){ dia, _ ->
                if(!isRepeat){
                    val list = mutableListOf<UpPhotoBean>()
                    list.add(mUpPhotoList[position])
                    pSubmit.passDeletePhotoForSubmit(list)
                }
                mUpPhotoList.removeAt(position)
                mPhotoAdapter.notifyItemRemoved(position)
                // Keeping the count in step re-enables the camera button once the list is below 4.
                nowUpLoadNum = mUpPhotoList.size
            }.setNegativeButton(R.string.cancel){ dia, _ ->
                dia.dismiss()
            }
            dialog.show()
        }

        //一键呼叫列表
        binding.rvCall.layoutManager = GridLayoutManager(this, 4)
        binding.rvCall.adapter = mCallAdapter
        // A call tap always uses single-person mode. Position 0 maps to userType 7 and any other
        // position maps to position-1, so position 3 gives 2.
        mCallAdapter.setOnItemClickListener { _, _, position ->
            personType = 1
            userType = if(position == 0){
                7
            }else{
                position - 1
            }
            helpPerson()
        }
    }

    /**
     * Builds the six help categories. Each label is taken from the helpTimeType array at index
     * eventType, so the array needs at least 14 entries. They are displayed in eventType order 1,
     * 2, 3, 0, 12, 13.
     */
    private fun initTypeAdapter(){
        //问题类别列表
        val helpTypes = resources.getStringArray(R.array.helpTimeType)
        val list = ArrayList<DeviceAddTypeItemBean>()
        val item = DeviceAddTypeItemBean()
        item.src = R.mipmap.ic_device_broken
        item.eventType = 1
        item.eventTypeName = helpTypes[1]
        val item2 = DeviceAddTypeItemBean()
        item2.src = R.mipmap.ic_quality
        item2.eventType = 2
        item2.eventTypeName = helpTypes[2]
        val item3 = DeviceAddTypeItemBean()
        item3.src = R.mipmap.ic_technology
        item3.eventType = 3
        item3.eventTypeName = helpTypes[3]
        val item4 = DeviceAddTypeItemBean()
        item4.src = R.mipmap.ic_materiel
        item4.eventType = 0
        item4.eventTypeName = helpTypes[0]
        val item5 = DeviceAddTypeItemBean()
        item5.src = R.mipmap.ic_safety
        item5.eventType = 12
        item5.eventTypeName = helpTypes[12]
        val item6 = DeviceAddTypeItemBean()
        item6.src = R.mipmap.ic_mould
        item6.eventType = 13
        item6.eventTypeName = helpTypes[13]
        list.add(item)
        list.add(item2)
        list.add(item3)
        list.add(item4)
        list.add(item5)
        list.add(item6)
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvHelpType.layoutManager = layoutManager
        mTypeAdapter = RvDeviceAddTypeAdapter(R.layout.item_rv_type, list)
        binding.rvHelpType.adapter = mTypeAdapter
        // Outside repeat mode a tap drops the earlier recipients. The eventType is then mapped to
        // userType, for example 12 gives 6, and the screen switches to multi-person mode.
        mTypeAdapter?.setOnItemClickListener { _, _, position ->
            if(!isRepeat){
                mPersonIdList.clear()
                mPersonChoiceItemList.clear()
            }
            helpType = list[position].eventType
            when(helpType){
                0 -> userType = 3
                1 -> userType = 0
                2 -> userType = 1
                3 -> userType = 2
                12 -> userType = 6
                13 -> userType = 4
            }
            personType = 0
            helpPerson()
        }
    }

    /**
     * Asks the presenter for the line list; results come back through vDataForResult.
     */
    fun onRequest() {
        pGetData.passDevicePersonForList()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_helpDevice -> {
                //跳转产线多选界面
                val intent = Intent()
                // Sends the current selection so the picker opens with it.
                intent.putParcelableArrayListExtra("device_choice_list", mDeviceChoiceItemList)
                intent.setClass(this, DeviceMoreChoiceActivity::class.java)
                launch(intent, mLauncher)
            }
            R.id.tv_device_child -> {
                //跳转子设备选择界面
                if(deviceId == null || deviceId == -1){
                    Toast.makeText(this, "请先选择产线", Toast.LENGTH_SHORT).show()
                }else{
                    val intent = Intent()
                    intent.putExtra("deviceId", deviceId)
                    intent.setClass(this, DeviceChildSingleChoiceActivity::class.java)
                    launch(intent, mLauncher)
                }
            }
            R.id.iv_camera -> {
                // At 4 or more photos a toast replaces the picker sheet.
                if(nowUpLoadNum >= 4){
                    Toast.makeText(this, R.string.hint_photo_upload, Toast.LENGTH_SHORT).show()
                }else{
                    mBottomSheetDialog?.show()
                }
            }
            R.id.tv_photo -> {
                // The gallery helper receives the current photo count along with the shared
                // launcher.
                ImageActivityUtil.GalleryLauncher(this, nowUpLoadNum, mLauncher)
                mBottomSheetDialog?.dismiss()
            }
            R.id.tv_camera -> {
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog?.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog?.dismiss()
            }
        }
    }

    //Type帮助弹窗
    private fun helpPerson() {
        // At least one line is required. Repeat mode opens the dialog with the people it already
        // has; otherwise the staff lookup for userType runs, and its "support" result opens the
        // dialog.
        if (mDeviceIdList.size == 0) {
            Toast.makeText(this, R.string.hint_choice_device_help, Toast.LENGTH_SHORT).show()
        } else {
            if(isRepeat){
                helpDialog()
            }else {
                pGetData.passClassSupportForData(userType)
            }
        }
    }

    /**
     * Each call builds a new dialog and replaces tvPerson with that dialog's label.
     */
    private fun helpDialog() {
        val builder = AlertDialog.Builder(this)
        val view: View = View.inflate(this, R.layout.layout_dialog_help, null)
        tvPerson = view.findViewById(R.id.tv_person_name)
        val tvCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.btn_confirm)
        builder.setView(view)
        val dialog = builder.show()
        tvPerson?.text = personName
        tvPerson?.setOnClickListener {
            selectPerson()
        }
        // In call mode the target is the sub-device when set, else the line, with type 1 or 0. For
        // example, deviceChildId 5 sends 5 with type 1, and a null or 0 sub-device sends deviceId
        // with type 0.
        tvConfirm.setOnClickListener {
            if(personType == 1){
                var pId = 0
                val type = if(deviceChildId == 0 || deviceChildId == null){
                    pId = deviceId ?: 0
                    0
                }else{
                    pId = deviceChildId ?: 0
                    1
                }
                pSubmit.passCallAddForSubmit(mPersonIdList, pId, type ,userType ?: 7)
            }else{
                // Help mode needs at least one recipient. It sends all line ids, the sub-device,
                // helpType (default 1), the photos and the trimmed description.
                val describe = binding.etDescribe.text.toString().trim()
                if (mPersonIdList.size == 0) {
                    Toast.makeText(this, R.string.hint_choice_person, Toast.LENGTH_SHORT).show()
                } else {
                    pSubmit.passHelpAddForSubmit(mDeviceIdList, deviceChildId, helpType ?: 1, mUpPhotoList, describe, mPersonIdList)
                }
            }
            // The dialog closes after any confirm tap, including when only the no-person toast was
            // shown.
            dialog.dismiss()
        }
        tvCancel.setOnClickListener { dialog.dismiss() }
    }

    /**
     * Single mode opens the single picker with userType. Multi mode also passes the current
     * choices. Both return PERSON_RESULT to mLauncher.
     */
    private fun selectPerson() {
        val intent = Intent()
        if(personType == 1){
            intent.putExtra("userType", userType)
            intent.setClass(this, PersonClassSingleChoiceActivity::class.java)
        }else{
            intent.putParcelableArrayListExtra("person_choice_list", mPersonChoiceItemList)
            intent.putExtra("userType", userType)
            intent.setClass(this, PersonClassMoreChoiceActivity::class.java)
        }
        launch(intent, mLauncher)
    }

    override fun vDataForResult(jsonStr: String?, type: String?) {
        // The first line in the list is preselected and appended to the id lists without clearing
        // them first.
        if(type == "selectDeviceListByClassID"){
            val gson = GsonBuilder().create()
            val jsType: Type = object : TypeToken<List<DeviceBean?>?>() {}.type
            mDeviceItemList = gson.fromJson(jsonStr, jsType)
            if(mDeviceItemList.isNotEmpty()){
                val item = mDeviceItemList[0].deviceName
                deviceId = mDeviceItemList[0].did
                mDeviceIdList.add(deviceId ?: -1)
                mDeviceChoiceItemList.add(mDeviceItemList[0])
                deviceChildId = null
                binding.tvHelpDevice.text = item
            }
        }else if(type == "support"){
            //查询帮助接手人员
            val gson = GsonBuilder().create()
            // Chooses the first staff entry with isPrior equal to 1, else the first entry. For
            // example, if only the third entry is prior, index 2 is chosen. That one person
            // replaces any earlier recipients, an empty list clears the ids, and the dialog opens
            // in every case.
            val supportBean = gson.fromJson<PersonBean>(jsonStr, object : TypeToken<PersonBean?>() {}.type)
            if(supportBean.list.size > 0){
                mPersonIdList.clear()
                mPersonChoiceItemList.clear()
                var nowId = -1
                for (i in supportBean.list.indices){
                    if(supportBean.list[i].isPrior == 1){
                        nowId = i
                        break
                    }
                }
                val personChoice = PersonChoiceItemBean()
                if(nowId != -1){
                    personName = supportBean.list[nowId].userName
                    mPersonIdList.add(supportBean.list[nowId].uid)
                    personChoice.uid = supportBean.list[nowId].uid
                    personChoice.userName = supportBean.list[nowId].userName
                }else{
                    personName = supportBean.list[0].userName
                    mPersonIdList.add(supportBean.list[0].uid)
                    personChoice.uid = supportBean.list[0].uid
                    personChoice.userName = supportBean.list[0].userName
                }
                mPersonChoiceItemList.add(personChoice)
            }else{
                personId = null
                personName = ""
                mPersonIdList.clear()
            }
            helpDialog()
        }
    }

    /**
     * "add" is a finished call. "addHelp" sends an event bus message, then closes this screen and
     * every open HelpDataActivity. "upload" clears the picture cache and appends id and url copies
     * to the grid. "delete" only shows a toast, because the list was already updated locally.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "add" -> {
                Toast.makeText(this, "呼叫成功", Toast.LENGTH_SHORT).show()
            }
            "addHelp" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                EventBusUtil.sendEvent(EventBusBean(1027, "conduct"))
                finish()
                HomeApp.getInstance().finishActivityClass(HelpDataActivity::class.java)
            }
            "upload" -> {
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean?>?>() {}.type)
                for (i in list.indices){
                    val bean = UpPhotoBean()
                    bean.id = list[i].id
                    bean.url = list[i].url
                    mUpPhotoList.add(bean)
                }
                nowUpLoadNum = mUpPhotoList.size
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the message only; type is not used.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is not used; the base class progress dialog is shown.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's home arrow closes the screen without saving the form.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
