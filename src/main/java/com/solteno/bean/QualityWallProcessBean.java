/*
 * Mutable holder for one step in a quality wall process list. Every field has a getter and setter,
 * so code can build these entries itself instead of only receiving them. Times and people are
 * plain strings with no parsing or validation.
 */
package com.solteno.bean;

/**
 * 质量墙处理流程项
 */
public class QualityWallProcessBean {
    /**
     * type is an Integer, so it is null until setType is called, and unboxing it before then
     * throws NullPointerException.
     */
    private Integer type;
    private String title;
    private String remark;
    private String person;
    private String time;
    /**
     * delayTime is separate from time; nothing here links the two.
     */
    private String delayTime;
    /**
     * The reviewer and approver names sit beside person, so one step can record up to three names.
     */
    private String personReview;
    private String personApprove;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public String getPersonReview() {
        return personReview;
    }

    public void setPersonReview(String personReview) {
        this.personReview = personReview;
    }

    public String getPersonApprove() {
        return personApprove;
    }

    public void setPersonApprove(String personApprove) {
        this.personApprove = personApprove;
    }
}
