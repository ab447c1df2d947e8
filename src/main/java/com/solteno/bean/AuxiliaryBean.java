/*
 * Holds one facility record plus a selection flag and lets Android copy it across component or
 * process boundaries through a Parcel. writeToParcel flattens the fields in a fixed order, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists form the wire format and must change together. Integer fields go through
 * writeValue and readValue so a null survives the round trip, strings go through writeString and
 * readString, and the boolean goes as one byte.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 关联设施列表bean
 */
public class AuxiliaryBean implements Parcelable {
    /**
     * Boxed rather than int, so an absent value stays null instead of becoming 0, both in memory
     * and after a parcel round trip.
     */
    private Integer id;
    /**
     * Defaults to false; it is the only primitive field and travels as one byte in the parcel.
     */
    private boolean choice;
    private String facilityName;
    private Integer facilityType;
    private Integer uid;
    private String userName;
    private String manageBranch;
    private String useBranch;
    private String attributionArea;
    private String manufacturer;
    private String manufacturerTime;
    private String facilityModel;
    private Integer importantLevel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public Integer getFacilityType() {
        return facilityType;
    }

    public void setFacilityType(Integer facilityType) {
        this.facilityType = facilityType;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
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
        // Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
        // stays clear.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads id first, then choice, and so on down to
        // importantLevel, so inserting or moving a write here without the same change there shifts
        // every later read onto the wrong bytes.
        dest.writeValue(this.id);
        // Encodes true as 1 and false as 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeString(this.facilityName);
        dest.writeValue(this.facilityType);
        dest.writeValue(this.uid);
        dest.writeString(this.userName);
        dest.writeString(this.manageBranch);
        dest.writeString(this.useBranch);
        dest.writeString(this.attributionArea);
        dest.writeString(this.manufacturer);
        dest.writeString(this.manufacturerTime);
        dest.writeString(this.facilityModel);
        dest.writeValue(this.importantLevel);
    }

    public AuxiliaryBean() {
    }

    protected AuxiliaryBean(Parcel in) {
        // readValue returns Object, so this Integer cast depends on the reads staying in step with
        // the writes, which stored an Integer or null in this slot.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.choice = in.readByte() != 0;
        this.facilityName = in.readString();
        this.facilityType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.uid = (Integer) in.readValue(Integer.class.getClassLoader());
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
     * The framework finds this public static field named CREATOR to rebuild instances; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AuxiliaryBean> CREATOR = new Parcelable.Creator<AuxiliaryBean>() {
        @Override
        public AuxiliaryBean createFromParcel(Parcel source) {
            return new AuxiliaryBean(source);
        }

        @Override
        public AuxiliaryBean[] newArray(int size) {
            return new AuxiliaryBean[size];
        }
    };
}
