/*
 * Carries one uploaded photo's id, url and file name, plus a face feature string, and can be
 * passed between Android components as a Parcelable or written with Java serialization.
 * faceFeature has a getter but no setter, so within this class only the Parcel constructor assigns
 * it.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 上传照片bean：upload返回的每张照片，以及提交时的imgList项；人脸上传（face/getFaceFeature）返回faceFeature
 */
public class UpPhotoBean implements Parcelable, Serializable {
    private Integer id;
    private String url;
    private String fileName;
    private String faceFeature;

    public UpPhotoBean() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFaceFeature() {
        return faceFeature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used for the Integer because it writes a null marker, so a null id
        // survives the round trip, where writeInt would need unboxing and throw on null.
        dest.writeValue(this.id);
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.faceFeature);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
     * every later field, for example putting url into id's slot.
     */
    protected UpPhotoBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.url = in.readString();
        this.fileName = in.readString();
        this.faceFeature = in.readString();
    }

    /**
     * Parcelable unmarshalling looks up this public static CREATOR field. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<UpPhotoBean> CREATOR = new Creator<UpPhotoBean>() {
        @Override
        public UpPhotoBean createFromParcel(Parcel source) {
            return new UpPhotoBean(source);
        }

        @Override
        public UpPhotoBean[] newArray(int size) {
            return new UpPhotoBean[size];
        }
    };
}
