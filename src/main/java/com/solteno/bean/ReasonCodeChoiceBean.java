/*
 * Wraps a single mutable code string, which stays null until setCode is called.
 */
package com.solteno.bean;

/**
 * 原因代码首字母选择项
 */
public class ReasonCodeChoiceBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
