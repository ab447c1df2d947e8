/*
 * Holds one device row with a selection flag and moves it through an Android Parcel. Unlike the
 * facility beans, the numeric fields are primitives, so an unset value reads as 0 and never as
 * null, and they travel with writeInt and writeFloat instead of writeValue. writeToParcel and the
 * protected Parcel constructor walk the seventeen fields in one fixed order that both must keep.
 * CREATOR connects the constructor to the framework.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备信息--设备列表
 */

public class DeviceBean implements Parcelable{

    /**
     * did and id are two separate int ids; both default to 0, so a 0 cannot be told apart from a
     * missing value.
     */
    private int did;
    private int id;
    private boolean choice;
    private String deviceNo;
    private String deviceName;
    private int deviceStatus;
    private int eventStatus;
    private int levelAlarm;
    /**
     * The only is-prefixed field held as a String; isBottleneck, isHeavy and isOee are ints, so
     * each kind is read and written with a different parcel call.
     */
    private String isCompletion;
    private int isBottleneck;
    private int isHeavy;
    private int isOee;
    /**
     * A primitive float stored as given; nothing here relates it to the isOee int.
     */
    private float oee;
    private int relevanceId;
    private String eventCreateTime;
    private String useBranch;
    /**
     * useBranchValue is a separate string from useBranch; neither is derived from the other.
     */
    private String useBranchValue;

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(int eventStatus) {
        this.eventStatus = eventStatus;
    }

    public int getLevelAlarm() {
        return levelAlarm;
    }

    public void setLevelAlarm(int levelAlarm) {
        this.levelAlarm = levelAlarm;
    }

    public String getIsCompletion() {
        return isCompletion;
    }

    public void setIsCompletion(String isCompletion) {
        this.isCompletion = isCompletion;
    }

    public int getIsBottleneck() {
        return isBottleneck;
    }

    public void setIsBottleneck(int isBottleneck) {
        this.isBottleneck = isBottleneck;
    }

    public int getIsHeavy() {
        return isHeavy;
    }

    public void setIsHeavy(int isHeavy) {
        this.isHeavy = isHeavy;
    }

    public int getIsOee() {
        return isOee;
    }

    public void setIsOee(int isOee) {
        this.isOee = isOee;
    }

    public float getOee() {
        return oee;
    }

    public void setOee(float oee) {
        this.oee = oee;
    }

    public int getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(int relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getEventCreateTime() {
        return eventCreateTime;
    }

    public void setEventCreateTime(String eventCreateTime) {
        this.eventCreateTime = eventCreateTime;
    }

    public String getUseBranch() {
        return useBranch;
    }

    public void setUseBranch(String useBranch) {
        this.useBranch = useBranch;
    }

    public String getUseBranchValue() {
        return useBranchValue;
    }

    public void setUseBranchValue(String useBranchValue) {
        this.useBranchValue = useBranchValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is did, id, choice, then the rest as declared, matched read for read by the
        // Parcel constructor. writeInt and writeFloat carry no type tag, so a mismatch is not
        // caught by a cast the way the readValue casts in the boxed beans are.
        dest.writeInt(this.did);
        dest.writeInt(this.id);
        // Example: choice true writes byte 1, and the constructor's readByte() != 0 turns it back
        // into true; false writes 0 and reads back as false.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceNo);
        dest.writeString(this.deviceName);
        dest.writeInt(this.deviceStatus);
        dest.writeInt(this.eventStatus);
        dest.writeInt(this.levelAlarm);
        dest.writeString(this.isCompletion);
        dest.writeInt(this.isBottleneck);
        dest.writeInt(this.isHeavy);
        dest.writeInt(this.isOee);
        dest.writeFloat(this.oee);
        dest.writeInt(this.relevanceId);
        dest.writeString(this.eventCreateTime);
        dest.writeString(this.useBranch);
        dest.writeString(this.useBranchValue);
    }

    /**
     * Leaves every int and float at 0, choice false and the strings null.
     */
    public DeviceBean() {
    }

    /**
     * Reads in exactly the writeToParcel order and is reached through CREATOR.createFromParcel.
     */
    protected DeviceBean(Parcel in) {
        this.did = in.readInt();
        this.id = in.readInt();
        this.choice = in.readByte() != 0;
        this.deviceNo = in.readString();
        this.deviceName = in.readString();
        this.deviceStatus = in.readInt();
        this.eventStatus = in.readInt();
        this.levelAlarm = in.readInt();
        this.isCompletion = in.readString();
        this.isBottleneck = in.readInt();
        this.isHeavy = in.readInt();
        this.isOee = in.readInt();
        this.oee = in.readFloat();
        this.relevanceId = in.readInt();
        this.eventCreateTime = in.readString();
        this.useBranch = in.readString();
        this.useBranchValue = in.readString();
    }

    /**
     * The framework needs this public static field named CREATOR; newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<DeviceBean> CREATOR = new Parcelable.Creator<DeviceBean>() {
        @Override
        public DeviceBean createFromParcel(Parcel source) {
            return new DeviceBean(source);
        }

        @Override
        public DeviceBean[] newArray(int size) {
            return new DeviceBean[size];
        }
    };
}
