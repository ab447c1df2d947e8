/*
 * Read-only holder for change-over time statistics. It has min, max and average as nullable
 * Floats, plus entries that each pair a createTime string with a useTime.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 换模时间报表：最短、最长、平均用时及每次换模记录
 */
public class ChangeModelRecordBean {
    private Float min;
    private Float max;
    private Float average;
    private List<list> list;

    public Float getMin() {
        return min;
    }

    public Float getMax() {
        return max;
    }

    public Float getAverage() {
        return average;
    }

    public List<list> getList() {
        return list;
    }

    /**
     * The nested entry type is named list, so List<list> means a list of these entries.
     */
    public static class list {
        private String createTime;
        private Float useTime;

        public String getCreateTime() {
            return createTime;
        }

        public Float getUseTime() {
            return useTime;
        }
    }
}
