/*
 * Stand-in for com.lljjcoder.bean.DistrictBean (the city picker library, which no registry here
 * serves): a picked district, by name.
 */
package com.lljjcoder.bean;

public class DistrictBean {
    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
