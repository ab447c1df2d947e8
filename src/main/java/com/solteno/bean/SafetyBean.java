/*
 * Holds one record of creator and recipient details, location and product names, fault and cause
 * descriptions, deadlines, Integer codes and attached images. Each field has a getter and setter
 * that read or write it directly, with no validation, defaults or derived values. Times and
 * deadlines are kept as strings, so whatever format they arrive in passes through unchanged. The
 * nested imgList type pairs an int id with a url for each image.
 */
package com.solteno.bean;

import java.util.List;

public class SafetyBean {

    /**
     * id and the other Integer fields (createUid, status, recipientUid, isTimeout) are boxed, so
     * each stays null until set; unboxing one into an int, as in int s = getStatus(), throws
     * NullPointerException when it was never filled, so check for null first.
     */
    private Integer id;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    /**
     * createTime, endTime and the three deadline strings are stored exactly as given; this class
     * never parses or compares them, so any ordering or overdue check needs its own parsing.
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
    private String findWay;
    private String remark;
    private String why;
    private String causeType;
    /**
     * deadline, initialDeadline and defaultDeadline are independent: each setter writes only its
     * own field, so changing deadline leaves the other two as they were.
     */
    private String deadline;
    private Integer status;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    private String initialDeadline;
    private String defaultDeadline;
    /**
     * isTimeout is an Integer code, not a boolean, and it is not computed from deadline or endTime
     * here; it holds only what was last set.
     */
    private Integer isTimeout;
    /**
     * The field and its element type share the name imgList; Java keeps type and variable names
     * apart, so the declaration compiles.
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

    public List<imgList> getImgList() {
        return imgList;
    }

    /**
     * Stores the caller's list instance rather than a copy, so adding to or clearing that list
     * afterwards changes this bean's images too; null is accepted.
     */
    public void setImgList(List<imgList> imgList) {
        this.imgList = imgList;
    }

    /**
     * Static, so it can be created without an outer SafetyBean. It is a separate type from
     * SolveProcessBean.imgList despite the same two fields, so a list of one can't be assigned to
     * the other.
     */
    public static class imgList {
        /**
         * id is a primitive int, so an unset image id reads as 0 rather than null, unlike the
         * outer bean's Integer id; both fields are package-private.
         */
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
    }
}
