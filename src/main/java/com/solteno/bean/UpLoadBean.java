/*
 * Read-only app version record. Because version and isForced are primitives, they read 0 rather
 * than null when unset, so a missing flag reads as a non-forced update.
 */
package com.solteno.bean;

/**
 * App版本信息（isForced：1强制更新 0非强制更新）
 */
public class UpLoadBean {
    /**
     * Held as a float, so 1.10 and 1.1 compare equal, and a three-part version cannot be
     * represented.
     */
    private float version;
    private String remark;
    private String downloadLink;
    private int isForced;

    public float getVersion() {
        return version;
    }

    public String getRemark() {
        return remark;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public int getIsForced() {
        return isForced;
    }
}
