/*
 * Lets the user fill in a new deviation record on one screen and submit it through
 * SubmitPresenter. Choices made in separate chooser screens come back through onActivityResult,
 * told apart by result code. Each choice is kept as display text and as an id list. Photos are
 * uploaded as soon as they are picked, and the server's id/url pairs are stored in mUpPhotoList,
 * which also feeds the photo grid. The confirm button checks the fields that the chosen deviation
 * type needs and sends everything in one call. The presenter answers through vSubmitForResult with
 * a type string that decides whether to close the screen, show a toast or add to the photo list.
 */
package com.solteno.view.mainPage.workPage.deviationPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ClientBean
import com.solteno.bean.ProductBean
import com.solteno.bean.ProjectBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityDeviationAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.ClientMoreChoiceActivity
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity
import com.solteno.view.choicePage.ProductMoreChoiceActivity
import com.solteno.view.choicePage.ProjectMoreChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File
import java.io.Serializable

/**
 * Acts as the click listener for every tappable view and as the presenter's view, so all presenter
 * replies land in the override methods below.
 */
class DeviationAddActivity : BaseActivity(), View.OnClickListener, IBaseSubmitView {
    private lateinit var binding : ActivityDeviationAddBinding
    private lateinit var mPhotoAdapter : RvPhotoAdapter // 工艺上传图片
    /**
     * Index of the item picked from the deviationSource string array; it stays null until picked,
     * and confirm refuses to submit while it is null.
     */
    private var deviationSource : Int ?= null // 偏差来源
    /**
     * 0 is a product deviation and 1 is a process deviation; set by the type radio group, it
     * decides which fields confirm checks.
     */
    private var deviationType : Int = 0 // 偏差类型
    /**
     * Sent as 1 for cb_safe1 and 0 for cb_safe2; it starts at 1 and changes only when the radio
     * group reports a change.
     */
    private var securityFeature : Int = 1 // 安全特性
    private var remark : String ?= null // 备注（工艺描述）
    private var imgList : ArrayList<UpPhotoBean> ?= null
    /**
     * The chosen beans are kept so they can be handed back to the chooser next time; the matching
     * id lists are rebuilt from them on every result, and only the id lists are submitted.
     */
    private var mCustomerChoiceItemList : ArrayList<ClientBean> = ArrayList() // 客户选择结果
    private var mCustomerIdList : ArrayList<Int> = ArrayList() // 客户id集合
    private var mProjectChoiceItemList : ArrayList<ProjectBean> = ArrayList() // 项目选择结果
    private var mProjectIdList : ArrayList<Int> = ArrayList() // 项目id集合
    private var mProductChoiceItemList : ArrayList<ProductBean> = ArrayList() // 产品选择结果
    private var mProductIdList : ArrayList<Int> = ArrayList() // 产品id集合
    /**
     * -1 means no production line is chosen; the station chooser is blocked while it is -1.
     */
    private var deviceId : Int = -1 // 产线id
    /**
     * -1 means no station is chosen; in that case the string "-1" is submitted.
     */
    private var stationId : Int = -1 // 工站id
    private lateinit var mBottomSheetDialog : BottomSheetDialog // 图片选择弹框
    /**
     * Built with this activity as its view, so every reply arrives in vSubmitForResult,
     * showErrorToast or the progress methods.
     */
    private val pSubmit : SubmitPresenter = SubmitPresenter(this)
    /**
     * Holds photos already uploaded to the server, and is both the list shown in the grid and the
     * list sent on submit.
     */
    private val mUpPhotoList : MutableList<UpPhotoBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeviationAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 标题栏
        binding.toolbar.title = "偏差新增"
        setSupportActionBar(binding.toolbar)

        initDialog()

        initAdapter()

