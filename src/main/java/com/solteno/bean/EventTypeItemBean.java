/*
 * Carries a selection flag, an int type code and a name, and implements Android Parcelable so
 * instances can be written to and rebuilt from a Parcel. writeToParcel and the protected Parcel
 * constructor must handle the fields in the same order, byte then int then String, or the values
 * are read back shifted.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EventTypeItemBean implements Parcelable {

    /**
     * 是否选定
     */
    private boolean choice;
    private int eventType;
    /**
     * 故障类型名
     */
    private String eventTypeName;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is encoded as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.eventType);
        dest.writeString(this.eventTypeName);
    }

    public EventTypeItemBean() {
    }

    protected EventTypeItemBean(Parcel in) {
        this.choice = in.readByte() != 0;
        this.eventType = in.readInt();
        this.eventTypeName = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the type; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<EventTypeItemBean> CREATOR = new Parcelable.Creator<EventTypeItemBean>() {
        @Override
        public EventTypeItemBean createFromParcel(Parcel source) {
            return new EventTypeItemBean(source);
        }

        @Override
        public EventTypeItemBean[] newArray(int size) {
            return new EventTypeItemBean[size];
        }
    };
}
