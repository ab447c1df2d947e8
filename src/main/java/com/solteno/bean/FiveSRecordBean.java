/*
 * Has the same shape as FaultRecordBean: an Integer total, a nested parameter summary and a list
 * of nested list entries, each with plain getters and setters. Its nested classes are distinct
 * types from FaultRecordBean's even though their fields match one for one, so an instance of one
 * cannot be assigned to the other and values must be copied field by field. Entries here lack the
 * productName, clientName, projectCode, why and image fields that FiveSBean carries.
 */
package com.solteno.bean;

import java.util.List;

public class FiveSRecordBean {
    /**
     * Boxed Integer, so it is null until set, unlike the int total in DiseaseRecordBean.
     */
    private Integer totalPage;

    /**
     * The field and its type share the simple name parameter; where a type is expected the name
     * resolves to the nested class, and in an expression it resolves to this field.
     */
    private parameter parameter;

    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public FiveSRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(FiveSRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Returns the stored reference itself; changes made through it show up in this bean, and it is
     * null if setList was never called.
     */
    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * Four Integer counts and a Float, each stored as given; none is computed from the others or
     * from the list, so they can disagree with the entries actually held.
     */
    public static class parameter{
        private Integer countNumber;

        private Integer executing;

        private Integer closed;

        private Integer exceed;

        /**
         * Boxed Float: it may be null, and unboxing it for arithmetic or display without a check
         * throws NullPointerException.
         */
        private Float punctuality;

        public Integer getCountNumber() {
            return countNumber;
        }

        public void setCountNumber(Integer countNumber) {
            this.countNumber = countNumber;
        }

        public Integer getExecuting() {
            return executing;
        }

        public void setExecuting(Integer executing) {
            this.executing = executing;
        }

        public Integer getClosed() {
            return closed;
        }

        public void setClosed(Integer closed) {
            this.closed = closed;
        }

        public Integer getExceed() {
            return exceed;
        }

        public void setExceed(Integer exceed) {
            this.exceed = exceed;
        }

        public Float getPunctuality() {
            return punctuality;
        }

        public void setPunctuality(Float punctuality) {
            this.punctuality = punctuality;
        }
    }

    /**
     * One record of the outer list; all identifiers and codes are boxed Integers and all names,
     * types and times are Strings, with no parsing or checks in any setter.
     */
    public static class list{
        private Integer id;

        private Integer createUid;

        private String createUserName;

        private String createUserBranch;

        /**
         * This time and the end and deadline Strings are stored raw, so ordering or overdue checks
         * need them parsed first.
         */
        private String createTime;

        private String endTime;

        private String relevanceName;

        private String facilityName;

        private String stationName;

        private String faultType;

        private String causeType;

        private String findWay;

        private String remark;

        private Integer recipientUid;

        private String recipientUserName;

        private String recipientUserBranch;

        /**
         * deadline, initialDeadline and defaultDeadline are independent fields; setting one never
         * fills in another, so any of them can be null while the others hold values.
         */
        private String deadline;

        private String initialDeadline;

        private String defaultDeadline;

        private Integer status;

        private Integer isTimeout;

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

        public String getFaultType() {
            return faultType;
        }

        public void setFaultType(String faultType) {
            this.faultType = faultType;
        }

        public String getCauseType() {
            return causeType;
        }

        public void setCauseType(String causeType) {
            this.causeType = causeType;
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

        /**
         * The defaultDeadline accessors come before deadline here, unlike the field order; each
         * still touches only its own field.
         */
        public String getDefaultDeadline() {
            return defaultDeadline;
        }

        public void setDefaultDeadline(String defaultDeadline) {
            this.defaultDeadline = defaultDeadline;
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

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Integer rather than Boolean; comparing the result with an int unboxes it and throws
         * NullPointerException when it was never set.
         */
        public Integer getIsTimeout() {
            return isTimeout;
        }

        public void setIsTimeout(Integer isTimeout) {
            this.isTimeout = isTimeout;
        }
    }
}
