/*
 * Stand-in for com.hjq.permissions.Permission (XXPermissions, which no registry here serves): the
 * permission names the app asks for.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    private Permission() {
    }
}
