/*
 * Carries one product entry as a mutable bean that is also a Parcelable, mixing data fields with
 * three UI flags for choice, click and added state. writeToParcel writes the fields in a fixed
 * order. The Parcel constructor, called by CREATOR, reads them back in that same order, and snp
 * comes last on both sides. checkType is neither written nor read, so it comes back null after a
 * Parcel round trip. Boxed Integer and Float fields keep null distinct from zero through the
 * Parcel.
 */
package com.solteno.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductBean implements Parcelable {


    /**
     * id and productId are separate boxed values. Both go through writeValue, so a null in either
     * one survives parceling.
     */
    private Integer id;
    private Integer productId;
    /**
     * choice, click and isAdd are primitive flags. Each defaults to false and travels as one byte,
     * with 1 for true and 0 for false.
     */
    private boolean choice;
    private boolean click;
    private boolean isAdd;
    private String productName;
    private String productNo;
    private String identificationCode;
    private Integer productPrickleTime;
    private Integer productYield;
    private String productPrickleName;
    /**
     * A boxed Float. It is written with writeValue and read back with the Float class loader, so
     * null is kept.
     */
    private Float productNeededTime;
    /**
     * Despite the is prefix this is a String, not a boolean, and it is parceled with writeString.
     */
    private String isCompletion;
    private Integer qualifiedFirst;
    private Integer qualifiedSecond;
    private Integer unqualified;
    private Integer total;
    private Integer yieldNum;
    private Float percentPass;
    private Float percentGood;
    private Float percentFinish;
    private Float productCT;
    private Float manHour;
    private Integer productNum;
    private Integer toolingMoldId;
    private String toolingMoldName;
    /**
     * isCount and isCheckNo are Integers, not booleans, so they can hold any int or null.
     */
    private Integer isCount;
    private String workNumber;
    private Integer processId;
    private String partsProcessName;
    private String clientNo;
    private Integer isCheckNo;
    private Integer relevanceType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public boolean isAdd() {
        return isAdd;
    }

    /**
     * The parameter is named add, not isAdd, so the plain assignment writes the field without
     * needing this.
     */
    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getIdentificationCode() {
        return identificationCode;
    }

    public void setIdentificationCode(String identificationCode) {
        this.identificationCode = identificationCode;
    }

    public Integer getProductPrickleTime() {
        return productPrickleTime;
    }

    public void setProductPrickleTime(Integer productPrickleTime) {
        this.productPrickleTime = productPrickleTime;
    }

    public Integer getProductYield() {
        return productYield;
    }

    public void setProductYield(Integer productYield) {
        this.productYield = productYield;
    }

    public String getProductPrickleName() {
        return productPrickleName;
    }

    public void setProductPrickleName(String productPrickleName) {
        this.productPrickleName = productPrickleName;
    }

    public Float getProductNeededTime() {
        return productNeededTime;
    }

    public void setProductNeededTime(Float productNeededTime) {
        this.productNeededTime = productNeededTime;
    }

    public String getIsCompletion() {
        return isCompletion;
    }

    public void setIsCompletion(String isCompletion) {
        this.isCompletion = isCompletion;
    }

    public Integer getQualifiedFirst() {
        return qualifiedFirst;
    }

    public void setQualifiedFirst(Integer qualifiedFirst) {
        this.qualifiedFirst = qualifiedFirst;
    }

    public Integer getQualifiedSecond() {
        return qualifiedSecond;
    }

    public void setQualifiedSecond(Integer qualifiedSecond) {
        this.qualifiedSecond = qualifiedSecond;
    }

    public Integer getUnqualified() {
        return unqualified;
    }

    public void setUnqualified(Integer unqualified) {
        this.unqualified = unqualified;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getYieldNum() {
        return yieldNum;
    }

    public void setYieldNum(Integer yieldNum) {
        this.yieldNum = yieldNum;
    }

    public Float getPercentPass() {
        return percentPass;
    }

    public void setPercentPass(Float percentPass) {
        this.percentPass = percentPass;
    }

    public Float getPercentGood() {
        return percentGood;
    }

    public void setPercentGood(Float percentGood) {
        this.percentGood = percentGood;
    }

    public Float getPercentFinish() {
        return percentFinish;
    }

    public void setPercentFinish(Float percentFinish) {
        this.percentFinish = percentFinish;
    }

    public Float getProductCT() {
        return productCT;
    }

    public void setProductCT(Float productCT) {
        this.productCT = productCT;
    }

    public Float getManHour() {
        return manHour;
    }

    public void setManHour(Float manHour) {
        this.manHour = manHour;
    }

    public Integer getProductNum() {
        return productNum;
    }

    public void setProductNum(Integer productNum) {
        this.productNum = productNum;
    }

    public Integer getToolingMoldId() {
        return toolingMoldId;
    }

    public void setToolingMoldId(Integer toolingMoldId) {
        this.toolingMoldId = toolingMoldId;
    }

    public String getToolingMoldName() {
        return toolingMoldName;
    }

    public void setToolingMoldName(String toolingMoldName) {
        this.toolingMoldName = toolingMoldName;
    }

    public Integer getIsCount() {
        return isCount;
    }

    public void setIsCount(Integer isCount) {
        this.isCount = isCount;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }

    public Integer getProcessId() {
        return processId;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public String getPartsProcessName() {
        return partsProcessName;
    }

    public void setPartsProcessName(String partsProcessName) {
        this.partsProcessName = partsProcessName;
    }

    /**
     * Declared partway through the class and handled by neither writeToParcel nor the Parcel
     * constructor. A parceled copy therefore has it null.
     */
    private Integer checkType;

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    // 装箱容量（identifyCode 返回）
    private String snp;

    /**
     * snp has a getter but no setter in this class. Here it is assigned only by the Parcel
     * constructor.
     */
    public String getSnp() {
        return snp;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public Integer getIsCheckNo() {
        return isCheckNo;
    }

    public void setIsCheckNo(Integer isCheckNo) {
        this.isCheckNo = isCheckNo;
    }

    public Integer getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(Integer relevanceType) {
        this.relevanceType = relevanceType;
    }

    /**
     * No-arg constructor. Every boxed field and string starts null, and the three flags start
     * false.
     */
    public ProductBean() {
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the Parcel layout. Each entry must line up with the read at the
        // same position in the constructor, and a new field must be added at the same position on
        // both sides, or every later value is misread.
        dest.writeValue(this.id);
        dest.writeValue(this.productId);
        // Booleans are written as single bytes, 1 for true and 0 for false. The constructor reads
        // any nonzero byte back as true.
        dest.writeByte(this.choice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.click ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAdd ? (byte) 1 : (byte) 0);
        dest.writeString(this.productName);
        dest.writeString(this.productNo);
        dest.writeString(this.identificationCode);
        dest.writeValue(this.productPrickleTime);
        dest.writeValue(this.productYield);
        dest.writeString(this.productPrickleName);
        // Float fields go through writeValue like the Integers, so the type tag and any null are
        // carried along.
        dest.writeValue(this.productNeededTime);
        dest.writeString(this.isCompletion);
        dest.writeValue(this.qualifiedFirst);
        dest.writeValue(this.qualifiedSecond);
        dest.writeValue(this.unqualified);
        dest.writeValue(this.total);
        dest.writeValue(this.yieldNum);
        dest.writeValue(this.percentPass);
        dest.writeValue(this.percentGood);
        dest.writeValue(this.percentFinish);
        dest.writeValue(this.productCT);
        dest.writeValue(this.manHour);
        dest.writeValue(this.productNum);
        dest.writeValue(this.toolingMoldId);
        dest.writeString(this.toolingMoldName);
        dest.writeValue(this.isCount);
        dest.writeString(this.workNumber);
        dest.writeValue(this.processId);
        dest.writeString(this.partsProcessName);
        dest.writeString(this.clientNo);
        dest.writeValue(this.isCheckNo);
        dest.writeValue(this.relevanceType);
        // snp is written last, matching its final read in the constructor.
        dest.writeString(this.snp);
    }

    /**
     * Reads the values back in the exact write order. For example, the fourth read is the click
     * byte and the last is snp. checkType is not read and stays null.
     */
    protected ProductBean(Parcel in) {
        // readValue returns the boxed value or null as written, and the cast restores the field's
        // type.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.choice = in.readByte() != 0;
        this.click = in.readByte() != 0;
        this.isAdd = in.readByte() != 0;
        this.productName = in.readString();
        this.productNo = in.readString();
        this.identificationCode = in.readString();
        this.productPrickleTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productYield = (Integer) in.readValue(Integer.class.getClassLoader());
        this.productPrickleName = in.readString();
        // Float fields are read with the Float class loader and cast back. A null written by
        // writeValue returns as null.
        this.productNeededTime = (Float) in.readValue(Float.class.getClassLoader());
        this.isCompletion = in.readString();
        this.qualifiedFirst = (Integer) in.readValue(Integer.class.getClassLoader());
        this.qualifiedSecond = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unqualified = (Integer) in.readValue(Integer.class.getClassLoader());
        this.total = (Integer) in.readValue(Integer.class.getClassLoader());
        this.yieldNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.percentPass = (Float) in.readValue(Float.class.getClassLoader());
        this.percentGood = (Float) in.readValue(Float.class.getClassLoader());
        this.percentFinish = (Float) in.readValue(Float.class.getClassLoader());
        this.productCT = (Float) in.readValue(Float.class.getClassLoader());
        this.manHour = (Float) in.readValue(Float.class.getClassLoader());
        this.productNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.toolingMoldId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.toolingMoldName = in.readString();
        this.isCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.workNumber = in.readString();
        this.processId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.partsProcessName = in.readString();
        this.clientNo = in.readString();
        this.isCheckNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relevanceType = (Integer) in.readValue(Integer.class.getClassLoader());
        // Read last because writeToParcel writes snp last. Moving either line alone would shift
        // this value out of step.
        this.snp = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild ProductBean values from a Parcel. It must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ProductBean> CREATOR = new Creator<ProductBean>() {
        @Override
        public ProductBean createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields in write order.
            return new ProductBean(source);
        }

        @Override
        public ProductBean[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new ProductBean[size];
        }
    };
}
