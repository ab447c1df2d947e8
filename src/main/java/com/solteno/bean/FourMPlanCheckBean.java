/*
 * Holds one verification record of a 4M change plan. Its setters let callers fill or edit it field
 * by field. Its fields mirror FourMBean.logList, using branch for the department, plus
 * createPerson. Photos reuse FourMBean's nested log image type, so the same image objects can be
 * placed in either bean without conversion.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 4M变更计划验证记录项
 */
public class FourMPlanCheckBean {
    private Integer id;
    private Integer logType;
    private String remark;
    private String createTime;
    private String createUserName;
    private String branch;
    /**
     * A primitive boolean, so it reads false until set. No null state exists, unlike the boxed
     * fields.
     */
    private boolean createPerson;
    /**
     * Typed with FourMBean.logList.imgList, so any change to that nested class changes what this
     * list holds.
     */
    private List<FourMBean.logList.imgList> imgList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLogType() {
        return logType;
    }

    public void setLogType(Integer logType) {
        this.logType = logType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public boolean isCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(boolean createPerson) {
        this.createPerson = createPerson;
    }

    public List<FourMBean.logList.imgList> getImgList() {
        return imgList;
    }

    /**
     * Stores the given reference without copying. Later changes to the caller's list show through
     * getImgList().
     */
    public void setImgList(List<FourMBean.logList.imgList> imgList) {
        this.imgList = imgList;
    }
}
