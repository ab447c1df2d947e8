/*
 * Edits the three parts of a deviation's handling (non-conformity description, provisional
 * measures, acceptable cause), each with text and a photo grid, and submits them through
 * SubmitPresenter. Existing text and image URLs arrive as Serializable intent extras and are
 * copied into three photo lists. Each list backs its own RecyclerView adapter. Picking photos runs
 * through the bottom sheet and onActivityResult to an upload; vSubmitForResult then appends the
 * returned photos to the list chosen by imgType. Confirm turns each section into a JSON string and
 * sends all three with the deviation id.
 */
package com.solteno.view.mainPage.workPage.deviationPage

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
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.manager.PictureCacheManager
import com.solteno.R
import com.solteno.adapter.RvPhotoAdapter
import com.solteno.base.BaseActivity
import com.solteno.base.baseInterface.IBaseSubmitView
import com.solteno.bean.DeviationBean
import com.solteno.bean.UpPhotoBean
import com.solteno.databinding.ActivityDeviationDesAddBinding
import com.solteno.presenter.SubmitPresenter
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.ImageActivityUtil
import com.solteno.view.mainPage.workPage.helpPage.PreviewActivity
import java.io.File

class DeviationDesAddActivity : BaseActivity(), IBaseSubmitView, View.OnClickListener {
    private lateinit var binding: ActivityDeviationDesAddBinding
    /**
     * Created at construction with this activity as its view, so every presenter result comes back
     * through vSubmitForResult, showErrorToast and the progress methods.
     */
    private val pSubmit: SubmitPresenter = SubmitPresenter(this)
    private var inconformityContent: DeviationBean.ContentJson? = null
    private var provisionalMeasures: DeviationBean.ContentJson? = null
    private var acceptableCause: DeviationBean.ContentJson? = null
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    /**
     * Shared between the picker flow and the upload callback: set when an add-photo icon is tapped
     * and read only when the upload result arrives, so it must still hold the section the picture
     * was taken for.
     */
    private var imgType: Int = 0 // 0 1 2 -- 不符合描述 临时处置措施 可接受原因

