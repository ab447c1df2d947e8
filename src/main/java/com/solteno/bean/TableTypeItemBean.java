/*
 * Mutable pair of an Integer type code and its name. Both have setters, so code can build the item
 * list itself.
 */
package com.solteno.bean;

/**
 * 报表类型项
 */
public class TableTypeItemBean {
    private Integer type;
    private String typeName;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
