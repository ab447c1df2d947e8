/*
 * Pairs a time-cycle id with its name. Both are objects that start null, so unboxing an unset id
 * into an int throws NullPointerException.
 */
package com.solteno.bean;

/**
 * 统计中时间项
 */
public class TimeCycleBean {

    private Integer timeCycleId;

    private String timeCycleName;

    public Integer getTimeCycleId() {
        return timeCycleId;
    }

    public void setTimeCycleId(Integer timeCycleId) {
        this.timeCycleId = timeCycleId;
    }

    public String getTimeCycleName() {
        return timeCycleName;
    }

    public void setTimeCycleName(String timeCycleName) {
        this.timeCycleName = timeCycleName;
    }
}
