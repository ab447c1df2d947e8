/*
 * Holds one image's id and url, with getters and setters so callers can create and edit entries.
 */
package com.solteno.bean;

/**
 * 质量墙计划书/客户意见图片
 */
public class PreventPlanBean {
    private Integer id;
    private String url;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
