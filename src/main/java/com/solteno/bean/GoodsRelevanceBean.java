/*
 * Describes the object a spare part is linked to, as an id, a type code and a name. Implementing
 * Parcelable lets it be passed between Android components. writeToParcel writes the three fields
 * in order, and the Parcel constructor reads them back in the same order through CREATOR.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 备件关联对象
 */
public class GoodsRelevanceBean implements Parcelable {
    private Integer relevanceId;
    private Integer relevanceType;
    private String relevanceName;

    public Integer getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(Integer relevanceId) {
        this.relevanceId = relevanceId;
    }

    public Integer getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(Integer relevanceType) {
        this.relevanceType = relevanceType;
    }

    public String getRelevanceName() {
        return relevanceName;
    }

    public void setRelevanceName(String relevanceName) {
        this.relevanceName = relevanceName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Integer survives the round trip
        // instead of failing as writeInt would. The order here must match the reads in the Parcel
        // constructor.
        dest.writeValue(this.relevanceId);
        dest.writeValue(this.relevanceType);
        dest.writeString(this.relevanceName);
    }

    /**
     * An empty constructor for callers that fill the bean with setters.
     */
    public GoodsRelevanceBean() {
    }

    /**
     * Reads in the same order as writeToParcel. Swapping two lines would put relevanceType into
     * relevanceId, since both are Integers and no error would show.
     */
    protected GoodsRelevanceBean(Parcel in) {
        this.relevanceId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relevanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relevanceName = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<GoodsRelevanceBean> CREATOR = new Creator<GoodsRelevanceBean>() {
        @Override
        public GoodsRelevanceBean createFromParcel(Parcel source) {
            return new GoodsRelevanceBean(source);
        }

        @Override
        public GoodsRelevanceBean[] newArray(int size) {
            return new GoodsRelevanceBean[size];
        }
    };
}
