/*
 * Stand-in for com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX (UltimateBarX, which no
 * registry here serves): sets the status bar through the framework Window APIs. fitWindow(false)
 * lets the content reach under a transparent status bar; light(true) asks for dark status bar icons.
 */
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

public class UltimateBarX {
    private final Activity activity;
    private boolean fitWindow = true;
    private boolean light;

    private UltimateBarX(Activity activity) {
        this.activity = activity;
    }

    public static UltimateBarX statusBarOnly(Activity activity) {
        return new UltimateBarX(activity);
    }

    public UltimateBarX fitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
        return this;
    }

    public UltimateBarX light(boolean light) {
        this.light = light;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, fitWindow);
        if (!fitWindow) window.setStatusBarColor(Color.TRANSPARENT);
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
