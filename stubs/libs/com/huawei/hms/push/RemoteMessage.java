/*
 * Stand-in for com.huawei.hms.push.RemoteMessage (Huawei push, which no registry here serves): a
 * push message; nothing here delivers one.
 */
package com.huawei.hms.push;

public class RemoteMessage {
}
