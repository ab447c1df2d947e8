/*
 * Plain holder, not a Parcelable, that pairs an inbound id and type with an outbound id and type.
 * It also holds a count, an overall type and a list of ids kept as one String.
 */
package com.solteno.bean;

public class RelevanceBean {

    /**
     * The id list is stored as one String, and this class never splits or parses it.
     */
    private String relevanceIdListStr;
    /**
     * Like all the numbers here this is a boxed Integer, so any field that is never set stays null
     * rather than 0.
     */
    private Integer inRelevanceId;
    private Integer inRelevanceType;
    private Integer outRelevanceId;
    private Integer outRelevanceType;
    /**
     * A plain count field. The class applies no range or sign checks to it.
     */
    private Integer relevanceNum;
    private Integer relevanceType;

    public String getRelevanceIdListStr() {
        return relevanceIdListStr;
    }

    public void setRelevanceIdListStr(String relevanceIdListStr) {
        this.relevanceIdListStr = relevanceIdListStr;
    }

    public Integer getInRelevanceId() {
        return inRelevanceId;
    }

    public void setInRelevanceId(Integer inRelevanceId) {
        this.inRelevanceId = inRelevanceId;
    }

    public Integer getInRelevanceType() {
        return inRelevanceType;
    }

    public void setInRelevanceType(Integer inRelevanceType) {
        this.inRelevanceType = inRelevanceType;
    }

    public Integer getOutRelevanceId() {
        return outRelevanceId;
    }

    public void setOutRelevanceId(Integer outRelevanceId) {
        this.outRelevanceId = outRelevanceId;
    }

    public Integer getOutRelevanceType() {
        return outRelevanceType;
    }

    public void setOutRelevanceType(Integer outRelevanceType) {
        this.outRelevanceType = outRelevanceType;
    }

    public Integer getRelevanceNum() {
        return relevanceNum;
    }

    public void setRelevanceNum(Integer relevanceNum) {
        this.relevanceNum = relevanceNum;
    }

    public Integer getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(Integer relevanceType) {
        this.relevanceType = relevanceType;
    }
}
