package com.solteno.bean;

/**
 * 产品CT项
 */
public class ProductCtItemBean {
    private Integer productId;
    private Integer workersNumber;
    private Float productNeededTime;
    private String unit;
    private boolean add;

    public Integer getProductId() {
        return productId;
    }

    public Integer getWorkersNumber() {
        return workersNumber;
    }

    public Float getProductNeededTime() {
        return productNeededTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isAdd() {
        return add;
    }
}
