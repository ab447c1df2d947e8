/*
 * Wraps the default EventBus so subscribers can be registered and unregistered repeatedly without
 * errors, and so every posted event is an EventBusBean. register and unregister check isRegistered
 * first, so calling either twice from lifecycle methods does not throw.
 */
package com.solteno.tool.util;

import com.solteno.bean.EventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的工具类
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 发送普通事件
     */
    public static void sendEvent(EventBusBean<?> event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     */
    public static void sendStickyEvent(EventBusBean<?> event) {
        EventBus.getDefault().postSticky(event);
    }
}
