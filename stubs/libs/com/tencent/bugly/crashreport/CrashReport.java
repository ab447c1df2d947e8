/*
 * Stand-in for Bugly's crash reporting (com.tencent.bugly:crashreport). The real SDK sends crash reports to
 * its own remote service, which cannot be had here and to which no request may leave this machine; this
 * stand-in keeps the calls the app makes and reports nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }
}
