/*
 * Holds one goods record and makes it Parcelable so it can be passed between Android components.
 * The record is mostly inventory and price fields plus creator and approver details, with one
 * nested audit entry, a list of relevance entries and a list of images. writeToParcel writes every
 * field in one fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must change together: a field added to only one of them shifts every later read. The nested
 * list items carry their own parcel code and CREATOR. auditLog has none and is flattened into a
 * presence byte plus its createTime.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GoodsBean implements Parcelable {
    /**
     * Plain boolean, so it travels as a single byte (1 for true, 0 for false) rather than through
     * writeValue.
     */
    private boolean choice;
    private Integer id;
    private Integer companyId;
    private Integer status;// 状态
    private Integer logType;// 出库/入库
    private Integer useType;// 外派/使用
    private Integer level;// 重要等级
    private Integer rapidWear;
    private Integer inventoryStock;// 库存量
    private Integer maxInventoryNumber;// 库存上限
    private Integer minInventoryNumber;// 库存下限
    private Integer storageNumber;// 库存数量
    /**
     * Prices are boxed Floats, so a missing price stays null through parceling: writeValue records
     * a null marker and readValue returns null.
     */
    private Float price;// 价格
    private Float averagePrice;// 均价
    private Float totalPrice;// 总价
    private Integer sparePartId;// 配件id
    private String sparePartName;// 配件名称
    private String modelType;// 型号
    private String sparePartType;// 规格
    private String unit;// 单位
    private String procurementCycle;// 采购周期
    private Integer productionEffect;// 对生产影响程度
    private String expirationDate;// 上次过期
    private String warehousing;// 上次入库时间
    private String drawingPath;// 图纸路径
    private String remark;// 说明
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private Integer approverUid;
    private String approverUserName;
    private String approverUserBranch;
    private String auditTime;
    /**
     * Kept as a String, while the nested relevance entries store their own relevanceId as an
     * Integer; nothing here converts between the two.
     */
    private String relevanceId;
    /**
     * The field and the nested type share the name auditLog; the accessors below spell the type
     * fully qualified as com.solteno.bean.GoodsBean.auditLog.
     */
    private auditLog auditLog;

    /**
     * Holds only a creation time and is not Parcelable. GoodsBean writes it as a presence byte
     * plus this one string, so any field added here is dropped on parceling unless both
     * writeToParcel and the Parcel constructor are extended for it.
     */
    public static class auditLog {
        String createTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Written with writeList, which parcels each element through its own writeToParcel, so the
     * element type must stay Parcelable.
     */
    private ArrayList<responseCommonRelevanceList> responseCommonRelevanceList;

    /**
     * One relevance entry, parceled in the order relevanceId, relevanceType, relevanceName; its
     * Parcel constructor must read in exactly that order.
     */
    public static class responseCommonRelevanceList  implements Parcelable{
        Integer relevanceId;// 关联Id
        Integer  relevanceType;// 关联类型
        String relevanceName;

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
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue rather than writeInt keeps a null Integer as null. Example: a null
            // relevanceId is written as a null marker and read back as null, not 0.
            dest.writeValue(this.relevanceId);
            dest.writeValue(this.relevanceType);
            dest.writeString(this.relevanceName);
        }

        public responseCommonRelevanceList() {
        }

        protected responseCommonRelevanceList(Parcel in) {
            this.relevanceId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.relevanceType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.relevanceName = in.readString();
        }

        /**
         * Android looks up this static CREATOR field when readList rebuilds entries from a parcel.
         * newArray only allocates an array of the given size filled with nulls.
         */
        public static final Creator<responseCommonRelevanceList> CREATOR = new Creator<responseCommonRelevanceList>() {
            @Override
            public responseCommonRelevanceList createFromParcel(Parcel source) {
                return new responseCommonRelevanceList(source);
            }

            @Override
            public responseCommonRelevanceList[] newArray(int size) {
                return new responseCommonRelevanceList[size];
            }
        };
    }

   /**
    * One image entry. id is a primitive int written with writeInt, so an unset id travels as 0,
    * while url may be null.
    */
   public static class imgList implements Parcelable {
        int id;
        String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.url);
        }

        public imgList() {
        }

        /**
         * Reads id and then url, matching writeToParcel; swapping either side's order would
         * misread the parcel.
         */
        protected imgList(Parcel in) {
            this.id = in.readInt();
            this.url = in.readString();
        }

        public static final Parcelable.Creator<imgList> CREATOR = new Parcelable.Creator<imgList>() {
            @Override
            public imgList createFromParcel(Parcel source) {
                return new imgList(source);
            }

            @Override
            public imgList[] newArray(int size) {
                return new imgList[size];
            }
        };
    }

    /**
     * Declared after the nested type of the same name. Like the relevance list, it is parceled
     * with writeList and held by reference through its setter.
     */
    private ArrayList<imgList> imgList;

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

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getRapidWear() {
        return rapidWear;
    }

    public void setRapidWear(Integer rapidWear) {
        this.rapidWear = rapidWear;
    }

    public Integer getInventoryStock() {
        return inventoryStock;
    }

    public void setInventoryStock(Integer inventoryStock) {
        this.inventoryStock = inventoryStock;
    }

    public Integer getMaxInventoryNumber() {
        return maxInventoryNumber;
    }

    public void setMaxInventoryNumber(Integer maxInventoryNumber) {
        this.maxInventoryNumber = maxInventoryNumber;
    }

    public Integer getMinInventoryNumber() {
        return minInventoryNumber;
    }

    public void setMinInventoryNumber(Integer minInventoryNumber) {
        this.minInventoryNumber = minInventoryNumber;
    }

    public Integer getStorageNumber() {
        return storageNumber;
    }

    public void setStorageNumber(Integer storageNumber) {
        this.storageNumber = storageNumber;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Float getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(Float averagePrice) {
        this.averagePrice = averagePrice;
    }

    public Float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getSparePartId() {
        return sparePartId;
    }

    public void setSparePartId(Integer sparePartId) {
        this.sparePartId = sparePartId;
    }

    public String getSparePartName() {
        return sparePartName;
    }

    public void setSparePartName(String sparePartName) {
        this.sparePartName = sparePartName;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getSparePartType() {
        return sparePartType;
    }

    public void setSparePartType(String sparePartType) {
        this.sparePartType = sparePartType;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getProcurementCycle() {
        return procurementCycle;
    }

    public void setProcurementCycle(String procurementCycle) {
        this.procurementCycle = procurementCycle;
    }

    public Integer getProductionEffect() {
        return productionEffect;
    }

    public void setProductionEffect(Integer productionEffect) {
        this.productionEffect = productionEffect;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getWarehousing() {
        return warehousing;
    }

    public void setWarehousing(String warehousing) {
        this.warehousing = warehousing;
    }

    public String getDrawingPath() {
        return drawingPath;
    }

    public void setDrawingPath(String drawingPath) {
        this.drawingPath = drawingPath;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Integer createUid) {
        this.createUid = createUid;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserBranch() {
        return createUserBranch;
    }

    public void setCreateUserBranch(String createUserBranch) {
        this.createUserBranch = createUserBranch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getApproverUid() {
        return approverUid;
    }

    public void setApproverUid(Integer approverUid) {
        this.approverUid = approverUid;
    }

    public String getApproverUserName() {
        return approverUserName;
    }

    public void setApproverUserName(String approverUserName) {
        this.approverUserName = approverUserName;
    }

    public String getApproverUserBranch() {
        return approverUserBranch;
    }

    public void setApproverUserBranch(String approverUserBranch) {
        this.approverUserBranch = approverUserBranch;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public com.solteno.bean.GoodsBean.auditLog getAuditLog() {
        return auditLog;
    }

    public void setAuditLog(com.solteno.bean.GoodsBean.auditLog auditLog) {
        this.auditLog = auditLog;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public ArrayList<com.solteno.bean.GoodsBean.responseCommonRelevanceList> getResponseCommonRelevanceList() {
        return responseCommonRelevanceList;
    }

    public void setResponseCommonRelevanceList(ArrayList<com.solteno.bean.GoodsBean.responseCommonRelevanceList> responseCommonRelevanceList) {
        this.responseCommonRelevanceList = responseCommonRelevanceList;
    }

    public ArrayList<com.solteno.bean.GoodsBean.imgList> getImgList() {
        return imgList;
    }

    public void setImgList(ArrayList<com.solteno.bean.GoodsBean.imgList> imgList) {
        this.imgList = imgList;
    }

    /**
     * Leaves every boxed field and all three nested references null and choice false.
     */
    public GoodsBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence: the choice byte, boxed numbers via writeValue,
     * strings via writeString, then the auditLog flag and time, then the two lists. The Parcel
     * constructor mirrors this sequence exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: choice true writes byte 1, which the reader turns back into true by testing !=
        // 0.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeValue(this.id);
        dest.writeValue(this.companyId);
        dest.writeValue(this.status);
        dest.writeValue(this.logType);
        dest.writeValue(this.useType);
        dest.writeValue(this.level);
        dest.writeValue(this.rapidWear);
        dest.writeValue(this.inventoryStock);
        dest.writeValue(this.maxInventoryNumber);
        dest.writeValue(this.minInventoryNumber);
        dest.writeValue(this.storageNumber);
        dest.writeValue(this.price);
        dest.writeValue(this.averagePrice);
        dest.writeValue(this.totalPrice);
        dest.writeValue(this.sparePartId);
        dest.writeString(this.sparePartName);
        dest.writeString(this.modelType);
        dest.writeString(this.sparePartType);
        dest.writeString(this.unit);
        dest.writeString(this.procurementCycle);
        dest.writeValue(this.productionEffect);
        dest.writeString(this.expirationDate);
        dest.writeString(this.warehousing);
        dest.writeString(this.drawingPath);
        dest.writeString(this.remark);
        dest.writeValue(this.createUid);
        dest.writeString(this.createUserName);
        dest.writeString(this.createUserBranch);
        dest.writeString(this.createTime);
        dest.writeValue(this.approverUid);
        dest.writeString(this.approverUserName);
        dest.writeString(this.approverUserBranch);
        dest.writeString(this.auditTime);
        dest.writeString(this.relevanceId);
        // auditLog is flattened into a byte, 1 if present and 0 if absent, followed by its
        // createTime, or null when absent. Both items are always written, so the reader consumes
        // the same two items either way.
        dest.writeByte(this.auditLog != null ? (byte) 1 : (byte) 0);
        dest.writeString(this.auditLog != null ? this.auditLog.getCreateTime() : null);
        // The reader starts from a new empty ArrayList and fills it, so a list written as null
        // comes back empty rather than null.
        dest.writeList(this.responseCommonRelevanceList);
        dest.writeList(this.imgList);
    }

    /**
     * Rebuilds a GoodsBean from a parcel made by writeToParcel, reading each item from the
     * position where it was written; it is reached through CREATOR.
     */
    protected GoodsBean(Parcel in) {
        this.choice = in.readByte() != 0;
        // Each cast relies on writeToParcel having stored an Integer in this slot. A parcel
        // written in a different order would throw ClassCastException here or yield wrong values.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.logType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.useType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.rapidWear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inventoryStock = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxInventoryNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.minInventoryNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.storageNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = (Float) in.readValue(Float.class.getClassLoader());
        this.averagePrice = (Float) in.readValue(Float.class.getClassLoader());
        this.totalPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.sparePartId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sparePartName = in.readString();
        this.modelType = in.readString();
        this.sparePartType = in.readString();
        this.unit = in.readString();
        this.procurementCycle = in.readString();
        this.productionEffect = (Integer) in.readValue(Integer.class.getClassLoader());
        this.expirationDate = in.readString();
        this.warehousing = in.readString();
        this.drawingPath = in.readString();
        this.remark = in.readString();
        this.createUid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createUserName = in.readString();
        this.createUserBranch = in.readString();
        this.createTime = in.readString();
        this.approverUid = (Integer) in.readValue(Integer.class.getClassLoader());
        this.approverUserName = in.readString();
        this.approverUserBranch = in.readString();
        this.auditTime = in.readString();
        this.relevanceId = in.readString();
        boolean hasAuditLog = in.readByte() != 0;
        // The time string is read before the flag is checked because writeToParcel always writes
        // it. Skipping this read when the flag is 0 would shift every later read by one item.
        String auditLogTime = in.readString();
        // A new auditLog is built only when the flag was 1. Example: flag 1 with a null time gives
        // an auditLog whose createTime is null, while flag 0 leaves the field null.
        if (hasAuditLog) {
            this.auditLog = new com.solteno.bean.GoodsBean.auditLog();
            this.auditLog.setCreateTime(auditLogTime);
        }
        // A fresh list is created first because readList appends into an existing list.
        this.responseCommonRelevanceList = new ArrayList<com.solteno.bean.GoodsBean.responseCommonRelevanceList>();
        in.readList(this.responseCommonRelevanceList, com.solteno.bean.GoodsBean.responseCommonRelevanceList.class.getClassLoader());
        this.imgList = new ArrayList<com.solteno.bean.GoodsBean.imgList>();
        in.readList(this.imgList, com.solteno.bean.GoodsBean.imgList.class.getClassLoader());
    }

    /**
     * The static CREATOR that Parcelable requires; createFromParcel delegates to the Parcel
     * constructor above.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
}
