/*
 * Holds a single nullable id with no setter, so it is read-only here.
 */
package com.solteno.bean;

/**
 * 新增建议的返回
 */
public class SuggestDataBean {
    private Integer id;

    public Integer getId() {
        return id;
    }
}
