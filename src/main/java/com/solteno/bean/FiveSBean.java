/*
 * Holds a single record flat, with no nested wrapper or summary, plus a list of image entries, all
 * through plain getters and setters. Its scalar fields match those of the list entries in
 * FaultRecordBean and FiveSRecordBean and add productName, clientName, projectCode and why, but it
 * shares no type with them, so values must be copied field by field to move between them. Every
 * field is a boxed type, String or List that is null until set.
 */
package com.solteno.bean;

import java.util.List;

public class FiveSBean {

    /**
     * id, createUid, recipientUid, status and isTimeout are boxed Integers; unboxing any of them
     * before it has been set throws NullPointerException.
     */
    private Integer id;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    /**
     * The time and deadline Strings are stored as given and never parsed or compared by this
     * class.
     */
    private String createTime;
    private String endTime;
    private String relevanceName;
    private String facilityName;
    private String stationName;
    private String productName;
    private String clientName;
    private String projectCode;
    private String faultType;
    private String causeType;
    private String findWay;
    private String remark;
    /**
     * A free-text String like remark; this class sets no length or content limit on either.
     */
    private String why;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    private String deadline;
    private String initialDeadline;
    private String defaultDeadline;
    private Integer status;
    private Integer isTimeout;
    /**
     * The element type is the nested imgList class below, whose simple name equals this field's;
     * the accessors spell it FiveSBean.imgList to name the class.
     */
    private List<imgList> imgList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRelevanceName() {
        return relevanceName;
    }

    public void setRelevanceName(String relevanceName) {
        this.relevanceName = relevanceName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public String getFaultType() {
        return faultType;
    }

    public void setFaultType(String faultType) {
        this.faultType = faultType;
    }

    /**
     * The accessor order below differs from the field order above, with causeType after why, which
     * changes nothing at runtime since each accessor reads or writes only its own field.
     */
    public String getFindWay() {
        return findWay;
    }

    public void setFindWay(String findWay) {
        this.findWay = findWay;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getWhy() {
        return why;
    }

    public void setWhy(String why) {
        this.why = why;
    }

    public String getCauseType() {
        return causeType;
    }

    public void setCauseType(String causeType) {
        this.causeType = causeType;
    }

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public void setRecipientUid(Integer recipientUid) {
        this.recipientUid = recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public void setRecipientUserName(String recipientUserName) {
        this.recipientUserName = recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public void setRecipientUserBranch(String recipientUserBranch) {
        this.recipientUserBranch = recipientUserBranch;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getInitialDeadline() {
        return initialDeadline;
    }

    public void setInitialDeadline(String initialDeadline) {
        this.initialDeadline = initialDeadline;
    }

    public String getDefaultDeadline() {
        return defaultDeadline;
    }

    public void setDefaultDeadline(String defaultDeadline) {
        this.defaultDeadline = defaultDeadline;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getIsTimeout() {
        return isTimeout;
    }

    public void setIsTimeout(Integer isTimeout) {
        this.isTimeout = isTimeout;
    }

    /**
     * Returns the stored list reference, so edits through it change this bean; null if setImgList
     * was never called.
     */
    public List<FiveSBean.imgList> getImgList() {
        return imgList;
    }

    /**
     * Stores the caller's list without copying, so the caller and this bean share one list.
     */
    public void setImgList(List<FiveSBean.imgList> imgList) {
        this.imgList = imgList;
    }

    /**
     * Its fields have no access modifier, so other classes in com.solteno.bean can read and write
     * them directly, bypassing the setters.
     */
    public static class imgList{
        /**
         * Primitive int, unlike the boxed ids in the outer class, so an entry whose id was never
         * set reads as 0 rather than null.
         */
        int id;
        String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the String exactly as stored; setUrl checks no format.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
