/*
 * Holds one page of people: totalPage, totalCount and a list of person rows. The outer fields are
 * read-only, while each row has setters for most of its fields, so a row can be built or edited by
 * the caller as well as read. Each row also has a primitive choice flag that starts false and
 * changes only through setChoice.
 */
package com.solteno.bean;

import java.util.List;

/**
 * 人员列表（分页）
 */
public class PersonBean {
    /**
     * totalPage and totalCount are boxed and may be null; unbox them only after a null check.
     */
    private Integer totalPage;
    private Integer totalCount;
    private List<list> list;

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<list> getList() {
        return list;
    }

    /**
     * Row type named list; inside PersonBean, list means this class while List is the imported
     * java.util interface.
     */
    public static class list {
        private Integer uid;
        private String userName;
        private String mobile;
        private String portrait;
        private String branch;
        private String branchValue;
        private String position;
        /**
         * leadersUserName, isPrior, other and the four level fields have getters but no setters,
         * so a row created with new keeps them null.
         */
        private String leadersUserName;
        private String email;
        private Integer isRest;
        private Integer isPrior;
        private Integer status;
        private Integer privilege;
        /**
         * other is a Boolean, not a boolean, so it has three states: true, false and null; using
         * getOther() in an if unboxes it and throws when it is null.
         */
        private Boolean other;
        /**
         * The four level fields are independent boxed values; nothing in this class ties one to
         * another.
         */
        private Integer firstLevel;
        private Integer secondLevel;
        private Integer threeLevel;
        private Integer fourLevel;
        /**
         * Primitive boolean, so a fresh row is unselected (false) until setChoice is called.
         */
        private boolean choice;

        public Integer getUid() {
            return uid;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getBranch() {
            return branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        public String getBranchValue() {
            return branchValue;
        }

        public void setBranchValue(String branchValue) {
            this.branchValue = branchValue;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getLeadersUserName() {
            return leadersUserName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getIsRest() {
            return isRest;
        }

        public void setIsRest(Integer isRest) {
            this.isRest = isRest;
        }

        public Integer getIsPrior() {
            return isPrior;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getPrivilege() {
            return privilege;
        }

        public void setPrivilege(Integer privilege) {
            this.privilege = privilege;
        }

        public Boolean getOther() {
            return other;
        }

        public Integer getFirstLevel() {
            return firstLevel;
        }

        public Integer getSecondLevel() {
            return secondLevel;
        }

        public Integer getThreeLevel() {
            return threeLevel;
        }

        public Integer getFourLevel() {
            return fourLevel;
        }

        public boolean isChoice() {
            return choice;
        }

        public void setChoice(boolean choice) {
            this.choice = choice;
        }
    }
}
