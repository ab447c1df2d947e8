/*
 * Holds one board-light alarm entry, made up of a level, a text and a creation time. It implements
 * Android Parcelable so it can be put into an Intent or Bundle, and CREATOR rebuilds it through
 * the Parcel constructor.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 看板小灯数据
 */
public class UnqualifiedUpgradeBean implements Parcelable {

    public UnqualifiedUpgradeBean() {
    }

    /**
     * 告警级别：0:根案品（红灯） 1：重大品（橙灯）2：一般品（黄灯）3：隐形不良（绿灯）
     */
    private int levelAlarm;

    /**
     * 显示文字
     */
    private String text;

    /**
     * 创建时间
     */
    private String createTime;

    public int getLevelAlarm() {
        return levelAlarm;
    }

    public void setLevelAlarm(int levelAlarm) {
        this.levelAlarm = levelAlarm;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order int, String, String, and the Parcel constructor reads
        // them back in that same order. Changing one without the other mixes up the fields.
        dest.writeInt(this.levelAlarm);
        dest.writeString(this.text);
        dest.writeString(this.createTime);
    }

    protected UnqualifiedUpgradeBean(Parcel in) {
        this.levelAlarm = in.readInt();
        this.text = in.readString();
        this.createTime = in.readString();
    }

    public static final Creator<UnqualifiedUpgradeBean> CREATOR = new Creator<UnqualifiedUpgradeBean>() {
        @Override
        public UnqualifiedUpgradeBean createFromParcel(Parcel source) {
            return new UnqualifiedUpgradeBean(source);
        }

        @Override
        public UnqualifiedUpgradeBean[] newArray(int size) {
            return new UnqualifiedUpgradeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
