/*
 * Call category with a numeric type and a display name; only the name has a getter, which the
 * call-type grid binds.
 */
package com.solteno.bean;

/**
 * 一键呼叫类别
 */
public class CallTypeBean {
    private Integer callType;
    private String callTypeName;

    public void setCallType(Integer callType) {
        this.callType = callType;
    }

    public String getCallTypeName() {
        return callTypeName;
    }

    public void setCallTypeName(String callTypeName) {
        this.callTypeName = callTypeName;
    }
}
