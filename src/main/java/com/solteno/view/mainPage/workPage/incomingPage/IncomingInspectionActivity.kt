/*
 * Records the result of an incoming inspection: the item's ids, product data, quantity to check
 * and check type come from the launching intent, are shown, and the qualified count is prefilled
 * with the quantity to check. Photos taken or picked come back through one activity-result
 * launcher and go to SubmitPresenter for upload. The presenter's "upload" reply then fills the
 * photo grid. Unqualified entries are added through a dialog whose reason is picked in another
 * activity, which returns on the same launcher. On confirm the counts are checked against the
 * check type and the whole record goes to the presenter, whose "done" reply closes the screen.
 */
package com.solteno.view.mainPage.workPage.incomingPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvIncomingPhotoAdapter
import com.solteno.adapter.RvIncomingUnqualifiedAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.UnqualifiedReasonBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityIncomingInspectionBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.ReasonCodeSingleChoiceActivity
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

class IncomingInspectionActivity : BaseActivity(),View.OnClickListener,IBaseSubmitView{

    private lateinit var binding: ActivityIncomingInspectionBinding
    private val pSubmit = SubmitPresenter(this)

    private var inComeId = -1
    private var extId = -1
    private var productNo:String? = null
    private var productName:String? = null
    private var checkNumber = 0
    /**
     * Type 0 must account for every item to check; type 1 only needs some count. It also indexes
     * R.array.checkType.
     */
    private var productCheckType = 0 //抽检还是全检
    private lateinit var describe:String

    private lateinit var mBottomSheetDialog : BottomSheetDialog
    private val mPhotoAdapter by lazy { RvIncomingPhotoAdapter(null) }
    private val mUpPhotoList : MutableList<UpPhotoBean> = mutableListOf()

    /**
     * The adapter is given this same list instance, so adds and removals here are what the list
     * view shows.
     */
    private var unqualifiedList : MutableList<UnqualifiedReasonBean> = mutableListOf()
    private val mUnqualifiedAdapter by lazy { RvIncomingUnqualifiedAdapter(mutableListOf(),1) }

    /**
     * Reassigned each time reasonDialog opens, so a returned reason is written into the most
     * recently opened dialog.
     */
    private lateinit var mReason : TextView //弹窗中的原因
    /**
     * Hold the last picked reason. They are cleared when a new unqualified entry is started, and
     * causeValue is also sent with the final submit.
     */
    private var causeValue : String? = null
    private var causeName : String? = null

