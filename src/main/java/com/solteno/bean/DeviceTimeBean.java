/*
 * Describes a device's work schedule: which days it works, a single block of break durations and a
 * list of per-period entries, all held in plain fields with no logic or Parcel support. The two
 * nested static classes share their names with the fields that hold them, so the accessors spell
 * the types as DeviceTimeBean.workPeriodJson and DeviceTimeBean.workPeriodJsonList. Nothing links
 * workPeriod to the size of workPeriodJsonList or checks that period times are in order; values
 * are stored and returned exactly as set.
 */
package com.solteno.bean;

import java.util.List;

/**
 * deviceMessage -- 班次信息（list ）
 */
public class DeviceTimeBean {
    /**
     * did and id are primitive ints, so a bean never given them reports 0.
     */
    private int did;
    private int id;
    /**
     * The getter and setter pass this list reference through unchanged, so a caller's later edits
     * affect the bean.
     */
    private List<String> workDayList;
    /**
     * A plain int held apart from the list below; this class never compares it with
     * workPeriodJsonList.size().
     */
    private int workPeriod;
    private workPeriodJson workPeriodJson;
    private List<workPeriodJsonList> workPeriodJsonList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public List<String> getWorkDayList() {
        return workDayList;
    }

    public void setWorkDayList(List<String> workDayList) {
        this.workDayList = workDayList;
    }

    public int getWorkPeriod() {
        return workPeriod;
    }

    public void setWorkPeriod(int workPeriod) {
        this.workPeriod = workPeriod;
    }

    public DeviceTimeBean.workPeriodJson getWorkPeriodJson() {
        return workPeriodJson;
    }

    public void setWorkPeriodJson(DeviceTimeBean.workPeriodJson workPeriodJson) {
        this.workPeriodJson = workPeriodJson;
    }

    public List<DeviceTimeBean.workPeriodJsonList> getWorkPeriodJsonList() {
        return workPeriodJsonList;
    }

    public void setWorkPeriodJsonList(List<DeviceTimeBean.workPeriodJsonList> workPeriodJsonList) {
        this.workPeriodJsonList = workPeriodJsonList;
    }

    /**
     * This nested class is named like the field that holds it, and the accessors qualify it as
     * DeviceTimeBean.workPeriodJson. Its fields are package-private, so code in com.solteno.bean can
     * reach them without the setters.
     */
    public static class workPeriodJson {

        /**
         * Boxed, so each duration may be null; this block has no tpmTime, unlike the per-period
         * entries.
         */
        Integer fiveS;
        Integer littleRest;
        Integer mealtime;
        Integer morningMeeting;

        public Integer getFiveS() {
            return fiveS;
        }

        public void setFiveS(Integer fiveS) {
            this.fiveS = fiveS;
        }

        public Integer getLittleRest() {
            return littleRest;
        }

        public void setLittleRest(Integer littleRest) {
            this.littleRest = littleRest;
        }

        public Integer getMealtime() {
            return mealtime;
        }

        public void setMealtime(Integer mealtime) {
            this.mealtime = mealtime;
        }

        public Integer getMorningMeeting() {
            return morningMeeting;
        }

        public void setMorningMeeting(Integer morningMeeting) {
            this.morningMeeting = morningMeeting;
        }
    }

    /**
     * One entry per work period, pairing a name and start and end times with the same kind of
     * break fields as workPeriodJson, plus tpmTime.
     */
    public static class workPeriodJsonList {

        private String periodName;
        /**
         * Start and end are strings, so no time format is parsed and an end earlier than the start
         * is accepted.
         */
        private String workPeriodStart;
        private String workPeriodEnd;
        /**
         * Boxed like the other durations, so a missing value stays null rather than 0.
         */
        private Integer fiveS;
        private Integer tpmTime;
        private Integer littleRest;
        private Integer mealtime;
        private Integer morningMeeting;

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public String getWorkPeriodStart() {
            return workPeriodStart;
        }

        public void setWorkPeriodStart(String workPeriodStart) {
            this.workPeriodStart = workPeriodStart;
        }

        public String getWorkPeriodEnd() {
            return workPeriodEnd;
        }

        public void setWorkPeriodEnd(String workPeriodEnd) {
            this.workPeriodEnd = workPeriodEnd;
        }

        public Integer getFiveS() {
            return fiveS;
        }

        public void setFiveS(Integer fiveS) {
            this.fiveS = fiveS;
        }

        public Integer getTpmTime() {
            return tpmTime;
        }

        public void setTpmTime(Integer tpmTime) {
            this.tpmTime = tpmTime;
        }

        public Integer getLittleRest() {
            return littleRest;
        }

        public void setLittleRest(Integer littleRest) {
            this.littleRest = littleRest;
        }

        public Integer getMealtime() {
            return mealtime;
        }

        public void setMealtime(Integer mealtime) {
            this.mealtime = mealtime;
        }

        public Integer getMorningMeeting() {
            return morningMeeting;
        }

        public void setMorningMeeting(Integer morningMeeting) {
            this.morningMeeting = morningMeeting;
        }
    }
}
