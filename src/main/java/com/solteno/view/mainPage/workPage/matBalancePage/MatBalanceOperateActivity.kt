/*
 * Runs the operator screen for finishing one material balance task: task ids and names arrive in
 * the launching intent, QR scans confirm the required material or container, photos are picked or
 * taken and uploaded, and the submit button sends the entered values with the photo list. Requests
 * go out through SubmitPresenter, and their outcomes return to vSubmitForResult keyed by a type
 * string, which then closes the screen, appends uploaded photos or confirms a deletion.
 * mUpPhotoList is the shared state: uploads append to it, deletions remove from it, and the final
 * submit sends it whole.
 */
package com.solteno.view.mainPage.workPage.matBalancePage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.orhanobut.logger.Logger
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.QRCodeBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityMatBalanceOperateBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.tool.util.SpUtil
import com.solteno.view.choicePage.QRScanActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

class MatBalanceOperateActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView{
    private lateinit var binding: ActivityMatBalanceOperateBinding
    //底部弹窗
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    //照片适配器
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    //处理类型
    private var processType = 0
    /**
     * processType above chooses which scan is accepted: 0 allows only the material scan (request
     * 100), 1 only the container scan (request 200); taskType 0 is the only value that shows the
     * temperature and batch rows.
     */
    private var taskType = 0
    //业务类
    private val pGetData = GetDataPresenter(this)
    /**
     * This activity is passed as the view to both presenters, which is why it implements both view
     * interfaces.
     */
    private val pSubmit = SubmitPresenter(this)
    //任务状态
    private var matBalanceId = -1   // 物料平衡请求id
    /**
     * Expected id for a material scan; a scanned body.id must equal it before materialName is
     * shown.
     */
    private var materialId = -1     // 任务原料Id
    private var materialName: String? = ""   // 任务原料名称
    /**
     * Expected id for a container scan, checked the same way before containerName is shown.
     */
    private var containerId = -1    // 任务析出容器Id
    private var containerName: String? = ""  // 任务析出容器名称
    // 已上传照片列表
    private val mUpPhotoList  = ArrayList<UpPhotoBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMatBalanceOperateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "物料操作"
        setSupportActionBar(binding.toolbar)
        //获取数据
        processType = intent.getIntExtra("type",0)
        taskType = intent.getIntExtra("task_type",0)
        // Missing extras leave the ids at -1 and the names null, so only a scanned id of -1 could
        // then match.
        matBalanceId = intent.getIntExtra("mat_balance_id",-1)
        materialId = intent.getIntExtra("material_id",-1)
        materialName = intent.getStringExtra("material_name")
        containerId = intent.getIntExtra("container_id",-1)
        containerName = intent.getStringExtra("container_name")
        //控件处理
        if (taskType == 0){
            binding.llTemp.visibility = View.VISIBLE
            binding.llBatch.visibility = View.VISIBLE
        }
        else{
            binding.llTemp.visibility = View.GONE
            binding.llBatch.visibility = View.GONE
        }
        //初始化
        initDialog()            //初始化底部弹窗
        // The dialog must exist before onClick can show it, and the adapter before any upload
        // result refreshes it.
        initAdapter()           //初始化适配器
        //按钮监听
        binding.ivCamera.setOnClickListener(this)
        binding.ivScanMat.setOnClickListener(this)
        binding.ivScanCon.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
    }

    /**
     * 初始化底部弹窗
     */
    private fun initDialog(){
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter(){
        //使用Grid，有四列
        val layoutManager = GridLayoutManager(this,4)
        binding.rvPhoto.layoutManager = layoutManager
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, arrayListOf())
        binding.rvPhoto.adapter = mPhotoAdapter
        // Uploads and deletes edit mUpPhotoList and then only call notifyDataSetChanged, while the
        // item click reads mPhotoAdapter.data, so both index the same entries only while the
        // adapter holds this list.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        //点击图片选项，预览照片
        mPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Intent()
            // Only the photo's url is passed to the preview; its id is not.
            bundle.putExtra("url",mPhotoAdapter.data[position].url)
            bundle.setClass(this, PreviewActivity::class.java)
            startActivity(bundle)
        }
        //点击删除选项，删除照片
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm){ _, _ ->
                    val bean = ArrayList<UpPhotoBean>()
                    // Only this one photo is sent for deletion, and the local entry is removed at
                    // once without waiting for the "delete" reply, which only shows a toast.
                    bean.add(mUpPhotoList[position])
                    pSubmit.passDeletePhotoForSubmit(bean)
                    mUpPhotoList.removeAt(position)
                    mPhotoAdapter.notifyDataSetChanged()
                }.setNegativeButton(R.string.cancel){ dialog, _ ->
                    dialog.dismiss()
                }
            builder.show()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_camera ->{
                // The bottom sheet offers gallery, camera or cancel.
                mBottomSheetDialog.show()
            }
            // tv_cancel, tv_photo and tv_camera are not registered in this class; they reach this
            // handler only if the bottom sheet's views use this activity as their listener.
            R.id.tv_cancel ->{
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo ->{
                // In onActivityResult, only results with request code PictureConfig.CHOOSE_REQUEST
                // are uploaded.
                ImageActivityUtil.Gallery(this,0)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera ->{
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.iv_scan_mat ->{
                val mIntent = Intent(this, QRScanActivity::class.java)
                // Request code 100 marks a material scan and 200 a container scan;
                // onActivityResult tells them apart by these codes.
                startActivityForResult(mIntent, 100)
            }
            R.id.iv_scan_con ->{
                val mIntent = Intent(this, QRScanActivity::class.java)
                startActivityForResult(mIntent, 200)
            }
            R.id.btn_submit ->{
                val mMaterialName = binding.tvMaterialName.text.toString().trim()
                val mActualWeight = binding.etRealMaterialWeight.text.toString().trim()
                val mContainerName = binding.tvContainerName.text.toString().trim()
                // Actual weight is the only required field; temperature, batch and description may
                // be empty.
                if (mActualWeight.isEmpty()){
                    Toast.makeText(this,"请输入实际重量",Toast.LENGTH_SHORT).show()
                    return
                }
                val mActualTemper = binding.etActualTemperature.text.toString().trim()
                val mBatch = binding.etMaterialBatch.text.toString().trim()
                val mDescribe = binding.etDescribe.text.toString().trim()
                // Temperature and batch are sent as whatever text they hold, even when taskType
                // hides their rows, and the photo list goes as it stands, even with no photos.
                pSubmit.passMatBalanceTaskFinishForSubmit(
                    matBalanceId,mActualWeight,mActualTemper,mBatch,mDescribe,mUpPhotoList,null)
            }
        }
    }

    override fun vDataForResult(jsonStr: String, type: String?) {}

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type){
            "done", "weigh" ->{//完成物料平衡任务
                // Both "done" and "weigh" replies count as success and close the screen.
                Toast.makeText(this,"提交成功",Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload" ->{//上传照片成功
                //清除碎片
                PictureCacheManager.deleteAllCacheDirFile(this)
                //添加照片到列表
                val gson = GsonBuilder().create()//得到json解析类
                // The reply is a JSON array; each entry's id and url are copied into a new
                // UpPhotoBean and appended, so two photos already shown plus a reply of three give
                // five.
                val myType = object : TypeToken<List<UpPhotoBean>>(){}.type
                val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, myType)
                for (i in list.indices) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = list[i].id
                    upPhotoBean.url = list[i].url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" ->{
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer switch is on resultCode, so a scan is recognised by SCAN_RESULT and only then
        // told apart by request code; any other result code, including a cancel, does nothing.
        when(resultCode){
            RESULT_OK ->{//成功状态码
                if (requestCode == PictureConfig.CHOOSE_REQUEST){
                    val selectList = PictureSelector.obtainSelectorList(data)
                    val files = ArrayList<File>()
                    for (i in selectList.indices) {
                        // Each selected entry is uploaded from its compressPath file.
                        files.add(File(selectList[i].compressPath))
                    }
                    //提交照片
                    pSubmit.passPhotoForSubmit(files)
                }
            }
            ResultCodeKey.SCAN_RESULT ->{
                val qrResult = data!!.getStringExtra("result")
                Logger.v("二维码：$qrResult")
                try{
                    val gson = GsonBuilder().create()// 使用重新构造的gson
                    // A parse failure or a body without the expected fields ends in the catch
                    // below; the company id in the body is compared with the "cid" stored in
                    // preferences (0 if none), and a mismatch stops before the request code is
                    // checked.
                    val mQRCodeBean = gson.fromJson(qrResult,QRCodeBean::class.java)
                    //判断是否属于该公司
                    if (mQRCodeBean.body.cid != SpUtil.getSP("cid", 0)){
                        Toast.makeText(this,"您不属于该公司",Toast.LENGTH_SHORT).show()
                        return
                    }
                    when(requestCode){
                        100 ->{//物料二维码:验证是否是同一种物料
                            // Both conditions must hold: with processType 1, a request-100 scan of
                            // a type-14 code still gets the toast asking for a material code.
                            if (mQRCodeBean.type==14 && processType==0) {
                                if (mQRCodeBean.body.id == materialId) {
                                    // The name shown comes from the intent, not from the QR code.
                                    binding.tvMaterialName.text = materialName
                                }else{
                                    Toast.makeText(this,"操作与要求物料不一致",Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                Toast.makeText(this,"请扫描物料二维码",Toast.LENGTH_SHORT).show()
                            }
                        }
                        200 ->{//物料容器二维码:验证是否是同一个容器
                            // Container scans need type 13 and processType 1, then an id equal to
                            // containerId.
                            if (mQRCodeBean.type==13 && processType==1){
                                if (mQRCodeBean.body.id == containerId) {
                                    binding.tvContainerName.text = containerName
                                }else{
                                    Toast.makeText(this,"操作与要求料罐不一致",Toast.LENGTH_SHORT).show()
                                }
                            }else{
                                Toast.makeText(this,"请扫描料罐二维码",Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }catch (e:Exception){
                    Toast.makeText(this,"请扫描正确的二维码",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun showErrorToast(s: String, type: String?) {
        // Presenter errors are shown as received, whatever their type.
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        // The message is ignored; the base progress dialog is shown as is.
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                // The toolbar back button closes the screen without submitting.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
