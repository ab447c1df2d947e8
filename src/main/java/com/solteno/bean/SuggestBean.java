/*
 * Read-only detail of a suggestion: status and adoption codes, fault and cause types, day counts,
 * creator and recipient details, and a list of procedure steps, each with a remark and images.
 * There are no setters, so the object is only filled from outside. The list getters return the
 * stored lists directly.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 合理化建议详情
 */
public class SuggestBean {
    private Integer id;
    /**
     * status and isAdopt are nullable Integer codes; check for null before unboxing.
     */
    private Integer status;
    private String title;
    private String faultType;
    private String causeType;
    private String findWay;
    private Integer isAdopt;
    /**
     * Day counts kept as Integers; nothing here turns them into dates from createTime or endTime.
     */
    private Integer feedbackDays;
    private Integer deadlineDays;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private String endTime;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    /**
     * Procedure entries nest one level further, into their own image list.
     */
    private List<procedureList> procedureList;

    public Integer getId() {
        return id;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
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

    public Integer getIsAdopt() {
        return isAdopt;
    }

    public Integer getFeedbackDays() {
        return feedbackDays;
    }

    public Integer getDeadlineDays() {
        return deadlineDays;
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

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public List<procedureList> getProcedureList() {
        return procedureList;
    }

    /**
     * One procedure step: a remark and its images, either of which may be null.
     */
    public static class procedureList {
        private String remark;
        private List<imgList> imgList;

        public String getRemark() {
            return remark;
        }

        public List<imgList> getImgList() {
            return imgList;
        }

        /**
         * Because it is nested inside procedureList, it is referenced as procedureList.imgList and
         * is a different type from the other imgList classes.
         */
        public static class imgList {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
