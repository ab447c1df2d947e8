/*
 * Carries an event as an int code plus an optional payload of any type T, fixed at construction.
 */
package com.solteno.bean;

/**
 * EventBus事件：code区分事件，data携带内容
 */
public class EventBusBean<T> {
    private int code;
    private T data;

    /**
     * Leaves data null, so receivers of code-only events must not assume getData() is non-null.
     */
    public EventBusBean(int code) {
        this.code = code;
    }

    public EventBusBean(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
