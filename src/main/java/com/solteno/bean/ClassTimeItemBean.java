/*
 * Carries four strings describing a named work period with its start and end, and makes them
 * passable through an Android Parcel; writeToParcel and the Parcel constructor use the same field
 * order.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备--班次信息--班次pop--item
 */
public class ClassTimeItemBean implements Parcelable {

    /**
     * All fields are strings, so times are stored as given, with no parsing and no check that the
     * start precedes the end; each may be null.
     */
    private String classTimeName;
    private String periodName;
    private String workPeriodStart;
    private String workPeriodEnd;

    public String getClassTimeName() {
        return classTimeName;
    }

    public void setClassTimeName(String classTimeName) {
        this.classTimeName = classTimeName;
    }

    public String getPeriodName() {
        return periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }

    public String getWorkPeriodStart() {
        return workPeriodStart;
    }

    public void setWorkPeriodStart(String workPeriodStart) {
        this.workPeriodStart = workPeriodStart;
    }

    public String getWorkPeriodEnd() {
        return workPeriodEnd;
    }

    public void setWorkPeriodEnd(String workPeriodEnd) {
        this.workPeriodEnd = workPeriodEnd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in the Parcel constructor, because strings
        // carry no names in the parcel.
        dest.writeString(this.classTimeName);
        dest.writeString(this.periodName);
        dest.writeString(this.workPeriodStart);
        dest.writeString(this.workPeriodEnd);
    }

    public ClassTimeItemBean() {
    }

    protected ClassTimeItemBean(Parcel in) {
        this.classTimeName = in.readString();
        this.periodName = in.readString();
        this.workPeriodStart = in.readString();
        this.workPeriodEnd = in.readString();
    }

    /**
     * The framework looks this up under this exact name to rebuild items and allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<ClassTimeItemBean> CREATOR =
            new Parcelable.Creator<ClassTimeItemBean>() {
        @Override
        public ClassTimeItemBean createFromParcel(Parcel source) {
            return new ClassTimeItemBean(source);
        }

        @Override
        public ClassTimeItemBean[] newArray(int size) {
            return new ClassTimeItemBean[size];
        }
    };
}
