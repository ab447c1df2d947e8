/*
 * Sends POST requests through RxHttp and routes every reply into two abstract callbacks that
 * subclasses implement. Each request method sets headers, serialises its body with Gson, logs it,
 * moves delivery to the Android main thread and subscribes at once. A received body goes to
 * httpSuccessResult, and an error's message goes to httpFailResult. httpSuccessResult unwraps the
 * HttpBaseBean envelope: code "200" passes the re-serialised data on to mHttpForResult, and any
 * other code passes msg on to mServiceFailForResult. The requestType string is carried unchanged
 * through both paths so that a subclass can tell its calls apart.
 */
package com.solteno.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import com.solteno.base.HttpBaseBean
import com.solteno.tool.util.SpUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp
import java.io.File

abstract class HttpModel {
    private val mGsonBuilder: GsonBuilder = GsonBuilder()
    private val mGson: Gson = Gson()

    /**
     * Sends the fixed serverCode "001" instead of the stored one, and sends no token.
     */
    fun httpCodePost(url: String, params: Map<String, Any>, requestType: String) {
        Logger.json(mGson.toJson(params))
        val listObservable= RxHttp.postJson(url)
            .addHeader("serverCode", "001")
            .addAll(mGson.toJson(params))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
        listObservable.subscribe({ s: String ->
            Logger.json(s)
            httpSuccessResult(requestType,s)
        }) { throwable: Throwable  -> httpFailResult(requestType,throwable.message.toString()) }
    }

    /**
     * Reads serverCode from SpUtil, falling back to "" when nothing is stored, and sends no token
     * header.
     */
    fun httpPost(url: String, params: Map<String, Any>, requestType: String) {
        Logger.json(mGson.toJson(params))
        val listObservable= RxHttp.postJson(url)
            .addHeader("serverCode", SpUtil.getSP("serverCode",""))
            .addAll(mGson.toJson(params))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
        listObservable.subscribe({ s: String ->
            Logger.json(s)
            httpSuccessResult(requestType,s)
        }) { throwable: Throwable  -> httpFailResult(requestType,throwable.message.toString()) }
    }

    /**
     * Adds the stored token, and both headers fall back to "" when unset.
     */
    fun httpTokenPost(url: String, params: Map<String, Any>, requestType: String) {
        Logger.i("请求接口："+url)
        Logger.json(mGson.toJson(params))
        val listObservable= RxHttp.postJson(url)
            .addHeader("serverCode", SpUtil.getSP("serverCode",""))
            .addHeader("token", SpUtil.getSP("token",""))
            .addAll(mGson.toJson(params))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
        listObservable.subscribe({ s: String ->
            Logger.json(s)
            httpSuccessResult(requestType,s)
        }) { throwable: Throwable  -> httpFailResult(requestType,throwable.message.toString()) }
    }

    /**
     * This overload is chosen when the body is a List, so the request is posted as a JSON array
     * rather than an object.
     */
    fun httpTokenPost(url: String, jsonObject: List<Any>, requestType: String) {
        Logger.i("请求接口："+url)
        Logger.json(mGson.toJson(jsonObject))
        val listObservable = RxHttp.postJsonArray(url)
            .addHeader("serverCode", SpUtil.getSP("serverCode",""))
            .addHeader("token", SpUtil.getSP("token",""))
            .addAll(mGson.toJson(jsonObject))
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
        listObservable.subscribe({ s: String ->
            Logger.json(s)
            httpSuccessResult(requestType, s)
        }) { throwable: Throwable -> httpFailResult(requestType, throwable.message.toString()) }
    }

    /**
     * Sends every file as a multipart part named "fileList" with no other fields, and nothing is
     * logged before sending.
     */
    fun httpUpLoadPost(url: String, mFileList: List<File>, requestType: String){
        val listObservable= RxHttp.postForm(url)
            .addHeader("serverCode", SpUtil.getSP("serverCode",""))
            .addHeader("token", SpUtil.getSP("token",""))
            .addFile("fileList",mFileList)
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
        listObservable.subscribe({ s: String ->
            Logger.json(s)
            httpSuccessResult(requestType,s)
        }) { throwable: Throwable  -> httpFailResult(requestType,throwable.message.toString()) }
    }

    private fun httpSuccessResult(requestType: String,result:String) {
        // Gson writes a null data field as the text "null", which is mapped to "" below. For
        // example, {"code":"200","msg":"ok","data":null} produces mHttpForResult("", type).
        val builder: Gson = mGsonBuilder.create()
        val jsonBean = builder.fromJson(result, HttpBaseBean::class.java)
        val responseCode: String = jsonBean.code
        val msg: String = jsonBean.msg
        val data = builder.toJson(jsonBean.data)
        // The code is compared as a string. Both "401" and every other non-200 code send msg to
        // the same callback, so a subclass cannot tell token expiry apart by the callback alone.
        if (responseCode == "200") {
            if (data.isEmpty() || data == "null") {
                mHttpForResult("",requestType)
            } else {
                mHttpForResult(data,requestType)
            }
        } else if (responseCode == "401") {
            //服务器令牌失效
            mServiceFailForResult(msg,requestType)
        } else {
            // 服务器请求失败
            mServiceFailForResult(msg,requestType)
        }
    }

    /**
     * Transport errors share the failure callback with server error codes. A throwable without a
     * message arrives as the text "null".
     */
    private fun httpFailResult(requestType: String,errorData: String) {
        Logger.e("请求错误："+errorData)
        mServiceFailForResult(errorData,requestType)
    }

    /**
     * Receives the data JSON, or "" when there is none, on the main thread.
     */
    protected abstract fun mHttpForResult(jsonStr: String,type: String)
    protected abstract fun mServiceFailForResult(jsonStr: String,type: String)
}
