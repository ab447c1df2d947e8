/*
 * Holds one station's id, number, name, three int indicators and a selection flag, and implements
 * Parcelable. writeToParcel writes the seven fields in a fixed order and the Parcel constructor
 * reads them back in that same order, so adding a field means changing both places identically.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StationBean implements Parcelable {

    private int id;
    private String stationNo;
    private String stationName;
    /**
     * isSr, isCheck and isFinalCheck are ints, not booleans, and are parceled as full ints, so any
     * int value survives the round trip unchanged.
     */
    private int isSr;
    private int isCheck;
    private int isFinalCheck;
    /**
     * Package-private, and its getter is getChoice rather than the isChoice form StateItemBean
     * uses.
     */
    boolean choice; //是否被选中

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getIsSr() {
        return isSr;
    }

    public void setIsSr(int isSr) {
        this.isSr = isSr;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public int getIsFinalCheck() {
        return isFinalCheck;
    }

    public void setIsFinalCheck(int isFinalCheck) {
        this.isFinalCheck = isFinalCheck;
    }

    public boolean getChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is id, stationNo, stationName, isSr, isCheck, isFinalCheck, choice; the
        // constructor below must match it.
        dest.writeInt(this.id);
        dest.writeString(this.stationNo);
        dest.writeString(this.stationName);
        dest.writeInt(this.isSr);
        dest.writeInt(this.isCheck);
        dest.writeInt(this.isFinalCheck);
        // Written last as one byte, 1 for true and 0 for false; the reader maps any nonzero byte
        // back to true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
    }

    public StationBean() {
    }

    /**
     * Reads in exactly the write order; reading isCheck before isSr, for example, would silently
     * swap their values.
     */
    protected StationBean(Parcel in) {
        this.id = in.readInt();
        this.stationNo = in.readString();
        this.stationName = in.readString();
        this.isSr = in.readInt();
        this.isCheck = in.readInt();
        this.isFinalCheck = in.readInt();
        this.choice = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray returns an array
     * whose slots are all null.
     */
    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel in) {
            return new StationBean(in);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };
}
