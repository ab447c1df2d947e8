/*
 * Wraps a single list of rows, where each row holds one work period's start and end strings,
 * headcount, break and meeting durations, and one product's identity, rated time and quantity.
 * Both levels are plain holders: the outer class only stores the list, and each row only stores
 * what its setters were given. Every row field is boxed, so an unset value reads null.
 */
package com.solteno.bean;

import java.util.List;

public class SummaryClassBean {

    /**
     * The nested type list differs from java.util.List only by case, so the accessors spell it
     * SummaryClassBean.list. The field is null until setList is called, and getList returns the
     * same list object that was set.
     */
    private List<list> list;

    public List<SummaryClassBean.list> getList(){
        return list;
    }

    public void setList(List<SummaryClassBean.list> list){
        this.list = list;
    }

    /**
     * Nothing in a row ties the product fields to the period fields or checks either group, so one
     * row can pair any product with any period.
     */
    public static class list{
        /**
         * manHour and productNeededTime are Float, so fractional values such as 0.5 are kept;
         * neither is derived from the other here.
         */
        private Float manHour;
        private Integer mealtime;//用餐
        private Integer littleRest;//小休
        /**
         * SummaryBean.workPeriodJSONEntity uses the name fiveS where this row uses
         * productionShitsuke, so a copy between the two by field name would not pair them.
         */
        private Integer productionShitsuke;//生产5S
        private Integer morningMeeting;//早会
        /**
         * The period start and end are raw strings, with no parsing or ordering check.
         */
        private String workPeriodStartTime;//工作时间段开始
        private String workPeriodEndTime;//工作时间段结束
        /**
         * Float, so a fractional headcount such as 1.5 can be stored.
         */
        private Float workerNum;//工作人数
        private Float productNeededTime;//产品额定工时
        private Integer productPrickleTime;
        private String productPrickleName;
        private String productNo;//产品编号
        private String productName;//产品名称
        private Integer productId;//产品id
        /**
         * yieldNum is an Integer that reads null until set, not 0.
         */
        private Integer yieldNum;//产品数量

        public Float getWorkerNum() {
            return workerNum;
        }

        public void setWorkerNum(Float workerNum) {
            this.workerNum = workerNum;
        }

        public Integer getMorningMeeting() {
            return morningMeeting;
        }

        public void setMorningMeeting(Integer morningMeeting) {
            this.morningMeeting = morningMeeting;
        }

        public Integer getProductionShitsuke() {
            return productionShitsuke;
        }

        public void setProductionShitsuke(Integer productionShitsuke) {
            this.productionShitsuke = productionShitsuke;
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

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNo() {
            return productNo;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public String getProductPrickleName() {
            return productPrickleName;
        }

        public void setProductPrickleName(String productPrickleName) {
            this.productPrickleName = productPrickleName;
        }

        public Integer getProductPrickleTime() {
            return productPrickleTime;
        }

        public void setProductPrickleTime(Integer productPrickleTime) {
            this.productPrickleTime = productPrickleTime;
        }

        public Float getProductNeededTime() {
            return productNeededTime;
        }

        public void setProductNeededTime(Float productNeededTime) {
            this.productNeededTime = productNeededTime;
        }

        public Integer getYieldNum() {
            return yieldNum;
        }

        public void setYieldNum(Integer yieldNum) {
            this.yieldNum = yieldNum;
        }

        public Float getManHour() {
            return manHour;
        }

        public void setManHour(Float manHour) {
            this.manHour = manHour;
        }
    }
}
