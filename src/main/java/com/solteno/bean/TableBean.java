/*
 * Carries one table of statistics-board data: the query settings year, orderByType and type, a
 * kpiValue, and the rows as a list of the nested reports class. Nothing is computed here. Whoever
 * builds the table sets these fields and the rows, and a reader gets back exactly what was stored.
 * Rows are wide, with one nullable field per column of every table kind, so which columns carry
 * values depends on the table being shown.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 统计看板表格数据
 */
public class TableBean {

    /**
     * 年份
     */
    private Integer year;

    /**
     * 排列顺序类型：1：设备稼动；2：质量状况；3：备件消耗；4：故障时间记录
     */
    private Integer orderByType;

    /**
     * 统计表类型:0年统计表;1半年统计表;2季度统计表
     */
    private Integer type;

    /**
     * 故障时间记录查询：type=3 任意时间页面查询专用字段
     */
    private Float kpiValue;
    /**
     * 表数据
     */
    private List<reports> reports;

    /**
     * Returns the boxed year as stored, which is null until setYear runs. Assigning that null
     * straight to an int throws NullPointerException.
     */
    public Integer getYear() {
        return year;
    }

    /**
     * Stores the year without any range check, so any Integer, null included, is accepted.
     */
    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Returns the ordering code as stored. The codes 1 to 4 listed on the field are not enforced
     * anywhere in this class.
     */
    public Integer getOrderByType() {
        return orderByType;
    }

