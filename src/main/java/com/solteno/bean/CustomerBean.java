/*
 * Holds the detail of one customer complaint as read-only data. Every field is private and has
 * only a getter, and no constructor or setter is shown, so nothing in this class assigns a value.
 * Each field therefore reads as null until it is filled from outside. Boxed Integer fields keep a
 * missing value apart from zero. Attached photos come as a list of the nested imgList type, each
 * holding one url.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 客户投诉详情
 */
public class CustomerBean {
    /**
     * Boxed, so an absent id stays null. Unboxing a null Integer into an int throws
     * NullPointerException, so callers should check for null first.
     */
    private Integer id;
    private Integer status;
    private Integer isTimeout;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    private String createTime;
    /**
     * The three deadline fields and deadline below are plain strings with no parsing here. Any
     * comparison or countdown must parse them at the call site.
     */
    private String initialDeadline;
    private String defaultDeadline;
    private String deadline;
    private String endTime;
    private String who;
    private String discoveryTime;
    private String siteDescription;
    private String productName;
    private String clientName;
    private Integer clientType;
    private String projectCode;
    private String faultType;
    private String causeType;
    private String findWay;
    private String why;
    private String remark;
    private String amount;
    /**
     * The field and its element type are both named imgList. Java keeps type and variable names
     * apart, so this compiles. The type here is CustomerBean.imgList, which is not the same class
     * as the imgList nested in other beans.
     */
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

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInitialDeadline() {
        return initialDeadline;
    }

    public String getDefaultDeadline() {
        return defaultDeadline;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getWho() {
        return who;
    }

    public String getDiscoveryTime() {
        return discoveryTime;
    }

    public String getSiteDescription() {
        return siteDescription;
    }

    public String getProductName() {
        return productName;
    }

    public String getClientName() {
        return clientName;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getProjectCode() {
        return projectCode;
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

    public String getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this bean. It
     * is null when nothing filled the field.
     */
    public List<imgList> getImgList() {
        return imgList;
    }

    /**
     * Static nested, so instances need no enclosing CustomerBean.
     */
    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
