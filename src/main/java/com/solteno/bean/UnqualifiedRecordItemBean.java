/*
 * Holds one page of unqualified-product records: a page count, a summary object of per-disposition
 * counters and a list of record rows. Nothing in this class assigns the fields, so every getter
 * returns null until the object is filled from outside. The nested list type describes one row,
 * and the nested parameter type carries the counters for the whole result.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 不合格品记录（分页及统计）
 */
public class UnqualifiedRecordItemBean {
    private Integer totalPage;
    /**
     * The field and its type share the name parameter; used as a type here, it resolves to the
     * nested class UnqualifiedRecordItemBean.parameter.
     */
    private parameter parameter;
    /**
     * getList hands back this reference directly. When the field was never set it returns null,
     * not an empty list, so a caller iterating it must handle null.
     */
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
     * One record row. The numeric fields are Integer, so a missing value reads as null rather than
     * 0. createTime is a String, so any parsing or date ordering is left to the caller.
     */
    public static class list {
        private Integer id;
        private Integer status;
        private Integer isTimeout;
        private Integer type;
        private Integer levelAlarm;
        private String deviceName;
        private String stationName;
        private String productName;
        private String defectType;
        private String number;
        private Integer isScrap;
        private String leaderUserName;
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

        public Integer getType() {
            return type;
        }

        public Integer getLevelAlarm() {
            return levelAlarm;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getStationName() {
            return stationName;
        }

        public String getProductName() {
            return productName;
        }

        public String getDefectType() {
            return defectType;
        }

        public String getNumber() {
            return number;
        }

        public Integer getIsScrap() {
            return isScrap;
        }

        public String getLeaderUserName() {
            return leaderUserName;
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
     * Counters for the whole result set: five disposal counts plus unDisposedNum. Nothing here
     * sums them or checks them against the size of list.
     */
    public static class parameter {
        private Integer qualifiedNum;
        private Integer scrapNum;
        private Integer reworkNum;
        private Integer repairNum;
        private Integer recycleNum;
        private Integer unDisposedNum;

        public Integer getQualifiedNum() {
            return qualifiedNum;
        }

        public Integer getScrapNum() {
            return scrapNum;
        }

        public Integer getReworkNum() {
            return reworkNum;
        }

        public Integer getRepairNum() {
            return repairNum;
        }

        public Integer getRecycleNum() {
            return recycleNum;
        }

        public Integer getUnDisposedNum() {
            return unDisposedNum;
        }
    }
}
