/*
 * Holds one page of inspection records with summary figures: totalPage, a parameter object with
 * counters and a punctuality value, and a list of compact record rows. All fields have only
 * getters, so instances are read-only from outside. Each row carries a subset of the fields in
 * InspectBean, such as id, status, product, deadline and creator, without images or cause text.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 检验记录（分页及统计）
 */
public class InspectRecordBean {
    private Integer totalPage;
    /**
     * Field and type are both named parameter; used as a type inside this class, the name means
     * the nested class below.
     */
    private parameter parameter;
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public parameter getParameter() {
        return parameter;
    }

    public List<list> getList() {
        return list;
    }

    /**
     * Row type named list; inside this class, list means this nested class while List is the
     * imported java.util interface, so the two differ only by case.
     */
    public static class list {
        private Integer id;
        private Integer status;
        private Integer isTimeout;
        private Integer isQualified;
        private String relevanceName;
        private String productName;
        private String amount;
        private String faultType;
        private String recipientUserName;
        private String deadline;
        private String createUserName;
        private String createUserBranch;
        private String createTime;

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getIsTimeout() {
            return isTimeout;
        }

        public Integer getIsQualified() {
            return isQualified;
        }

        public String getRelevanceName() {
            return relevanceName;
        }

        public String getProductName() {
            return productName;
        }

        public String getAmount() {
            return amount;
        }

        public String getFaultType() {
            return faultType;
        }

        public String getRecipientUserName() {
            return recipientUserName;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * Counters are separate boxed values; any total or ratio shown from them must be computed by
     * the caller, with a null check before each unboxing.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer executing;
        private Integer closed;
        private Integer exceed;
        /**
         * punctuality arrives as a ready-made Float; this class does no rounding or range check,
         * so format it before display.
         */
        private Float punctuality;

        public Integer getCountNumber() {
            return countNumber;
        }

        public Integer getExecuting() {
            return executing;
        }

        public Integer getClosed() {
            return closed;
        }

        public Integer getExceed() {
            return exceed;
        }

        public Float getPunctuality() {
            return punctuality;
        }
    }
}
