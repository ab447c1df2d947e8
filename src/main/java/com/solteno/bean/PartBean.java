/*
 * Holds a part's bar code and disposal value plus an id, and implements Parcelable so it can pass
 * through an Android Parcel. Bar code and disposal have getters and setters; id can be set but has
 * no getter, so it is only carried along through the Parcel round trip.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 不合格品零件条码及处置方式
 */
public class PartBean implements Parcelable {
    private Integer id;
    private String barCode;
    private Integer disposal;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Integer getDisposal() {
        return disposal;
    }

    public void setDisposal(Integer disposal) {
        this.disposal = disposal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed id goes through writeValue so null stays null after reading.
        dest.writeValue(this.id);
        dest.writeString(this.barCode);
        // disposal is boxed and written with writeValue so a missing value stays null on the other
        // side instead of becoming 0.
        dest.writeValue(this.disposal);
    }

    public PartBean() {
    }

    /**
     * Order must match writeToParcel: id, barCode, disposal; a mismatch would assign values to the
     * wrong fields.
     */
    protected PartBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.barCode = in.readString();
        this.disposal = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * CREATOR lets Android rebuild PartBean objects and arrays from a Parcel; it must stay public
     * static final under this name.
     */
    public static final Creator<PartBean> CREATOR = new Creator<PartBean>() {
        @Override
        public PartBean createFromParcel(Parcel source) {
            return new PartBean(source);
        }

        @Override
        public PartBean[] newArray(int size) {
            return new PartBean[size];
        }
    };
}
