/*
 * Describes one selectable record category by pairing an icon value in src with an event type code
 * and a display name. Callers fill it field by field through the setters.
 */
package com.solteno.bean;

/**
 * 新增记录类别项（图标、事件类型及名称）
 */
public class DeviceAddTypeItemBean {
    /**
     * A primitive int, so an unset src reads as 0 rather than null, unlike the boxed eventType.
     */
    private int src;
    private Integer eventType;
    private String eventTypeName;

    public int getSrc() {
        return src;
    }

    public void setSrc(int src) {
        this.src = src;
    }

    public Integer getEventType() {
        return eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }
}
