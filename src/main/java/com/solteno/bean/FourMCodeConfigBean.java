/*
 * Holds one configuration entry for a 4M change element: a boxed codeType with a title and a name.
 * Callers fill it field by field through the setters.
 */
package com.solteno.bean;

/**
 * 4M变化要素配置项
 */
public class FourMCodeConfigBean {
    /**
     * Boxed, so it is null until set. Unboxing it to match an int change-element code throws
     * NullPointerException in that case.
     */
    private Integer codeType;
    private String codeTitle;
    private String codeName;

    public Integer getCodeType() {
        return codeType;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public String getCodeTitle() {
        return codeTitle;
    }

    public void setCodeTitle(String codeTitle) {
        this.codeTitle = codeTitle;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }
}