    private val mPhotoConAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo, null)
    }
    private val mPhotoMeaAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo, null)
    }
    private val mPhotoAccAdapter: RvPhotoAdapter by lazy {
        RvPhotoAdapter(R.layout.item_rv_photo, null)
    }
    /**
     * These lists are the data the adapters show: deletes and uploads change them directly and
     * then notify the matching adapter.
     */
    private val mConPhotoList: MutableList<UpPhotoBean> = ArrayList()
    private val mMeaPhotoList: MutableList<UpPhotoBean> = ArrayList()
    private val mAccPhotoList: MutableList<UpPhotoBean> = ArrayList()
    /**
     * Scratch lists rebuilt on every confirm from the photo lists' URLs, used only to build the
     * JSON sent to the server.
     */
    private val mConImgList: MutableList<String> = ArrayList()
    private val mMeaImgList: MutableList<String> = ArrayList()
    private val mAccImgList: MutableList<String> = ArrayList()

    private var id: Int = -1
    private var conformity: String = ""
    private var acceptable: String = ""
    private var provisional: String = ""

    /**
     * Stays -1 when the extra is missing, which makes the confirm button refuse to submit.
     */
    private var deviationId = -1 // 偏差id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviationDesAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "偏差处置"
        setSupportActionBar(binding.toolbar)
        // Each extra may be absent or null; the safe calls below then leave that field empty and
        // its photo list empty.
        deviationId = intent.getIntExtra("deviation_id", -1)
        inconformityContent =
            intent.getSerializableExtra("inconformityContent") as DeviationBean.ContentJson?
        provisionalMeasures =
            intent.getSerializableExtra("provisionalMeasures") as DeviationBean.ContentJson?
        acceptableCause =
            intent.getSerializableExtra("acceptableCause") as DeviationBean.ContentJson?

        /**
         * 显示内容
         */
        binding.etContent.setText(inconformityContent?.content ?: "")
        // A missing section shows as an empty field rather than the text "null", because of the
        // elvis fallback.
        binding.etMeasures.setText(provisionalMeasures?.content ?: "")
        binding.etCause.setText(acceptableCause?.content ?: "")
        /**
         * 显示图片
         */
        val conImgList = inconformityContent?.imgUrl
        // Photos rebuilt from the incoming URLs get only a url here; their id is left as
        // UpPhotoBean's default.
        if (!conImgList.isNullOrEmpty()) {
            for (i in conImgList.indices) {
                val bean = UpPhotoBean()
                bean.url = conImgList[i]
                mConPhotoList.add(bean)
            }
        }
        val meaImgList = provisionalMeasures?.imgUrl
        if (!meaImgList.isNullOrEmpty()) {
            for (i in meaImgList.indices) {
                val bean = UpPhotoBean()
                bean.url = meaImgList[i]
                mMeaPhotoList.add(bean)
            }
        }
        val accImgList = acceptableCause?.imgUrl
        if (!accImgList.isNullOrEmpty()) {
            for (i in accImgList.indices) {
                val bean = UpPhotoBean()
                bean.url = accImgList[i]
                mAccPhotoList.add(bean)
            }
        }

        binding.ivContent.setOnClickListener(this)
        binding.ivMeasures.setOnClickListener(this)
        binding.ivCause.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // initAdapter must run after the three photo lists are filled, since setNewInstance hands
        // each adapter its list as it stands.
        initDialog()
        initAdapter()
    }

    private fun initDialog() {
        // The same bottom sheet serves all three sections; which section a photo goes to is
        // decided by imgType, not by the sheet.
        mBottomSheetDialog = DialogUtil().bottomDialogPhoto(this)
    }

    private fun initAdapter() {

        binding.rvContent.let {
            // Four photo thumbnails per row; the other two grids use the same layout.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mPhotoConAdapter
            mPhotoConAdapter.setNewInstance(mConPhotoList)
            // Tapping a thumbnail opens PreviewActivity with just that photo's url.
            mPhotoConAdapter.setOnItemClickListener { _, _, position ->
                val dataList = mPhotoConAdapter.data
                val intent = Intent()
                intent.putExtra("url", dataList[position].url)
                intent.setClass(this, PreviewActivity::class.java)
                startActivity(intent)
            }
            mPhotoConAdapter.addChildClickViewIds(R.id.iv_delete)
            // Position is fixed when the delete icon is tapped and used again when the user
            // confirms.
            mPhotoConAdapter.setOnItemChildClickListener { _, _, position ->
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { d, _ ->
                        if (mPhotoConAdapter.data[position].id != 0) {
                            // Only photos with a nonzero id are reported to the presenter for
                            // deletion; a photo without one is only removed from the list.
                            pSubmit.passDeletePhotoForSubmit(arrayListOf(mPhotoConAdapter.data[position]))
                        }
                        // The item is removed from mConPhotoList, not through the adapter, and
                        // notifyDataSetChanged redraws the grid, so the adapter must keep showing
                        // this same list object.
                        mConPhotoList.removeAt(position)
                        mPhotoConAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { d, _ ->
                        d.dismiss()
                    }
                dialog.show()
            }
        }
        binding.rvMeasures.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mPhotoMeaAdapter
            mPhotoMeaAdapter.setNewInstance(mMeaPhotoList)
            mPhotoMeaAdapter.setOnItemClickListener { _, _, position ->
                val dataList = mPhotoMeaAdapter.data
                val intent = Intent()
                intent.putExtra("url", dataList[position].url)
                intent.setClass(this, PreviewActivity::class.java)
                startActivity(intent)
            }
            mPhotoMeaAdapter.addChildClickViewIds(R.id.iv_delete)
            mPhotoMeaAdapter.setOnItemChildClickListener { _, _, position ->
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { d, _ ->
                        if (mPhotoMeaAdapter.data[position].id != 0) {
                            // Same delete rule as the content grid: only entries with a nonzero id
                            // are sent to the presenter.
                            pSubmit.passDeletePhotoForSubmit(arrayListOf(mPhotoMeaAdapter.data[position]))
                        }
                        mMeaPhotoList.removeAt(position)
                        mPhotoMeaAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { d, _ ->
                        d.dismiss()
                    }
                dialog.show()
            }
        }
        binding.rvCause.let {
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = mPhotoAccAdapter
            mPhotoAccAdapter.setNewInstance(mAccPhotoList)
            mPhotoAccAdapter.setOnItemClickListener { _, _, position ->
                val dataList = mPhotoAccAdapter.data
                val intent = Intent()
                intent.putExtra("url", dataList[position].url)
                intent.setClass(this, PreviewActivity::class.java)
                startActivity(intent)
            }
            mPhotoAccAdapter.addChildClickViewIds(R.id.iv_delete)
            mPhotoAccAdapter.setOnItemChildClickListener { _, _, position ->
                val dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.dialog_title_notice)
                    .setMessage(R.string.hint_photo_ifDelete)
                    .setPositiveButton(R.string.confirm) { d, _ ->
                        if (mPhotoAccAdapter.data[position].id != 0) {
                            // Same delete rule for the acceptable-cause grid.
                            pSubmit.passDeletePhotoForSubmit(arrayListOf(mPhotoAccAdapter.data[position]))
                        }
                        mAccPhotoList.removeAt(position)
                        mPhotoAccAdapter.notifyDataSetChanged()
                    }
                    .setNegativeButton(R.string.cancel) { d, _ ->
                        d.dismiss()
                    }
                dialog.show()
            }
        }
    }

    /**
     * Handles the bottom sheet's three options, the three add-photo icons and the confirm button
     * in one place.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_camera -> {
                // Camera and gallery are started here; their result comes back in
                // onActivityResult.
                ImageActivityUtil.Camera(this)
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_photo -> {
                ImageActivityUtil.Gallery(this, 0)
                mBottomSheetDialog.dismiss()
            }
            R.id.iv_content -> {
                // The icon only records its section in imgType and opens the sheet; the photo
                // itself is added later, after the upload succeeds.
                imgType = 0
                mBottomSheetDialog.show()
            }
            R.id.iv_measures -> {
                imgType = 1
                mBottomSheetDialog.show()
            }
            R.id.iv_cause -> {
                imgType = 2
                mBottomSheetDialog.show()
            }
            R.id.btn_confirm -> {
                // With no deviation id nothing is serialized or sent; the user only sees a toast.
                if (deviationId == -1) {
                    Toast.makeText(this, "偏差数据异常", Toast.LENGTH_SHORT).show()
                    return
                }
                // gson.toJson adds the quotes and escapes each value. For example, content leak
                // with URLs u1 and u2 becomes {"content":"leak","imgUrl":["u1","u2"]}.
                val gson = Gson()
                val content = binding.etContent.text.toString().trim()
                mConImgList.clear()
                for (i in mConPhotoList.indices) {
                    val url = mConPhotoList[i].url
                    mConImgList.add(url)
                }
                // Text is trimmed before encoding, so a field holding only spaces is sent as "".
                conformity = "{\"content\":" + gson.toJson(content) + ",\"imgUrl\":" + gson.toJson(mConImgList) + "}"
                val measures = binding.etMeasures.text.toString().trim()
                mMeaImgList.clear()
                for (i in mMeaPhotoList.indices) {
                    val url = mMeaPhotoList[i].url
                    mMeaImgList.add(url)
                }
                // Built from the etMeasures text and the measures photo list, then stored in
                // acceptable.
                acceptable = "{\"content\":" + gson.toJson(measures) + ",\"imgUrl\":" + gson.toJson(mMeaImgList) + "}"
                val cause = binding.etCause.text.toString().trim()
                mAccImgList.clear()
                for (i in mAccPhotoList.indices) {
                    val url = mAccPhotoList[i].url
                    mAccImgList.add(url)
                }
                // Built from the etCause text and the cause photo list, then stored in
                // provisional.
                provisional = "{\"content\":" + gson.toJson(cause) + ",\"imgUrl\":" + gson.toJson(mAccImgList) + "}"
                // Arguments go in the order conformity, acceptable, provisional. The screen closes
                // only when the presenter reports "update".
                pSubmit.passDeviationUpdateForSubmit(deviationId, conformity, acceptable, provisional)
            }
        }
    }

    /**
     * type tells which request finished: "upload" adds photos, "update" closes the screen,
     * "delete" shows a toast; other values are ignored.
     */
    override fun vSubmitForResult(jsonStr: String?, type: String?) {
        when (type) {
            "upload" -> {
                // The picker's cache files are cleared once an upload result has come back.
                PictureCacheManager.deleteAllCacheDirFile(this)
                val gson = GsonBuilder().create()
                // jsonStr is read as a JSON array of UpPhotoBean. Each entry's id and url is
                // copied into a new bean.
                val imgList = gson.fromJson<List<UpPhotoBean>>(
                    jsonStr,
                    object : TypeToken<List<UpPhotoBean>>() {}.type
                )
                // 0 adds to the content grid and 1 to the measures grid; any other value, normally
                // 2, falls through to the acceptable-cause grid.
                when (imgType) {
                    0 -> {
                        for (i in imgList.indices) {
                            val photoBean = UpPhotoBean()
                            photoBean.id = imgList[i].id
                            photoBean.url = imgList[i].url
                            mConPhotoList.add(photoBean)
                        }
                        mPhotoConAdapter.notifyDataSetChanged()
                    }
                    1 -> {
                        for (i in imgList.indices) {
                            val photoBean = UpPhotoBean()
                            photoBean.id = imgList[i].id
                            photoBean.url = imgList[i].url
                            mMeaPhotoList.add(photoBean)
                        }
                        mPhotoMeaAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        for (i in imgList.indices) {
                            val photoBean = UpPhotoBean()
                            photoBean.id = imgList[i].id
                            photoBean.url = imgList[i].url
                            mAccPhotoList.add(photoBean)
                        }
                        mPhotoAccAdapter.notifyDataSetChanged()
                    }
                }
            }
            "update" -> {
                // Reached only after passDeviationUpdateForSubmit succeeds, so the screen stays
                // open on failure.
                finish()
            }
            "delete" -> {
                Toast.makeText(this, R.string.hint_photo_delete_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with PictureSelector's CHOOSE_REQUEST code starts an upload;
        // cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            val photos = PictureSelector.obtainSelectorList(data)
            val photoList: MutableList<File> = ArrayList()
            for (i in photos.indices) {
                // The compressed file is preferred. For example, compressPath "" and realPath
                // /a.jpg uploads /a.jpg, while a non-empty compressPath wins over realPath.
                val path =
                    if (photos[i].compressPath.isNullOrEmpty()) photos[i].realPath else photos[i].compressPath
                photoList.add(File(path))
            }
            // All chosen files go up in one request; the result arrives in vSubmitForResult as
            // type "upload".
            pSubmit.passPhotoForSubmit(photoList)
        }
    }

    /**
     * Every failed request, whatever its type, shows only the presenter's message; no list or
     * field is changed.
     */
    override fun showErrorToast(s: String?, type: String?) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
    }

    /**
     * The message is ignored; the base class's own progress dialog is shown.
     */
    override fun showProgress(message: String?) {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * The toolbar's up arrow closes the screen without saving; other items go to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
