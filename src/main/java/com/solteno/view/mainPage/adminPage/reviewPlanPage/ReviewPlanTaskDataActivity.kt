/*
 * Runs a review form: the reviewer marks the item as passing or failing, picks a review person,
 * region, station and device, and attaches photos to two separate grids. Each picker screen is
 * started with request code 0 and tells which field it filled through its own result code, which
 * onActivityResult reads back. Photos come from the camera or gallery, go up through
 * SubmitPresenter, and return in vSubmitForResult as a JSON list. The shared isReviewPic flag, set
 * when a camera icon is tapped, must be set before picking so the returned photos land in the
 * right grid.
 */
package com.solteno.view.mainPage.adminPage.reviewPlanPage

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.View.OnClickListener
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReviewPlanTaskDataBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.DeviceSingleChoiceActivity
import com.solteno.view.choicePage.DeviceStationSingleChoiceActivity
import com.solteno.view.choicePage.PersonSingleChoiceActivity
import com.solteno.view.choicePage.RegionSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

import java.io.File

/**
 * Serves as the submit view for its own SubmitPresenter, so upload results and errors are handed
 * back to the methods here.
 */
class ReviewPlanTaskDataActivity : BaseActivity(), OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityReviewPlanTaskDataBinding
    /**
     * Photo list for the review grid; it is handed to mPhotoAdapter, changed in place, and then
     * refreshed with notifyDataSetChanged.
     */
    private val mUpPhotoList: MutableList<UpPhotoBean> = ArrayList()
    /**
     * Photo list for the task grid, kept the same way as mUpPhotoList but through
     * mTaskPhotoAdapter.
     */
    private val mTaskUpPhotoList: MutableList<UpPhotoBean> = ArrayList()
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    private lateinit var mTaskPhotoAdapter: RvPhotoAdapter

    /**
     * These ids stay null until the matching picker returns; if the picker omits the extra,
     * getIntExtra stores 0.
     */
    private var reviewPersonId: Int? = null
    private var regionId: Int? = null
    private var stationId: Int? = null
    private var deviceId: Int? = null
    private var selectPosition = 0
    private var taskSelectPosition = 0
    /**
     * When true, uploaded photos are added to the review grid; when false, to the task grid.
     */
    private var isReviewPic = false

    private lateinit var mBottomSheetDialog: BottomSheetDialog
    private lateinit var mBottomSheetTaskDialog: BottomSheetDialog
    /**
     * Created when the activity is constructed, with this activity as its view.
     */
    private val pSubmit = SubmitPresenter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewPlanTaskDataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "分层审核操作"
        setSupportActionBar(binding.toolbar)

        binding.cbOk.setOnClickListener(this)
        binding.cbUnOk.setOnClickListener(this)
        binding.tvRegion.setOnClickListener(this)
        binding.tvDevice.setOnClickListener(this)
        binding.tvStation.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.tvReviewPerson.setOnClickListener(this)
        binding.ivTaskCamera.setOnClickListener(this)

        initDialog()
        initAdapter()

    }

    private fun initDialog() {
        val dialogUtil = DialogUtil()
        // One bottom sheet for each photo group; onClick tells their buttons apart by the
        // tv_camera, tv_photo and tv_cancel ids and their "2" variants.
        mBottomSheetDialog = dialogUtil.bottomDialogPhoto(this)
        mBottomSheetTaskDialog = dialogUtil.bottomDialogPhoto2(this)

    }
    private fun initAdapter() {
        //初始化Adapter
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4)
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { _, _, position -> //照片预览
            val intent = Intent()
            // Sends the tapped photo's url to the preview screen under the "url" key.
            intent.putExtra("url", mPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Fires only for the iv_delete view registered just above, not for taps on the whole item.
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            //提示窗口
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialogInterface: DialogInterface?, i: Int ->
                    //删除
                    mUpPhotoList.removeAt(position)
                    // Redraws the whole grid because the removal shifts every later position.
                    mPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }

        //初始化Adapter
        binding.rvTaskPhoto.layoutManager = GridLayoutManager(this, 4)
        // Second grid, set up the same way but for task photos.
        mTaskPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rvTaskPhoto.adapter = mTaskPhotoAdapter
        mTaskPhotoAdapter.setNewInstance(mTaskUpPhotoList)
        mTaskPhotoAdapter.setOnItemClickListener { _, _, position -> //照片预览
            val intent = Intent()
            intent.putExtra("url", mTaskPhotoAdapter.data[position].url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }
        mTaskPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mTaskPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            //提示窗口
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { dialogInterface: DialogInterface?, i: Int ->
                    //删除
                    mTaskUpPhotoList.removeAt(position)
                    // Like the review grid, the whole task grid is redrawn after a removal.
                    mTaskPhotoAdapter.notifyDataSetChanged()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        // The presenter tags each reply with a type; "add" is received but triggers no action.
        when(type) {
            "add" -> {

            }
            "upload" -> {
                // Once the upload has answered, the picture picker's cached files are cleared.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson= GsonBuilder().create()
                // The TypeToken keeps the element type List<UpPhotoBean> so Gson can build typed
                // beans from the JSON array.
                val beanList = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.getType())
                if (isReviewPic) {
                    for (i in beanList.indices) {
                        // Only id and url are copied into new beans, which are appended after
                        // existing photos; e.g. 3 photos plus a reply of 2 gives 5.
                        val bean = UpPhotoBean()
                        bean.id = beanList[i].id
                        bean.url = beanList[i].url
                        mUpPhotoList.add(bean)
                    }
                    // Review grid redrawn after appending.
                    mPhotoAdapter.notifyDataSetChanged()
                } else {
                    for (i in beanList.indices) {
                        val bean = UpPhotoBean()
                        bean.id = beanList[i].id
                        bean.url = beanList[i].url
                        mTaskUpPhotoList.add(bean)
                    }
                    // Task grid redrawn after appending.
                    mTaskPhotoAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cb_ok -> {
                // The two checkboxes act as one choice; passing hides the task section.
                binding.cbOk.isChecked = true
                binding.cbUnOk.isChecked = false
                binding.llTask.visibility = View.GONE
            }
            R.id.cb_unOk -> {
                // Failing checks only cb_unOk and shows the task section for its description and
                // photos.
                binding.cbOk.isChecked = false
                binding.cbUnOk.isChecked = true
                binding.llTask.visibility = View.VISIBLE
            }
            R.id.iv_camera -> {
                // Must be set before the sheet opens, since vSubmitForResult later reads it to
                // pick the target list.
                isReviewPic = true
                mBottomSheetDialog.show()
            }
            R.id.iv_taskCamera -> {
                isReviewPic = false
                mBottomSheetTaskDialog.show()
            }
            R.id.tv_camera -> { //调用相机
                // Camera and gallery calls are the same for both sheets; only isReviewPic tells
                // the groups apart.
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera2 -> { //调用相机
                ImageActivityUtil.Camera(this)
                mBottomSheetTaskDialog.dismiss()
            }
            R.id.tv_photo -> { //调用相册
                // Gallery entry for the review sheet; the task sheet makes the same call and then
                // dismisses its own sheet.
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo2 -> { //调用相册
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetTaskDialog.dismiss()
            }
            // Cancel closes only its own sheet, leaving isReviewPic as it was.
            R.id.tv_cancel -> mBottomSheetDialog.dismiss()
            R.id.tv_cancel2 -> mBottomSheetTaskDialog.dismiss()
            R.id.tv_region -> {
                //查询区域
                val intent = Intent()
                intent.setClass(this, RegionSingleChoiceActivity::class.java)
                // All picker screens share request code 0, so onActivityResult must branch on
                // resultCode instead.
                startActivityForResult(intent, 0)
            }
            R.id.tv_station -> {
                //查询场站
                val intent = Intent()
                intent.setClass(this, DeviceStationSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_device -> {
                //查询设备
                val intent = Intent()
                intent.setClass(this, DeviceSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.tv_reviewPerson -> {
                //查询人员
                val intent = Intent()
                intent.setClass(this, PersonSingleChoiceActivity::class.java)
                startActivityForResult(intent, 0)
            }
            R.id.btn_confirm -> {
                // Descriptions are read only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    val describe = binding.etDescribe.text.toString()
                    val taskDescribe = binding.etTaskDescribe.text.toString()

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only photo picks come back with RESULT_OK; the pickers answer with their own result
        // codes, handled in the branches below.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                val selectList = PictureSelector.obtainSelectorList(data)
                val files = ArrayList<File>()
                for (i in selectList.indices) {
                    // Prefers the compressed file and falls back to the original path when
                    // compressPath is null or empty.
                    var path =selectList[i].compressPath
                    if (path.isNullOrEmpty()) {
                        path = selectList[i].realPath
                    }
                    files.add(File(path))
                }
                // All selected files go up in one call; the reply arrives in vSubmitForResult with
                // type "upload".
                pSubmit.passPhotoForSubmit(files)
            }
        } else if (resultCode == ResultCodeKey.PERSON_RESULT) {//人员所属专业和部室
            // data is assumed non-null for picker results; a missing "uid" extra gives 0.
            reviewPersonId = data!!.getIntExtra("uid", 0)
            val userName =data.getStringExtra("userName")
            val departmentName = data.getStringExtra("departmentName")
            // Shown as "name / department"; String.format writes a missing name as "null".
            binding.tvReviewPerson.text = String.format("%s / %s", userName, departmentName)
        } else if (resultCode == ResultCodeKey.DEVICE_RESULT) {//设备
            // Device id and name come back under "deviceId" and "deviceName".
            deviceId = data!!.getIntExtra("deviceId", 0)
            val deviceName =data.getStringExtra("deviceName")
            binding.tvDevice.text = deviceName
        } else if (resultCode == ResultCodeKey.REGION_RESULT) {//区域
            // Region id and name come back under "regionId" and "regionName".
            regionId = data!!.getIntExtra("regionId", 0)
            val regionName =data.getStringExtra("regionName")
            binding.tvRegion.text = regionName
        } else if (resultCode == ResultCodeKey.DEVICE_STATION) {//场站
            // Station id and name come back under "stationId" and "stationName".
            stationId = data!!.getIntExtra("stationId", 0)
            val stationName =data.getStringExtra("stationName")
            binding.tvStation.text = stationName
        }
    }

    /**
     * The presenter may call this, but no progress indicator is shown.
     */
    override fun showProgress(message: String) {

    }

    /**
     * Counterpart of showProgress; also does nothing.
     */
    override fun hideProgress() {

    }

    override fun showErrorToast(msg: String, type: String) {
        // Every error is a short toast; the type argument is ignored.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's back arrow closes the screen; other items go to the base class.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
