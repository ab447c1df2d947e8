/*
 * Wraps one page of handover records together with summary counts. totalPage gives the page count,
 * parameter holds status totals, and list holds the summary rows. All parts are read-only and null
 * until filled from outside.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 交接班记录（分页及统计）
 */
public class ExchangeRecordBean {
    /**
     * Boxed, so a missing page count is null. Paging loops should guard it before comparing with a
     * page index.
     */
    private Integer totalPage;
    /**
     * The field and its nested type share the name parameter, and likewise for list below. Java
     * resolves types and variables separately.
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
     * A slimmer row than ExchangeBean, holding only the fields needed in a listing.
     */
    public static class list {
        private Integer id;
        private Integer status;
        private Integer classType;
        private String createUserName;
        private String createUserBranch;
        private String createTime;
        private String recipientUserName;

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getClassType() {
            return classType;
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

        public String getRecipientUserName() {
            return recipientUserName;
        }
    }

    /**
     * Four separate boxed counts. No relation among them is enforced or computed here, and any of
     * them may be null.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer confirmed;
        private Integer unconfirmed;
        private Integer notFill;

        public Integer getCountNumber() {
            return countNumber;
        }

        public Integer getConfirmed() {
            return confirmed;
        }

        public Integer getUnconfirmed() {
            return unconfirmed;
        }

        public Integer getNotFill() {
            return notFill;
        }
    }
}
