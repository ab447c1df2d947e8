/*
 * Stand-in for cn.jiguang.api.utils.JCollectionAuth (JCore, which no registry here serves): there
 * is no push SDK collecting data here, so the privacy consent has nothing to switch.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
    }
}
