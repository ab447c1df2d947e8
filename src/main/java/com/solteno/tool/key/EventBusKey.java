/*
 * Holds the event tags as distinct string constants; matching is done on the literal values, not
 * the field names.
 */
package com.solteno.tool.key;

public class EventBusKey {
    public static final String APPROVE = "approve";
    public static final String CLOSE = "close";
    public static final String CONDUCT = "conduct";
    public static final String FINISH = "finish";
    public static final String NEWS = "news";
    public static final String BADGES = "badges";
    public static final String PRODUCT_SN = "productSn";
    /**
     * The value is "bind", not the field name, so search for that literal when tracing its use.
     */
    public static final String HANDHELD_BIND = "bind";
    public static final String TASK_CONDUCT = "taskConduct";
    public static final String TASK_FINISH = "taskFinish";
    public static final String CONTACTS = "contacts";
}
