/*
 * Holds one record of creator and recipient identity, creation time, deadline and end time,
 * Integer codes (relevanceType, status, measureType, type), a cause, a remark, attached images and
 * three boolean flags. Only plain accessors are present, with no validation or derived values. The
 * three flags are primitive, so they start as false on a new instance, while every Integer field
 * starts as null.
 */
package com.solteno.bean;

import java.util.List;

public class SolveProcessBean {

    private Integer id;
    private Integer createUid;
    private String createUserName;
    private String createUserBranch;
    private String createTime;
    private Integer recipientUid;
    private String recipientUserName;
    private String recipientUserBranch;
    /**
     * deadline and endTime are unparsed strings set independently; nothing here compares them or
     * derives status from them.
     */
    private String deadline;
    private String endTime;
    /**
     * relevanceType is an Integer code, whereas SafetyBean keeps a relevanceName string, so the
     * two records can't be mapped field for field.
     */
    private Integer relevanceType;
    private String causeType;
    private Integer status;
    /**
     * measureType and type accept any Integer, null included; no set of allowed values is checked
     * here.
     */
    private Integer measureType;
    private String remark;
    private Integer type;
    /**
     * The accessors for these flags follow the boolean bean convention. The fields are public so
     * that Kotlin screens can set them as titleVisibility, receivePerson and createPerson.
     */
    public boolean titleVisibility;
    public boolean receivePerson;
    public boolean createPerson;
    /**
     * The field and its element type share the name imgList; Java resolves each by context, so
     * this compiles.
     */
    private List<imgList> imgList;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isTitleVisibility() {
        return titleVisibility;
    }

    public void setTitleVisibility(boolean titleVisibility) {
        this.titleVisibility = titleVisibility;
    }

    public boolean isReceivePerson() {
        return receivePerson;
    }

    public void setReceivePerson(boolean receivePerson) {
        this.receivePerson = receivePerson;
    }

    public boolean isCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(boolean createPerson) {
        this.createPerson = createPerson;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public void setMeasureType(Integer measureType) {
        this.measureType = measureType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCauseType() {
        return causeType;
    }

    public void setCauseType(String causeType) {
        this.causeType = causeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRecipientUid() {
        return recipientUid;
    }

    public void setRecipientUid(Integer recipientUid) {
        this.recipientUid = recipientUid;
    }

    public String getRecipientUserName() {
        return recipientUserName;
    }

    public void setRecipientUserName(String recipientUserName) {
        this.recipientUserName = recipientUserName;
    }

    public String getRecipientUserBranch() {
        return recipientUserBranch;
    }

    public void setRecipientUserBranch(String recipientUserBranch) {
        this.recipientUserBranch = recipientUserBranch;
    }

    public Integer getCreateUid() {
        return createUid;
    }

    public void setCreateUid(Integer createUid) {
        this.createUid = createUid;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(Integer relevanceType) {
        this.relevanceType = relevanceType;
    }

    public List<imgList> getImgList() {
        return imgList;
    }

    /**
     * Stores the caller's list instance without copying, so later edits to that list change this
     * bean's images.
     */
    public void setImgList(List<imgList> imgList) {
        this.imgList = imgList;
    }

    /**
     * A separate nested type from SafetyBean.imgList even though both hold an int id and a String
     * url, so moving images between the two records means copying element by element.
     */
    public static class imgList {
        /**
         * Primitive int, so an image id that was never set reads as 0, not null; both fields are
         * package-private.
         */
        int id;
        String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
