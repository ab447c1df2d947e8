/*
 * Calendar cell for a production summary, holding date strings, two flags that code can set, and
 * two string lists.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 生产总结日历项
 */
public class SummaryCalendarBean {
    private String time;
    private String classDate;
    /**
     * lastMonth and lastDay are primitive booleans, false by default. Their setters let calendar
     * code mark cells after the data is loaded.
     */
    private boolean lastMonth;
    private boolean lastDay;
    /**
     * Two separate string lists with no setters; either may be null, and nothing here keeps their
     * lengths equal.
     */
    private List<String> classWorkList;
    private List<String> classTypeList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getClassDate() {
        return classDate;
    }

    public boolean isLastMonth() {
        return lastMonth;
    }

    public void setLastMonth(boolean lastMonth) {
        this.lastMonth = lastMonth;
    }

    public boolean isLastDay() {
        return lastDay;
    }

    public void setLastDay(boolean lastDay) {
        this.lastDay = lastDay;
    }

    public List<String> getClassWorkList() {
        return classWorkList;
    }

    public List<String> getClassTypeList() {
        return classTypeList;
    }
}
