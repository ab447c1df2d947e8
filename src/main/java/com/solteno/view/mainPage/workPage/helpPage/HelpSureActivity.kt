/*
 * A screen for submitting a confirmation request: the user picks confirming persons, attaches
 * photos and types a message, and everything is sent through SubmitPresenter. Clicks in onClick
 * open the photo bottom sheet or the person picker, and both report back through the single
 * launcher mLauncher. Chosen images go straight to the presenter for upload. Chosen persons fill
 * mPersonIdList and the helper label. The presenter answers through vSubmitForResult with a type
 * string: uploaded photos are appended to the adapter, and a finished submission closes the
 * screen.
 */
package com.solteno.view.mainPage.workPage.helpPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.PersonChoiceItemBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityHelperBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.key.ResultCodeKey
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.choicePage.PersonMoreChoiceActivity
import java.io.File

class HelpSureActivity : BaseActivity(), View.OnClickListener,
    IBaseSubmitView {


    private lateinit var binding:ActivityHelperBinding

    /**
     * Both values are read from the starting intent in onCreate and passed unchanged to the final
     * submission.
     */
    private var relevanceId = 0 //关联项ID
    private var eventType = 0 //事件类型

    private val pSubmit = SubmitPresenter(this)     //提交信息P层

    private val mPhotoAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo,null)
    }

    private lateinit var mBottomSheetDialog:BottomSheetDialog  //底部选择的弹框
    private var mPersonChoiceItemList = ArrayList<PersonChoiceItemBean>()   //要选择的人的信息列表
    /**
     * Kept index-aligned with mPersonChoiceItemList, and it must be non-empty before submitting is
     * allowed.
     */
    private val mPersonIdList = ArrayList<Int>()    //要传值的人的ID

    /**
     * One launcher serves the gallery, the camera and the person picker, so the branch is chosen
     * by resultCode. Any other code, such as a cancelled pick, is ignored.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerActResult { result ->
        when(result.resultCode){
            AppCompatActivity.RESULT_OK->{
                //拍照和从相册选取的图片回传
                val resultList = PictureSelector.obtainSelectorList(result.data)
                val files = ArrayList<File>()
                // Each picked image uses its compressed file when compressPath is non-empty and
                // falls back to realPath otherwise. For example, compressPath "" and realPath
                // "/a.jpg" yield File("/a.jpg").
                for (i in 0 until resultList.size){
                    files.add(File(resultList[i].let {
                        if (it.compressPath.isNullOrEmpty()){
                            it.realPath
                        }else{
                            it.compressPath
                        }
                    }))
                }
                pSubmit.passPhotoForSubmit(files)
            }
            ResultCodeKey.PERSON_RESULT->{
                //选择人员的数据回传
                mPersonChoiceItemList.clear()
                mPersonIdList.clear()
                // The whole selection is replaced, not merged. A missing extra yields an empty
                // list, which empties the label and blocks submission.
                mPersonChoiceItemList = result.data?.getParcelableArrayListExtra<PersonChoiceItemBean>("person_choice_list") ?: ArrayList()
                val personList = StringBuilder()
                for (i in 0 until mPersonChoiceItemList.size){
                    // Names are joined with a full-width comma, and a null name shows as "无". For
                    // example, A and a null name give "A，无". A null uid is still added as 0,
                    // keeping the id list aligned.
                    val userName = mPersonChoiceItemList[i].userName ?: "无"
                    if (personList.isNotEmpty()){
                        personList.append("，")
                    }
                    personList.append(userName)
                    mPersonIdList.add(mPersonChoiceItemList[i].uid ?: 0)
                }
                binding.tvHelper.text = personList
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelperBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "提交品质"
        setSupportActionBar(binding.toolbar)

        relevanceId = intent.getIntExtra("relevanceId",0)
        eventType = intent.getIntExtra("eventType",0)

        binding.tvHelper.setOnClickListener(this)
        binding.ivCamera.setOnClickListener(this)
        binding.btnFinish.setOnClickListener(this)
        initDialog()
        initAdapter()
    }


    private fun initDialog(){
        // Created once and reused on every camera tap. The tv_photo, tv_camera and tv_cancel
        // branches in onClick all dismiss it.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter(){
        // Shows photo thumbnails four per row.
        binding.rvPhoto.layoutManager = GridLayoutManager(this,4)
        binding.rvPhoto.adapter = mPhotoAdapter
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)

        //添加删除图片点击事件
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            AlertDialog.Builder(this)
                .setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm){ dialog, _ ->
                    //确认删除
                    val list = ArrayList<UpPhotoBean>()
                    // The delete request is sent for the bean at the clicked position. The item is
                    // then removed locally right away, without waiting for the "delete" callback.
                    list.add(mPhotoAdapter.data[position])
                    pSubmit.passDeletePhotoForSubmit(list)
                    mPhotoAdapter.removeAt(position)
                }
                .setNegativeButton(R.string.cancel){dialog,_->
                    //取消删除
                    dialog.dismiss()
                }
                .show()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.iv_camera->{
                mBottomSheetDialog.show()
            }

            //选择图片方式，拍照方式
            R.id.tv_photo->{
                ImageActivityUtil.GalleryLauncher(this,0,mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera->{
                ImageActivityUtil.CameraLauncher(this,mLauncher)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel->{
                mBottomSheetDialog.dismiss()
            }

            //选择确认人
            R.id.tv_helper -> {
                val intent = Intent(this, PersonMoreChoiceActivity::class.java)
                // The current selection is sent under the same key the result is read back from.
                intent.putParcelableArrayListExtra("person_choice_list",mPersonChoiceItemList)
                launch(intent,mLauncher)
            }

            //提交确认信息
            R.id.btn_finish -> {
                val message = binding.etHelperMessage.text.toString()
                // At least one person is required. An empty message or an empty photo list is
                // still submitted.
                if (mPersonIdList.size == 0){
                    Toast.makeText(this,"请选择确认人员",LENGTH_SHORT).show()
                }else{
                    // The adapter's own list is passed, so it holds only photos that have already
                    // been uploaded.
                    val photoList = mPhotoAdapter.data as ArrayList<UpPhotoBean>
                    pSubmit.passHelpSureAddForSubmit(relevanceId,eventType,mPersonIdList,photoList,message)
                }
            }
        }
    }

    /**
     * The presenter reports success with a type: "upload", "delete" or "add". Any other type is
     * ignored.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type){
            "upload"->{
                // The server has answered, so the selector's cached files are deleted.
                PictureCacheManager.deleteAllCacheDirFile(this)
                // The response is a JSON array of photos. Only id and url are copied into fresh
                // beans, and each is appended with its own insert notice. For example, with 2
                // photos shown and 3 returned, inserts are signalled at positions 2, 3 and 4.
                val photoBeans = GsonBuilder().create().fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                for (i in 0 until photoBeans.size){
                    val photoBean = UpPhotoBean()
                    photoBean.id = photoBeans[i].id
                    photoBean.url = photoBeans[i].url
                    mPhotoAdapter.data.add(photoBean)
                    mPhotoAdapter.notifyItemInserted(mPhotoAdapter.data.size - 1)
                }
            }
            "delete"->{
                Toast.makeText(this,R.string.hint_photo_delete_success,LENGTH_SHORT).show()
            }
            "add"->{
                // "add" means the whole submission succeeded, so the screen closes.
                finish()
            }
        }
    }

    /**
     * Every failure, whatever its type, is shown only as a short toast.
     */
    override fun showErrorToast(msg: String?, type: String?) {
        Toast.makeText(this,msg,LENGTH_SHORT).show()
    }


    /**
     * The message text is ignored, and a generic progress dialog is shown.
     */
    override fun showProgress(msg: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the screen.
        if (item.itemId == android.R.id.home){
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
