/*
 * Describes a region with its responsible user, device count, a local selection flag and its
 * devices, and travels between Android components as a Parcelable. One Gson annotation maps a JSON
 * key to a differently named field; the other fields depend on their Java names matching the JSON
 * keys. writeToParcel and the Parcel constructor handle the fields in one fixed order. The nested
 * deviceList class does the same for each device.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 区域
 */
public class RegionBean implements Parcelable {
    private Integer id;
    private String area;
    private Integer principalUid;
    /**
     * Gson reads and writes this field under the JSON key principalUserName. Renaming the Java
     * field therefore leaves the JSON mapping unchanged, but the key string must match the
     * incoming JSON.
     */
    @SerializedName("principalUserName")
    private String principalName;
    /**
     * Stored separately and never recomputed from deviceList, so the count and the list size can
     * differ.
     */
    private Integer deviceNum;
    /**
     * Selection flag with a setter. It is parcelled as one byte.
     */
    private boolean choice;
    private List<deviceList> deviceList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Integer getPrincipalUid() {
        return principalUid;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public Integer getDeviceNum() {
        return deviceNum;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public List<deviceList> getDeviceList() {
        return deviceList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, area, principalUid, principalName, deviceNum, choice, deviceList,
        // and the Parcel constructor must read the same sequence.
        dest.writeValue(this.id);
        dest.writeString(this.area);
        // writeValue keeps a null Integer distinct from 0 across the round trip.
        dest.writeValue(this.principalUid);
        dest.writeString(this.principalName);
        dest.writeValue(this.deviceNum);
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        // Each device goes through writeValue, which records its class name and then calls the
        // device's own writeToParcel.
        dest.writeList(this.deviceList);
    }

    public RegionBean() {
    }

    /**
     * Rebuilds a region by reading values in write order. A mismatch shifts every later read,
     * which gives wrong values or a ClassCastException on the Integer casts.
     */
    protected RegionBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.area = in.readString();
        this.principalUid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.principalName = in.readString();
        this.deviceNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // For example, a true choice written as 1 reads back as true; any nonzero byte does.
        this.choice = in.readByte() != 0;
        // deviceList.class here names the nested type, and its loader resolves the class names
        // recorded for the elements.
        this.deviceList = in.readArrayList(deviceList.class.getClassLoader());
    }

    public static final Creator<RegionBean> CREATOR = new Creator<RegionBean>() {
        @Override
        public RegionBean createFromParcel(Parcel source) {
            return new RegionBean(source);
        }

        @Override
        public RegionBean[] newArray(int size) {
            return new RegionBean[size];
        }
    };

    /**
     * Device entry holding a nullable did and a name, parcelled in that order.
     */
    public static class deviceList implements Parcelable {
        private Integer did;
        private String deviceName;

        public Integer getDid() {
            return did;
        }

        public String getDeviceName() {
            return deviceName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.did);
            dest.writeString(this.deviceName);
        }

        public deviceList() {
        }

        /**
         * Reads did and then deviceName, matching writeToParcel above.
         */
        protected deviceList(Parcel in) {
            this.did = (Integer) in.readValue(Integer.class.getClassLoader());
            this.deviceName = in.readString();
        }

        public static final Creator<deviceList> CREATOR = new Creator<deviceList>() {
            @Override
            public deviceList createFromParcel(Parcel source) {
                return new deviceList(source);
            }

            @Override
            public deviceList[] newArray(int size) {
                return new deviceList[size];
            }
        };
    }
}
