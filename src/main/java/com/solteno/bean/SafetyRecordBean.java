/*
 * Wraps one page of results: totalPage, a parameter object with summary counts and a rate, and a
 * list of row objects, each kept behind plain accessors with no paging logic. Nothing here
 * computes the summary from the rows, so parameter.countNumber need not equal list.size(). Rows
 * carry a subset of the fields SafetyBean has.
 */
package com.solteno.bean;

import java.util.List;

public class SafetyRecordBean {

    /**
     * Boxed, so null until set; nothing here checks a requested page number against it.
     */
    private Integer totalPage;
    /**
     * The field named parameter has the nested type parameter; type names and variable names live
     * in separate namespaces, so the shared name compiles.
     */
    private parameter parameter;
    /**
     * list here is the nested row class, not java.util.List; the two names differ only by case.
     */
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * The qualified name SafetyRecordBean.parameter in this signature refers to the same nested
     * type as the unqualified field declaration.
     */
    public SafetyRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(SafetyRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    public List<SafetyRecordBean.list> getList() {
        return list;
    }

    /**
     * Keeps the caller's list instance, not a copy, so later changes to that list show through
     * getList().
     */
    public void setList(List<SafetyRecordBean.list> list) {
        this.list = list;
    }

    /**
     * Holds the page summary. The four counts are boxed Integers and punctuality is a boxed Float,
     * so any of them can be null; none is derived from another or from the rows.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * Boxed Float, unlike the primitive float rates in SuggestRecordBean.parameter, so an
         * absent value stays null instead of reading as 0.0.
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
     * One row of the page. Compared with SafetyBean it lacks productName, clientName, projectCode,
     * why, defaultDeadline and imgList, so a row can't fill those fields of a full record.
     */
    public static class list {
        private Integer id;
        private Integer createUid;
        private String createUserName;
        private String createUserBranch;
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
         * deadline and initialDeadline are both kept as unparsed strings and set independently;
         * there is no defaultDeadline in a row.
         */
        private String deadline;
        private String initialDeadline;
        private Integer status;
        /**
         * An Integer code set from outside, not computed from deadline or endTime.
         */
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

        public Integer getIsTimeout() {
            return isTimeout;
        }

        public void setIsTimeout(Integer isTimeout) {
            this.isTimeout = isTimeout;
        }
    }
}
