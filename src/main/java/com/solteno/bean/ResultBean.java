/*
 * Result record with a remark, creator details, a creation time, a flag and attached images. Only
 * receivePerson has a setter, so it is the one value code can change after the object is filled.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 结果记录
 */
public class ResultBean {
    private Integer id;
    private String remark;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    /**
     * A primitive boolean, so it is false until something sets it.
     */
    private boolean receivePerson;
    private List<imgList> imgList;

    public Integer getId() {
        return id;
    }

    public String getRemark() {
        return remark;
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

    public boolean isReceivePerson() {
        return receivePerson;
    }

    public void setReceivePerson(boolean receivePerson) {
        this.receivePerson = receivePerson;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    /**
     * Image entry holding only a url. Despite the shared name, it is a separate type from the
     * other classes' imgList.
     */
    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
