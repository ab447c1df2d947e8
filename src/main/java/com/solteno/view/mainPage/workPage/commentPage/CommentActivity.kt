/*
 * Shows the comments attached to one record, identified by relevanceId and relevanceType from the
 * launching intent, and lets the user post a new comment with text and photos. Loading goes
 * through pGetData, and its result arrives in vDataForResult. Photo uploads and comment submission
 * go through pSubmit, and their results arrive in vSubmitForResult keyed by "upload" or "add".
 * Picked images return via onActivityResult and are uploaded first; the returned id/url pairs fill
 * mUpPhotoList, which the photo grid shows and which is sent with the remark on submit.
 */
package com.solteno.view.mainPage.workPage.commentPage

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvCommentAdapter
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseDataView
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.CommentBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityCommentBinding
import com.solteno.presenter.GetDataPresenter
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File
import java.lang.reflect.Type

class CommentActivity : BaseActivity(), View.OnClickListener, IBaseDataView, IBaseSubmitView {

    private lateinit var loadingView: View
    private lateinit var binding: ActivityCommentBinding
    private lateinit var notDataView: View
    private lateinit var errorView: View

    /**
     * Defaults to 0 when the intent carries no "relevanceId" extra; it is passed unchanged to both
     * the list and the submit requests.
     */
    private var relevanceId = 0 //表单id
    private var relevanceType = 0 //表单类型

    private val pGetData: GetDataPresenter = GetDataPresenter(this)
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private lateinit var mCommentAdapter: RvCommentAdapter
    private lateinit var mPhotoAdapter: RvPhotoAdapter
    /**
     * Holds photos already uploaded to the server, not local files, so each entry carries the
     * server's id and url. The code changes this list and then refreshes mPhotoAdapter after
     * handing it over with setNewInstance.
     */
    private val mUpPhotoList = ArrayList<UpPhotoBean>()


    /**
     * Assigned only in onClick for iv_add, just before onRequest("add"), which is the only path
     * that reads it.
     */
    private lateinit var remark : String


    private var selectPosition = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "备注"
        setSupportActionBar(binding.toolbar)

        //接收参数
        val intent: Intent = intent
        relevanceId = intent.getIntExtra("relevanceId", 0)
        relevanceType = intent.getIntExtra("relevanceType", 0)