    public void setOrderByType(Integer orderByType) {
        this.orderByType = orderByType;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Stores the table-type code unchecked. A value outside 0, 1 and 2, or null, is kept as given.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * The KPI value is a boxed Float and may be null. It is independent of the rows, so changing
     * it does not touch any row's kpi.
     */
    public Float getKpiValue() {
        return kpiValue;
    }

    public void setKpiValue(Float kpiValue) {
        this.kpiValue = kpiValue;
    }

    /**
     * Returns the same list object held by the bean, not a copy, so adding or removing rows
     * through it changes this table. It is null until setReports is called.
     */
    public List<TableBean.reports> getReports() {
        return reports;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up in
     * this table too.
     */
    public void setReports(List<TableBean.reports> reports) {
        this.reports = reports;
    }

    /**
     * One row of a table. Its fields are package-private, so code in com.solteno.bean can read and
     * write them without the accessors. Any field a row does not fill stays null.
     */
    public static class reports {
        /**
         * 表格项名称
         */
        String reportTime;
        /**
         * 表格项名称
         */
        String deviceName;
        /**
         * 表格项jd:设备工作计划时间
         */
        Float useTime;
        /**
         * 表格项：停机时间
         */
        Float dleTime;
        /**
         * 表格项：故障项ID
         */
        Integer faultType;
        /**
         * 表格项：故障项名称
         */
        String faultTypeName;
        /**
         * 表格项：平均故障时间
         */
        Float avgTime;
        /**
         * 表格项：帕累托值
         */
        Float pareto;
        /**
         * 表格项：设备、现场总OEE值
         */
        Float sumOeeTime;
        /**
         * 表格项：设备、现场总TRS值
         */
        Float sumTRSTime;
        /**
         * 表格项：设备月TRS计算项-总可使用产品数
         */
        Float sumAvailableProducts;
        /**
         * 表格项：设备月质量计算项-总不合格品
         */
        Float sumUnusableProducts;
        /**
         * 表格项：设备TRS计算项-总达成产品数
         */
        Float achievingProducts;
        /**
         * 表格项：总通过率
         */
        Float sumPassPercent;
        /**
         * 表格项：按时间查询总故障停机时间
         */
        Float kpi;
        /**
         * 表格项：设备TRS计算项-达成率
         */
        Float achievingProductsKpi;
        /**
         * 表格项：设备TRS计算项-作业率-使用时间？
         */
        Float availableProductsKpi;
        /**
         * 表格项：设备TRS计算项-通过率
         */
        Float passPercentKpi;
        /**
         * 表格项：设备TRS计算项-ppm
         */
        Float partsPerMillion;
        /**
         * 表格项：设备TRS计算项-ppm
         */
        Float ppmKpi;
        /**
         * Has no comment of its own. It is read and written through getTrainTime and setTrainTime.
         */
        Float trainTime;
        /**
         * 领用频率
         */
        Integer frequency;
        /**
         * 属于哪年
         */
        Integer reportYear;
        /**
         * 属于哪月
         */
        Integer reportMonth;
        /**
         * 属于哪天
         */
        Integer reportDay;
        /**
         * Row-level type, held apart from the outer TableBean.type. Setting one never changes the
         * other.
         */
        Integer type;
        /**
         * Its accessors sit next to those of sumUnusableProducts. Like every row column, it starts
         * null.
         */
        Float unusableProductsKpi;

        /**
         * Each row accessor below only reads or writes one field, with no conversion or checks, so
         * a column left unset comes back null.
         */
        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        /**
         * useTime and dleTime are stored separately, and neither is derived from the other here.
         */
        public Float getUseTime() {
            return useTime;
        }

        public void setUseTime(Float useTime) {
            this.useTime = useTime;
        }

        public Float getTrainTime() {
            return trainTime;
        }

        public void setTrainTime(Float trainTime) {
            this.trainTime = trainTime;
        }

        public Float getAvgTime() {
            return avgTime;
        }

        public void setAvgTime(Float avgTime) {
            this.avgTime = avgTime;
        }

        public Integer getFaultType() {
            return faultType;
        }

        public void setFaultType(Integer faultType) {
            this.faultType = faultType;
        }

        public String getFaultTypeName() {
            return faultTypeName;
        }

        public void setFaultTypeName(String faultTypeName) {
            this.faultTypeName = faultTypeName;
        }

        /**
         * The Pareto value is stored as given. No cumulative calculation over the rows happens in
         * this class.
         */
        public Float getPareto() {
            return pareto;
        }

        public void setPareto(Float pareto) {
            this.pareto = pareto;
        }

        public Float getDleTime() {
            return dleTime;
        }

        public void setDleTime(Float dleTime) {
            this.dleTime = dleTime;
        }

        public Float getSumOeeTime() {
            return sumOeeTime;
        }

        public void setSumOeeTime(Float sumOeeTime) {
            this.sumOeeTime = sumOeeTime;
        }

        public Float getSumTRSTime() {
            return sumTRSTime;
        }

        public void setSumTRSTime(Float sumTRSTime) {
            this.sumTRSTime = sumTRSTime;
        }

        public Float getAchievingProducts() {
            return achievingProducts;
        }

        public void setAchievingProducts(Float achievingProducts) {
            this.achievingProducts = achievingProducts;
        }

        public Float getAchievingProductsKpi() {
            return achievingProductsKpi;
        }

        public void setAchievingProductsKpi(Float achievingProductsKpi) {
            this.achievingProductsKpi = achievingProductsKpi;
        }

        public Float getSumAvailableProducts() {
            return sumAvailableProducts;
        }

        public void setSumAvailableProducts(Float sumAvailableProducts) {
            this.sumAvailableProducts = sumAvailableProducts;
        }

        public Float getAvailableProductsKpi() {
            return availableProductsKpi;
        }

        public void setAvailableProductsKpi(Float availableProductsKpi) {
            this.availableProductsKpi = availableProductsKpi;
        }

        public Float getSumPassPercent() {
            return sumPassPercent;
        }

        public void setSumPassPercent(Float sumPassPercent) {
            this.sumPassPercent = sumPassPercent;
        }

        public Float getPassPercentKpi() {
            return passPercentKpi;
        }

        public void setPassPercentKpi(Float passPercentKpi) {
            this.passPercentKpi = passPercentKpi;
        }

        public Float getSumUnusableProducts() {
            return sumUnusableProducts;
        }

        public void setSumUnusableProducts(Float sumUnusableProducts) {
            this.sumUnusableProducts = sumUnusableProducts;
        }

        public Float getUnusableProductsKpi() {
            return unusableProductsKpi;
        }

        public void setUnusableProductsKpi(Float unusableProductsKpi) {
            this.unusableProductsKpi = unusableProductsKpi;
        }

        public Float getPartsPerMillion() {
            return partsPerMillion;
        }

        public void setPartsPerMillion(Float partsPerMillion) {
            this.partsPerMillion = partsPerMillion;
        }

        /**
         * partsPerMillion and ppmKpi are two distinct fields, so a caller must set each one it
         * needs.
         */
        public Float getPpmKpi() {
            return ppmKpi;
        }

        public void setPpmKpi(Float ppmKpi) {
            this.ppmKpi = ppmKpi;
        }

        /**
         * The row kpi is separate from the outer kpiValue. Copying between them is left to the
         * caller.
         */
        public Float getKpi() {
            return kpi;
        }

        public void setKpi(Float kpi) {
            this.kpi = kpi;
        }

        public Integer getFrequency() {
            return frequency;
        }

        public void setFrequency(Integer frequency) {
            this.frequency = frequency;
        }

        /**
         * Year, month and day are three separate Integers with no date validation, so a row can
         * hold month 13, for example, without error.
         */
        public Integer getReportYear() {
            return reportYear;
        }

        public void setReportYear(Integer reportYear) {
            this.reportYear = reportYear;
        }

        public Integer getReportMonth() {
            return reportMonth;
        }

        public void setReportMonth(Integer reportMonth) {
            this.reportMonth = reportMonth;
        }

        public Integer getReportDay() {
            return reportDay;
        }

        public void setReportDay(Integer reportDay) {
            this.reportDay = reportDay;
        }

        /**
         * reportTime is a plain String with no parsing, so its format is whatever the producer
         * wrote.
         */
        public String getReportTime() {
            return reportTime;
        }

        public void setReportTime(String reportTime) {
            this.reportTime = reportTime;
        }
    }


}
