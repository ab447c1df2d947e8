/*
 * Collects a task description and photos, then creates a review-plan task and links it to a review
 * plan through two chained submit requests. onCreate reads the plan id, task state, name and type
 * from the launching intent. The confirm button checks the description and sends "add" through the
 * presenter. The presenter answers in vSubmitForResult by type: "add" gives the new task id, which
 * triggers "relevanceAudit", and that success closes the screen. An "upload" result appends photos
 * to mUpPhotoList, the same list the adapter shows and the "add" request sends.
 */
package com.solteno.view.mainPage.adminPage.reviewPlanPage.reviewPlanAddPage

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.ReviewBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityReviewPlanTaskAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ClickUtil
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity

class ReviewPlanTaskAddActivity: BaseActivity(), View.OnClickListener, IBaseSubmitView {

    private lateinit var binding: ActivityReviewPlanTaskAddBinding

    private var reviewPlanId = 0
    private lateinit var reviewPlanTaskName:String
    private var reviewPlanTaskState = 0
    private var reviewPlanTaskType = 0
    /**
     * Set only from the "add" response and read by the "relevanceAudit" request, so linking must
     * come after a successful add.
     */
    private var reviewPlanTaskId = 0

    /**
     * Assigned in onClick just before onRequest("add") reads it, because reading a lateinit field
     * before assignment throws.
     */
    private lateinit var describe:String

    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Shared by the adapter and the add request, so every change to it must be followed by
     * notifyDataSetChanged to show on screen.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()
    private var selectPosition:Int = 0

    private lateinit var mBottomSheetDialog: BottomSheetDialog

    //presenter
    private val pSubmit = SubmitPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReviewPlanTaskAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnConfirm.setOnClickListener(this)
        val intent = intent
        reviewPlanId = intent.getIntExtra("reviewPlanId",0)
        reviewPlanTaskState = intent.getIntExtra("reviewPlanTaskState",0)
        // The !! makes the screen crash on start if the launcher did not pass a task name.
        reviewPlanTaskName = intent.getStringExtra("reviewPlanTaskName")!!
        reviewPlanTaskType = intent.getIntExtra("reviewPlanTaskType",0)

        binding.toolbar.title = reviewPlanTaskName
        setSupportActionBar(binding.toolbar)
        initDialog()
        initAdapter()
    }

    private fun initDialog() {
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {
        val spanCount = 4 // 每行4个
        // 一行显示多少个
        val manager = GridLayoutManager(this,spanCount)
        // 设置布局管理器
        binding.rv.layoutManager = manager
        // 设置适配器
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList())
        binding.rv.adapter = mPhotoAdapter
        // The adapter now shows mUpPhotoList in place of the empty list from the constructor, so
        // later changes are made to mUpPhotoList and then refreshed.
        mPhotoAdapter.setNewInstance(mUpPhotoList)
        mPhotoAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            intent.putExtra("url",(adapter.data[position] as UpPhotoBean).url)
            intent.setClass(this@ReviewPlanTaskAddActivity, PreviewActivity::class.java)
            startActivity(intent)
        }
        // Registers the delete icon so taps on it go to the child click listener below, not to the
        // preview.
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        mPhotoAdapter.setOnItemChildClickListener { _, _, position ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                .setMessage(R.string.hint_photo_ifDelete)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    selectPosition = position
                    // Removes the item at the position tapped when the dialog opened, not the
                    // position when the user confirms.
                    mUpPhotoList.removeAt(selectPosition)
                    mPhotoAdapter.notifyDataSetChanged()
                }.setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            builder.show()
        }
    }

    /**
     * Any type other than "add" or "relevanceAudit" sends nothing.
     */
    private fun onRequest(type:String) {
        if (type == "add") {
            pSubmit.passReviewPlanTaskAddForSubmit(reviewPlanTaskType,reviewPlanTaskState,describe,mUpPhotoList)
        }else if (type == "relevanceAudit") {
            pSubmit.passReviewPlanTaskRelevanceForSubmit(reviewPlanId,reviewPlanTaskId)
        }
    }

    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when(type) {
            "add"->{
                val gson: Gson = GsonBuilder().create()
                // The !! throws if the response has no id, and then the link request is never
                // sent.
                reviewPlanTaskId = gson.fromJson(jsonStr, ReviewBean::class.java).id!!
                onRequest("relevanceAudit")
            }
            "relevanceAudit"->{
                Toast.makeText(this,"关联成功", Toast.LENGTH_SHORT).show()
                finish()
            }
            "upload"->{
                // Clears the picture selector's cache folders once the upload result arrives.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson: Gson = GsonBuilder().create()
                val list = gson.fromJson<List<UpPhotoBean>>(jsonStr, object : TypeToken<List<UpPhotoBean>>() {}.type)
                // Appends copies of the returned id and url, so earlier photos stay: 2 shown plus
                // 3 returned gives 5.
                for (i in list.indices) {
                    val bean = UpPhotoBean()
                    bean.id = list[i].id
                    bean.url = list[i].url
                    mUpPhotoList.add(bean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
        }
    }

    //点击事件方法
    override fun onClick(v: View) {
        when (v.id) {
            // The camera icon opens the photo-source sheet, and each choice below closes it.
            R.id.iv_camera -> mBottomSheetDialog.show()

            R.id.tv_photo->{
                ImageActivityUtil.Gallery_PhotoMax(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera->{
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_cancel->mBottomSheetDialog.dismiss()

            R.id.btn_confirm->{
                // Only continues when isFastClick returns true, so a rapid second tap does not
                // send a duplicate add.
                if (ClickUtil.isFastClick()) {
                    // Trimmed so a description of only spaces counts as empty and is rejected.
                    describe = binding.etDescribe.text.toString().trim()
                    if (describe.isEmpty()) {
                        Toast.makeText(this,"请详细描述审核内容",Toast.LENGTH_SHORT).show()
                    }else{
                        onRequest("add")
                    }
                }
            }
            else-> {}
        }
    }

    /**
     * Shows the error for any request type, and no next request follows, so an add or link that
     * fails stops the chain.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button closes the screen without sending anything.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
