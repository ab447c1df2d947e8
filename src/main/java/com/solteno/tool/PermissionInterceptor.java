/*
 * Adds a toast on top of the permission library's default denial handling.
 */
package com.solteno.tool;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.List;

/**
 * 权限申请拦截器：权限被拒绝时提示用户
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
        // Runs after the default handling; doNotAskAgain picks the message pointing the user to
        // system settings over the plain retry message.
        ToastUtils.showToast(activity, doNotAskAgain ? "权限已被永久拒绝，请在设置中手动授予" : "授权失败，请正确授予权限");
    }
}
