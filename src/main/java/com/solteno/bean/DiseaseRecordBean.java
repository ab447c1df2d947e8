/*
 * Holds a set of Integer counters, an int total and a list of nested record objects, each exposed
 * through a plain getter and setter pair with no validation, defaulting or derived values. Nothing
 * in the outer counters is computed from the list, so a caller that changes one must keep the
 * other consistent itself. Every field keeps the Java default (0 for the int, null for every other
 * field) until its setter is called.
 */
package com.solteno.bean;

import java.util.List;

public class DiseaseRecordBean {
    /**
     * Primitive int, unlike the counters below, so it reads as 0 rather than null when never set,
     * and a caller cannot tell an unset value from an explicit zero.
     */
    private int totalPage;

    /**
     * Each counter from here down is a boxed Integer that stays null until set. Assigning a getter
     * result to an int, or doing arithmetic with it, unboxes it and throws NullPointerException
     * when it is null. No field is checked against another, so for example riskNumber plus
     * notRiskNumber need not equal countNumber.
     */
    private Integer countNumber;
    private Integer riskNumber;
    private Integer notRiskNumber;
    private Integer notFillNumber;
    private Integer quarantineNumber;
    private Integer notDisposedNumber;
    private Integer returnWorkNumber;
    private Integer canWorkNumber;

    /**
     * The element type is the nested static class named list below, not java.util.List; inside
     * this class the lowercase name resolves to that nested type wherever a type is expected.
     */
    private List<list> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getCountNumber() {
        return countNumber;
    }

    public void setCountNumber(Integer countNumber) {
        this.countNumber = countNumber;
    }

    public Integer getRiskNumber() {
        return riskNumber;
    }

    public void setRiskNumber(Integer riskNumber) {
        this.riskNumber = riskNumber;
    }

    public Integer getNotRiskNumber() {
        return notRiskNumber;
    }

    public void setNotRiskNumber(Integer notRiskNumber) {
        this.notRiskNumber = notRiskNumber;
    }

    public Integer getNotFillNumber() {
        return notFillNumber;
    }

    public void setNotFillNumber(Integer notFillNumber) {
        this.notFillNumber = notFillNumber;
    }

    public Integer getQuarantineNumber() {
        return quarantineNumber;
    }

    public void setQuarantineNumber(Integer quarantineNumber) {
        this.quarantineNumber = quarantineNumber;
    }

    public Integer getNotDisposedNumber() {
        return notDisposedNumber;
    }

    public void setNotDisposedNumber(Integer notDisposedNumber) {
        this.notDisposedNumber = notDisposedNumber;
    }

    public Integer getReturnWorkNumber() {
        return returnWorkNumber;
    }

    public void setReturnWorkNumber(Integer returnWorkNumber) {
        this.returnWorkNumber = returnWorkNumber;
    }

    public Integer getCanWorkNumber() {
        return canWorkNumber;
    }

    public void setCanWorkNumber(Integer canWorkNumber) {
        this.canWorkNumber = canWorkNumber;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this bean's contents; returns null if setList was never called.
     */
    public List<list> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes the caller makes to that
     * list show through getList.
     */
    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * One entry of the outer list, with every field a boxed Integer or a String that stays null
     * until set. Flags such as isRisk and isQuarantine are plain Integers, not booleans, so code
     * reading them must handle null as well as whatever values it compares against. Two parallel
     * groups describe the creating user and the risk user, and only the creator group has a
     * branch-value field.
     */
    public static class list{
        private Integer id;

        private Integer status;

        private Integer type;

        private Integer isQuarantine;

        private Integer isRisk;

        private Integer commentNum;

        private String symptom;

        private String animalHeat;

        private String address;

        /**
         * Times are kept as raw Strings; this class never parses or compares them, so their format
         * and ordering are not checked here.
         */
        private String quarantineTime;

        private String createTime;

        private Integer createUid;

        private String createUserPortrait;

        private String createUserName;

        private String createUserBranch;

        private String createUserBranchValue;

        private String createUserPosition;

        /**
         * Second user group, with its own id, portrait, name, branch and position; it is stored
         * apart from the creator fields and no setter links or copies one into the other.
         */
        private Integer riskUid;

        private String riskUserPortrait;

        private String riskUserName;

        private String riskUserBranch;

        private String riskUserPosition;

        private String remark;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getIsQuarantine() {
            return isQuarantine;
        }

        public void setIsQuarantine(Integer isQuarantine) {
            this.isQuarantine = isQuarantine;
        }

        /**
         * Returns null, not 0, when never set, so a check like getIsRisk() == 1 unboxes and throws
         * NullPointerException in that case.
         */
        public Integer getIsRisk() {
            return isRisk;
        }

        public void setIsRisk(Integer isRisk) {
            this.isRisk = isRisk;
        }

        public Integer getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(Integer commentNum) {
            this.commentNum = commentNum;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }

        public String getAnimalHeat() {
            return animalHeat;
        }

        public void setAnimalHeat(String animalHeat) {
            this.animalHeat = animalHeat;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getQuarantineTime() {
            return quarantineTime;
        }

        public void setQuarantineTime(String quarantineTime) {
            this.quarantineTime = quarantineTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getCreateUid() {
            return createUid;
        }

        public void setCreateUid(Integer createUid) {
            this.createUid = createUid;
        }

        public String getCreateUserPortrait() {
            return createUserPortrait;
        }

        public void setCreateUserPortrait(String createUserPortrait) {
            this.createUserPortrait = createUserPortrait;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getCreateUserBranch() {
            return createUserBranch;
        }

        public void setCreateUserBranch(String createUserBranch) {
            this.createUserBranch = createUserBranch;
        }

        public String getCreateUserBranchValue() {
            return createUserBranchValue;
        }

        public void setCreateUserBranchValue(String createUserBranchValue) {
            this.createUserBranchValue = createUserBranchValue;
        }

        public String getCreateUserPosition() {
            return createUserPosition;
        }

        public void setCreateUserPosition(String createUserPosition) {
            this.createUserPosition = createUserPosition;
        }

        public Integer getRiskUid() {
            return riskUid;
        }

        public void setRiskUid(Integer riskUid) {
            this.riskUid = riskUid;
        }

        public String getRiskUserPortrait() {
            return riskUserPortrait;
        }

        public void setRiskUserPortrait(String riskUserPortrait) {
            this.riskUserPortrait = riskUserPortrait;
        }

        public String getRiskUserName() {
            return riskUserName;
        }

        public void setRiskUserName(String riskUserName) {
            this.riskUserName = riskUserName;
        }

        public String getRiskUserBranch() {
            return riskUserBranch;
        }

        public void setRiskUserBranch(String riskUserBranch) {
            this.riskUserBranch = riskUserBranch;
        }

        public String getRiskUserPosition() {
            return riskUserPosition;
        }

        public void setRiskUserPosition(String riskUserPosition) {
            this.riskUserPosition = riskUserPosition;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