        binding.tvSource.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvProduct.setOnClickListener(this)
        binding.rlDevice.setOnClickListener(this)
        binding.rlStation.setOnClickListener(this)
        binding.ivDeviceDel.setOnClickListener(this)
        binding.ivStationDel.setOnClickListener(this)
        binding.tvClient.setOnClickListener(this)
        binding.tvProject.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)

        // 类型选择
        binding.rgType.setOnCheckedChangeListener { _, j ->
            when (j) {
                // Product type shows the product picker and hides the description and photos;
                // process type does the opposite.
                R.id.rb_product -> {
                    deviationType = 0
                    binding.llProduct.visibility = View.VISIBLE
                    binding.rlCraft.visibility = View.GONE
                    binding.etDescribe.visibility = View.GONE
                    binding.rvPhoto.visibility = View.GONE
                }
                R.id.rb_craft -> {
                    deviationType = 1
                    binding.llProduct.visibility = View.GONE
                    binding.rlCraft.visibility = View.VISIBLE
                    binding.etDescribe.visibility = View.VISIBLE
                    binding.rvPhoto.visibility = View.VISIBLE
                }
            }
        }

        // 安全特性选择
        binding.rgSafe.setOnCheckedChangeListener { _, j ->
            when (j) {
                R.id.cb_safe1 -> securityFeature = 1
                R.id.cb_safe2 -> securityFeature = 0
            }
        }
    }

    /**
     * 初始化底部弹框
     */
    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // Four photos per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.rvPhoto.layoutManager = gridLayoutManager
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        // mUpPhotoList is handed to the adapter here; later code changes this list directly and
        // then calls notifyDataSetChanged, so adapter positions are used as indexes into
        // mUpPhotoList.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        //点击跳转查看大图
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this@DeviationAddActivity, PreviewActivity::class.java)
            // 开始跳转
            startActivity(intent)
        }
        // 子项控件的点击事件
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Tapping the delete icon asks for confirmation before anything is removed.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            // 对话框
            AlertDialog.Builder(this).apply {
                setTitle(R.string.dialog_title_notice)
                setMessage(R.string.hint_photo_ifDelete)
                setPositiveButton(R.string.confirm) { _, _ ->
                    // 请求接口
                    val mUpPhotoBeanList: MutableList<UpPhotoBean> = ArrayList()
                    // Only the tapped photo is sent for deletion, and it is removed from the local
                    // list at once without waiting for the reply; the "delete" reply only shows a
                    // toast.
                    mUpPhotoBeanList.add(mUpPhotoList[position])
                    pSubmit.passDeletePhotoForSubmit(mUpPhotoBeanList)
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
            }.show()
        }
    }

    /**
     * 按钮点击事件监听
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_source -> {
                // The tapped index is stored and its text shown; for example, picking the third
                // entry stores 2.
                val deviationSource = resources.getStringArray(R.array.deviationSource)
                androidx.appcompat.app.AlertDialog.Builder(this).apply {
                    setItems(deviationSource) { _, which ->
                        this@DeviationAddActivity.deviationSource = which
                        binding.tvSource.text = deviationSource[which]
                    }
                }.show()
            }
            R.id.tv_product -> {
                val intent = Intent()
                // The current selection is passed along so the chooser can start from it; every
                // chooser uses request code 0 and is told apart by its result code.
                intent.putParcelableArrayListExtra("product_choice_list", mProductChoiceItemList)
                intent.setClass(this, ProductMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.rl_device -> {
                val intent = Intent()
                intent.setClass(this, DeviceSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.rl_station -> {
                // A station needs a production line, so its chooser gets deviceId and is refused
                // while that is -1.
                if (deviceId == -1) {
                    Toast.makeText(this, "请先选择产线", Toast.LENGTH_SHORT).show()
                    return
                }
                val intent = Intent()
                intent.putExtra("deviceId", deviceId)
                intent.setClass(this, DeviceStationSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_device_del -> {
                // Clearing the line also clears the station and hides the station row.
                deviceId = -1
                binding.tvDevice.text = ""
                stationId = -1
                binding.ivDeviceDel.visibility = View.GONE
                binding.llStation.visibility = View.GONE
            }
            R.id.iv_station_del -> {
                stationId = -1
                binding.tvStation.text = ""
                binding.ivStationDel.visibility = View.GONE
            }
            R.id.tv_client -> {
                val intent = Intent()
                // Clients travel as Serializable, so onActivityResult reads them back with
                // getSerializableExtra, unlike products and projects.
                intent.putExtra("client_choice_list", mCustomerChoiceItemList as Serializable)
                intent.setClass(this, ClientMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_project -> {
                val intent = Intent()
                intent.putParcelableArrayListExtra("project_choice_list", mProjectChoiceItemList)
                intent.setClass(this, ProjectMoreChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.iv_camera -> {
                // 底部弹出选择
                mBottomSheetDialog.show()
            }
            R.id.btn_confirm -> {
                // The checks run in order: source first, then the fields for the current type; the
                // first failing check shows a toast and returns without submitting.
                if (deviationSource == null) {
                    Toast.makeText(this, "请选择偏差来源", Toast.LENGTH_SHORT).show()
                    return
                }
                var describe = ""
                when(deviationType) {
                    0 -> {
                        // For a product deviation, the description and photo list are emptied so
                        // they are not submitted.
                        binding.etDescribe.setText("")
                        mUpPhotoList.clear()
                        if (mProductIdList.isEmpty()) {
                            Toast.makeText(this, "请选择关联产品", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                    else -> {
                        // A process deviation needs both a non-blank trimmed description and at
                        // least one uploaded photo; if either is missing, nothing is submitted.
                        describe = binding.etDescribe.text.toString().trim()
                        if (describe.isEmpty()) {
                            Toast.makeText(this, "请填写工艺描述或上传图片", Toast.LENGTH_SHORT).show()
                            return
                        }
                        if (mUpPhotoList.isEmpty()) {
                            Toast.makeText(this, "请填写工艺描述或上传图片", Toast.LENGTH_SHORT).show()
                            return
                        }
                    }
                }
                // joinToString uses its default ", " separator, so ids [3, 7] become "3, 7" and an
                // empty list becomes "". The cast works because mUpPhotoList is built as an
                // ArrayList.
                pSubmit.passDeviationForSubmit(deviationSource, deviationType, securityFeature, mProductIdList.joinToString(), deviceId.toString(), stationId.toString(), mCustomerIdList.joinToString(), mProjectIdList.joinToString(), describe, mUpPhotoList as ArrayList<UpPhotoBean>)
            }
            // Camera and gallery both open a picker whose result comes back in onActivityResult
            // with PictureConfig.CHOOSE_REQUEST; the sheet is closed right after the picker
            // starts.
            R.id.tv_camera -> {
                //调用照相机
                ImageActivityUtil.Camera(this)
                // 隐藏dialog
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                //调用图库
                ImageActivityUtil.Gallery(this, 0)
                // 隐藏dialog
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String?) {
        // type names the request that succeeded; any other value is ignored.
        when(type) {
            "add" -> {
                Toast.makeText(this, R.string.toast_add_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            "delete" -> {
                //成功后toast
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
            "upload" -> {
                //清除缓存
                PictureCacheManager.deleteAllCacheDirFile(this)
                //传入JSON解析
                val gson: Gson = GsonBuilder().create()
                // The reply is parsed as a JSON array of photos. Only id and url are copied into
                // new beans, which are appended, so photos from earlier uploads stay in the grid.
                val mList: List<UpPhotoBean> = gson.fromJson(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                //请求成功后将bean添加到list列表中
                for (i in mList.indices) {
                    val bean = UpPhotoBean()
                    bean.id = mList[i].id
                    bean.url = mList[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every failure is shown the same way; type is not used.
     */
    override fun showErrorToast(message: String, type: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    }

    override fun showProgress(message: String?) {
        // The message text is not shown; the base progress dialog is used.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * 选择页面及图片选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picked photos are uploaded right away from their compressed paths; the server records
        // come back in vSubmitForResult with "upload".
        if (resultCode == RESULT_OK) {
            // 针对拍照或者相册选择的图片回传
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val files = ArrayList<File>()
                for (i in selectList.indices) {
                    files.add(File(selectList[i].compressPath))
                }
                //开始请求接口，上传图片到服务器
                pSubmit.passPhotoForSubmit(files)
            }
        }
        // This switch runs whatever the requestCode was, and it asserts that data is non-null for
        // each result code it handles.
        when(resultCode) {
            ResultCodeKey.DEVICE_RESULT -> {
                // Picking a line always clears the station, because the old station may not belong
                // to the new line; the station row and delete icon are shown only when an id other
                // than -1 comes back.
                deviceId = data!!.getIntExtra("deviceId", -1)
                val deviceName = data.getStringExtra("deviceName")
                if (deviceId != -1) {
                    binding.llStation.visibility = View.VISIBLE
                    binding.ivDeviceDel.visibility = View.VISIBLE
                }
                binding.tvDevice.text = deviceName
                binding.tvDevice.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
                stationId = -1
                binding.tvStation.text = ""
                binding.ivStationDel.visibility = View.GONE
            }
            ResultCodeKey.DEVICE_STATION -> {
                stationId = data!!.getIntExtra("stationId", -1)
                val stationName = data.getStringExtra("stationName")
                if (stationId != -1) {
                    binding.ivStationDel.visibility = View.VISIBLE
                }
                binding.tvStation.text = stationName
                binding.tvStation.setTextColor(ContextCompat.getColor(this, R.color.colorSecondary))
            }
            ResultCodeKey.PRODUCT_RESULT -> {
                // One pick shows the first name; more than one shows the first name plus the
                // count, so three products whose first is named A show "A...(3)". An empty pick
                // shows "".
                mProductChoiceItemList = data!!.getParcelableArrayListExtra("product_choice_list")!!
                mProductIdList.clear()
                var productChoiceItemName = ""
                when {
                    mProductChoiceItemList.size == 1 -> {
                        productChoiceItemName = mProductChoiceItemList[0].productName
                    }
                    mProductChoiceItemList.size > 1 -> {
                        productChoiceItemName = mProductChoiceItemList[0].productName + "...(" + mProductChoiceItemList.size + ")"
                    }
                }
                // 将选中属性的id放入集合
                for (product in mProductChoiceItemList) {
                    // A product with no id is stored as -1, so the id list keeps the same length
                    // as the selection.
                    mProductIdList.add(product.id ?: -1)
                }
                // 将选中属性名称显示到前端
                binding.tvProduct.text = productChoiceItemName
            }
            ResultCodeKey.CLIENT_RESULT -> {
                // Display text and ids are handled as for products; a client with no id is stored
                // as -1.
                mCustomerChoiceItemList = data!!.getSerializableExtra("client_choice_list") as ArrayList<ClientBean>
                mCustomerIdList.clear()
                var customerChoiceItemName = ""
                when {
                    mCustomerChoiceItemList.size == 1 -> {
                        customerChoiceItemName = mCustomerChoiceItemList[0].clientName ?: ""
                    }
                    mCustomerChoiceItemList.size > 1 -> {
                        customerChoiceItemName = mCustomerChoiceItemList[0].clientName + "...(" + mCustomerChoiceItemList.size + ")"
                    }
                }
                // 将选中属性的id放入集合
                for (client in mCustomerChoiceItemList) {
                    mCustomerIdList.add(client.id ?: -1)
                }
                // 将选中属性名称显示到前端
                binding.tvClient.text = customerChoiceItemName
            }
            ResultCodeKey.PROJECT_RESULT -> {
                // Projects are shown by projectCode, and their ids are added as returned.
                mProjectChoiceItemList = data!!.getParcelableArrayListExtra("project_choice_list")!!
                mProjectIdList.clear()
                var projectChoiceItemName = ""
                when {
                    mProjectChoiceItemList.size == 1 -> {
                        projectChoiceItemName = mProjectChoiceItemList[0].projectCode
                    }
                    mProjectChoiceItemList.size > 1 -> {
                        projectChoiceItemName = mProjectChoiceItemList[0].projectCode + "...(" + mProjectChoiceItemList.size + ")"
                    }
                }
                // 将选中属性的id放入集合
                for (project in mProjectChoiceItemList) {
                    mProjectIdList.add(project.id)
                }
                // 将选中属性名称显示到前端
                binding.tvProject.text = projectChoiceItemName
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item closes the screen without submitting.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
