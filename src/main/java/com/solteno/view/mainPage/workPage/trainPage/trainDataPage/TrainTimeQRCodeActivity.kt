/*
 * Shows a sign-in QR code for one training time slot and lets the user save or share an image of
 * the whole code card. onCreate reads the training id, slot id, title and times from the intent.
 * It fills the card, builds a QRCodeBean from the stored cid and the two ids, and renders it as a
 * QR bitmap with a logo in the middle. A long press offers to save a snapshot of the card as a
 * JPEG. The share icon snapshots the card into mAllBitmap and opens a bottom sheet whose WeChat
 * items are handled in onClick. The WeChat branches reuse mAllBitmap, so they depend on the
 * share-icon tap having set it first.
 */
package com.solteno.view.mainPage.workPage.trainPage.trainDataPage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.solteno.R
import com.solteno.base.BaseActivity
import com.solteno.bean.QRCodeBean
import com.solteno.databinding.ActivityTrainTimeQRCodeBinding
import com.solteno.tool.util.DialogUtil
import com.solteno.tool.util.QRCodeUtil
import com.solteno.tool.util.ShareUtil
import com.solteno.tool.util.SpUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random

class TrainTimeQRCodeActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTrainTimeQRCodeBinding
    private var trainId: Int? = null
    private var trainTimeId: Int? = null
    private lateinit var trainTitle: String
    private lateinit var beginTime: String
    private lateinit var endTime: String
    private lateinit var mQRCodeBitmap: Bitmap

    /**
     * 整个二维码的Bitmap
     */
    private lateinit var mAllBitmap: Bitmap

    /**
     * 分享的弹窗
     */
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainTimeQRCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.title = "培训签到"
        setSupportActionBar(binding.toolbar)
        binding.ivShare.setOnClickListener(this)
        intent.apply {
            trainId = getIntExtra("trainId", 0)
            trainTimeId = getIntExtra("trainTimeId", 0)
            trainTitle = getStringExtra("trainTitle")!!
            beginTime = getStringExtra("beginTime")!!
            endTime = getStringExtra("endTime")!!
        }
        binding.apply {
            tvTitle.text = trainTitle
            tvBeginTime.text = beginTime
            tvEndTime.text = endTime
        }
        val bitmapLogo =
            BitmapFactory.decodeResource(resources, R.mipmap.ic_qr_logo)//中间的Logo
        //生成用于做二维码的实体Bean
        val qrCodeBean = QRCodeBean()
        // The body carries the company id from shared preferences (0 if absent) plus the slot id
        // and the training id.
        val bodyBean = QRCodeBean.body().apply {
            cid = SpUtil.getSP("cid", 0)
            id = trainTimeId
            tId = trainId
        }
        qrCodeBean.apply {
            qr = "FoxLean"
            type = 5
            body = bodyBean
        }
        // The QR payload is the Gson JSON text of qrCodeBean. The non-null assertion throws if the
        // utility returns null.
        mQRCodeBitmap = QRCodeUtil.createQRCodeBitmap(Gson().toJson(qrCodeBean), 800, bitmapLogo, 0.2f)!!
        binding.ivQRCode.setImageBitmap(mQRCodeBitmap)
        binding.ivQRCode.setOnLongClickListener {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.dialog_title_notice)
                setMessage("是否保存到本地？")
                setPositiveButton(R.string.confirm) { _, _ ->
                    mAllBitmap = loadBitmapFromView()!!
                    saveImage(mAllBitmap)
                }
                setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                show()
            }

            // Returning false leaves the long click unconsumed.
            false
        }

        initDialog()
    }

    private fun initDialog() {

        // The sheet is built once and reused for every share tap. onClick handles the WeChat item
        // ids along with iv_share.
        mBottomSheetDialog = DialogUtil().bottomDialogShareActivity(this)

    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.iv_share -> {
                // A fresh snapshot is taken on every share tap, so the shared image matches the
                // card as currently drawn.
                mAllBitmap = loadBitmapFromView()!!
                mBottomSheetDialog.show()
            }
            R.id.tv_weixin_person -> {
                // 0: 微信好友
                ShareUtil.weiXinImage(this, mAllBitmap, 0, "trainTime")
                mBottomSheetDialog.dismiss()
            }
            R.id.tv_weixin_circle -> {
                // 1: 朋友圈
                ShareUtil.weiXinImage(this, mAllBitmap, 1, "trainTime")
                mBottomSheetDialog.dismiss()
            }
            else -> {
            }
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //返回View的Bitmap
    private fun loadBitmapFromView(): Bitmap? {
        // The card must already be laid out. A width or height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException.
        val w = binding.cv.width
        val h = binding.cv.height
        //生成一个和执行View相同的BitMap
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The canvas is filled white before drawing, so transparent parts of the card come out
        // white in the saved JPEG.
        canvas.drawColor(Color.WHITE)
        binding.cv.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片
     */
    private fun saveImage(bitmap: Bitmap) {
        // The random suffix is 0–9, so there are at most ten distinct file names. Saving again
        // under an existing name overwrites that file.
        val name = "JPEG_down" + Random().nextInt(10) + ".jpg"
        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/WanZhuan/")
        var isCreate = true
        if (!file.exists()) {
            // If the folder cannot be created, nothing is written and no message is shown.
            isCreate = file.mkdirs()
        }
        if (isCreate) {
            val outputImage = File(file, name)
            val filePath = outputImage.absolutePath
            try {
                val fileOutputStream: OutputStream = FileOutputStream(outputImage)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                // On a write failure the method returns before the gallery broadcast and the
                // success toast.
                return
            }
            // 最后通知图库更新
            val scannerBroadcast =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The broadcast asks the media scanner to index the new file so it appears in the
            // gallery.
            scannerBroadcast.data = Uri.fromFile(File(filePath))
            sendBroadcast(scannerBroadcast)
            Toast.makeText(this, "保存成功，请在相册中查看", Toast.LENGTH_LONG).show()
        }
    }
}
