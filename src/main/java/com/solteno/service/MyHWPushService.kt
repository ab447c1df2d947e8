/*
 * Receives Huawei HMS push callbacks and hands each one to a single PluginHuaweiPlatformsService
 * instance, so the JPush plugin gets the token, messages and send results; most callbacks are
 * logged first.
 */
package com.solteno.service

import cn.jpush.android.service.PluginHuaweiPlatformsService
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.orhanobut.logger.Logger

class MyHWPushService : HmsMessageService() {


    /**
     * Created once per service instance; every override forwards its arguments to this same object
     * unchanged.
     */
    private val service = PluginHuaweiPlatformsService()

    override fun onNewToken(token: String?) {
        Logger.i("PluginService-onNewToken:" + token)
        service.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        Logger.d("PluginService-onMessageReceived：" + message)
        service.onMessageReceived(message)
    }

    override fun onMessageSent(msgId: String?) {
        Logger.d("PluginService-onMessageSent：" + msgId)
        service.onMessageSent(msgId)
    }

    override fun onSendError(msgId: String?, exception: Exception?) {
        Logger.d("PluginService-onSendError：" + msgId)
        service.onSendError(msgId, exception)
    }

    override fun onDeletedMessages() {
        service.onDeletedMessages()
    }
}
