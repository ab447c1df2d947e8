/*
 * Holds a single String, BizId, which is read and written through its getter and setter.
 */
package com.solteno.bean;

public class RegisterBean {

    private String BizId;

    public String getBizId() {
        return BizId;
    }

    public void setBizId(String bizId) {
        BizId = bizId;
    }
}
