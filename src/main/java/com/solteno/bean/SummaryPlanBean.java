/*
 * Holds one plan record for a device and work period. It carries the summary id and device
 * identity, the period's start and end strings, an Integer estimated output, a Float takt time,
 * theoretical and actual worker counts, and the shift type. It is a flat holder of boxed fields
 * with getter/setter pairs and no logic, so unset values read null and nothing is computed or
 * checked.
 */
package com.solteno.bean;

public class SummaryPlanBean {
    private Integer classEndSummarizeId;//生产日总结id
    private Integer deviceId;//设备id
    private String deviceName;//设备名称
    private String workPeriodStartTime;
    private String workPeriodEndTime;
    /**
     * estimatedOutput, taktTime and theoreticalWorkersNum are set independently and none is
     * computed from another here, so keeping them consistent is up to the caller.
     */
    private Integer estimatedOutput;
    private Float taktTime;
    private Float theoreticalWorkersNum;
    private Integer classType;
    /**
     * workerNum is a Float separate from theoreticalWorkersNum, and setting one leaves the other
     * unchanged.
     */
    private Float workerNum;//工作人数

    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    public Float getWorkerNum() {
        return workerNum;
    }

    public void setWorkerNum(Float workerNum) {
        this.workerNum = workerNum;
    }
    public String getWorkPeriodStartTime() {
        return workPeriodStartTime;
    }

    public void setWorkPeriodStartTime(String workPeriodStartTime) {
        this.workPeriodStartTime = workPeriodStartTime;
    }

    public String getWorkPeriodEndTime() {
        return workPeriodEndTime;
    }

    public void setWorkPeriodEndTime(String workPeriodEndTime) {
        this.workPeriodEndTime = workPeriodEndTime;
    }
    public Integer getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Integer deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getEstimatedOutput() {
        return estimatedOutput;
    }

    public void setEstimatedOutput(Integer estimatedOutput) {
        this.estimatedOutput = estimatedOutput;
    }

    public Float getTheoreticalWorkersNum() {
        return theoreticalWorkersNum;
    }

    public void setTheoreticalWorkersNum(Float theoreticalWorkersNum) {
        this.theoreticalWorkersNum = theoreticalWorkersNum;
    }

    public Integer getClassEndSummarizeId() {
        return classEndSummarizeId;
    }

    public void setClassEndSummarizeId(Integer classEndSummarizeId) {
        this.classEndSummarizeId = classEndSummarizeId;
    }

    public Float getTaktTime() {
        return taktTime;
    }

    public void setTaktTime(Float taktTime) {
        this.taktTime = taktTime;
    }
}
