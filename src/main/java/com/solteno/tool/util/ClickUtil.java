/*
 * Throttles clicks app-wide with one shared timestamp.
 */
package com.solteno.tool.util;

/**
 * 防止按钮重复点击
 */
public class ClickUtil {
    // 两次点击的最小间隔
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次有效点击超过间隔时返回true
     */
    public static boolean isFastClick() {
        long curClickTime = System.currentTimeMillis();
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return false;
        }
        // Only accepted calls update the time, so calls at 0, 400 and 1000 ms return true, false,
        // true.
        lastClickTime = curClickTime;
        return true;
    }
}
