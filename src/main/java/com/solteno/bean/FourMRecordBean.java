/*
 * Wraps one page of 4M change records plus status totals. totalPage gives the page count,
 * parameter holds counts per state, and list holds the summary rows. All parts have getters only
 * and are null until filled from outside.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 4M变更记录（分页及统计）
 */
public class FourMRecordBean {
    /**
     * A boxed page count. It is null when absent, so guard it before comparing with the current
     * page number.
     */
    private Integer totalPage;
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
     * A listing row holding a subset of FourMBean's fields. Use id to fetch the full FourMBean
     * detail.
     */
    public static class list {
        private Integer id;
        private Integer status;
        private String deviceName;
        private String stationName;
        private Integer changeElement;
        private String changePoint;
        /**
         * A boxed code, as in FourMBean. It is null when absent.
         */
        private Integer riskLevel;
        private String receiverUserName;
        private String createUserName;
        private String createUserBranch;
        private String createTime;

        public Integer getId() {
            return id;
        }

        public Integer getStatus() {
            return status;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getStationName() {
            return stationName;
        }

        public Integer getChangeElement() {
            return changeElement;
        }

        public String getChangePoint() {
            return changePoint;
        }

        public Integer getRiskLevel() {
            return riskLevel;
        }

        public String getReceiverUserName() {
            return receiverUserName;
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
     * Holds one boxed count per state plus countNumber. Nothing here checks that the per-state
     * counts add up to countNumber, so a display should not assume it.
     */
    public static class parameter {
        private Integer countNumber;
        private Integer noPlan;
        private Integer inVerification;
        /**
         * verificationOK and verificationNOK are separate counters. Either one may be null
         * independently.
         */
        private Integer verificationOK;
        private Integer verificationNOK;
        private Integer executing;
        private Integer submitClose;
        private Integer closed;

        public Integer getCountNumber() {
            return countNumber;
        }

        public Integer getNoPlan() {
            return noPlan;
        }

        public Integer getInVerification() {
            return inVerification;
        }

        public Integer getVerificationOK() {
            return verificationOK;
        }

        public Integer getVerificationNOK() {
            return verificationNOK;
        }

        public Integer getExecuting() {
            return executing;
        }

        public Integer getSubmitClose() {
            return submitClose;
        }

        public Integer getClosed() {
            return closed;
        }
    }
}
