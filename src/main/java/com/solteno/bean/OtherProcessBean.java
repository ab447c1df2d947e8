/*
 * Holds one processing record with its type, status, remark, receiver, creator and images. The
 * record fields have getters only, while operate and createPerson are public and also have a
 * getter and setter, so callers may write them either way. Both booleans are primitives and start
 * as false until set.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 其他处理记录（关注、同意、拒绝等）
 */
public class OtherProcessBean {
    private Integer id;
    private Integer uid;
    /**
     * type and status are boxed Integer codes whose values are not defined here; unboxing a null
     * one throws NullPointerException.
     */
    private Integer type;
    private Integer status;
    private String remark;
    private String receiveUserName;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    // Kotlin 页面按属性名直接赋值
    public boolean operate;
    /**
     * Like operate, createPerson is a primitive that starts false; assigning the field directly
     * and calling setCreatePerson have the same effect.
     */
    public boolean createPerson;
    /**
     * Elements use this class's own nested imgList, a separate type from the same-named classes in
     * other beans, so lists of them are not interchangeable.
     */
    private List<imgList> imgList;

    public Integer getId() {
        return id;
    }

    public Integer getUid() {
        return uid;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getReceiveUserName() {
        return receiveUserName;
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

    public boolean isOperate() {
        return operate;
    }

    public void setOperate(boolean operate) {
        this.operate = operate;
    }

    public boolean isCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(boolean createPerson) {
        this.createPerson = createPerson;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    public static class imgList {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
