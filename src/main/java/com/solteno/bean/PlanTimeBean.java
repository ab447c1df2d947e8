/*
 * Plain holder for an id, a deadline hour count and a relevance type. All three are boxed
 * Integers, so a value that is never set stays null rather than 0.
 */
package com.solteno.bean;

public class PlanTimeBean {

    private Integer id;
    private Integer deadlineHour;
    private Integer relevanceType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeadlineHour() {
        return deadlineHour;
    }

    public void setDeadlineHour(Integer deadlineHour) {
        this.deadlineHour = deadlineHour;
    }

    public Integer getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(Integer relevanceType) {
        this.relevanceType = relevanceType;
    }
}
