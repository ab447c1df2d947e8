/*
 * Stores and reads single values in the private preference file "share_data" through static
 * methods, using the HomeApp application context so callers pass no context. Each method opens the
 * file again and leaves the instance and the editor in the static fields, but no method reads the
 * values a previous call left there. putSP writes with apply, while remove and clear write with
 * commit, so only those two finish the disk write before they return.
 */
package com.solteno.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.solteno.base.application.HomeApp;

import java.util.Map;

/**
 * SharedPreferences的工具类
 */
public class SpUtil {
    /**
     * 保存在手机里面的文件名
     */
    private static final String FILE_NAME = "share_data";
    /**
     * Overwritten on every call; each method works from the instance it has just fetched.
     */
    private static SharedPreferences mSharedPreferences;
    private static SharedPreferences.Editor mEditor;

    private static SharedPreferences getSharedPreferences() {
        return HomeApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 存入sp
     *
     * @param key    传入key值
     * @param object 传入存储的值
     *               一般只存入基本数据类型，像int、string、long等等
     */
    public static void putSP(String key, Object object) {
        mSharedPreferences = getSharedPreferences();
        mEditor = mSharedPreferences.edit();
        // The two if chains are independent. A String or a null object matches only the first
        // chain, and an Integer, Boolean, Float or Long matches only the second. Any other type,
        // such as Double, writes nothing, though apply still runs.
        if (object instanceof String) {
            mEditor.putString(key, (String) object);
        } else if (object == null) {
            mEditor.putString(key, null);
        }
        if (object instanceof Integer) {
            mEditor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            mEditor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            mEditor.putLong(key, (Long) object);
        }
        mEditor.apply();
    }


    /**
     * 获取指定的值
     *
     * @param key           传入获取的key值
     * @param defaultObject 传入默认的值
     *                      一般只获取基本数据类型，像int、string、long等等
     * @param <T>           传入的值为什么就返回什么
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> T getSP(String key, T defaultObject) {
        SharedPreferences sharedPreferences = getSharedPreferences();
        mSharedPreferences = sharedPreferences;
        // The runtime type of the default picks the getter, so the stored value must have that
        // same type, or the getter throws ClassCastException. A null default reads the key as a
        // string. A default of an unlisted type is returned as is, without reading the file.
        // Example: getSP("n", 0) boxes 0 to an Integer and calls getInt.
        if (defaultObject instanceof String) {
            return (T) sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject == null) {
            return (T) sharedPreferences.getString(key, null);
        }
        if (defaultObject instanceof Integer) {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean) {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float) {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long) {
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) defaultObject));
        }
        return defaultObject;
    }

    /**
     * 移除指定的key值的sp
     *
     * @param key
     */
    public static void remove(String key) {
        mSharedPreferences = getSharedPreferences();
        mEditor = mSharedPreferences.edit();
        mEditor.remove(key);
        // commit returns whether the write succeeded, and that result is dropped here.
        mEditor.commit();
    }

    /**
     * 清除所有数据
     */
    public static void clear() {
        mSharedPreferences = getSharedPreferences();
        mEditor = mSharedPreferences.edit();
        mEditor.clear();
        mEditor.commit();
    }

    /**
     * 查询某个key是否存在
     *
     * @param key
     * @return
     */
    public static Boolean contain(String key) {
        mSharedPreferences = getSharedPreferences();
        return mSharedPreferences.contains(key);
    }


    /**
     * 获取所有的值
     *
     * @return
     */
    public static Map<String, ?> getAllKey() {
        mSharedPreferences = getSharedPreferences();
        return mSharedPreferences.getAll();
    }

}
