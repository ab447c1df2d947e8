/*
 * Holds an entry made of an id, a type id, four text fields and a status, plus a selection flag,
 * and parcels it field by field. writeToParcel and the Parcel constructor, reached through
 * CREATOR, handle the same eight fields in the same order. The numbers are primitive ints, so they
 * default to 0 and can never be null.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReasonCodeBean implements Parcelable {

    private boolean choice;
    private int id;
    private int typeId;
    private String dataCode;
    private String dicName;
    private String dicValue;
    private String letters;
    private int status;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        this.dicName = dicName;
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ReasonCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one byte for choice, then four-byte ints for id, typeId and status, with the
        // strings between them. The constructor must read in this exact order.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.id);
        dest.writeInt(this.typeId);
        dest.writeString(this.dataCode);
        dest.writeString(this.dicName);
        dest.writeString(this.dicValue);
        dest.writeString(this.letters);
        dest.writeInt(this.status);
    }

    protected ReasonCodeBean(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written for choice.
        this.choice = in.readByte() != 0;
        this.id = in.readInt();
        this.typeId = in.readInt();
        this.dataCode = in.readString();
        this.dicName = in.readString();
        this.dicValue = in.readString();
        this.letters = in.readString();
        // Read last because status is the final value written.
        this.status = in.readInt();
    }

    /**
     * The framework finds this field by name to rebuild instances. It must stay public, static and
     * named CREATOR.
     */
    public static final Creator<ReasonCodeBean> CREATOR = new Creator<ReasonCodeBean>() {
        @Override
        public ReasonCodeBean createFromParcel(Parcel source) {
            return new ReasonCodeBean(source);
        }

        @Override
        public ReasonCodeBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new ReasonCodeBean[size];
        }
    };
}