        binding.ivCamera.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)




        //初始化实例
        initBaseView()
        initAdapter()

        //请求服务
        onRequest("info")
    }
    private fun initBaseView() {
        // Inflated against the list's parent for layout params but not attached; these views are
        // used only as adapter empty views.
        loadingView = layoutInflater.inflate(R.layout.item_rv_loading, binding.rv.parent as ViewGroup, false)
        notDataView = layoutInflater.inflate(R.layout.item_rv_nocomment, binding.rv.parent as ViewGroup, false)
        errorView = layoutInflater.inflate(R.layout.item_rv_error, binding.rv.parent as ViewGroup, false)

        //重新请求
        errorView.setOnClickListener { onRequest("info") }
    }
    private fun initAdapter() {
        //备注列表
        binding.rv.layoutManager = LinearLayoutManager(this)
        mCommentAdapter = RvCommentAdapter(R.layout.item_rv_comment, ArrayList<CommentBean>())
        binding.rv.adapter = mCommentAdapter

        //多图上传
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 4) //设置网格，每行4个图
        mPhotoAdapter = RvPhotoAdapter(R.layout.item_rv_photo, ArrayList<UpPhotoBean>())
        binding.rvPhoto.adapter = mPhotoAdapter

        //添加数据
        mPhotoAdapter.setNewInstance(mUpPhotoList)

        //图片预览
        mPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The preview screen receives only the tapped photo's server url.
            intent.putExtra("url", (adapter.data.get(position) as UpPhotoBean).url)
            intent.setClass(this, PreviewActivity::class.java)
            startActivity(intent)
        }

        //删除图片
        mPhotoAdapter.addChildClickViewIds(R.id.iv_delete)
        // Only taps on the delete icon reach here; the position is captured at tap time and used
        // when the user confirms.
        mPhotoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { dialog, which ->
                        mUpPhotoList.removeAt(position)
                        mPhotoAdapter.notifyDataSetChanged()
                    })
                    .setNegativeButton(R.string.cancel, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            builder.show()
        }


    }

    private fun onRequest(type: String) {
        if (type == "info") { //获取信息
            // The loading view stays as the empty state until vDataForResult replaces the data or
            // sets notDataView.
            mCommentAdapter.setEmptyView(loadingView)
            pGetData.passCommentForList(relevanceId, relevanceType)
        } else if (type == "add") { //提交
            // Sends the trimmed text and the ids/urls of photos uploaded so far.
            pSubmit.passCommentForSubmit(relevanceId, relevanceType, remark, mUpPhotoList)
        }
    }

    /**
     * Parses jsonStr as a JSON array of CommentBean and ignores type. An empty array clears the
     * list and shows notDataView.
     */
    override fun vDataForResult(jsonStr: String, type: String) {
        val gson = GsonBuilder().create()
        val dataListType: Type = object : TypeToken<List<CommentBean?>?>() {}.type
        val mInfoList: MutableList<CommentBean> = gson.fromJson(jsonStr, dataListType)
        if (mInfoList.isEmpty()) {
            mCommentAdapter.setEmptyView(notDataView)
            mCommentAdapter.setNewInstance(null)
        } else {
            mCommentAdapter.setNewInstance(mInfoList)
        }
    }

    override fun vSubmitForResult(jsonStr: String, type: String) {
        when (type){
            "upload" -> {
                // The upload has finished, so the picture selector's cached files are deleted.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                val dataListType: Type = object : TypeToken<List<UpPhotoBean?>?>() {}.type
                val mImageList: List<UpPhotoBean> = gson.fromJson(jsonStr, dataListType)
                // Copies each returned id/url into a new bean and appends it, so several pick
                // rounds add up: 2 existing photos plus 3 returned gives 5 tiles.
                for (i in mImageList.indices) {
                    val upPhotoBean = UpPhotoBean()
                    upPhotoBean.id = mImageList[i].id
                    upPhotoBean.url = mImageList[i].url
                    mUpPhotoList.add(upPhotoBean)
                }
                mPhotoAdapter.notifyDataSetChanged()
            }
            "add" -> {
                Toast.makeText(this, R.string.hint_comment_write_success, Toast.LENGTH_SHORT).show()
                binding.et.setText("")
                // Resets the photo grid after a successful post so the next comment starts empty.
                mUpPhotoList.clear()
                mPhotoAdapter.setNewInstance(mUpPhotoList)
                //关闭输入法
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.et.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                // Reloads the list so the new comment appears.
                onRequest("info")
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_camera -> {
                //图片上传
                ImageActivityUtil.Gallery(this, 0)
            }
            R.id.iv_add -> {
                 // Trimmed, so input of only spaces counts as empty.
                 remark = binding.et.text.toString().trim()

                // A comment needs text or at least one photo: empty text with 1 uploaded photo
                // still submits, while empty text with no photos only shows a hint.
                if (remark.isEmpty() && mUpPhotoList.isEmpty()) Toast.makeText(this, R.string.hint_comment_message, Toast.LENGTH_SHORT).show()
                else onRequest("add")
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with CHOOSE_REQUEST is handled; a cancelled pick does nothing.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val mUrllist = ArrayList<File>()
                    val mSelectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(data)
                    for (i in mSelectList.indices) {
                        //如果进行了压缩处理, 则获取压缩路径
                        val fileurl: String =
                            if (mSelectList[i].compressPath != null && mSelectList[i].compressPath.isNotEmpty()) mSelectList[i].compressPath //压缩路径
                            else mSelectList[i].realPath //原图路径
                        mUrllist.add(File(fileurl))
                    }
                    //开启图片上传服务
                    pSubmit.passPhotoForSubmit(mUrllist)
                }
            }
        }
    }

    /**
     * Errors from both loading and submitting end here and show only a toast; type is ignored.
     */
    override fun showErrorToast(s: String, type: String) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message argument is ignored; the base class dialog is shown as it is.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow closes the screen.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {}
        }
        return super.onOptionsItemSelected(item)
    }


}
