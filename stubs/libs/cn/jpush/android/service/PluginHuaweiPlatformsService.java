/*
 * Stand-in for cn.jpush.android.service.PluginHuaweiPlatformsService (JPush's Huawei plugin, which
 * no registry here serves): there is no push service to hand the Huawei callbacks to, so each does
 * nothing.
 */
package cn.jpush.android.service;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onDeletedMessages() {
    }
}
