/*
 * Holds the detail of one shift handover as read-only data, with getters only, so fields stay null
 * until filled from outside. The bean records the creating and receiving users, the shift times,
 * and per-type event counts in eventNumberList. It also holds a log history in logList, and each
 * log entry carries its own photo list.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 交接班详情
 */
public class ExchangeBean {
    private Integer id;
    private Integer status;
    /**
     * A boxed shift code. className is kept separately and is not derived from it here.
     */
    private Integer classType;
    private String className;
    /**
     * Shift start and end times are strings with no parsing or ordering check.
     */
    private String classStartTime;
    private String classEndTime;
    private String incidentsNo;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    /**
     * Each entry pairs an event type with its num count. The list may be null, and type or num
     * inside it may be null.
     */
    private List<eventNumberList> eventNumberList;
    private List<logList> logList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getClassType() {
        return classType;
    }

    public String getClassName() {
        return className;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public String getIncidentsNo() {
        return incidentsNo;
    }

    public Integer getCreateUid() {
        return createUid;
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

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public List<eventNumberList> getEventNumberList() {
        return eventNumberList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    /**
     * Static nested with only getters, so entries are read-only from outside.
     */
    public static class eventNumberList {
        private Integer type;
        private Integer num;

        public Integer getType() {
            return type;
        }

        public Integer getNum() {
            return num;
        }
    }

    /**
     * Unlike the logList of other beans, entries here carry titleType as a String plus their own
     * photos.
     */
    public static class logList {
        private Integer id;
        private String titleType;
        private String remark;
        private Integer createUid;
        private String createUserName;
        private String createUserBranch;
        private String createTime;
        private List<imgList> imgList;

        public Integer getId() {
            return id;
        }

        public String getTitleType() {
            return titleType;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getCreateUid() {
            return createUid;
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

        public List<imgList> getImgList() {
            return imgList;
        }

        /**
         * Nested two levels deep, so it is ExchangeBean.logList.imgList. It cannot be used where
         * ExchangeBean has no top-level imgList type of its own.
         */
        public static class imgList {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
