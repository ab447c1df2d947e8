/*
 * Holds one project record with its product list and a local selection flag, and lets it travel
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must handle the same fields in the same order. CREATOR is the hook
 * the platform calls to rebuild instances. The nested productList type follows the same pattern
 * for each element of the list.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 项目
 */
public class ProjectBean implements Parcelable {
    private Integer id;
    private String projectCode;
    private String projectName;
    private String client;
    private String clientValue;
    private Integer productNum;
    private String createUserName;
    private String createTime;
    /**
     * Selection state, with a setter so screens can toggle it. It is parcelled as one byte, so it
     * survives being passed between components.
     */
    private boolean choice;
    /**
     * Elements are the nested productList type. The field and the type share a name, so
     * productList.class in the Parcel constructor names the type.
     */
    private List<productList> productList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getClient() {
        return client;
    }

    public String getClientValue() {
        return clientValue;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public List<productList> getProductList() {
        return productList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each Integer, so a null id or productNum reads back as
        // null instead of failing the way writeInt would.
        dest.writeValue(this.id);
        dest.writeString(this.projectCode);
        dest.writeString(this.projectName);
        dest.writeString(this.client);
        dest.writeString(this.clientValue);
        dest.writeValue(this.productNum);
        dest.writeString(this.createUserName);
        dest.writeString(this.createTime);
        // For example, true is written as 1, and the constructor's readByte() != 0 turns it back
        // into true. Any nonzero byte reads as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        // writeList stores the size and then each element through writeValue. That records a
        // Parcelable element's class name and calls its own writeToParcel. A null list is written
        // as a marker and reads back as null.
        dest.writeList(this.productList);
    }

    public ProjectBean() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote: id, the four strings, productNum, the two
     * creator strings, choice, then the list. Adding or reordering a field on only one side shifts
     * every later read.
     */
    protected ProjectBean(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.projectCode = in.readString();
        this.projectName = in.readString();
        this.client = in.readString();
        this.clientValue = in.readString();
        this.productNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createUserName = in.readString();
        this.createTime = in.readString();
        this.choice = in.readByte() != 0;
        // The nested type's class loader lets readArrayList load the element class by the name
        // recorded for each element. The result is an ArrayList, or null if a null list was
        // written.
        this.productList = in.readArrayList(productList.class.getClassLoader());
    }

    /**
     * Parcelable factory: createFromParcel delegates to the Parcel constructor, and newArray
     * supplies typed arrays when a Parcel reads arrays of this class.
     */
    public static final Creator<ProjectBean> CREATOR = new Creator<ProjectBean>() {
        @Override
        public ProjectBean createFromParcel(Parcel source) {
            return new ProjectBean(source);
        }

        @Override
        public ProjectBean[] newArray(int size) {
            return new ProjectBean[size];
        }
    };

    /**
     * Product entry inside a project, parcelled on its own as an element of the outer list. Its
     * write and read order is id, productName, productNo, and both sides must stay in step.
     */
    public static class productList implements Parcelable {
        private Integer id;
        private String productName;
        private String productNo;

        public Integer getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductNo() {
            return productNo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.productName);
            dest.writeString(this.productNo);
        }

        public productList() {
        }

        /**
         * Mirrors writeToParcel above: id through readValue so a null survives, then the two
         * strings in the same order.
         */
        protected productList(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.productName = in.readString();
            this.productNo = in.readString();
        }

        public static final Creator<productList> CREATOR = new Creator<productList>() {
            @Override
            public productList createFromParcel(Parcel source) {
                return new productList(source);
            }

            @Override
            public productList[] newArray(int size) {
                return new productList[size];
            }
        };
    }
}
