/*
 * Builds WeChat share requests through the Tencent open SDK: invitation text, an image, or a
 * webpage link whose URL is built from values read with SpUtil. Each public method creates and
 * registers its own IWXAPI with WX_APP_ID. It then fills a WXMediaMessage with a media object,
 * title and description, and wraps that in a SendMessageToWX.Req with a scene and a time-based
 * transaction before calling sendReq. weiXinOut and shareLink also attach the launcher icon as a
 * PNG thumbnail through bmpToByteArray.
 */
package com.solteno.tool.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solteno.R
import java.io.ByteArrayOutputStream

/**
 * 分享
 */
object ShareUtil {

    /**
     * The same ID is used both to create and to register the API object in every method.
     */
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 分享文本框（邀请注册）
     */
    fun weiXinPerson(
        mContext: Context, phone: String,
        password: String
    ) {
        // The cast throws ClassCastException if the stored value is not a String; the empty
        // default gives a blank company name.
        val companyName = SpUtil.getSP("company_name", "") as String
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        // Phone and password are inserted exactly as passed, into the text the recipient reads in
        // the chat.
        val content: String = "邀请您使用“玩转工厂”——制造信息化系统\n" +
                "下载APP后使用手机号登录\n\n" +
                "公司名称：$companyName\n" +
                "手机号：$phone\n" +
                "默认密码：$password\n\n" +
                "下载APP方法\n" +
                "1、苹果手机在APP store下载\n" +
                "2、安卓手机在华为、小米、OPPO、VIVO的应用市场下载"
        val wxTextObject = WXTextObject()
        wxTextObject.text = content
        val msg = WXMediaMessage()
        msg.title = mContext.resources.getString(R.string.app_name)
        msg.description = "邀请你加入：$companyName"
        msg.mediaObject = wxTextObject
        val req = SendMessageToWX.Req()
        // Text invitations always go to a single chat, never to Timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = msg
        // The transaction tag is the current time in milliseconds, converted to a decimal string.
        req.transaction = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)
    }

    /**
     * 分享图片
     */
    fun weiXinImage(mContext: Context, mBitmap: Bitmap, type: Int, name: String) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        val imageObject = WXImageObject(mBitmap)//传入bitmap

        val msg = WXMediaMessage()
        // Only "company" and "trainTime" set a title and description; any other name sends the
        // image with neither set.
        if (name == "company") {
            msg.title = "公司二维码"
            msg.description = "扫二维码可加入公司"
        } else if (name == "trainTime") {
            msg.title = "培训签到二维码"
            msg.description = "扫二维码可签到"
        }
        msg.mediaObject = imageObject
        val req = SendMessageToWX.Req()
        // 0 selects a single chat and 1 selects Timeline; any other type leaves req.scene
        // unassigned.
        when (type) {
            0 -> {
                req.scene = SendMessageToWX.Req.WXSceneSession //分享到微信好友
            }
            1 -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline //分享到微信朋友圈
            }
        }

        req.message = msg
        req.transaction = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)

    }

    /**
     * 分享到微信好友（自有）
     */
    fun weiXinIn(
        mContext: Context
    ) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        val wxWebpageObject = WXWebpageObject()
        val name = SpUtil.getSP("user_name", "") as String
        val invite = SpUtil.getSP("company_name", "") as String
        // Both values are URL-encoded, so a space or '&' in a name cannot split the query string;
        // empty stored values give "userName=&invite=".
        wxWebpageObject.webpageUrl = "http://www.invite.example/share.html?userName=${Uri.encode(name)}&invite=${Uri.encode(invite)}"
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = mContext.resources.getString(R.string.app_name)
        wxMediaMessage.description = mContext.getString(R.string.weixin_message)
        val req = SendMessageToWX.Req()
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = wxMediaMessage
        req.transaction = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)
    }

    /**
     * 分享到微信（外发）
     */
    fun weiXinOut(
        mContext: Context, type: Int
    ) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        val wxWebpageObject = WXWebpageObject()
        val userName = SpUtil.getSP("user_name", "") as String
        val invite = SpUtil.getSP("InviteCode_out", "") as String
        // Only userName is encoded here; the invite code is inserted into the query as stored.
        wxWebpageObject.webpageUrl = "http://www.invite.example/share.html?userName=${Uri.encode(userName)}&invite=$invite"
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = mContext.resources.getString(R.string.app_name)
        wxMediaMessage.description = mContext.getString(R.string.weixin_message)
        val bmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
        wxMediaMessage.thumbData = bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        when (type) {
            0 -> {
                req.scene = SendMessageToWX.Req.WXSceneSession //分享到微信好友
            }
            1 -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline //分享到微信朋友圈
            }
        }

        req.message = wxMediaMessage
        req.transaction = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)
    }

    fun shareLink(
        mContext: Context,
        type: Int,
        title: String,
        content: String,
        url: String
    ) {
        val iwxapi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true)
        iwxapi.registerApp(WX_APP_ID)
        val wxWebpageObject = WXWebpageObject()
        // The caller supplies url, title and content directly; nothing is read from SpUtil in this
        // method.
        wxWebpageObject.webpageUrl = url
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        wxMediaMessage.title = title
        wxMediaMessage.description = content
        val bmp = BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
        wxMediaMessage.thumbData = bmpToByteArray(bmp, true)
        val req = SendMessageToWX.Req()
        when (type) {
            0 -> {
                req.scene = SendMessageToWX.Req.WXSceneSession //分享到微信好友
            }
            1 -> {
                req.scene = SendMessageToWX.Req.WXSceneTimeline //分享到微信朋友圈
            }
        }

        req.message = wxMediaMessage
        req.transaction = System.currentTimeMillis().toString()
        iwxapi.sendReq(req)
    }


    /**
     * Compresses the bitmap to PNG and returns the bytes; the quality value 100 has no effect for
     * lossless PNG. When needRecycle is true, the bitmap is recycled after compressing, so callers
     * must not draw it afterwards.
     */
    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        // toByteArray returns a copy of the buffer, so the result stays valid after the stream is
        // closed.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
