/*
 * Holds the detail of one equipment fault as read-only data, with getters only, so every field is
 * null until filled from outside. It records the reporter and recipient, fault classification
 * strings, three deadline variants and the end time, with photos in the nested imgList. The field
 * set closely matches CustomerBean, but the two classes share no type.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 设备故障详情
 */
public class FaultBean {
    private Integer id;
    private Integer status;
    /**
     * A boxed flag code. Compare it with equals or after a null check, because unboxing a null
     * throws.
     */
    private Integer isTimeout;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private String endTime;
    /**
     * relevanceName, facilityName and stationName are independent strings. None is derived from
     * another here.
     */
    private String relevanceName;
    private String facilityName;
    private String stationName;
    private String faultType;
    private String causeType;
    private String findWay;
    private String why;
    private String remark;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    /**
     * deadline, initialDeadline and defaultDeadline are stored as separate strings with no parsing
     * or ordering rule between them.
     */
    private String deadline;
    private String initialDeadline;
    private String defaultDeadline;
    private List<imgList> imgList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsTimeout() {
        return isTimeout;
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

    public String getEndTime() {
        return endTime;
    }

    public String getRelevanceName() {
        return relevanceName;
    }

    public String getFacilityName() {
        return facilityName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getFaultType() {
        return faultType;
    }

    public String getCauseType() {
        return causeType;
    }

    public String getFindWay() {
        return findWay;
    }

    public String getWhy() {
        return why;
    }

    public String getRemark() {
        return remark;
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

    public String getDeadline() {
        return deadline;
    }

    public String getInitialDeadline() {
        return initialDeadline;
    }

    public String getDefaultDeadline() {
        return defaultDeadline;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    /**
     * FaultBean.imgList is its own type, so its lists cannot be assigned to a List of another
     * bean's imgList.
     */
    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
