/*
 * Application subclass that holds a static instance, a shared OkHttpClient and a list of open
 * activities. onCreate stores the instance, adds the logger adapter and then optionally reroutes
 * HTTP. A lifecycle callback removes destroyed activities, and activities enter the list only
 * through add. The finish helpers walk copies of that list.
 */
package com.solteno.base.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;

/**
 * Application：保存全局Context，管理打开的Activity，启动时配置网络请求
 */
public class HomeApp extends Application {
    /**
     * Set in onCreate and read by getInstance, getAppContext and exitApp; calling those before
     * onCreate runs meets a null.
     */
    private static HomeApp mInstance;
    /**
     * Starts as a plain default client and is replaced only when the server property is set.
     */
    private static OkHttpClient mOkHttpClient = new OkHttpClient();
    //已打开的Activity
    private final List<Activity> mActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        //日志
        Logger.addLogAdapter(new AndroidLogAdapter());
        initHttp();
        //Activity销毁后移出列表
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
            @Override public void onActivityDestroyed(Activity activity) {
                mActivityList.remove(activity);
            }
        });
    }

    /**
     * 系统属性solteno.server（如http://127.0.0.1:8080）设置时，所有请求（图片也是）的协议、主机和端口都改为它，路径和参数不变
     */
    private void initHttp() {
        // Read from JVM system properties. If it is unset or empty, the default client stays and
        // both RxHttp and Glide setup are skipped here.
        String server = System.getProperty("solteno.server");
        if (server == null || server.isEmpty()) {
            return;
        }
        // HttpUrl.get throws IllegalArgumentException when the value is not a valid http or https
        // URL.
        HttpUrl base = HttpUrl.get(server);
        mOkHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // Only the scheme, host and port are swapped. A request for /a/b?c=1 on the original
            // host goes to /a/b?c=1 on the configured server.
            HttpUrl url = request.url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        RxHttpPlugins.init(mOkHttpClient);
        // Replacing Glide's GlideUrl loader routes image loads through the same rewriting client.
        Glide.get(this).getRegistry().replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(mOkHttpClient));
    }

    public static HomeApp getInstance() {
        return mInstance;
    }

    public static Context getAppContext() {
        return mInstance.getApplicationContext();
    }

    /**
     * App的HTTP客户端（下载也经由它）
     */
    public static OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void add(Activity activity) {
        mActivityList.add(activity);
    }

    /**
     * 关闭指定类的Activity
     */
    public void finishActivityClass(Class<?> cls) {
        // Iterates over a copy, so removals made during the loop cannot break iteration. Matching
        // uses the exact class, so subclasses are not finished.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
    }

    /**
     * 退出App
     */
    public static void exitApp() {
        mInstance.finishAllActivity();
    }
}
