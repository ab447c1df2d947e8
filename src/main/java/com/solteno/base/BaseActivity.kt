/*
 * Base for activities that locks portrait, registers with HomeApp, sets up the progress dialog and
 * routes barcode scans to one ScanListener. Scans come from the iScanInterface callback when the
 * idata system service exists, and from two scanner broadcast actions while the activity is
 * resumed; every path ends in listener?.sendMsg. The receiver is registered in onResume and
 * removed in onPause, so broadcast scans reach only the foreground screen. attachBaseContext pins
 * the font scale, and onDestroy unregisters from EventBus and the iData scanner.
 */
package com.solteno.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IScanListener
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.iscandemo.iScanInterface
import com.solteno.base.application.HomeApp
import com.solteno.base.baseInterface.IBaseProgressDialog
import com.solteno.bean.EventBusBean
import com.solteno.tool.ScanListener
import com.solteno.tool.SeuicScanConfig
import com.solteno.tool.util.EventBusUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity(), IBaseProgressDialog {
    private val TAG = "iScanDemo"
    private var miScanInterface: iScanInterface? = null
    override val mBaseProgressDialog: BaseProgressDialog by lazy {
        BaseProgressDialog(this)
    }
    /**
     * Single scan consumer; until setListener runs it is null and every scan is dropped.
     */
    private var listener: ScanListener? = null
    private val scanResltListener =
        IScanListener { data, type, decodeTime, keyDownTime, imagePath ->
//        data：Barcode条码数据
//        type：条码对应的SymbolType
//        decodeTime：条码解码时间
//        keyDownTime：按下Scan键的时间
//        imagePath：条码解码拍照照片保存路径
            Log.d(TAG, "onScanResults: data=$data type=$type ")
            Log.d(TAG, "onScanResults: decodeTime=$decodeTime keyDownTime=$keyDownTime")
            Log.d(TAG, "onScanResults: imagePath=$imagePath")
            // Only the barcode text is forwarded; type, times and image path are just logged.
            listener?.sendMsg(data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置竖屏显示
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        //控制Activity流程
        HomeApp.getInstance().add(this)
        //全局弹框
        initDialog(this)
        //初始化扫码接口
        if (getSystemService("idata") != null) {
            // Created only when the idata service exists, so on other devices miScanInterface
            // stays null and onDestroy skips unregistering.
            miScanInterface = iScanInterface(this)
            miScanInterface!!.registerScan(scanResltListener)
        }
        //初始化神思扫码
        SeuicScanConfig.boardCastSetting(this)
    }

    open fun setListener(listener: ScanListener) {
        this.listener = listener
    }

    private var scanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, data: Intent) {
            // Each scanner action carries its result under its own extra key; a null or empty
            // result shows a toast and returns without calling the listener, and other actions are
            // ignored.
            if (data.action == "com.android.server.wzgc") { //神思扫码接收
                val result = data.getStringExtra("scannerdata")
                if (result.isNullOrEmpty()) {
                    Toast.makeText(context, "未扫描到内容", Toast.LENGTH_SHORT).show()
                    return
                }
                listener?.sendMsg(result)
            } else if (data.action == "nlscan.action.SCANNER_RESULT") { //新大陆扫码接收
                val result = data.getStringExtra("SCAN_BARCODE1")
                if (result.isNullOrEmpty()) {
                    Toast.makeText(context, "未扫描到内容", Toast.LENGTH_SHORT).show()
                    return
                }
                listener?.sendMsg(result)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        val filter = IntentFilter()
        filter.addAction("com.android.server.wzgc")
        filter.addAction("nlscan.action.SCANNER_RESULT")
        // Maximum priority lets this receiver run first when the broadcast is sent as ordered.
        filter.priority = Integer.MAX_VALUE
        // 扫码广播来自其他应用，需标明可导出（Android 14起必须指定）
        ContextCompat.registerReceiver(this, scanReceiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onPause() {
        // Must stay paired with the registration in onResume; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(scanReceiver)
        super.onPause()
    }

    /**
     * 改变ActivityResult接收
     */
    fun registerActResult(callback: ActivityResultCallback<ActivityResult>): ActivityResultLauncher<Intent> {
        // Registration uses this activity as lifecycle owner, so it must happen before the
        // activity is started or the Activity Result API throws.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            activityResultRegistry
        ) { result: ActivityResult ->
            callback.onActivityResult(result)
        }
    }

    fun Intent.launch(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(this)
    }

    /**
     * The extension above compiles to the same JVM signature, so this overload needs another JVM
     * name.
     */
    @JvmName("launchIntent")
    fun launch(intent: Intent, launcher: ActivityResultLauncher<Intent>) = launcher.launch(intent)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(getConfigurationContext(base))
    }

    /**
     * 设置字体不随系统变化
     */
    open fun getConfigurationContext(context: Context): Context {
        val configuration = context.resources.configuration
        // Forcing fontScale to 1.0 ignores the system font size, so text sized 16sp renders the
        // same whether the user's scale is 1.0 or 1.3.
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
        if (miScanInterface != null) {
            miScanInterface!!.unregisterScan(scanResltListener)
        }
    }

    /**
     * 接收普通事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onReceiveEvent(mEventBusBean: EventBusBean<*>?) {
    }
}
