/*
 * Holds one table row: a deficiency cause, a report time, Integer counts (number, scrap,
 * qualified, rework, repair, recycle) and an isSum code, with plain accessors and no arithmetic
 * between them.
 */
package com.solteno.bean;

public class StationTableBean {

    private String causeDeficiency;
    /**
     * Every count is a boxed Integer, so any of them can be null; no total is computed from the
     * others here, so code that adds them, such as scrapNum + reworkNum, must guard against null
     * before unboxing.
     */
    private Integer number;
    private Integer scrapNum;
    private Integer qualifiedNum;
    private Integer reworkNum;
    private Integer repairNum;
    private Integer recycleNum;
    /**
     * An Integer code stored as set; nothing here checks its value or ties it to the counts.
     */
    private Integer isSum;
    /**
     * Kept as an unparsed string, so no date format is checked.
     */
    private String reportTime;

    public String getCauseDeficiency() {
        return causeDeficiency;
    }

    public void setCauseDeficiency(String causeDeficiency) {
        this.causeDeficiency = causeDeficiency;
    }

    public String getReportTime() {
        return reportTime;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Integer getScrapNum() {
        return scrapNum;
    }

    public void setScrapNum(Integer scrapNum) {
        this.scrapNum = scrapNum;
    }

    public Integer getReworkNum() {
        return reworkNum;
    }

    public void setReworkNum(Integer reworkNum) {
        this.reworkNum = reworkNum;
    }

    public Integer getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(Integer repairNum) {
        this.repairNum = repairNum;
    }

    public Integer getRecycleNum() {
        return recycleNum;
    }

    public void setRecycleNum(Integer recycleNum) {
        this.recycleNum = recycleNum;
    }

    public Integer getIsSum() {
        return isSum;
    }

    public void setIsSum(Integer isSum) {
        this.isSum = isSum;
    }

    public Integer getQualifiedNum() {
        return qualifiedNum;
    }

    public void setQualifiedNum(Integer qualifiedNum) {
        this.qualifiedNum = qualifiedNum;
    }
}
