/*
 * Holds one record of change data as plain fields with getters and setters, and does no checking
 * or computation of its own. The scalar fields are boxed types, so each reads as null until set.
 * The two list fields are stored and returned by reference, so a caller that changes a list it
 * passed in or got back also changes what this object holds.
 */
package com.solteno.bean;

import java.util.ArrayList;

public class FourMCodeBean {
    private Integer id;
    private Integer changeElement;
    private String changePoint;
    private String changeProof;
    private Integer stationType;
    private Integer riskLevel;
    /**
     * Kept beside the single changeElement value; nothing here keeps the two in step.
     */
    private ArrayList<Integer> changeElementList;
    private ArrayList<PlanNodesListBean>changePointPlanNodesEntities;
    /**
     * Unlike the boxed fields, this flag can never be null and starts as false.
     */
    private boolean isChoice;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public Integer getChangeElement() {
        return changeElement;
    }

    public void setChangeElement(Integer changeElement) {
        this.changeElement = changeElement;
    }

    public String getChangePoint() {
        return changePoint;
    }

    public void setChangePoint(String changePoint) {
        this.changePoint = changePoint;
    }

    public String getChangeProof() {
        return changeProof;
    }

    public void setChangeProof(String changeProof) {
        this.changeProof = changeProof;
    }

    public Integer getStationType() {
        return stationType;
    }

    public void setStationType(Integer stationType) {
        this.stationType = stationType;
    }

    public Integer getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(Integer riskLevel) {
        this.riskLevel = riskLevel;
    }

    public ArrayList<Integer> getChangeElementList() {
        return changeElementList;
    }

    public void setChangeElementList(ArrayList<Integer> changeElementList) {
        this.changeElementList = changeElementList;
    }

    public ArrayList<PlanNodesListBean> getChangePointPlanNodesEntities() {
        return changePointPlanNodesEntities;
    }

    public void setChangePointPlanNodesEntities(ArrayList<PlanNodesListBean> changePointPlanNodesEntities) {
        this.changePointPlanNodesEntities = changePointPlanNodesEntities;
    }
}