    /**
     * Shared by camera, gallery and reason picking; the result code tells them apart.
     */
    private val mLauncher = registerActResult { result ->
        when(result.resultCode){
            RESULT_OK ->{
                val selectList = PictureSelector.obtainSelectorList(result.data)
                val fileList: MutableList<File> = ArrayList()
                for (i in selectList.indices) {
                    // The compressed file is preferred and realPath is used only when compressPath
                    // is null or empty.
                    val path = if (selectList[i].compressPath == null || selectList[i].compressPath.isEmpty()) {
                        selectList[i].realPath
                    } else {
                        selectList[i].compressPath
                    }
                    fileList.add(File(path))
                }
                // The presenter answers through vSubmitForResult with type "upload", which adds
                // the server's photo entries to the grid.
                pSubmit.passPhotoForSubmit(fileList)
            }
            ResultCodeKey.REASON_CODE_RESULT ->{
                causeName = result.data?.getStringExtra("codeName")
                causeValue = result.data?.getStringExtra("codeValue")
                mReason.text = causeName
                mReason.setTextColor(resources.getColor(R.color.colorSecondary))
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingInspectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "检验结果"
        setSupportActionBar(binding.toolbar)

        //获取传递的值
        inComeId = intent.getIntExtra("id",-1)
        extId = intent.getIntExtra("extId",-1)
        productNo = intent.getStringExtra("productNo")
        productName = intent.getStringExtra("productName")
        // This is -1 when the extra is missing, so a full check could then never pass the count
        // check.
        checkNumber = intent.getIntExtra("checkNumber",-1)
        productCheckType = intent.getIntExtra("productCheckType",0)

        binding.tvProductNo.text = productNo
        binding.tvCheckType.text = resources.getStringArray(R.array.checkType)[productCheckType]
        binding.tvCheckNum.text = "待检：${checkNumber}"
        binding.tvProductName.text = productName
        // Prefilling means a full check with 10 to check and no unqualified entries passes as 10 +
        // 0 = 10 without editing.
        binding.etQualified.setText(checkNumber.toString())

        binding.ivCamera.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        binding.tvCauseAdd.setOnClickListener(this)

        initDialog()            //初始化拍照弹窗
        initAdapter()
    }

    private fun initDialog(){
        //拍照的弹窗
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter(){
        binding.rvCause.layoutManager = LinearLayoutManager(this)
        binding.rvCause.adapter = mUnqualifiedAdapter
        // Same list object as the field, not a copy.
        mUnqualifiedAdapter.setNewInstance(unqualifiedList)
        mUnqualifiedAdapter.addChildClickViewIds(R.id.iv_delete)
        mUnqualifiedAdapter.setOnItemChildClickListener{_, _, position ->
            unqualifiedList.removeAt(position)
            mUnqualifiedAdapter.notifyItemRemoved(position)
        }

        binding.rvPhoto.layoutManager = GridLayoutManager(this,4)
        binding.rvPhoto.adapter = mPhotoAdapter
        // vSubmitForResult appends to mUpPhotoList directly, then refreshes this adapter.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        // Tapping a photo opens PreviewActivity with that photo's server url.
        mPhotoAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("url",mPhotoAdapter.data[position].url)
            intent.setClass(this,PreviewActivity::class.java)
            startActivity(intent)
        }
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            //删除
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm){_, _ ->
                        val photoList = listOf(mUpPhotoList[position])
                        pSubmit.passDeletePhotoForSubmit(photoList)
                        mUpPhotoList.removeAt(position)
                        mPhotoAdapter.notifyItemRemoved(position)
                    }
                    .setNegativeButton(R.string.cancel){dialog,_ -> dialog.dismiss()}
            builder.show()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_camera ->{ mBottomSheetDialog.show() }
            R.id.tv_camera ->{
                ImageActivityUtil.CameraLauncher(this, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo ->{
                ImageActivityUtil.GalleryLauncher(this, 0, mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel ->{ mBottomSheetDialog.dismiss() }
            // The unqualified total is the sum over all added entries, with null counts taken as
            // 0.
            R.id.btn_confirm ->{
                val inspectionQty = binding.etQualified.text.toString().trim()
                // An empty field counts as 0 qualified.
                val qualifiedNumber = if (inspectionQty.isEmpty()) 0 else inspectionQty.toInt()

                var unqualifiedNumber = 0
                for (bean in unqualifiedList){
                    unqualifiedNumber += bean.unqualifiedNumber ?: 0
                }

                // For example, 10 to check with 7 qualified and entries of 2 and 1 passes (7 + 3 =
                // 10), but 7 + 2 = 9 is rejected.
                if (productCheckType == 0 && checkNumber != (qualifiedNumber + unqualifiedNumber)){
                    Toast.makeText(this,"该产品为全检，检验数量与待检数量不符", Toast.LENGTH_SHORT).show()
                    return
                }
                // A sampling check is rejected only when both totals are zero.
                if (productCheckType == 1 && qualifiedNumber == 0 && unqualifiedNumber == 0){
                    Toast.makeText(this,"该产品为抽检，需填写合格或不合格数量", Toast.LENGTH_SHORT).show()
                    return
                }
                describe = binding.etDescribe.text.toString().trim()
                pSubmit.passIncomingInspectForSubmit(inComeId,extId,qualifiedNumber,unqualifiedNumber,describe,mUpPhotoList as ArrayList<UpPhotoBean>,causeValue,unqualifiedList as ArrayList<UnqualifiedReasonBean>)
            }
            R.id.tv_cause_add ->{
                // Clearing here keeps a new entry from inheriting the previous entry's reason when
                // none is picked this time.
                causeName = null
                causeValue = null
                reasonDialog()
            }
        }
    }

    /**
     * Builds a fresh dialog each time. The count is required but the reason may stay null.
     */
    private fun reasonDialog(){
        val mView = View.inflate(this,R.layout.layout_dialog_inspection_unqualified,null)
        val etNum = mView.findViewById<EditText>(R.id.et_product_num)
        mReason = mView.findViewById(R.id.tv_reason)
        val mCancel = mView.findViewById<TextView>(R.id.btn_cancel)
        val mConfirm = mView.findViewById<TextView>(R.id.btn_confirm)

        etNum.inputType = InputType.TYPE_CLASS_NUMBER

        //弹窗
        val dialog = AlertDialog.Builder(this)
            .setView(mView)
            .show()

        //选择原因的面板
        mReason.setOnClickListener {
            val i = Intent()
            // The chooser is opened for reason-code type 50. Its result arrives in mLauncher with
            // REASON_CODE_RESULT.
            i.putExtra("typeId", 50)
            i.putExtra("typeName", getString(R.string.table_type50))
            i.setClass(this, ReasonCodeSingleChoiceActivity::class.java)
            launch(i, mLauncher)
        }

        //确定弹窗
        mConfirm.setOnClickListener {
            val number = etNum.text.toString().trim()
            if (number.isEmpty()){
                Toast.makeText(this,"请填写产品数量", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Uses whatever cause was picked while this dialog was open, or null if none was
            // picked.
            val bean = UnqualifiedReasonBean(number.toInt(),causeValue,causeName)
            unqualifiedList.add(bean)
            // Passes the same list back to the adapter to refresh the whole list after the add.
            mUnqualifiedAdapter.setList(unqualifiedList)
            dialog.dismiss()
        }

        mCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Dispatches presenter replies by the type string; any other type is ignored.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "done" ->{
                Toast.makeText(this,"结果提交成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload" ->{
                // The picker's cache files are cleared once the server has returned the uploaded
                // photos.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val pictureListType = object : TypeToken<List<UpPhotoBean>>(){}.type
                // jsonStr is expected to be a JSON array of UpPhotoBean objects.
                val pictureList : List<UpPhotoBean> = gson.fromJson(jsonStr,pictureListType)

                // Only id and url are copied into new beans, which are appended after the photos
                // already shown.
                for (i in pictureList.indices){
                    val bean = UpPhotoBean()
                    bean.id = pictureList[i].id
                    bean.url = pictureList[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "delete" ->{
                Toast.makeText(this,R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Every error is shown as a toast, whatever its type.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is not shown; only the base class's progress dialog is.
     */
    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            // The toolbar's up arrow closes the screen without submitting.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
