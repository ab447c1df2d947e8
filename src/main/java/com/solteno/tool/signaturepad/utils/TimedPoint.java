/*
 * One touch sample; set overwrites x and y, stamps the current wall-clock time and returns this
 * for chaining.
 */
package com.solteno.tool.signaturepad.utils;

/**
 * 带时间的触摸点
 */
public class TimedPoint {
    public float x;
    public float y;
    public long timestamp;

    public TimedPoint set(float x, float y) {
        this.x = x;
        this.y = y;
        this.timestamp = System.currentTimeMillis();
        return this;
    }
}
