/*
 * Holds one permission module (id, name and a choice flag) with setters so callers can change each
 * field, and implements Parcelable so the object can pass through an Android Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 权限模块
 */
public class ModuleBean implements Parcelable {
    private Integer id;
    private String name;
    private boolean choice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the boxed id so a null id survives the round trip; writeInt would
        // unbox it and throw.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // choice goes out as one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
    }

    public ModuleBean() {
    }

    protected ModuleBean(Parcel in) {
        // Reads in exactly the write order: id, name, choice; reordering either side would assign
        // values to the wrong fields.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.choice = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild ModuleBean objects and arrays
     * from a Parcel.
     */
    public static final Creator<ModuleBean> CREATOR = new Creator<ModuleBean>() {
        @Override
        public ModuleBean createFromParcel(Parcel source) {
            return new ModuleBean(source);
        }

        @Override
        public ModuleBean[] newArray(int size) {
            return new ModuleBean[size];
        }
    };
}
