/*
 * Stand-in for com.hjq.permissions.IPermissionInterceptor (XXPermissions, which no registry here
 * serves): the steps of a request that an interceptor may override. launchPermissionRequest runs
 * when some permission is still missing (an override goes on with
 * IPermissionInterceptor.super.launchPermissionRequest or PermissionFragment.launch); the granted and
 * denied steps pass the result to the callback; finishPermissionRequest runs last (skipRequest: all
 * were granted already, nothing was asked).
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionFragment.launch(activity, allPermissions, this, callback);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                          boolean allGranted, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, allGranted);
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                         boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, doNotAskAgain);
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
