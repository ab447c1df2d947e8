/*
 * Pairs a statistics-table time-cycle code with its display name. The code is a primitive int, so
 * an unset bean reports 0 rather than null.
 */
package com.solteno.bean;

/**
 * 对应筛选项表格类型
 */
public class TableTimeItemBean {
    /**
     * 0年统计表;1半年统计表;2季度统计表;4任意日期统计表
     */
    private int timeCycle;
    /**
     * 统计表名称
     */
    private String timeCycleName;

    public int getTimeCycle() {
        return timeCycle;
    }

    public void setTimeCycle(int timeCycle) {
        this.timeCycle = timeCycle;
    }

    public String getTimeCycleName() {
        return timeCycleName;
    }

    public void setTimeCycleName(String timeCycleName) {
        this.timeCycleName = timeCycleName;
    }
}
