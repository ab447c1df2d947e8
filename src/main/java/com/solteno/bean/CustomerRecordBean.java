/*
 * Models one page of customer records: a page count, a summary block and a list of entries, each
 * entry held in a lowercase nested static class. The nested class names parameter and list match
 * the field names that hold them, so the accessors spell them as CustomerRecordBean.parameter and
 * CustomerRecordBean.list to make the type plain. None of the classes compute anything. Every
 * value is set from outside and returned as stored, and getList hands back the stored List itself,
 * so changes a caller makes to it show up in the bean.
 */
package com.solteno.bean;

import java.util.List;

/**
 * customer--record--记录
 */
public class CustomerRecordBean {

    /**
     * Boxed, so null means the total was never set rather than zero pages.
     */
    private Integer totalPage;
    private parameter parameter;
    /**
     * Here list names the nested class, not java.util.List; the type reads as a List of
     * CustomerRecordBean.list entries.
     */
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored summary object, which is null until setParameter is called.
     */
    public CustomerRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(CustomerRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    public List<CustomerRecordBean.list> getList() {
        return list;
    }

    public void setList(List<CustomerRecordBean.list> list) {
        this.list = list;
    }

    /**
     * Summary counters for the page; no code here checks that executing, closed and exceed add up
     * to countNumber.
     */
    public static class parameter {

        private Integer countNumber;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * A Float, unlike the Integer counters; it is stored as given and not derived from the
         * counts in this class.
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
     * One record in the page; this type shares its name with the field that holds the collection.
     */
    public static class list {

        /**
         * Boxed id, so a record built without one keeps null rather than 0.
         */
        private Integer id;
        private Integer createUid;
        private String createUserName;
        private String createUserBranch;
        /**
         * createTime, endTime and the three deadline fields are plain strings, so no format, time
         * zone or order between them is enforced.
         */
        private String createTime;
        private String endTime;
        private String clientName;
        private String faultType;
        private String causeType;
        private String findWay;
        private String remark;
        /**
         * recipientUid and createUid are separate boxed ids, and each can be null on its own.
         */
        private Integer recipientUid;
        private String recipientUserName;
        private String recipientUserBranch;
        private String deadline;
        /**
         * status and isTimeout are Integer codes rather than enums or booleans, so any value,
         * including null, can be stored.
         */
        private Integer status;
        private Integer isTimeout;
        /**
         * initialDeadline and defaultDeadline are kept apart from deadline, and nothing here
         * copies one into another.
         */
        private String initialDeadline;
        private String defaultDeadline;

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

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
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
    }
}
