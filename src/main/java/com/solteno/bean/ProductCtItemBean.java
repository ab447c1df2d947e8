/*
 * Holds one CT entry for a product: worker count and needed time as Float, a unit string and an
 * add flag. Only unit and add have setters; the rest are read-only.
 */
package com.solteno.bean;

/**
 * 产品CT项
 */
public class ProductCtItemBean {
    private Integer id;
    private Integer productId;
    private Float workersNumber;
    private Float productNeededTime;
    private String unit;
    /**
     * Primitive, so a new item starts with add false until setAdd is called.
     */
    private boolean add;

    public Integer getId() {
        return id;
    }

    public Integer getProductId() {
        return productId;
    }

    public Float getWorkersNumber() {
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

    public void setAdd(boolean add) {
        this.add = add;
    }
}
