package com.solteno.tool

import android.content.Context
import android.content.Intent

object SeuicScanConfig {
    //广播数据
    const val SCANACTION_Nl = "nlscan.action.SCANNER_RESULT"

    const val SCANACTION = "com.android.server.wzgc"


    /**
     * 设置扫描结果输出模式：广播
     * @param context
     */
    fun boardCastSetting(context: Context) {
        // The extras set broadcast output, SCANACTION as the result action, "scannerdata" as the
        // result key, and no end character.
        val mInFilter = Intent()
        mInFilter.action = "com.android.scanner.service_settings"
        mInFilter.putExtra("action_barcode_broadcast", SCANACTION)
        mInFilter.putExtra("barcode_send_mode", "BROADCAST")
        mInFilter.putExtra("key_barcode_broadcast", "scannerdata")
        mInFilter.putExtra("sound_play", true)
        mInFilter.putExtra("viberate", true)
        mInFilter.putExtra("endchar", "NONE")
        context.sendBroadcast(mInFilter)
        // This replaces the action set above, so the second broadcast is sent under this action and
        // carries every extra added to the intent.
        mInFilter.action = "ACTION_BAR_SCANCFG"//固定值
        mInFilter.putExtra("EXTRA_SCAN_MODE", 3)
        mInFilter.putExtra("EXTRA_SCAN_AUTOENT", 0)
        context.sendBroadcast(mInFilter)
    }


}
