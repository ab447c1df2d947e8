/*
 * Holds one step of a risk-handling process. Its getters and setters let callers build or edit
 * items by hand. It carries the same log fields as DiseaseBean.logList plus quarantineTime.
 */
package com.solteno.bean;

/**
 * 疫情风险处置流程项
 */
public class DiseaseProcessBean {
    private Integer logType;
    /**
     * A plain string with no format check. It is stored and returned as given.
     */
    private String quarantineTime;
    private String createTime;
    private String createUserName;
    private String createUserBranch;

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getQuarantineTime() {
        return quarantineTime;
    }

    public void setQuarantineTime(String quarantineTime) {
        this.quarantineTime = quarantineTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserBranch() {
        return createUserBranch;
    }

    public void setCreateUserBranch(String createUserBranch) {
        this.createUserBranch = createUserBranch;
    }
}
