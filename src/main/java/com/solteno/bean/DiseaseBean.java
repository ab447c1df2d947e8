/*
 * Holds one daily report or risk record as read-only data, with getters only, so fields start null
 * until filled from outside. Two sets of person fields (create* and risk*) describe two users for
 * the same record. Photos are in imgList and the processing history is in logList, each a nested
 * type specific to this class.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 疫情日报/风险记录
 */
public class DiseaseBean {
    private Integer id;
    /**
     * type, status, isRisk and isQuarantine are boxed codes. A missing value reads as null, not 0,
     * so compare them with equals or after a null check.
     */
    private Integer type;
    private Integer status;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    /**
     * createUserBranchValue is a separate field from createUserBranch. The two are not derived
     * from each other here.
     */
    private String createUserBranchValue;
    private String createUserPosition;
    private String createUserPortrait;
    private String createTime;
    private Integer riskUid;
    private String riskUserName;
    private String riskUserBranch;
    private String riskUserPosition;
    private String riskUserPortrait;
    private String address;
    private String symptom;
    /**
     * Held as a String, not a number. Any numeric check needs parsing, which fails on null or
     * non-numeric text.
     */
    private String animalHeat;
    private Integer isRisk;
    private Integer isQuarantine;
    private String quarantineTime;
    private String remark;
    /**
     * A boxed count. It is null, not 0, when absent, so unboxing it for display needs a guard.
     */
    private Integer commentNum;
    private List<imgList> imgList;
    /**
     * Returns the stored references directly. Both lists are null when absent, not empty.
     */
    private List<logList> logList;

    public Integer getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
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

    public String getCreateUserBranchValue() {
        return createUserBranchValue;
    }

    public String getCreateUserPosition() {
        return createUserPosition;
    }

    public String getCreateUserPortrait() {
        return createUserPortrait;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getRiskUid() {
        return riskUid;
    }

    public String getRiskUserName() {
        return riskUserName;
    }

    public String getRiskUserBranch() {
        return riskUserBranch;
    }

    public String getRiskUserPosition() {
        return riskUserPosition;
    }

    public String getRiskUserPortrait() {
        return riskUserPortrait;
    }

    public String getAddress() {
        return address;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getAnimalHeat() {
        return animalHeat;
    }

    public Integer getIsRisk() {
        return isRisk;
    }

    public Integer getIsQuarantine() {
        return isQuarantine;
    }

    public String getQuarantineTime() {
        return quarantineTime;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    public List<logList> getLogList() {
        return logList;
    }

    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }

    /**
     * Has the same logType, createTime, createUserName and createUserBranch fields as
     * DiseaseProcessBean but is a distinct type with no setters. Nothing here converts one into
     * the other.
     */
    public static class logList {
        private Integer logType;
        private String createTime;
        private String createUserName;
        private String createUserBranch;

        public Integer getLogType() {
            return logType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }
    }
}
