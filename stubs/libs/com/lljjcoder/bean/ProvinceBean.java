/*
 * Stand-in for com.lljjcoder.bean.ProvinceBean (the city picker library, which no registry here
 * serves): a picked province, by name.
 */
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
