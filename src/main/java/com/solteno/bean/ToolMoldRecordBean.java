/*
 * Holds one page of tool and mold records: a parameter object with summary counts, a list of
 * record rows, and totalPage. The three parts are set independently through their setters, and
 * nothing ties them together here, so the counts need not match the rows on this page. Row fields
 * are private and reached only through accessors, and all boxed values start null until set.
 */
package com.solteno.bean;

public class ToolMoldRecordBean {
    /**
     * The field and its type are both named parameter. Java tells them apart by context, and the
     * accessors spell the type out as ToolMoldRecordBean.parameter.
     */
    private parameter parameter;
    /**
     * The element type is the nested row class list, and the JDK interface is written out in full
     * as java.util.List.
     */
    private java.util.List<ToolMoldRecordBean.list> list;
    /**
     * totalPage is boxed, so it is null until setTotalPage runs, and unboxing it then throws
     * NullPointerException.
     */
    private Integer totalPage;

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public ToolMoldRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(ToolMoldRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * Returns the stored list itself, not a copy. A null here means no rows were set, which
     * differs from an empty list.
     */
    public java.util.List<ToolMoldRecordBean.list> getList() {
        return list;
    }

    public void setList(java.util.List<ToolMoldRecordBean.list> list) {
        this.list = list;
    }

    /**
     * Summary counters for the page, each stored as given. countNumber is not checked to equal
     * executing plus closed, and punctuality is not computed from the counts.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * punctuality is a Float, and this class does not fix whether it is a fraction or a
         * percent.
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

        /**
         * exceed is a count independent of the rows' isTimeout flags, since nothing here counts
         * them.
         */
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
     * One record row. Unlike the rows of TableBean, its fields are private, so even classes in the
     * same package must use the accessors.
     */
    public static class list {
        /**
         * id
         */
        private Integer id;

        /**
         * 创建者uid
         */
        private Integer createUid;
        /**
         * 创建者名
         */
        private String createUserName;
        /**
         * 创建者部门
         */
        private String createUserBranch;
        /**
         * 创建时间
         */
        private String createTime;
        /**
         * 结束时间
         */
        private String endTime;
        /**
         * 关联
         */
        private String relevanceName;
        /**
         * 刀模编号
         */
        private String facilityName;
        /**
         * 工位描述
         */
        private String stationName;
        /**
         * 故障分级
         */
        private String faultType;
        /**
         * 要因分类
         */
        private String causeType;
        /**
         * 发现方式
         */
        private String findWay;
        /**
         * 备注
         */
        private String remark;
        /**
         * 责任人
         */
        private Integer recipientUid;
        /**
         * 责任人名
         */
        private String recipientUserName;
        /**
         * 责任人部门
         */
        private String recipientUserBranch;
        /**
         * 当前截至日期
         */
        private String deadline;
        /**
         * 初始截至日期
         */
        private String initialDeadline;
        /**
         * 1：待接收2：被驳回3：待审核4：已完成
         */
        private Integer status;
        /**
         * 是否逾期
         */
        private Integer isTimeout;

        /**
         * Every accessor in this row reads or writes one field with no conversion, so unset fields
         * come back null.
         */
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

        /**
         * createTime and endTime are plain Strings, and endTime stays null for a record where it
         * was never set.
         */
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

        /**
         * facilityName here carries the tool or mold number per its field comment, as a free
         * String.
         */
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
         * deadline and initialDeadline are separate Strings, so changing one never changes the
         * other.
         */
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

        /**
         * Status uses the codes 1 to 4 listed on its field, unchecked. null stays possible until
         * setStatus runs.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * isTimeout is a stored Integer flag. It is not derived from deadline or endTime here.
         */
        public Integer getIsTimeout() {
            return isTimeout;
        }

        public void setIsTimeout(Integer isTimeout) {
            this.isTimeout = isTimeout;
        }


    }

}
