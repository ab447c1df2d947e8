/*
 * Holds one page of summary records: a parameter object with overall totals and a pass rate, the
 * total page count, and a list of per-shift rows. The outer class only stores these three parts.
 * The nested parameter uses boxed fields that read null until set, while each list row uses
 * primitives that read 0 or 0.0f. Nothing is computed or checked, so the totals in parameter need
 * not match the rows.
 */
package com.solteno.bean;

import java.util.List;

public class SummaryRecordBean {

    /**
     * The field and the nested type share the name parameter, and the accessors write the type as
     * SummaryRecordBean.parameter.
     */
    private parameter parameter;
    /**
     * totalPage is a primitive int, so an unset bean reports 0 pages rather than null. Nothing
     * relates it to the size of list.
     */
    private int totalPage;
    /**
     * Held by reference: getList returns the same list that setList stored, and it is null until
     * set.
     */
    private List<SummaryRecordBean.list> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<SummaryRecordBean.list> getList() {
        return list;
    }

    public void setList(List<SummaryRecordBean.list> list) {
        this.list = list;
    }

    public SummaryRecordBean.parameter getParameter() {
        return parameter;
    }

    public void setParameter(SummaryRecordBean.parameter parameter) {
        this.parameter = parameter;
    }

    /**
     * The fields are package-private boxed values, so code in com.solteno.bean can set them
     * without the setters, and unset ones read null.
     */
    public static class parameter {
        Integer sumYieldNum;
        Integer sumAvailableNum;
        Integer sumTwiceAvailableNum;
        Integer sumUnusableNum;
        Float sumPercentPass;

        public Integer getSumYieldNum() {
            return sumYieldNum;
        }

        public void setSumYieldNum(Integer sumYieldNum) {
            this.sumYieldNum = sumYieldNum;
        }

        public Integer getSumAvailableNum() {
            return sumAvailableNum;
        }

        public void setSumAvailableNum(Integer sumAvailableNum) {
            this.sumAvailableNum = sumAvailableNum;
        }

        public Integer getSumTwiceAvailableNum() {
            return sumTwiceAvailableNum;
        }

        public void setSumTwiceAvailableNum(Integer sumTwiceAvailableNum) {
            this.sumTwiceAvailableNum = sumTwiceAvailableNum;
        }

        public Integer getSumUnusableNum() {
            return sumUnusableNum;
        }

        public void setSumUnusableNum(Integer sumUnusableNum) {
            this.sumUnusableNum = sumUnusableNum;
        }

        public Float getSumPercentPass() {
            return sumPercentPass;
        }

        public void setSumPercentPass(Float sumPercentPass) {
            this.sumPercentPass = sumPercentPass;
        }
    }

    /**
     * Rows use package-private primitives, so an unset classType or sumYieldNum reads 0, which
     * cannot be told apart from a real 0. Code in the same package can also write these fields
     * directly.
     */
    public static class list {
        int id;
        String deviceName;
        int classType;
        float percentOeeTime;
        /**
         * percentOeeTime and sumPercentPass are primitive floats here but Float in SummaryBean, so
         * passing a null Float from there into these setters throws NullPointerException on
         * unboxing.
         */
        float sumPercentPass;
        /**
         * A null Integer passed to setSumYieldNum or setDeviceId also fails on unboxing. For
         * example, a row given only setId(7) still reports sumYieldNum 0, deviceId 0 and
         * percentOeeTime 0.0f.
         */
        int sumYieldNum;
        String createUserName;
        String createUserBranch;
        /**
         * createTime, classStartTime and classEndTime are unparsed strings, and no ordering
         * between them is checked.
         */
        String createTime;
        String classStartTime;
        String classEndTime;
        int deviceId;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public float getPercentOeeTime() {
            return percentOeeTime;
        }

        public void setPercentOeeTime(float percentOeeTime) {
            this.percentOeeTime = percentOeeTime;
        }

        public float getSumPercentPass() {
            return sumPercentPass;
        }

        public void setSumPercentPass(float sumPercentPass) {
            this.sumPercentPass = sumPercentPass;
        }

        public int getSumYieldNum() {
            return sumYieldNum;
        }

        public void setSumYieldNum(int sumYieldNum) {
            this.sumYieldNum = sumYieldNum;
        }

        public String getClassStartTime() {
            return classStartTime;
        }

        public void setClassStartTime(String classStartTime) {
            this.classStartTime = classStartTime;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }

        public String getClassEndTime() {
            return classEndTime;
        }

        public void setClassEndTime(String classEndTime) {
            this.classEndTime = classEndTime;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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
    }
}
