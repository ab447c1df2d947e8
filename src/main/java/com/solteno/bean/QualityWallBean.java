/*
 * Read-only view of a quality wall record. Scalar fields describe the wall, its device, alarm
 * rule, creator and deadlines, and five lists attach projects, users, two image sets and a log. No
 * field has a setter, so values are only filled by whatever builds the object. Each list getter
 * returns the stored list itself, so a caller that modifies it changes the bean, and any list may
 * be null if it was never assigned.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 质量墙详情
 */
public class QualityWallBean {
    private Integer id;
    /**
     * status and isTimeout are Integer codes and may be null. Compare them with equals, or unbox
     * them only after a null check.
     */
    private Integer status;
    private Integer isTimeout;
    private String qualityWallName;
    private Integer deviceId;
    private String deviceName;
    private String projectName;
    private String createCause;
    private String createCauseValue;
    /**
     * A nullable Integer; no unit or range is enforced here.
     */
    private Integer checkFrequency;
    /**
     * Deadline and postponement times are kept as strings; nothing here parses or compares them.
     */
    private String deadlineTime;
    private String postponeTime;
    /**
     * Two separate alarm-rule ids sit beside the rule's name; nothing here ties them together.
     */
    private Integer alarmRulesId;
    private Integer alarmRulesRelevanceId;
    private String alarmRulesName;
    private Integer createUid;
    private String createUserName;
    private String branch;
    private String createTime;
    /**
     * The element type is the nested projectList class, which has the same name as this field.
     */
    private List<projectList> projectList;
    private List<userList> userList;
    /**
     * Both image lists use the same nested imgList type, so entries have the same shape in each.
     */
    private List<imgList> instructorImgList;
    private List<imgList> customerApprovalImgList;
    private List<logList> logList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsTimeout() {
        return isTimeout;
    }

    public String getQualityWallName() {
        return qualityWallName;
    }

    public Integer getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getCreateCause() {
        return createCause;
    }

    public String getCreateCauseValue() {
        return createCauseValue;
    }

    public Integer getCheckFrequency() {
        return checkFrequency;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public String getPostponeTime() {
        return postponeTime;
    }

    public Integer getAlarmRulesId() {
        return alarmRulesId;
    }

    public Integer getAlarmRulesRelevanceId() {
        return alarmRulesRelevanceId;
    }

    public String getAlarmRulesName() {
        return alarmRulesName;
    }

    public Integer getCreateUid() {
        return createUid;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getBranch() {
        return branch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<projectList> getProjectList() {
        return projectList;
    }

    public List<userList> getUserList() {
        return userList;
    }

    public List<imgList> getInstructorImgList() {
        return instructorImgList;
    }

    public List<imgList> getCustomerApprovalImgList() {
        return customerApprovalImgList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    /**
     * Minimal project reference with an id, code and name. Unlike ProjectBean, it has no
     * Parcelable support.
     */
    public static class projectList {
        private Integer id;
        private String projectCode;
        private String projectName;

        public Integer getId() {
            return id;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
        }
    }

    /**
     * User attached to the wall. Each entry has its own branch value, separate from the wall's
     * top-level branch field.
     */
    public static class userList {
        private Integer uid;
        private Integer type;
        private String userName;
        private String branch;

        public Integer getUid() {
            return uid;
        }

        public Integer getType() {
            return type;
        }

        public String getUserName() {
            return userName;
        }

        public String getBranch() {
            return branch;
        }
    }

    /**
     * Image reference with an id and url; the url is returned exactly as stored.
     */
    public static class imgList {
        private Integer id;
        private String url;

        public Integer getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Log entry that keeps creator, auditor and approver names as three separate strings, any of
     * which may be null.
     */
    public static class logList {
        private Integer logType;
        private String remark;
        private String createUserName;
        private String createTime;
        private String auditorUserName;
        private String approveUserName;

        public Integer getLogType() {
            return logType;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAuditorUserName() {
            return auditorUserName;
        }

        public String getApproveUserName() {
            return approveUserName;
        }
    }
}
