/*
 * Carries one facility record tied to a device, with a selection flag, and makes it passable
 * through an Android Parcel. Its fields mirror AuxiliaryBean, except that deviceId replaces
 * facilityType. Its parcel layout starts with choice rather than id, so the parcels of the two
 * classes are not interchangeable. writeToParcel and the protected Parcel constructor must keep
 * the same field order, and CREATOR is the entry point the framework uses to rebuild an instance.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceChildBean implements Parcelable {

    /**
     * Primitive, so it defaults to false; it is written as one byte, first in the parcel.
     */
    private boolean choice;
    /**
     * id, deviceId and uid are boxed, so a null stays null through writeValue and readValue
     * instead of collapsing to 0.
     */
    private Integer id;
    private Integer deviceId;
    private Integer uid;
    private String facilityName;
    private String userName;
    private String manageBranch;
    private String useBranch;
    private String attributionArea;
    private String manufacturer;
    private String manufacturerTime;
    private String facilityModel;
    private Integer importantLevel;

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getManageBranch() {
        return manageBranch;
    }

    public void setManageBranch(String manageBranch) {
        this.manageBranch = manageBranch;
    }

    public String getUseBranch() {
        return useBranch;
    }

    public void setUseBranch(String useBranch) {
        this.useBranch = useBranch;
    }

    public String getAttributionArea() {
        return attributionArea;
    }

    public void setAttributionArea(String attributionArea) {
        this.attributionArea = attributionArea;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturerTime() {
        return manufacturerTime;
    }

    public void setManufacturerTime(String manufacturerTime) {
        this.manufacturerTime = manufacturerTime;
    }

    public String getFacilityModel() {
        return facilityModel;
    }

    public void setFacilityModel(String facilityModel) {
        this.facilityModel = facilityModel;
    }

    public Integer getImportantLevel() {
        return importantLevel;
    }

    public void setImportantLevel(Integer importantLevel) {
        this.importantLevel = importantLevel;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is choice, id, deviceId, uid, the eight strings, then importantLevel; the
        // constructor below reads the same sequence, so any change needs both sides edited
        // together.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeValue(this.deviceId);
        dest.writeValue(this.uid);
        dest.writeString(this.facilityName);
        dest.writeString(this.userName);
        dest.writeString(this.manageBranch);
        dest.writeString(this.useBranch);
        dest.writeString(this.attributionArea);
        dest.writeString(this.manufacturer);
        dest.writeString(this.manufacturerTime);
        dest.writeString(this.facilityModel);
        dest.writeValue(this.importantLevel);
    }

    /**
     * Leaves the boxed fields and strings null and choice false.
     */
    public DeviceChildBean() {
    }

    protected DeviceChildBean(Parcel in) {
        // Any nonzero byte reads as true, so 1 from the writer gives true and 0 gives false.
        this.choice = in.readByte() != 0;
        // readValue returns Object, so the Integer cast depends on the writes and reads staying
        // aligned.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deviceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.facilityName = in.readString();
        this.userName = in.readString();
        this.manageBranch = in.readString();
        this.useBranch = in.readString();
        this.attributionArea = in.readString();
        this.manufacturer = in.readString();
        this.manufacturerTime = in.readString();
        this.facilityModel = in.readString();
        this.importantLevel = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * The public static CREATOR is how the framework rebuilds instances; newArray returns an array
     * of nulls.
     */
    public static final Parcelable.Creator<DeviceChildBean> CREATOR = new Parcelable.Creator<DeviceChildBean>() {
        @Override
        public DeviceChildBean createFromParcel(Parcel source) {
            return new DeviceChildBean(source);
        }

        @Override
        public DeviceChildBean[] newArray(int size) {
            return new DeviceChildBean[size];
        }
    };
}
