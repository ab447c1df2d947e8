/*
 * Holds an Integer id and two String values behind plain getters and setters; every field stays
 * null until its setter runs, and no value is validated or converted.
 */
package com.solteno.bean;

public class ExchangeCodeBean {

    private Integer id;
    private String incidentsNo;
    private String incidentsLevel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIncidentsNo() {
        return incidentsNo;
    }

    public void setIncidentsNo(String incidentsNo) {
        this.incidentsNo = incidentsNo;
    }

    public String getIncidentsLevel() {
        return incidentsLevel;
    }

    public void setIncidentsLevel(String incidentsLevel) {
        this.incidentsLevel = incidentsLevel;
    }

}
