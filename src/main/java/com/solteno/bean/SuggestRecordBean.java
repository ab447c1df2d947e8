/*
 * Wraps one page of results like SafetyRecordBean: a parameter summary, totalPage and a list of
 * rows, all behind plain accessors with no paging logic. Its parameter adds waitReply and two
 * primitive float rates. Its rows carry a title, an isAdopt code and the day counts feedbackDays
 * and deadlineDays instead of deadline strings. Nothing here derives the summary from the rows.
 */
package com.solteno.bean;

import java.util.List;

public class SuggestRecordBean {

    /**
     * The field named parameter has the nested type parameter; type and variable names are kept
     * apart, so this compiles.
     */
    private parameter parameter;
    private Integer totalPage;
    /**
     * list is the nested row class, written here in qualified form; it is not java.util.List.
     */
    private List<SuggestRecordBean.list> list;

    public SuggestRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(SuggestRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public List<SuggestRecordBean.list> getList() {
        return list;
    }

    /**
     * Keeps the caller's list instance without copying, so later edits to that list show through
     * getList().
     */
    public void setList(List<SuggestRecordBean.list> list) {
        this.list = list;
    }

    /**
     * Page summary: five boxed Integer counts that may be null and two primitive float rates that
     * can't be.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer waitReply;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * promptReply and adoptionRate are primitive float, so an unset rate reads 0.0f and can't
         * be told apart from a real zero, unlike the nullable Float punctuality in
         * SafetyRecordBean.parameter.
         */
        private float promptReply;
        private float adoptionRate;

        public Integer getCountNumber() {
            return countNumber;
        }

        public void setCountNumber(Integer countNumber) {
            this.countNumber = countNumber;
        }

        public Integer getWaitReply() {
            return waitReply;
        }

        public void setWaitReply(Integer waitReply) {
            this.waitReply = waitReply;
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

        public float getPromptReply() {
            return promptReply;
        }

        public void setPromptReply(float promptReply) {
            this.promptReply = promptReply;
        }

        public float getAdoptionRate() {
            return adoptionRate;
        }

        public void setAdoptionRate(float adoptionRate) {
            this.adoptionRate = adoptionRate;
        }
    }

    /**
     * These fields have no access modifier, so other classes in com.solteno.bean can read and
     * write them directly, bypassing the setters.
     */
    public static class list {
        Integer id;
        Integer status;
        /**
         * isAdopt and status are Integer codes, not booleans, so each is null until set and
         * accepts any value.
         */
        Integer isAdopt;
        String title;
        String createUserName;
        String createUserBranch;
        String recipientUserName;
        String recipientUserBranch;
        String createTime;
        String findWay;
        String faultType;
        /**
         * feedbackDays and deadlineDays are stored as given and not derived from createTime here.
         */
        Integer feedbackDays;
        Integer deadlineDays;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getIsAdopt() {
            return isAdopt;
        }

        public void setIsAdopt(Integer isAdopt) {
            this.isAdopt = isAdopt;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getFeedbackDays() {
            return feedbackDays;
        }

        public void setFeedbackDays(Integer feedbackDays) {
            this.feedbackDays = feedbackDays;
        }

        /**
         * Returns the boxed value, null if never set; arithmetic such as getDeadlineDays() -
         * getFeedbackDays() unboxes both and throws NullPointerException when either is null.
         */
        public Integer getDeadlineDays() {
            return deadlineDays;
        }

        public void setDeadlineDays(Integer deadlineDays) {
            this.deadlineDays = deadlineDays;
        }
    }
}
