/*
 * Holds running totals for one product, identified by its name and number strings. Each field is
 * boxed with a plain getter/setter pair, so an unset total reads null, and no total is computed
 * from the others.
 */
package com.solteno.bean;

public class SummaryProductRecordBean {
    private String productName;
    private String productNo;
    /**
     * The four totals are stored as given. Nothing checks that the good and scrapped counts add up
     * to sumYieldNum.
     */
    private Integer sumYieldNum; //累计总产量
    private Integer sumAvailableNum; //累计一次良品
    private Integer sumTwiceAvailableNum; //累计二次良品
    private Integer sumUnusableNum; //累计废次品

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
}
