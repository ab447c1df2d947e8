/*
 * Holds one selectable state entry with its id, name and selected flag, and implements Parcelable
 * so it can be written to and rebuilt from an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: choice, then state, then stateName.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StateItemBean implements Parcelable {
    private boolean choice;//是否选中
    private int state;//状态id
    private String stateName;//状态名称

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as one byte, 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeString(this.stateName);
    }

    public StateItemBean() {
    }

    /**
     * Reads in exactly the write order; swapping two reads would misalign every later field.
     */
    protected StateItemBean(Parcel in) {
        this.choice = in.readByte() != 0;
        this.state = in.readInt();
        this.stateName = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 declares that no special contents such as file descriptors are flattened into the
        // parcel.
        return 0;
    }

    /**
     * Android uses this public static CREATOR to rebuild instances; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<StateItemBean> CREATOR = new Creator<StateItemBean>() {
        @Override
        public StateItemBean createFromParcel(Parcel source) {
            return new StateItemBean(source);
        }

        @Override
        public StateItemBean[] newArray(int size) {
            return new StateItemBean[size];
        }
    };
}
