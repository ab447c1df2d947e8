/*
 * Holds one page of event rows with the same shape as UnqualifiedRecordItemBean: totalPage, a
 * parameter summary and a list. Here the summary has only total and useTime. The getters return
 * the stored references, and since nothing here assigns them, they return null until the object is
 * filled from outside.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 帮助/工时记录（分页及统计）
 */
public class WorkConductItemBean {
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
     * One event row. It carries both createTime and endTime as Strings and useTime as an Integer.
     * Nothing here relates useTime to the two time strings.
     */
    public static class list {
        private Integer relevanceId;
        private Integer eventType;
        private Integer status;
        private Integer levelAlarm;
        private String deviceName;
        private String facilityName;
        /**
         * An Integer, so a missing duration reads as null rather than 0. Unboxing it into an int
         * without a check throws.
         */
        private Integer useTime;
        private String createUserName;
        private String createUserBranch;
        private String createTime;
        private String endTime;

        public Integer getRelevanceId() {
            return relevanceId;
        }

        public Integer getEventType() {
            return eventType;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getLevelAlarm() {
            return levelAlarm;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public Integer getUseTime() {
            return useTime;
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

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * Summary for the whole result. Its useTime is separate from each row's useTime, and nothing
     * in this class adds the rows up into it.
     */
    public static class parameter {
        private Integer total;
        private Integer useTime;

        public Integer getTotal() {
            return total;
        }

        public Integer getUseTime() {
            return useTime;
        }
    }
}
