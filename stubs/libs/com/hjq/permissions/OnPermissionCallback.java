/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions, which no registry here
 * serves): onGranted gets the granted permissions and whether all asked for were granted; onDenied
 * the denied ones and whether any of them may no longer be asked for.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
